/*
 * Binds the delete-token dialog layout, a RelativeLayout root with two LinearLayout children, to
 * final fields. inflate inflates R.layout.dialog_delete_token, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class DialogDeleteTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linNo;

  @NonNull
  public final LinearLayout linYes;

  /**
   * Called only from bind once both children were found.
   */
  private DialogDeleteTokenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linNo,
      @NonNull LinearLayout linYes) {
    this.rootView = rootView;
    this.linNo = linNo;
    this.linYes = linYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.dialog_delete_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTokenBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names linNo.
      id = R.id.linNo;
      LinearLayout linNo = ViewBindings.findChildViewById(rootView, id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.linYes;
      LinearLayout linYes = ViewBindings.findChildViewById(rootView, id);
      if (linYes == null) {
        break missingId;
      }

      // Unlike the card-rooted bindings, the root is cast only here, after both lookups, so a
      // missing child is reported before a wrong root type would surface as ClassCastException.
      return new DialogDeleteTokenBinding((RelativeLayout) rootView, linNo, linYes);
    }
    // Reached only through break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
