/*
 * Turns the token QR code screen layout into typed view references. The inflate methods build the
 * tree from R.layout.activity_dislpay_token_qrcode and hand its root to bind. bind finds eight
 * descendant views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any id is absent, binding stops at the first one and throws with its resource
 * name, so callers never get a partly filled binding.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDislpayTokenQrcodeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Declared as a TextView, so the img_copy_barcode element must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView imgCopyBarcode;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Also a TextView, with the same rule: bind's typed assignment fails with ClassCastException for
   * any other element class.
   */
  @NonNull
  public final TextView imgShareBarcode;

  @NonNull
  public final LinearLayout toolbarRel;

  @NonNull
  public final TextView txtViewBarcodeUri;

  /**
   * Called only from bind after every lookup has returned non-null.
   */
  private ActivityDislpayTokenQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomLayout, @NonNull TextView imgCopyBarcode,
      @NonNull ImageView imgQrCode, @NonNull TextView imgShareBarcode,
      @NonNull LinearLayout toolbarRel, @NonNull TextView txtViewBarcodeUri) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.imgCopyBarcode = imgCopyBarcode;
    this.imgQrCode = imgQrCode;
    this.imgShareBarcode = imgShareBarcode;
    this.toolbarRel = toolbarRel;
    this.txtViewBarcodeUri = txtViewBarcodeUri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDislpayTokenQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call throws.
   */
  @NonNull
  public static ActivityDislpayTokenQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params and
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_dislpay_token_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a RelativeLayout.
   */
  @NonNull
  public static ActivityDislpayTokenQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img_copy_barcode;
      TextView imgCopyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyBarcode == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_share_barcode;
      TextView imgShareBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBarcode == null) {
        break missingId;
      }

      id = R.id.toolbar_rel;
      LinearLayout toolbarRel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRel == null) {
        break missingId;
      }

      id = R.id.txtView_barcode_uri;
      TextView txtViewBarcodeUri = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBarcodeUri == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found their views.
      return new ActivityDislpayTokenQrcodeBinding((RelativeLayout) rootView, adFrameLayout, backBtn,
          bottomLayout, imgCopyBarcode, imgQrCode, imgShareBarcode, toolbarRel, txtViewBarcodeUri);
    }
    // id holds the first lookup that failed. For example, if img_qr_code and toolbar_rel were both
    // absent, only img_qr_code would be named, since the break comes at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
