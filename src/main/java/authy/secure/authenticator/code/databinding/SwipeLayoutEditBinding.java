/*
 * Wraps a LinearLayout-rooted view tree and exposes its button_edit child. Inflating and binding
 * follow the same path as the active-button wrapper: inflate, optionally add to the parent, then
 * bind. Bind accepts the root only if the child is found.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class SwipeLayoutEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonEdit;

  private SwipeLayoutEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonEdit) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeLayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that fit it. The child is
    // attached solely through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_layout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeLayoutEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_edit;
      LinearLayout buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      return new SwipeLayoutEditBinding((LinearLayout) rootView, buttonEdit);
    }
    // This is reached only by the break above. getResourceName turns the numeric ID into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
