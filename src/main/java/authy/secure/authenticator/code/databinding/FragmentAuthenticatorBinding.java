/*
 * Wraps the view tree inflated from fragment_authenticator in a typed holder. Its root is a
 * RelativeLayout, and its public fields point at the auth_text LinearLayout, the TabLayout and the
 * ViewPager2 beneath it. Both inflate overloads build the tree and hand it to bind, which resolves
 * every child by id before calling the private constructor. As a result an instance never exists
 * with an unresolved field. A caller that already holds an inflated tree can call bind directly.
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

public final class FragmentAuthenticatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout authText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after all three lookups have succeeded, so each field is set once to a
     * view that is known to exist.
     */
    private FragmentAuthenticatorBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout authText, @NonNull TabLayout tabs,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.authText = authText;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater derives no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. A non-null
        // parent still supplies layout params, and attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.fragment_authenticator, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthenticatorBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out of this block with id still holding that view's id,
        // so only that one is reported. For example, if auth_text is found but tabs is not, the
        // message names the tabs id and view_pager is never searched.
        missingId: {
            id = R.id.auth_text;
            // The lookup's result type is inferred from this assignment, so a view with this id
            // but another class throws ClassCastException here.
            LinearLayout authText = ViewBindings.findChildViewById(rootView, id);
            if (authText == null) {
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

            // Throws ClassCastException if the view passed in is not a RelativeLayout.
            return new FragmentAuthenticatorBinding((RelativeLayout) rootView, authText, tabs,
                    viewPager);
        }
        // This is reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
