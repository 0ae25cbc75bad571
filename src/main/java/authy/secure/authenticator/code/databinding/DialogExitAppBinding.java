/*
 * Binds the exit-app dialog layout, a CardView root with two TextView children, to final public
 * fields. inflate inflates R.layout.dialog_exit_app and passes the root to bind, which also
 * accepts an already inflated view. Each child must exist, or bind throws a NullPointerException
 * with the missing id's resource name.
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

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, cast and stored under this name in bind; it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView addFromAnotherSourceCard;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Private; bind is the only way to obtain an instance, and it does so only after both lookups
   * succeed.
   */
  private DialogExitAppBinding(@NonNull CardView rootView,
      @NonNull CardView addFromAnotherSourceCard, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive) {
    this.rootView = rootView;
    this.addFromAnotherSourceCard = addFromAnotherSourceCard;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; adding to the parent is the
    // explicit step below.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Checked before the lookups, so a root that is not a CardView throws ClassCastException
    // first.
    CardView addFromAnotherSourceCard = (CardView) rootView;

    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Looked up before btnPositive, so when both are missing only btnNegative is reported.
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      return new DialogExitAppBinding((CardView) rootView, addFromAnotherSourceCard, btnNegative,
          btnPositive);
    }
    // id holds whichever lookup broke out of the block; getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
