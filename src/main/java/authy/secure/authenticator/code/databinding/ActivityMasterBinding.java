/*
 * Binds the activity_master layout, whose LinearLayout root holds twelve required children, among
 * them an ad frame, two CardViews, a BottomNavigationView, an AppBarLayout and a Toolbar. Callers
 * obtain an instance through an inflate overload or through bind on an existing tree. Both paths
 * converge in bind, which performs the twelve lookups in declaration order and stops at the first
 * id with no matching view. Field types come from the lookups' target variables, so a layout
 * change that swaps a widget class must be mirrored here.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMasterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final CardView cardFilter;

  @NonNull
  public final CardView cardSetting;

  @NonNull
  public final ImageView icFaqImage;

  @NonNull
  public final LinearLayout linerlable;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView proScreen;

  @NonNull
  public final TextView tAccount;

  @NonNull
  public final TextView tMy;

  /**
   * The field named toolbar is an AppBarLayout. The Toolbar widget itself is toolbarOfCAI.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final Toolbar toolbarOfCAI;

  private ActivityMasterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull CardView cardFilter,
      @NonNull CardView cardSetting, @NonNull ImageView icFaqImage,
      @NonNull LinearLayout linerlable, @NonNull BottomNavigationView navView,
      @NonNull ImageView premiumIcon, @NonNull ImageView proScreen, @NonNull TextView tAccount,
      @NonNull TextView tMy, @NonNull AppBarLayout toolbar, @NonNull Toolbar toolbarOfCAI) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cardFilter = cardFilter;
    this.cardSetting = cardSetting;
    this.icFaqImage = icFaqImage;
    this.linerlable = linerlable;
    this.navView = navView;
    this.premiumIcon = premiumIcon;
    this.proScreen = proScreen;
    this.tAccount = tAccount;
    this.tMy = tMy;
    this.toolbar = toolbar;
    this.toolbarOfCAI = toolbarOfCAI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination where a
    // null parent is acceptable.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not parent, because attachToRoot is false. That keeps bind
    // working on the correct tree.
    View root = inflater.inflate(R.layout.activity_master, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at the break it holds exactly the id whose lookup
    // returned null. If, say, nav_view is absent, the first four lookups succeed, the fifth
    // (linerlable) succeeds, the sixth sets id to R.id.nav_view and breaks, and the remaining six
    // are skipped.
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.card_filter;
      CardView cardFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardFilter == null) {
        break missingId;
      }

      id = R.id.card_setting;
      CardView cardSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardSetting == null) {
        break missingId;
      }

      id = R.id.ic_faq_image;
      ImageView icFaqImage = ViewBindings.findChildViewById(rootView, id);
      if (icFaqImage == null) {
        break missingId;
      }

      id = R.id.linerlable;
      LinearLayout linerlable = ViewBindings.findChildViewById(rootView, id);
      if (linerlable == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // BottomNavigationView fails with ClassCastException instead of a missing-id error.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.pro_screen;
      ImageView proScreen = ViewBindings.findChildViewById(rootView, id);
      if (proScreen == null) {
        break missingId;
      }

      id = R.id.t_account;
      TextView tAccount = ViewBindings.findChildViewById(rootView, id);
      if (tAccount == null) {
        break missingId;
      }

      id = R.id.t_my;
      TextView tMy = ViewBindings.findChildViewById(rootView, id);
      if (tMy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here R.id.toolbar must resolve to an AppBarLayout, while the same id name is bound as a
      // LinearLayout in the how-to layout. The type depends on each layout file.
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_of_c_a_i;
      Toolbar toolbarOfCAI = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOfCAI == null) {
        break missingId;
      }

      // The LinearLayout cast must agree with the root element of activity_master, otherwise bind
      // throws ClassCastException after all lookups have succeeded.
      return new ActivityMasterBinding((LinearLayout) rootView, adFrameLayout, cardFilter,
          cardSetting, icFaqImage, linerlable, navView, premiumIcon, proScreen, tAccount, tMy,
          toolbar, toolbarOfCAI);
    }
    // Converts the failing id to its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
