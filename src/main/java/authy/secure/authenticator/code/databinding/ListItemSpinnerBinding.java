/*
 * Wraps the list_item_spinner layout, whose root view is a TextFont exposed both through getRoot
 * and as text1.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.TextFont;

public final class ListItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextFont rootView;

    @NonNull
    public final TextFont text1;

    private ListItemSpinnerBinding(@NonNull TextFont rootView, @NonNull TextFont text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextFont getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSpinnerBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException carrying the parameter name, since no
        // child lookup runs here that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is done: text1 is the root view itself, cast to TextFont, so a root of
        // another type throws a ClassCastException.
        TextFont text1 = (TextFont) rootView;
        return new ListItemSpinnerBinding((TextFont) rootView, text1);
    }
}
