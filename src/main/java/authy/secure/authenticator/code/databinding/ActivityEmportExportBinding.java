/*
 * Turns the import/export screen layout into typed view references. The inflate methods build the
 * tree from R.layout.activity_emport_export and pass its root to bind. bind looks up four
 * descendant views by id and gives them, with the root, to the private constructor. The first
 * absent id stops binding with an exception naming it.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityEmportExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout used as a whole block, so the element with this id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout btnExportFile;

  @NonNull
  public final RelativeLayout btnImportFile;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout toolbarRel;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityEmportExportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnExportFile, @NonNull RelativeLayout btnImportFile,
      @NonNull ImageView icBack, @NonNull LinearLayout toolbarRel) {
    this.rootView = rootView;
    this.btnExportFile = btnExportFile;
    this.btnImportFile = btnImportFile;
    this.icBack = icBack;
    this.toolbarRel = toolbarRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmportExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it without a check.
   */
  @NonNull
  public static ActivityEmportExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only sets layout params; attaching happens below, and
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_emport_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityEmportExportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.btnExportFile;
      RelativeLayout btnExportFile = ViewBindings.findChildViewById(rootView, id);
      if (btnExportFile == null) {
        break missingId;
      }

      id = R.id.btnImportFile;
      RelativeLayout btnImportFile = ViewBindings.findChildViewById(rootView, id);
      if (btnImportFile == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.toolbar_rel;
      LinearLayout toolbarRel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRel == null) {
        break missingId;
      }

      return new ActivityEmportExportBinding((RelativeLayout) rootView, btnExportFile,
          btnImportFile, icBack, toolbarRel);
    }
    // For example, if btnImportFile and ic_back were both absent, the break at btnImportFile
    // leaves id there, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
