/*
 * Inflates the add-token dialog layout and binds its root card and nine child views, the barcode,
 * manual, file and photos entries, to final public fields. The inflate overloads inflate
 * R.layout.dialog_add_tocken and then delegate to bind; bind can also wrap a view inflated
 * elsewhere. Lookups run in a fixed order and the first missing id stops binding with a
 * NullPointerException, so a returned instance never has a null field.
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

public final class DialogAddTockenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind stores the root view itself here, so this and getRoot return the
   * same CardView.
   */
  @NonNull
  public final CardView addFromAnotherSourceCard;

  @NonNull
  public final ConstraintLayout barcodeCon;

  @NonNull
  public final ImageView btnManually;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ConstraintLayout fileCon;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final TextView manuallyText;

  @NonNull
  public final ConstraintLayout photosCon;

  @NonNull
  public final ImageView photosIcon;

  @NonNull
  public final TextView photosText;

  /**
   * Only bind calls this, and only after every lookup succeeded; the fields are final, so the
   * bound views never change for the life of the instance.
   */
  private DialogAddTockenBinding(@NonNull CardView rootView,
      @NonNull CardView addFromAnotherSourceCard, @NonNull ConstraintLayout barcodeCon,
      @NonNull ImageView btnManually, @NonNull ImageView btnScan,
      @NonNull ConstraintLayout fileCon, @NonNull TextView fileText,
      @NonNull TextView manuallyText, @NonNull ConstraintLayout photosCon,
      @NonNull ImageView photosIcon, @NonNull TextView photosText) {
    this.rootView = rootView;
    this.addFromAnotherSourceCard = addFromAnotherSourceCard;
    this.barcodeCon = barcodeCon;
    this.btnManually = btnManually;
    this.btnScan = btnScan;
    this.fileCon = fileCon;
    this.fileText = fileText;
    this.manuallyText = manuallyText;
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
   * Convenience form: null parent and no attach, so the root's layout params come only from its
   * own XML attributes.
   */
  @NonNull
  public static DialogAddTockenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTockenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only shapes layout params here
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_add_tocken, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTockenBinding bind(@NonNull View rootView) {
    // The cast is checked first; a root of another type fails before any child id is looked up.
    CardView addFromAnotherSourceCard = (CardView) rootView;

    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with barcode_con present and
      // btn_scan missing, the error names btn_scan even if later views are missing too.
      id = R.id.barcode_con;
      ConstraintLayout barcodeCon = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCon == null) {
        break missingId;
      }

      id = R.id.btn_manually;
      ImageView btnManually = ViewBindings.findChildViewById(rootView, id);
      if (btnManually == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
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

      id = R.id.manually_text;
      TextView manuallyText = ViewBindings.findChildViewById(rootView, id);
      if (manuallyText == null) {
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

      // rootView is passed twice, once as the root and once as addFromAnotherSourceCard.
      return new DialogAddTockenBinding((CardView) rootView, addFromAnotherSourceCard, barcodeCon,
          btnManually, btnScan, fileCon, fileText, manuallyText, photosCon, photosIcon, photosText);
    }
    // Turns the numeric id left by the failed lookup into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
