/*
 * Binds the activity_notes_create_edit layout, giving typed access to its ad frame, a create
 * button laid out as a RelativeLayout, a LinearLayout named main, two EditText inputs for title
 * and description, and a back image. inflate builds the tree and hands its root to bind. bind
 * validates the six children in order and fails fast, naming the first missing id. The resulting
 * fields are final and set once in the private constructor, so every instance comes from bind.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityNotesCreateEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * A RelativeLayout acting as the create control, so click handling is set on the layout itself.
   */
  @NonNull
  public final RelativeLayout btnCreateNotes;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText notesDescription;

  @NonNull
  public final EditText notesTitle;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private, so every instance passes through bind's checks and holds only non-null views.
   */
  private ActivityNotesCreateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull RelativeLayout btnCreateNotes,
      @NonNull LinearLayout main, @NonNull EditText notesDescription, @NonNull EditText notesTitle,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnCreateNotes = btnCreateNotes;
    this.main = main;
    this.notesDescription = notesDescription;
    this.notesTitle = notesTitle;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind then searches.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_notes_create_edit, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesCreateEditBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still equal to that lookup's id. For example, a missing
    // notes_title leaves id as R.id.notes_title and skips the toolbar_back search.
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_create_notes;
      RelativeLayout btnCreateNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNotes == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.notes_description;
      // The assignment casts the generic result, so a view of another class under
      // notes_description raises ClassCastException, not the missing-view exception.
      EditText notesDescription = ViewBindings.findChildViewById(rootView, id);
      if (notesDescription == null) {
        break missingId;
      }

      id = R.id.notes_title;
      EditText notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a RelativeLayout for this
      // cast.
      return new ActivityNotesCreateEditBinding((RelativeLayout) rootView, adFrameLayout,
          btnCreateNotes, main, notesDescription, notesTitle, toolbarBack);
    }
    // Produces the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
