/*
 * Binds the activity_notes_details layout, exposing its RelativeLayout root, an ad frame, two
 * LinearLayouts, a CardView back control and two text views of the app's MediumTextFont and
 * BoldTextFont classes. The inflate overloads and direct bind calls all end in the same id-by-id
 * validation. A binding exists only when every one of the six views is present with the expected
 * class. A missing id aborts with a NullPointerException naming it, and a wrong class aborts with
 * a ClassCastException.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.BoldTextFont;
import authy.secure.authenticator.code.Utils.MediumTextFont;

public final class ActivityNotesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout cardsText;

  @NonNull
  public final LinearLayout main;

  /**
   * In this layout the back control is a CardView, unlike the ImageView bound under the same id
   * name in the edit layouts.
   */
  @NonNull
  public final CardView toolbarBack;

  /**
   * Declared with the app's MediumTextFont class, so the layout must use that exact widget class
   * or a subclass of it for this id.
   */
  @NonNull
  public final MediumTextFont txtNoteDesc;

  @NonNull
  public final BoldTextFont txtNotesTitle;

  private ActivityNotesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout cardsText,
      @NonNull LinearLayout main, @NonNull CardView toolbarBack,
      @NonNull MediumTextFont txtNoteDesc, @NonNull BoldTextFont txtNotesTitle) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cardsText = cardsText;
    this.main = main;
    this.toolbarBack = toolbarBack;
    this.txtNoteDesc = txtNoteDesc;
    this.txtNotesTitle = txtNotesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false, so the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Passing parent only
    // informs the layout params.
    View root = inflater.inflate(R.layout.activity_notes_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Attaching after inflation keeps root as the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after the block reports precisely the first
    // absent child. For example, if cards_text is missing, only ad_frame_layout has already
    // succeeded, and id equals R.id.cards_text at the throw.
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.cards_text;
      LinearLayout cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      CardView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.txt_note_desc;
      MediumTextFont txtNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDesc == null) {
        break missingId;
      }

      id = R.id.txt_notes_title;
      // The generic result is cast to BoldTextFont at this assignment. A plain TextView under
      // txt_notes_title would fail with ClassCastException.
      BoldTextFont txtNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotesTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. rootView must be a RelativeLayout.
      return new ActivityNotesDetailsBinding((RelativeLayout) rootView, adFrameLayout, cardsText,
          main, toolbarBack, txtNoteDesc, txtNotesTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
