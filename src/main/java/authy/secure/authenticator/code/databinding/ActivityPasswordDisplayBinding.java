/*
 * Gives typed access to twenty-two views of the activity_password_display layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass its root to bind, which can
 * also be called on a root inflated elsewhere. bind resolves each id in a fixed order and stops at
 * the first absent one, throwing an exception that names it. Only when every id is found does it
 * call the private constructor, so an instance never holds a null view. Besides standard widgets,
 * several fields are typed BoldTextFont or MediumTextFont, and the layout's views under those ids
 * must be of those classes.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.BoldTextFont;
import authy.secure.authenticator.code.Utils.MediumTextFont;

public final class ActivityPasswordDisplayBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the passed root to
   * RelativeLayout, so any other root class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ImageView btnCopyPassword;

  @NonNull
  public final ImageView btnCopyUsername;

  @NonNull
  public final ImageView btnOpenPwd;

  @NonNull
  public final LinearLayout cardsText;

  /**
   * editDesc, editPassword, editUsername and editWebsite are all typed MediumTextFont. The layout
   * views with these ids must be that class or a subclass, or bind fails while binding them.
   */
  @NonNull
  public final MediumTextFont editDesc;

  @NonNull
  public final MediumTextFont editPassword;

  @NonNull
  public final MediumTextFont editUsername;

  @NonNull
  public final MediumTextFont editWebsite;

  @NonNull
  public final ImageView imgShowPwd;

  @NonNull
  public final LinearLayout llDetailsDesc;

  @NonNull
  public final LinearLayout llDetailsLogin;

  /**
   * Typed RelativeLayout, unlike the other ll_details views, which are LinearLayout. Changing the
   * view class in the layout without changing this type breaks bind.
   */
  @NonNull
  public final RelativeLayout llDetailsPassword;

  @NonNull
  public final LinearLayout llDetailsWebsite;

  @NonNull
  public final LinearLayout lllayout;

  @NonNull
  public final LinearLayout main;

  /**
   * The four textView fields and txtWebsiteDate are BoldTextFont, so their layout views carry the
   * same class requirement as the MediumTextFont ones.
   */
  @NonNull
  public final BoldTextFont textView;

  @NonNull
  public final BoldTextFont textView2;

  @NonNull
  public final BoldTextFont textView6;

  @NonNull
  public final BoldTextFont textView8;

  @NonNull
  public final CardView toolbarBack;

  @NonNull
  public final BoldTextFont txtWebsiteDate;

  /**
   * Only bind calls this, after checking all twenty-two lookups, so no argument is null here.
   */
  private ActivityPasswordDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ImageView btnCopyPassword,
      @NonNull ImageView btnCopyUsername, @NonNull ImageView btnOpenPwd,
      @NonNull LinearLayout cardsText, @NonNull MediumTextFont editDesc,
      @NonNull MediumTextFont editPassword, @NonNull MediumTextFont editUsername,
      @NonNull MediumTextFont editWebsite, @NonNull ImageView imgShowPwd,
      @NonNull LinearLayout llDetailsDesc, @NonNull LinearLayout llDetailsLogin,
      @NonNull RelativeLayout llDetailsPassword, @NonNull LinearLayout llDetailsWebsite,
      @NonNull LinearLayout lllayout, @NonNull LinearLayout main, @NonNull BoldTextFont textView,
      @NonNull BoldTextFont textView2, @NonNull BoldTextFont textView6,
      @NonNull BoldTextFont textView8, @NonNull CardView toolbarBack,
      @NonNull BoldTextFont txtWebsiteDate) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnCopyPassword = btnCopyPassword;
    this.btnCopyUsername = btnCopyUsername;
    this.btnOpenPwd = btnOpenPwd;
    this.cardsText = cardsText;
    this.editDesc = editDesc;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.editWebsite = editWebsite;
    this.imgShowPwd = imgShowPwd;
    this.llDetailsDesc = llDetailsDesc;
    this.llDetailsLogin = llDetailsLogin;
    this.llDetailsPassword = llDetailsPassword;
    this.llDetailsWebsite = llDetailsWebsite;
    this.lllayout = lllayout;
    this.main = main;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbarBack = toolbarBack;
    this.txtWebsiteDate = txtWebsiteDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. Attachment is
    // done by hand below. The parent is still passed so the inflater can create layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_password_display, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordDisplayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if the first eleven ids resolve but ll_details_login is absent, id still holds
    // R.id.ll_details_login at the break. The remaining ten lookups are skipped, and the exception
    // names ll_details_login.
    missingId: {
      id = R.id.ad_frame_layout;
      // findChildViewById is generic, so the declared local type acts as a cast. A view of another
      // class throws ClassCastException at this assignment instead of reaching the missing-id
      // report; the same holds for every lookup below.
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_copy_password;
      ImageView btnCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPassword == null) {
        break missingId;
      }

      id = R.id.btn_copy_username;
      ImageView btnCopyUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUsername == null) {
        break missingId;
      }

      id = R.id.btn_open_pwd;
      ImageView btnOpenPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPwd == null) {
        break missingId;
      }

      id = R.id.cards_text;
      LinearLayout cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      MediumTextFont editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_password;
      MediumTextFont editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      MediumTextFont editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.edit_website;
      MediumTextFont editWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editWebsite == null) {
        break missingId;
      }

      id = R.id.img_show_pwd;
      ImageView imgShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_details_desc;
      LinearLayout llDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsDesc == null) {
        break missingId;
      }

      id = R.id.ll_details_login;
      LinearLayout llDetailsLogin = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsLogin == null) {
        break missingId;
      }

      id = R.id.ll_details_password;
      RelativeLayout llDetailsPassword = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsPassword == null) {
        break missingId;
      }

      id = R.id.ll_details_website;
      LinearLayout llDetailsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsWebsite == null) {
        break missingId;
      }

      id = R.id.lllayout;
      LinearLayout lllayout = ViewBindings.findChildViewById(rootView, id);
      if (lllayout == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.textView;
      BoldTextFont textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      BoldTextFont textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      BoldTextFont textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      BoldTextFont textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      CardView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.txt_website_date;
      BoldTextFont txtWebsiteDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteDate == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. Arguments must follow the constructor's parameter
      // order, and the compiler checks them only by type. Swapping two same-typed views, such as
      // textView and textView2, would compile and bind the wrong fields.
      return new ActivityPasswordDisplayBinding((RelativeLayout) rootView, adFrameLayout,
          btnCopyPassword, btnCopyUsername, btnOpenPwd, cardsText, editDesc, editPassword,
          editUsername, editWebsite, imgShowPwd, llDetailsDesc, llDetailsLogin, llDetailsPassword,
          llDetailsWebsite, lllayout, main, textView, textView2, textView6, textView8, toolbarBack,
          txtWebsiteDate);
    }
    // getResourceName returns the id's full package:type/entry name, so the exception identifies
    // the missing view by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
