/*
 * Binds the guide list's main row, a LinearLayout wrapping a single ExpandableItem found under the
 * id row. Both inflate methods end in bind, which throws a NullPointerException naming row if that
 * child is absent.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.expandablerecyclerview.ExpandableItem;

public final class ListItemGuideListMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableItem row;

    private ListItemGuideListMainBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableItem row) {
        this.rootView = rootView;
        this.row = row;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGuideListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGuideListMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the row's root is what comes back, then attaches by hand
        // only when asked; parent must be non-null then.
        View root = inflater.inflate(R.layout.list_item_guide_list_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGuideListMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.row;
            // The result is assigned straight to ExpandableItem, so a view of another class under
            // row throws a ClassCastException here rather than the missing-view error.
            ExpandableItem row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different top-level view type fails here with
            // a ClassCastException.
            return new ListItemGuideListMainBinding((LinearLayout) rootView, row);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
