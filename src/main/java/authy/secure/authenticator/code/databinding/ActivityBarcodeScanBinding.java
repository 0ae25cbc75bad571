/*
 * Turns the barcode-scan screen layout into typed view references. The inflate methods build the
 * tree from R.layout.activity_barcode_scan and pass its root to bind. bind looks up fifteen
 * descendant views by id and hands them, with the root, to the private constructor. Callers then
 * reach the views only through the public final fields and getRoot, which stay fixed once bind
 * returns. If any required id is absent, bind throws instead of returning a partial binding, and
 * the message names the first absent id in lookup order.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityBarcodeScanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; after bind it is the same object as rootCamera.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final TextView addMaually;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final TextView needHel;

  @NonNull
  public final TextView orT;

  @NonNull
  public final CardView qrCard;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final FrameLayout rootCamera;

  /**
   * A view from the code scanner library; this binding only holds the reference and does not start
   * or stop scanning.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final LinearLayout toolText;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewClose;

  private ActivityBarcodeScanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull TextView addMaually,
      @NonNull CardView cardBack, @NonNull TextView needHel, @NonNull TextView orT,
      @NonNull CardView qrCard, @NonNull FrameLayout rootCamera,
      @NonNull CodeScannerView scannerView, @NonNull TextView textAccount,
      @NonNull LinearLayout toolText, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View viewClose) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.addMaually = addMaually;
    this.cardBack = cardBack;
    this.needHel = needHel;
    this.orT = orT;
    this.qrCard = qrCard;
    this.rootCamera = rootCamera;
    this.scannerView = scannerView;
    this.textAccount = textAccount;
    this.toolText = toolText;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it without a check.
   */
  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params; attaching is
    // done separately below so bind sees the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_barcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking a required id fails here with an exception, not later at a field access.
    return bind(root);
  }

  /**
   * If rootView is not a FrameLayout, the rootCamera cast throws ClassCastException once the
   * lookups before it succeed. Each field's declared type must also match the layout element,
   * because the generic lookup result is cast on assignment.
   */
  @NonNull
  public static ActivityBarcodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.add_maually;
      TextView addMaually = ViewBindings.findChildViewById(rootView, id);
      if (addMaually == null) {
        break missingId;
      }

      id = R.id.card_back;
      CardView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.need_hel;
      TextView needHel = ViewBindings.findChildViewById(rootView, id);
      if (needHel == null) {
        break missingId;
      }

      id = R.id.or_t;
      TextView orT = ViewBindings.findChildViewById(rootView, id);
      if (orT == null) {
        break missingId;
      }

      id = R.id.qrCard;
      CardView qrCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCard == null) {
        break missingId;
      }

      // No lookup happens for this field, so id is left unchanged; a wrong root type fails through
      // the cast, not through the missingId path.
      FrameLayout rootCamera = (FrameLayout) rootView;

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.tool_text;
      LinearLayout toolText = ViewBindings.findChildViewById(rootView, id);
      if (toolText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is passed twice: once as rootView
      // and once as rootCamera.
      return new ActivityBarcodeScanBinding((FrameLayout) rootView, adFrameLayout, addMaually,
          cardBack, needHel, orT, qrCard, rootCamera, scannerView, textAccount, toolText, view,
          view1, view2, view3, view4, viewClose);
    }
    // Reached only through a break, with id holding the first lookup that returned null. Lookups
    // stop at the first miss, so if card_back and view_2 were both absent, only card_back would be
    // named. getResourceName yields the package:type/entry form, here ending in id/card_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException that carries the resource name, rather than by returning
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
