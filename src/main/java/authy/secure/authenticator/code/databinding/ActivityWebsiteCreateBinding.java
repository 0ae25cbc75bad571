/*
 * Binds the website entry form layout: inflate builds R.layout.activity_website_create, and bind
 * resolves the views. They are the create button, five EditTexts for name, url, username, password
 * and description, a show-password icon, a main layout and a back icon. The ad frame is treated
 * differently: bind looks it up without a check and stores whatever it finds, possibly null. A
 * missing required view ends binding with a NullPointerException that names it, but a missing ad
 * frame does not.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityWebsiteCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind does not reject its absence; callers must check it for null before using
   * it.
   */
  @Nullable
  public final FrameLayout adFrameLayout;

  /**
   * A RelativeLayout rather than a Button, so click handling is attached to the layout itself.
   */
  @NonNull
  public final RelativeLayout btnCreateWebsite;

  @NonNull
  public final EditText etWebsiteDesc;

  @NonNull
  public final EditText etWebsiteName;

  @NonNull
  public final EditText etWebsitePwd;

  @NonNull
  public final EditText etWebsiteUrl;

  @NonNull
  public final EditText etWebsiteUsername;

  /**
   * Only the icon is bound here; any change to how etWebsitePwd displays its text is left to
   * callers.
   */
  @NonNull
  public final ImageView ivWebsiteShowPassword;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView toolbarBack;

  private ActivityWebsiteCreateBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout adFrameLayout, @NonNull RelativeLayout btnCreateWebsite,
      @NonNull EditText etWebsiteDesc, @NonNull EditText etWebsiteName,
      @NonNull EditText etWebsitePwd, @NonNull EditText etWebsiteUrl,
      @NonNull EditText etWebsiteUsername, @NonNull ImageView ivWebsiteShowPassword,
      @NonNull LinearLayout main, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnCreateWebsite = btnCreateWebsite;
    this.etWebsiteDesc = etWebsiteDesc;
    this.etWebsiteName = etWebsiteName;
    this.etWebsitePwd = etWebsitePwd;
    this.etWebsiteUrl = etWebsiteUrl;
    this.etWebsiteUsername = etWebsiteUsername;
    this.ivWebsiteShowPassword = ivWebsiteShowPassword;
    this.main = main;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_website_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteCreateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    missingId: {
      // Optional view; may be absent from the layout.
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, R.id.ad_frame_layout);

      // From here on, each required lookup sets id before searching, so a failure reports the
      // right view. The ad frame lookup above leaves id untouched and can never be the one
      // reported.
      id = R.id.btn_create_website;
      RelativeLayout btnCreateWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWebsite == null) {
        break missingId;
      }

      id = R.id.et_website_desc;
      EditText etWebsiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteDesc == null) {
        break missingId;
      }

      id = R.id.et_website_name;
      EditText etWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteName == null) {
        break missingId;
      }

      id = R.id.et_website_pwd;
      EditText etWebsitePwd = ViewBindings.findChildViewById(rootView, id);
      if (etWebsitePwd == null) {
        break missingId;
      }

      id = R.id.et_website_url;
      EditText etWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteUrl == null) {
        break missingId;
      }

      id = R.id.et_website_username;
      EditText etWebsiteUsername = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteUsername == null) {
        break missingId;
      }

      id = R.id.iv_website_show_password;
      ImageView ivWebsiteShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteShowPassword == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // adFrameLayout may be null here; every other argument has passed its null check.
      return new ActivityWebsiteCreateBinding((RelativeLayout) rootView, adFrameLayout,
          btnCreateWebsite, etWebsiteDesc, etWebsiteName, etWebsitePwd, etWebsiteUrl,
          etWebsiteUsername, ivWebsiteShowPassword, main, toolbarBack);
    }
    // Only reachable by a break from a required lookup, so id is always set when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
