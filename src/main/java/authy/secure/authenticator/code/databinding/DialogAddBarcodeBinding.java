/*
 * Inflates the add-barcode dialog layout and collects its root card and six child views into final
 * public fields, so callers use them without their own lookups. Both inflate overloads end in
 * bind, which can also be called on a view that is already inflated. bind checks each required
 * child in a fixed order and throws on the first one that is absent, so any instance it returns
 * has a non-null view in every field.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class DialogAddBarcodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself to CardView and stores it under this name
   * as well.
   */
  @NonNull
  public final CardView addFromAnotherSourceCard;

  @NonNull
  public final ImageView btnManually;

  @NonNull
  public final ConstraintLayout fileCon;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final ConstraintLayout photosCon;

  @NonNull
  public final ImageView photosIcon;

  @NonNull
  public final TextView photosText;

  private DialogAddBarcodeBinding(@NonNull CardView rootView,
      @NonNull CardView addFromAnotherSourceCard, @NonNull ImageView btnManually,
      @NonNull ConstraintLayout fileCon, @NonNull TextView fileText,
      @NonNull ConstraintLayout photosCon, @NonNull ImageView photosIcon,
      @NonNull TextView photosText) {
    this.rootView = rootView;
    this.addFromAnotherSourceCard = addFromAnotherSourceCard;
    this.btnManually = btnManually;
    this.fileCon = fileCon;
    this.fileText = fileText;
    this.photosCon = photosCon;
    this.photosIcon = photosIcon;
    this.photosText = photosText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogAddBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply the root's layout params; the add
    // happens separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.dialog_add_barcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBarcodeBinding bind(@NonNull View rootView) {
    // Runs before any child lookup, so a root that is not a CardView fails with ClassCastException
    // rather than a missing-id error.
    CardView addFromAnotherSourceCard = (CardView) rootView;

    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.btn_manually;
      ImageView btnManually = ViewBindings.findChildViewById(rootView, id);
      if (btnManually == null) {
        break missingId;
      }

      id = R.id.file_con;
      ConstraintLayout fileCon = ViewBindings.findChildViewById(rootView, id);
      if (fileCon == null) {
        break missingId;
      }

      id = R.id.file_text;
      TextView fileText = ViewBindings.findChildViewById(rootView, id);
      if (fileText == null) {
        break missingId;
      }

      id = R.id.photos_con;
      ConstraintLayout photosCon = ViewBindings.findChildViewById(rootView, id);
      if (photosCon == null) {
        break missingId;
      }

      id = R.id.photos_icon;
      ImageView photosIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosIcon == null) {
        break missingId;
      }

      id = R.id.photos_text;
      TextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new DialogAddBarcodeBinding((CardView) rootView, addFromAnotherSourceCard, btnManually,
          fileCon, fileText, photosCon, photosIcon, photosText);
    }
    // id still holds the id of the lookup that failed; if btn_manually is found but file_con is
    // not, the message names file_con and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
