/*
 * Binds the activity_privacy_and_terms layout. inflate expands it without attaching, optionally
 * adds it to the given parent, and hands the root to bind. bind resolves four required children by
 * ID in order (close_p, header, title and webView) and wraps them together with the
 * ConstraintLayout root. Any absent ID ends binding with a NullPointerException that names it.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityPrivacyAndTermsBinding implements ViewBinding {
    public final ImageView closeP;
    public final RelativeLayout header;
    /**
     * Exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView title;
    public final WebView webView;

    private ActivityPrivacyAndTermsBinding(ConstraintLayout rootView, ImageView closeP, RelativeLayout header, TextView title, WebView webView) {
        this.rootView = rootView;
        this.closeP = closeP;
        this.header = header;
        this.title = title;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPrivacyAndTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivacyAndTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false the returned view is the layout root, which is what bind
        // expects, while the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_privacy_and_terms, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyAndTermsBinding bind(View rootView) {
        // id always holds the most recently tried ID. If header, title and webView are all absent,
        // only header is reported because the chain stops at the first null.
        int id = R.id.close_p;
        ImageView closeP = ViewBindings.findChildViewById(rootView, id);
        if (closeP != null) {
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout, but
                        // only after all four lookups succeed.
                        return new ActivityPrivacyAndTermsBinding((ConstraintLayout) rootView, closeP, header, title, webView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
