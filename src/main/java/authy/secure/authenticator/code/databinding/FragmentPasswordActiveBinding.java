/*
 * Wraps the view tree inflated from fragment_password_active in a typed holder with a
 * RelativeLayout root. It exposes a FloatingActionButton, an inner RelativeLayout, a
 * MediumTextFont text view and a RecyclerView. Both inflate overloads create the tree and hand it
 * to bind. bind looks up the four children by id in a fixed order and constructs the holder only
 * when every one is found. A caller that already holds an inflated tree can call bind directly.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPasswordActiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnAddWebsite;

    @NonNull
    public final RelativeLayout noWebsiteLayout;

    @NonNull
    public final MediumTextFont txtNoWebsite;

    @NonNull
    public final RecyclerView websiteListView;

    /**
     * Reached only from bind, after all four lookups have returned non-null views, so no field can
     * be null.
     */
    private FragmentPasswordActiveBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnAddWebsite,
            @NonNull RelativeLayout noWebsiteLayout, @NonNull MediumTextFont txtNoWebsite,
            @NonNull RecyclerView websiteListView) {
        this.rootView = rootView;
        this.btnAddWebsite = btnAddWebsite;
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
    public static FragmentPasswordActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means no layout params come from a container and the tree is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; a non-null parent still supplies layout
        // params, and the addView call below attaches when asked.
        View root = inflater.inflate(R.layout.fragment_password_active, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordActiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id holding that view's id, so later views are not
        // searched. For example, if btn_add_website resolves but no_website_layout does not, the
        // message names no_website_layout, and txt_no_website and website_listView are skipped.
        missingId: {
            id = R.id.btn_add_website;
            // Because the lookup's type comes from this assignment, a view with this id of a
            // different class throws ClassCastException here.
            FloatingActionButton btnAddWebsite = ViewBindings.findChildViewById(rootView, id);
            if (btnAddWebsite == null) {
                break missingId;
            }

            id = R.id.no_website_layout;
            RelativeLayout noWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noWebsiteLayout == null) {
                break missingId;
            }

            id = R.id.txt_no_website;
            MediumTextFont txtNoWebsite = ViewBindings.findChildViewById(rootView, id);
            if (txtNoWebsite == null) {
                break missingId;
            }

            id = R.id.website_listView;
            RecyclerView websiteListView = ViewBindings.findChildViewById(rootView, id);
            if (websiteListView == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the root passed to bind is a
            // RelativeLayout.
            return new FragmentPasswordActiveBinding((RelativeLayout) rootView, btnAddWebsite,
                    noWebsiteLayout, txtNoWebsite, websiteListView);
        }
        // This line runs only after a break; the numeric id is converted to its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
