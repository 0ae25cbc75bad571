/*
 * Binds the card back layout: inflate builds R.layout.back_card, and bind resolves a cvv TextView
 * and a logo ImageView under the root. The root itself doubles as backCardContainer, so that field
 * and getRoot return the same RelativeLayout. A missing cvv or logo view ends binding with a
 * NullPointerException that names it.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class BackCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backCardContainer;

  @NonNull
  public final TextView backCardCvv;

  @NonNull
  public final ImageView logoImg;

  private BackCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backCardContainer, @NonNull TextView backCardCvv,
      @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.backCardContainer = backCardContainer;
    this.backCardCvv = backCardCvv;
    this.logoImg = logoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    missingId: {
      // The container is the root view itself, so it is taken by a cast instead of a child lookup
      // and gets no null check. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout backCardContainer = (RelativeLayout) rootView;

      id = R.id.back_card_cvv;
      TextView backCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (backCardCvv == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // rootView and backCardContainer are the same object, passed in twice.
      return new BackCardBinding((RelativeLayout) rootView, backCardContainer, backCardCvv,
          logoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
