/*
 * Binds the front_card layout: inflate builds the tree and passes its root to bind, which finds
 * six required TextViews for the card number, holder name, expiry, CVV and two labels. The top
 * RelativeLayout fills two fields, the root returned by getRoot and frontCardContainer, so both
 * point at the same view.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class FrontCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardExpiryLabel;

  @NonNull
  public final TextView cardNameLabel;

  /**
   * Same object as rootView, not a separate child, so a change made through either field affects
   * the one container.
   */
  @NonNull
  public final RelativeLayout frontCardContainer;

  @NonNull
  public final TextView frontCardCvv;

  @NonNull
  public final TextView frontCardExpiry;

  @NonNull
  public final TextView frontCardHolderName;

  @NonNull
  public final TextView frontCardNumber;

  private FrontCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardExpiryLabel,
      @NonNull TextView cardNameLabel, @NonNull RelativeLayout frontCardContainer,
      @NonNull TextView frontCardCvv, @NonNull TextView frontCardExpiry,
      @NonNull TextView frontCardHolderName, @NonNull TextView frontCardNumber) {
    this.rootView = rootView;
    this.cardExpiryLabel = cardExpiryLabel;
    this.cardNameLabel = cardNameLabel;
    this.frontCardContainer = frontCardContainer;
    this.frontCardCvv = frontCardCvv;
    this.frontCardExpiry = frontCardExpiry;
    this.frontCardHolderName = frontCardHolderName;
    this.frontCardNumber = frontCardNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own RelativeLayout; a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.front_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.card_expiry_label;
      TextView cardExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryLabel == null) {
        break missingId;
      }

      id = R.id.card_name_label;
      TextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so this step cannot break the block, and
      // id keeps R.id.card_name_label until the next assignment. The cast throws
      // ClassCastException if the top view is not a RelativeLayout.
      RelativeLayout frontCardContainer = (RelativeLayout) rootView;

      id = R.id.front_card_cvv;
      TextView frontCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (frontCardCvv == null) {
        break missingId;
      }

      id = R.id.front_card_expiry;
      TextView frontCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (frontCardExpiry == null) {
        break missingId;
      }

      id = R.id.front_card_holder_name;
      TextView frontCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (frontCardHolderName == null) {
        break missingId;
      }

      id = R.id.front_card_number;
      TextView frontCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (frontCardNumber == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts target the same object.
      return new FrontCardBinding((RelativeLayout) rootView, cardExpiryLabel, cardNameLabel,
          frontCardContainer, frontCardCvv, frontCardExpiry, frontCardHolderName, frontCardNumber);
    }
    // Example: for a layout missing front_card_cvv, id is R.id.front_card_cvv here and the message
    // ends in :id/front_card_cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
