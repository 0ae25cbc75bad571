/*
 * Binds the views of the activity_on_boarding_one layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. A caller can also pass an already inflated root to bind directly. bind fetches eight child
 * views by id in a fixed order and constructs the binding only when every one is present;
 * otherwise it throws before any instance exists. All fields are final, so one binding stays tied
 * to one view tree.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityOnBoardingOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView WelcomeTo;

  @NonNull
  public final TextView authenticatorApp;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView continueO;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView secAut;

  @NonNull
  public final TextView tt;

  /**
   * Private so that only bind creates instances, which means every argument has already been
   * checked non-null.
   */
  private ActivityOnBoardingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WelcomeTo, @NonNull TextView authenticatorApp,
      @NonNull ImageView backgroundImage, @NonNull TextView continueO, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull TextView secAut, @NonNull TextView tt) {
    this.rootView = rootView;
    this.WelcomeTo = WelcomeTo;
    this.authenticatorApp = authenticatorApp;
    this.backgroundImage = backgroundImage;
    this.continueO = continueO;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.secAut = secAut;
    this.tt = tt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below, so the same root reaches
    // bind either way. The parent is still passed so the inflater can build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_on_boarding_one, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If Welcome_to and authenticator_app are found but background_image is not, the break leaves
    // id at R.id.background_image. The message then names that view, and the five later lookups
    // never run.
    missingId: {
      id = R.id.Welcome_to;
      TextView WelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (WelcomeTo == null) {
        break missingId;
      }

      id = R.id.authenticator_app;
      TextView authenticatorApp = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorApp == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.continue_o;
      TextView continueO = ViewBindings.findChildViewById(rootView, id);
      if (continueO == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.sec_aut;
      TextView secAut = ViewBindings.findChildViewById(rootView, id);
      if (secAut == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      return new ActivityOnBoardingOneBinding((ConstraintLayout) rootView, WelcomeTo,
          authenticatorApp, backgroundImage, continueO, guideline, guidelineCenter, secAut, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
