/*
 * Holds typed references to the views of the activity_language layout: a done button, a
 * RecyclerView, a TemplateView, and the toolbar's back image, container and title text, under a
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * checks the six ids one after another and constructs the binding only when all six are found.
 * Otherwise it throws a NullPointerException that names the first id that could not be found.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.nativetemplates.TemplateView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final RecyclerView languageRecyclerView;

  /**
   * Typed as the app's own TemplateView; its lookup fails the bind like any other required view.
   */
  @NonNull
  public final TemplateView nativeTemplate;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayout toolbarRel;

  @NonNull
  public final TextView toolbarTxt;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDone,
      @NonNull RecyclerView languageRecyclerView, @NonNull TemplateView nativeTemplate,
      @NonNull ImageView toolbarBack, @NonNull LinearLayout toolbarRel,
      @NonNull TextView toolbarTxt) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.languageRecyclerView = languageRecyclerView;
    this.nativeTemplate = nativeTemplate;
    this.toolbarBack = toolbarBack;
    this.toolbarRel = toolbarRel;
    this.toolbarTxt = toolbarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the returned view
    // stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root pointing at the layout root. A null parent
      // combined with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each null result breaks to the throw below, with id
    // still set to the failed lookup, so later ids are never searched once one is missing.
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.nativeTemplate;
      // findChildViewById is generic, so the assignment casts the found view to TemplateView. A
      // view of another class under this id raises ClassCastException rather than the missing-view
      // error.
      TemplateView nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_rel;
      LinearLayout toolbarRel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRel == null) {
        break missingId;
      }

      id = R.id.toolbar_txt;
      TextView toolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTxt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast requires the layout root
      // to be a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, btnDone, languageRecyclerView,
          nativeTemplate, toolbarBack, toolbarRel, toolbarTxt);
    }
    // Resolves the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
