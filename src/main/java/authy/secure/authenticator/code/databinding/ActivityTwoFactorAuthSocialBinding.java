/*
 * Binds the two-factor social list screen layout: inflate builds
 * R.layout.activity_two_factor_auth_social. bind then resolves an ad frame, a main layout, a
 * RecyclerView, a search EditText and a back icon. All five are required: bind returns only when
 * each is found, and otherwise throws, naming the first one missing. main is found among the
 * root's descendants, so it is a separate view from the LinearLayout root even though both have
 * the same type.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityTwoFactorAuthSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout main;

  /**
   * No adapter or layout manager is set here; the caller has to attach both before the list can
   * show rows.
   */
  @NonNull
  public final RecyclerView recyclerSocialList;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView toolbarBack;

  private ActivityTwoFactorAuthSocialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerSocialList, @NonNull EditText searchEditText,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.main = main;
    this.recyclerSocialList = recyclerSocialList;
    this.searchEditText = searchEditText;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFactorAuthSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which is what bind expects;
    // when asked, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_two_factor_auth_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFactorAuthSocialBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    // Each id is set before its lookup so that a break leaves it pointing at the failing view. If
    // searchEditText is absent and toolbar_back is present, the message names searchEditText, and
    // toolbar_back is never looked up.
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

      id = R.id.recyclerSocialList;
      RecyclerView recyclerSocialList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSocialList == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      return new ActivityTwoFactorAuthSocialBinding((LinearLayout) rootView, adFrameLayout, main,
          recyclerSocialList, searchEditText, toolbarBack);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
