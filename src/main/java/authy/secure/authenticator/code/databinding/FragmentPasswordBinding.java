/*
 * Wraps the view tree inflated from fragment_password in a typed holder with a RelativeLayout
 * root. It exposes the passwords_text LinearLayout, a TabLayout and a ViewPager2. Both inflate
 * overloads create the tree and hand it to bind. bind resolves each child by id and calls the
 * private constructor only when all three exist. A missing child raises a NullPointerException
 * that carries its resource name.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import authy.secure.authenticator.code.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout passwordsText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Reachable only from bind after all three lookups return views, so no field is ever null.
     */
    private FragmentPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout passwordsText, @NonNull TabLayout tabs,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.passwordsText = passwordsText;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied and the tree is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; a non-null parent still shapes the layout
        // params, and attaching happens below when requested.
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first missing view breaks out with its id left in id, and later lookups are skipped.
        // For example, if passwords_text and tabs are found but view_pager is not, the message
        // names view_pager.
        missingId: {
            id = R.id.passwords_text;
            // The lookup's type is inferred from this assignment, so a view with this id that is
            // not a LinearLayout throws ClassCastException.
            LinearLayout passwordsText = ViewBindings.findChildViewById(rootView, id);
            if (passwordsText == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a RelativeLayout.
            return new FragmentPasswordBinding((RelativeLayout) rootView, passwordsText, tabs,
                    viewPager);
        }
        // This runs only after a break, converting the failing numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
