/*
 * Gives typed access to the views of the activity_on_boarding_two layout. The inflate overloads
 * turn the layout into a view tree and pass its root to bind. bind looks up eight child ids one
 * after another and builds the binding only if all are present. A missing id stops the lookups and
 * raises an exception naming it, so fields are never null on a constructed instance.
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

public final class ActivityOnBoardingTwoBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot. The cast in bind requires it to be a ConstraintLayout.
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
  public final TextView continueB;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView secAut;

  @NonNull
  public final TextView tt;

  /**
   * Private, so every instance comes from bind with all views already verified.
   */
  private ActivityOnBoardingTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WelcomeTo, @NonNull TextView authenticatorApp,
      @NonNull ImageView backgroundImage, @NonNull TextView continueB, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull TextView secAut, @NonNull TextView tt) {
    this.rootView = rootView;
    this.WelcomeTo = WelcomeTo;
    this.authenticatorApp = authenticatorApp;
    this.backgroundImage = backgroundImage;
    this.continueB = continueB;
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
  public static ActivityOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: nothing is attached, and the inflater has no
    // parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so bind receives the inflated root itself in
    // both cases. The parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_two, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order written. If, say, the first six resolve but sec_aut does not,
    // id is R.id.sec_aut at the break, and tt is never looked up.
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

      id = R.id.continue_b;
      TextView continueB = ViewBindings.findChildViewById(rootView, id);
      if (continueB == null) {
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

      // Only reached after all eight lookups found their view.
      return new ActivityOnBoardingTwoBinding((ConstraintLayout) rootView, WelcomeTo,
          authenticatorApp, backgroundImage, continueB, guideline, guidelineCenter, secAut, tt);
    }
    // getResourceName yields the resource's full name, so the exception reports which layout id is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
