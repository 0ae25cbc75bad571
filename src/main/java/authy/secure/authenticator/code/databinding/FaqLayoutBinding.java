/*
 * Binds one FAQ entry layout, a ConstraintLayout root holding a question container and text, an
 * answer container and text, and an arrow icon, to final public fields. inflate inflates
 * R.layout.faq_layout, attaches it to a parent only on request, and passes the root to bind. bind
 * checks the five children in a fixed order and throws a NullPointerException naming the first
 * missing id, so any returned instance has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class FaqLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView arrowClick;

  /**
   * A separate container from constraintQuestion; bind looks both up by id and does not check
   * which holds answer or question.
   */
  @NonNull
  public final ConstraintLayout constraintAnswer;

  @NonNull
  public final ConstraintLayout constraintQuestion;

  @NonNull
  public final TextView question;

  /**
   * Private; reached only from bind after all five lookups succeeded.
   */
  private FaqLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ImageView arrowClick, @NonNull ConstraintLayout constraintAnswer,
      @NonNull ConstraintLayout constraintQuestion, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.arrowClick = arrowClick;
    this.constraintAnswer = constraintAnswer;
    this.constraintQuestion = constraintQuestion;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent, so the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens in the conditional
    // addView so both paths reach bind with the root.
    View root = inflater.inflate(R.layout.faq_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Checked first: with answer present and arrow_click missing, the error names arrow_click
      // and the remaining ids are skipped.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.arrow_click;
      ImageView arrowClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowClick == null) {
        break missingId;
      }

      id = R.id.constraint_answer;
      ConstraintLayout constraintAnswer = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer == null) {
        break missingId;
      }

      id = R.id.constraint_question;
      ConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup, so a missing child is reported before a
      // root of the wrong type.
      return new FaqLayoutBinding((ConstraintLayout) rootView, answer, arrowClick,
          constraintAnswer, constraintQuestion, question);
    }
    // Reached only by a break, with id set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
