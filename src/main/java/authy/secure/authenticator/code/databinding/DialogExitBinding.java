/*
 * Binds the exit dialog layout, a CardView root with three TextView children, to final public
 * fields. The inflate overloads inflate R.layout.dialog_exit, attach the root to the parent only
 * on request, then call bind. bind finds btn_rateus, continue_b and sec_aut in that order and
 * throws a NullPointerException naming the first id that has no matching child.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; bind stores the root under this name as well.
   */
  @NonNull
  public final CardView addFromAnotherSourceCard;

  @NonNull
  public final TextView btnRateus;

  @NonNull
  public final TextView continueB;

  @NonNull
  public final TextView secAut;

  /**
   * Invoked only by bind after all three children were found; every field is final.
   */
  private DialogExitBinding(@NonNull CardView rootView,
      @NonNull CardView addFromAnotherSourceCard, @NonNull TextView btnRateus,
      @NonNull TextView continueB, @NonNull TextView secAut) {
    this.rootView = rootView;
    this.addFromAnotherSourceCard = addFromAnotherSourceCard;
    this.btnRateus = btnRateus;
    this.continueB = continueB;
    this.secAut = secAut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so no container supplies layout params for the root.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; attaching is left to the conditional
    // addView so bind always receives the root view.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before any lookup if the root is not a CardView.
    CardView addFromAnotherSourceCard = (CardView) rootView;

    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Order matters for the error: with btn_rateus present and continue_b missing, the message
      // names continue_b and sec_aut is never checked.
      id = R.id.btn_rateus;
      TextView btnRateus = ViewBindings.findChildViewById(rootView, id);
      if (btnRateus == null) {
        break missingId;
      }

      id = R.id.continue_b;
      TextView continueB = ViewBindings.findChildViewById(rootView, id);
      if (continueB == null) {
        break missingId;
      }

      id = R.id.sec_aut;
      TextView secAut = ViewBindings.findChildViewById(rootView, id);
      if (secAut == null) {
        break missingId;
      }

      return new DialogExitBinding((CardView) rootView, addFromAnotherSourceCard, btnRateus,
          continueB, secAut);
    }
    // Only reached through a break, so id is the first missing child's id, converted to its
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
