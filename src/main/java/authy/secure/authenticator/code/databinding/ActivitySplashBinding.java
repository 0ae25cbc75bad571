/*
 * Wraps the splash screen layout: inflate builds the view tree from R.layout.activity_splash and
 * hands it to bind. bind looks up four required child views and stores them, with the root, in
 * final fields. Callers can inflate fresh or bind a root that is already inflated, and both paths
 * end in bind, so a layout missing a required id fails the same way. The fields never change after
 * construction, so one instance stays tied to one view tree.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout mainLogo;

  @NonNull
  public final LinearProgressIndicator progress;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appText,
      @NonNull TextView descriptionText, @NonNull RelativeLayout mainLogo,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.appText = appText;
    this.descriptionText = descriptionText;
    this.mainLogo = mainLogo;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is
    // false here and done by hand below, so the root is added at most once, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    // Views are checked in a fixed order, and the first null ends the search. With appText and
    // progress both missing, the message names only appText.
    missingId: {
      id = R.id.appText;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.mainLogo;
      RelativeLayout mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, appText, descriptionText,
          mainLogo, progress);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
