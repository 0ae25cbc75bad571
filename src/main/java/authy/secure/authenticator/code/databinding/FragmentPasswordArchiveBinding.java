/*
 * Wraps the view tree inflated from fragment_password_archive in a typed holder rooted at a
 * RelativeLayout. It exposes an inner RelativeLayout, a MediumTextFont text view and a
 * RecyclerView. Both inflate overloads create the tree and pass it to bind. bind resolves the
 * three children by id and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the missing id. Compared with the active password holder, this one
 * has no add button.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.MediumTextFont;

public final class FragmentPasswordArchiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout noWebsiteLayout;

    @NonNull
    public final MediumTextFont txtNoWebsite;

    @NonNull
    public final RecyclerView websiteListView;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field points at an existing
     * child.
     */
    private FragmentPasswordArchiveBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout noWebsiteLayout, @NonNull MediumTextFont txtNoWebsite,
            @NonNull RecyclerView websiteListView) {
        this.rootView = rootView;
        this.noWebsiteLayout = noWebsiteLayout;
        this.txtNoWebsite = txtNoWebsite;
        this.websiteListView = websiteListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent still determines layout
        // params, and attaching is done below on request.
        View root = inflater.inflate(R.layout.fragment_password_archive, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true makes this throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordArchiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out at once with id set to the missing view's id. For example, if
        // no_website_layout is found but txt_no_website is not, the error names txt_no_website and
        // website_listView is never searched.
        missingId: {
            id = R.id.no_website_layout;
            RelativeLayout noWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noWebsiteLayout == null) {
                break missingId;
            }

            id = R.id.txt_no_website;
            // A view with this id that is not a MediumTextFont throws ClassCastException on this
            // assignment.
            MediumTextFont txtNoWebsite = ViewBindings.findChildViewById(rootView, id);
            if (txtNoWebsite == null) {
                break missingId;
            }

            id = R.id.website_listView;
            RecyclerView websiteListView = ViewBindings.findChildViewById(rootView, id);
            if (websiteListView == null) {
                break missingId;
            }

            // The root passed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new FragmentPasswordArchiveBinding((RelativeLayout) rootView, noWebsiteLayout,
                    txtNoWebsite, websiteListView);
        }
        // This is reachable only via a break; getResourceName gives the readable name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
