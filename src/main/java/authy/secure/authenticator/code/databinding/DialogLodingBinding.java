/*
 * Binds the loading dialog layout, a RelativeLayout root holding one Lottie animation view, to
 * final fields. inflate inflates R.layout.dialog_loding, adds it to a parent only when asked, and
 * passes the root to bind. bind requires the img child and throws a NullPointerException naming it
 * when it is absent.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogLodingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView img;

  /**
   * Called only by bind after img was found.
   */
  private DialogLodingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.dialog_loding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLodingBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // The only required child; finding it leads straight to the constructor, and not finding it
      // leads to the throw below.
      id = R.id.img;
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup, so a missing img is reported before a
      // wrong root type.
      return new DialogLodingBinding((RelativeLayout) rootView, img);
    }
    // With a single lookup, id can only be the img id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
