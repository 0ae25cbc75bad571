/*
 * Maps the views of the activity_on_boarding_rating layout onto typed public fields. The ids bound
 * here match the onboarding two binding, and the layout differs from onboarding one only in
 * binding continue_b instead of continue_o. The inflate overloads inflate the layout and delegate
 * to bind. bind is also usable on a root inflated elsewhere. bind resolves all eight ids in order
 * and throws at the first absent one, so a constructed binding never holds a null view.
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

public final class ActivityOnBoardingRatingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root it receives to ConstraintLayout, so this
   * must be one.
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
   * Called only from bind, after all eight lookups succeeded.
   */
  private ActivityOnBoardingRatingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOnBoardingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually afterwards, so bind always gets the layout's own
    // root rather than the parent. Passing the parent still lets the inflater size the root with
    // the parent's layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_rating, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, a
    // missing continue_b leaves id at R.id.continue_b, and guideline and the later ids are never
    // checked.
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

      // Reached only when no lookup broke out of the block.
      return new ActivityOnBoardingRatingBinding((ConstraintLayout) rootView, WelcomeTo,
          authenticatorApp, backgroundImage, continueB, guideline, guidelineCenter, secAut, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
