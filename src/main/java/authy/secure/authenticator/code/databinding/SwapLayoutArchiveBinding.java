/*
 * Binds the swap_layout_archive layout, whose LinearLayout root must contain one LinearLayout
 * under button_archive. ListItemTokenActiveBinding.bind calls bind on an included view, so a
 * missing button there surfaces as this class's exception.
 */
package authy.secure.authenticator.code.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class SwapLayoutArchiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonArchive;

    /**
     * Private, so instances come only from bind after its null check.
     */
    private SwapLayoutArchiveBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonArchive) {
        this.rootView = rootView;
        this.buttonArchive = buttonArchive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwapLayoutArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwapLayoutArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not the inflater; a true attachToParent with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.swap_layout_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static SwapLayoutArchiveBinding bind(@NonNull View rootView) {
        // With only one required child, failure is thrown directly rather than through a labeled
        // block.
        int id = R.id.button_archive;
        LinearLayout buttonArchive = ViewBindings.findChildViewById(rootView, id);
        if (buttonArchive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // Casting the root to LinearLayout throws ClassCastException if the bound view is of
        // another type.
        return new SwapLayoutArchiveBinding((LinearLayout) rootView, buttonArchive);
    }
}
