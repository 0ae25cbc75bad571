/*
 * Binds the activity_notes_edit layout: an ad frame, an edit button implemented as a
 * RelativeLayout, EditText fields for the note title and text, a LinearLayout called main and a
 * back image, all under a RelativeLayout root. Creation runs through inflate or bind, and inflate
 * forwards the inflated root to bind. bind resolves the six ids sequentially and constructs the
 * holder only when all are present. The first missing id ends the search and is reported by name
 * in a NullPointerException.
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

public final class ActivityNotesEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final RelativeLayout btnEditNote;

  /**
   * Input field bound to edit_note_title. Its class must be EditText or a subclass for the lookup
   * cast to pass.
   */
  @NonNull
  public final EditText editNoteTitle;

  @NonNull
  public final EditText editNoteTxt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private constructor; instances come only from bind after every child has been found.
   */
  private ActivityNotesEditBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull RelativeLayout btnEditNote,
      @NonNull EditText editNoteTitle, @NonNull EditText editNoteTxt, @NonNull LinearLayout main,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnEditNote = btnEditNote;
    this.editNoteTitle = editNoteTitle;
    this.editNoteTxt = editNoteTxt;
    this.main = main;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot keeps the return value the layout root, the view bind searches
    // and getRoot later returns.
    View root = inflater.inflate(R.layout.activity_notes_edit, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when asking for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id before the break. A missing edit_note_txt, for
    // example, is reported even though the main and toolbar_back lookups never run.
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit_note;
      RelativeLayout btnEditNote = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNote == null) {
        break missingId;
      }

      id = R.id.edit_note_title;
      EditText editNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTitle == null) {
        break missingId;
      }

      id = R.id.edit_note_txt;
      EditText editNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTxt == null) {
        break missingId;
      }

      id = R.id.main;
      // The id name main is also used in the create and details layouts; each layout binds its own
      // view under it.
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. rootView must be a RelativeLayout for this cast.
      return new ActivityNotesEditBinding((RelativeLayout) rootView, adFrameLayout, btnEditNote,
          editNoteTitle, editNoteTxt, main, toolbarBack);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
