/*
 * Binds a row of the social list, a RelativeLayout with a logo image, a heading and a web site
 * label, to typed fields. Either inflate method inflates the layout and hands the root to bind.
 * bind finds the four children by id in order and throws a NullPointerException naming the first
 * absent one.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.BoldTextFont;

public final class ListItemSocialListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Found by id like the other children, not taken from the root; it is a separate view from
     * rootView, which is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final BoldTextFont txtHeading;

    @NonNull
    public final TextView txtWebSite;

    private ListItemSocialListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
            @NonNull LinearLayout mainLayout, @NonNull BoldTextFont txtHeading,
            @NonNull TextView txtWebSite) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.mainLayout = mainLayout;
        this.txtHeading = txtHeading;
        this.txtWebSite = txtWebSite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSocialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSocialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the row root that bind expects; the addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_social_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSocialListBinding bind(@NonNull View rootView) {
        int id;
        // Each failing lookup breaks to the error path with id still holding the id it tried, so
        // the message names the missing view.
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.txtHeading;
            BoldTextFont txtHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtHeading == null) {
                break missingId;
            }

            id = R.id.txtWebSite;
            TextView txtWebSite = ViewBindings.findChildViewById(rootView, id);
            if (txtWebSite == null) {
                break missingId;
            }

            // Reached only with all four children found; the root must be a RelativeLayout or this
            // cast throws.
            return new ListItemSocialListBinding((RelativeLayout) rootView, imgLogo, mainLayout,
                    txtHeading, txtWebSite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
