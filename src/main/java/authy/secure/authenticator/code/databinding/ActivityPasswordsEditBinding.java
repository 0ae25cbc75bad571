/*
 * Binds the activity_passwords_edit layout to one object with a final field for each required
 * view. inflate expands the layout without attaching it, adds it to a parent only on request, and
 * passes the new root to bind. bind looks up ten child views by ID in a fixed order and builds the
 * binding only when every lookup succeeds. The binding keeps no state beyond references into the
 * inflated tree. The first absent ID stops binding with a NullPointerException that names it, so
 * renaming or dropping an ID in the layout fails the first time this screen is bound.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityPasswordsEditBinding implements ViewBinding {
    public final FrameLayout adFrameLayout;
    public final RelativeLayout btnUpdate;
    public final EditText editWebName;
    public final EditText etWebDesc;
    public final EditText etWebPwd;
    public final EditText etWebUrl;
    public final EditText etWebUsername;
    public final ImageView ivWebsiteShowPassword;
    /**
     * Found by R.id.main among the root's descendants, so it is a LinearLayout inside the root and
     * not the root itself.
     */
    public final LinearLayout main;
    /**
     * Private and exposed only through getRoot; bind fills it with the same view it was given,
     * cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final ImageView toolbarBack;

    private ActivityPasswordsEditBinding(RelativeLayout rootView, FrameLayout adFrameLayout, RelativeLayout btnUpdate, EditText editWebName, EditText etWebDesc, EditText etWebPwd, EditText etWebUrl, EditText etWebUsername, ImageView ivWebsiteShowPassword, LinearLayout main, ImageView toolbarBack) {
        this.rootView = rootView;
        this.adFrameLayout = adFrameLayout;
        this.btnUpdate = btnUpdate;
        this.editWebName = editWebName;
        this.etWebDesc = etWebDesc;
        this.etWebPwd = etWebPwd;
        this.etWebUrl = etWebUrl;
        this.etWebUsername = etWebUsername;
        this.ivWebsiteShowPassword = ivWebsiteShowPassword;
        this.main = main;
        this.toolbarBack = toolbarBack;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to passing a null parent and no attachment, so the root's layout parameters are
     * not resolved against any parent.
     */
    public static ActivityPasswordsEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPasswordsEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout parameters
        // while inflate still returns the layout's own root, which bind needs; with attach set to
        // true inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_passwords_edit, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the ten required IDs, but the root itself must be
     * a RelativeLayout; the cast is done only after all ten lookups succeed, so a wrongly typed
     * root fails last with a ClassCastException.
     */
    public static ActivityPasswordsEditBinding bind(View rootView) {
        // id is reassigned before each lookup, so when control falls out of the nesting it holds
        // the ID that returned null. Example: if et_web_pwd is absent, the first four lookups
        // succeed and id equals R.id.et_web_pwd when the fifth returns null. The message then
        // names et_web_pwd, and et_web_url and the IDs after it are never searched.
        int id = R.id.ad_frame_layout;
        FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (adFrameLayout != null) {
            id = R.id.btnUpdate;
            RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate != null) {
                id = R.id.edit_web_name;
                EditText editWebName = ViewBindings.findChildViewById(rootView, id);
                if (editWebName != null) {
                    id = R.id.et_web_desc;
                    EditText etWebDesc = ViewBindings.findChildViewById(rootView, id);
                    if (etWebDesc != null) {
                        id = R.id.et_web_pwd;
                        EditText etWebPwd = ViewBindings.findChildViewById(rootView, id);
                        if (etWebPwd != null) {
                            id = R.id.et_web_url;
                            EditText etWebUrl = ViewBindings.findChildViewById(rootView, id);
                            if (etWebUrl != null) {
                                id = R.id.et_web_username;
                                EditText etWebUsername = ViewBindings.findChildViewById(rootView, id);
                                if (etWebUsername != null) {
                                    id = R.id.iv_website_show_password;
                                    ImageView ivWebsiteShowPassword = ViewBindings.findChildViewById(rootView, id);
                                    if (ivWebsiteShowPassword != null) {
                                        id = R.id.main;
                                        LinearLayout main = ViewBindings.findChildViewById(rootView, id);
                                        if (main != null) {
                                            id = R.id.toolbar_back;
                                            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarBack != null) {
                                                return new ActivityPasswordsEditBinding((RelativeLayout) rootView, adFrameLayout, btnUpdate, editWebName, etWebDesc, etWebPwd, etWebUrl, etWebUsername, ivWebsiteShowPassword, main, toolbarBack);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
