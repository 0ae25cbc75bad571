/*
 * Binds the two-factor guide screen layout: inflate builds
 * R.layout.activity_two_factor_auth_guide, and bind resolves five required views. They include an
 * ExpandableRecyclerView from this app's own package, an ad frame, a back icon and a toolbar
 * title. Both entry points end in bind, which either returns an instance with every field set or
 * throws, naming the first view that is absent. The root must be a RelativeLayout for the final
 * cast to succeed.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.expandablerecyclerview.ExpandableRecyclerView;

public final class ActivityTwoFactorAuthGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the app's ExpandableRecyclerView, so the layout must declare that class for this id.
   * A different view class there would throw ClassCastException when the generic lookup result is
   * assigned in bind.
   */
  @NonNull
  public final ExpandableRecyclerView recyclerViewGuideList;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView txtToolbar;

  private ActivityTwoFactorAuthGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout main,
      @NonNull ExpandableRecyclerView recyclerViewGuideList, @NonNull ImageView toolbarBack,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.main = main;
    this.recyclerViewGuideList = recyclerViewGuideList;
    this.toolbarBack = toolbarBack;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFactorAuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching is handled below so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_two_factor_auth_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFactorAuthGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    // The first null lookup breaks out with id still set to that view's id, so a failure reports
    // only one missing view.
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerViewGuideList;
      ExpandableRecyclerView recyclerViewGuideList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuideList == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // All five lookups passed; the cast ties the binding to a RelativeLayout root.
      return new ActivityTwoFactorAuthGuideBinding((RelativeLayout) rootView, adFrameLayout, main,
          recyclerViewGuideList, toolbarBack, txtToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
