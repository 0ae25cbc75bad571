/*
 * Turns the card-edit screen layout into typed view references. The inflate methods build the tree
 * from R.layout.activity_card_edit and pass its root to bind. bind looks up ten descendant views
 * by id, including the app's own CreditCardView, and gives them, with the root, to the private
 * constructor. The first id that cannot be found stops binding with an exception naming it, so a
 * returned binding always has every field set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardView;

public final class ActivityCardEditBinding implements ViewBinding {
  /**
   * After bind, this and the public parent field refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText cardCvv;

  @NonNull
  public final EditText cardExpiry;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final EditText cardNumberField;

  /**
   * Declared as the app's CreditCardView, so the credit_card_view element must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CreditCardView creditCardView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView next;

  /**
   * Set in bind by casting the root, not by a lookup. It has no link to the parent argument of
   * inflate, which is the container the layout is inflated for.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Called only from bind after all ten lookups succeed, so no argument here is null.
   */
  private ActivityCardEditBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout buttonContainer,
      @NonNull EditText cardCvv, @NonNull EditText cardExpiry, @NonNull EditText cardName,
      @NonNull EditText cardNumberField, @NonNull CreditCardView creditCardView,
      @NonNull LinearLayout main, @NonNull TextView next, @NonNull RelativeLayout parent,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.buttonContainer = buttonContainer;
    this.cardCvv = cardCvv;
    this.cardExpiry = cardExpiry;
    this.cardName = cardName;
    this.cardNumberField = cardNumberField;
    this.creditCardView = creditCardView;
    this.main = main;
    this.next = next;
    this.parent = parent;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; adding the view is done below,
    // keeping root as the inflated layout for bind.
    View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout: it is cast both for the parent field and for the
   * constructor's root argument.
   */
  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_cvv;
      EditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      EditText cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_name;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number_field;
      EditText cardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberField == null) {
        break missingId;
      }

      id = R.id.credit_card_view;
      CreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast comes between the lookups. A root of another type therefore fails with
      // ClassCastException only after the lookups up to next have succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      return new ActivityCardEditBinding((RelativeLayout) rootView, adFrameLayout, buttonContainer,
          cardCvv, cardExpiry, cardName, cardNumberField, creditCardView, main, next, parent,
          toolbarBack);
    }
    // id still names the failed lookup, e.g. if card_cvv and next were both absent, the break
    // happens at card_cvv and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
