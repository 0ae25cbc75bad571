/*
 * Binds the guide-help dialog layout, a RelativeLayout root with an ImageView and a RelativeLayout
 * child, to final public fields. inflate inflates R.layout.dialog_guide_help, optionally adds it
 * to a parent, and calls bind; bind can also wrap an existing view. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class DialogGuideHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeimage;

  /**
   * A RelativeLayout child, distinct from the RelativeLayout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout btnReadTheGuide;

  /**
   * Only bind constructs instances, after both children were found.
   */
  private DialogGuideHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barcodeimage, @NonNull RelativeLayout btnReadTheGuide) {
    this.rootView = rootView;
    this.barcodeimage = barcodeimage;
    this.btnReadTheGuide = btnReadTheGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params; the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.dialog_guide_help, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideHelpBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names barcodeimage.
      id = R.id.barcodeimage;
      ImageView barcodeimage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeimage == null) {
        break missingId;
      }

      id = R.id.btn_read_the_guide;
      RelativeLayout btnReadTheGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnReadTheGuide == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported ahead of a wrong
      // root type.
      return new DialogGuideHelpBinding((RelativeLayout) rootView, barcodeimage, btnReadTheGuide);
    }
    // id is the child that was not found; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
