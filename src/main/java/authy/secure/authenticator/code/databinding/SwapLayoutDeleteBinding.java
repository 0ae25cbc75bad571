/*
 * Binds the swap_layout_delete layout, whose LinearLayout root must contain one LinearLayout under
 * btn_delete. ListItemTokenArchiveBinding.bind calls bind on an included view, so a missing child
 * there surfaces as this class's exception.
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

public final class SwapLayoutDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnDelete;

    /**
     * Private, so instances come only from bind, after its null check.
     */
    private SwapLayoutDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnDelete) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwapLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is detached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwapLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, and it throws NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.swap_layout_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static SwapLayoutDeleteBinding bind(@NonNull View rootView) {
        // Only one child is required, so a missing btn_delete throws directly, with its resource
        // name in the message.
        int id = R.id.btn_delete;
        LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The cast requires the bound view to be a LinearLayout; another type throws
        // ClassCastException.
        return new SwapLayoutDeleteBinding((LinearLayout) rootView, btnDelete);
    }
}
