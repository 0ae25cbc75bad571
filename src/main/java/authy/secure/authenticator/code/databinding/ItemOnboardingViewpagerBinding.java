/*
 * View binding for one onboarding page. inflate builds the layout, adds it to the parent when
 * asked, and passes the root to bind. bind finds the three children by ID and casts the root. A
 * missing child throws NullPointerException naming the resource, so a built binding never holds a
 * null view.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

/**
 * Typed access to item_onboarding_viewpager, one onboarding page; bind requires the root itself to
 * be a LinearLayout.
 */
public final class ItemOnboardingViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  private ItemOnboardingViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is always the layout root
    // itself, which bind casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under lookup, so the thrown message names the view that was missing.
    missingId: {
      id = R.id.descText;
      // Searches the root's descendants for the ID.
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOnboardingViewpagerBinding((LinearLayout) rootView, descText, image,
          titleText);
    }
    // getResourceName gives the full "package:id/name" form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
