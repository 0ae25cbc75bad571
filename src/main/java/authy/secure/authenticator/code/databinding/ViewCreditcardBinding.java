/*
 * Wraps a FrameLayout-rooted card view and exposes three children: an outline view and two
 * RevealLinearLayout containers from the io.codetail reveal library. Callers inflate or bind a
 * tree. bind resolves each child by ID in a fixed order and stops at the first one that is absent,
 * so every field of a built instance is non-null.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import io.codetail.widget.RevealLinearLayout;

public final class ViewCreditcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backCardOutline;

  @NonNull
  public final RevealLinearLayout cardContainer;

  @NonNull
  public final RevealLinearLayout cardOutlineContainer;

  private ViewCreditcardBinding(@NonNull FrameLayout rootView, @NonNull View backCardOutline,
      @NonNull RevealLinearLayout cardContainer,
      @NonNull RevealLinearLayout cardOutlineContainer) {
    this.rootView = rootView;
    this.backCardOutline = backCardOutline;
    this.cardContainer = cardContainer;
    this.cardOutlineContainer = cardOutlineContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent only shapes its layout params. Attaching
    // happens in the next step, and only when it is requested.
    View root = inflater.inflate(R.layout.view_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditcardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it names exactly the child that failed.
    int id;
    missingId: {
      id = R.id.back_card_outline;
      View backCardOutline = ViewBindings.findChildViewById(rootView, id);
      if (backCardOutline == null) {
        break missingId;
      }

      // Lookups run in this order. When several views are missing, only the first missing one is
      // reported; for example, if all three are absent, back_card_outline is named.
      id = R.id.card_container;
      RevealLinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_outline_container;
      RevealLinearLayout cardOutlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardOutlineContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A root of another type throws ClassCastException at
      // this point instead of the missing-ID error.
      return new ViewCreditcardBinding((FrameLayout) rootView, backCardOutline, cardContainer,
          cardOutlineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
