/*
 * Binds the header row of the guide list, a LinearLayout holding an expand image, a position label
 * and a step title, to typed fields. Callers inflate through either inflate method or pass an
 * existing view to bind. bind looks up the five children by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.BoldTextFont;

public final class ListItemGuideListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final LinearLayout layoutEx;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * The field is typed as BoldTextFont, so the view under txtPosition must be that class or a
     * subclass; otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final BoldTextFont txtPosition;

    @NonNull
    public final BoldTextFont txtStepTitle;

    private ListItemGuideListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgExpand, @NonNull LinearLayout layoutEx,
            @NonNull RelativeLayout mainLayout, @NonNull BoldTextFont txtPosition,
            @NonNull BoldTextFont txtStepTitle) {
        this.rootView = rootView;
        this.imgExpand = imgExpand;
        this.layoutEx = layoutEx;
        this.mainLayout = mainLayout;
        this.txtPosition = txtPosition;
        this.txtStepTitle = txtStepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGuideListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGuideListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root returned is the header itself; attaching is then done by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_guide_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGuideListHeaderBinding bind(@NonNull View rootView) {
        // Keeps the id being checked so that, once a lookup fails, the error below names that
        // exact view.
        int id;
        missingId: {
            id = R.id.imgExpand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            id = R.id.layoutEx;
            LinearLayout layoutEx = ViewBindings.findChildViewById(rootView, id);
            if (layoutEx == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.txtPosition;
            BoldTextFont txtPosition = ViewBindings.findChildViewById(rootView, id);
            if (txtPosition == null) {
                break missingId;
            }

            id = R.id.txtStepTitle;
            BoldTextFont txtStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtStepTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is cast to LinearLayout, the
            // type the layout's top view must have.
            return new ListItemGuideListHeaderBinding((LinearLayout) rootView, imgExpand, layoutEx,
                    mainLayout, txtPosition, txtStepTitle);
        }
        // For example, if txtStepTitle is absent, the first four lookups pass, id stays at
        // R.id.txtStepTitle, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
