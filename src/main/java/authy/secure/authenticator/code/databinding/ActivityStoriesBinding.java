/*
 * Binds the stories screen layout: inflate builds R.layout.activity_stories and passes the root to
 * bind. bind resolves seventeen required views and keeps them, with the root, in final public
 * fields. They are a cancel icon, a card, do and dont texts and images, a center guideline, a
 * progress layout, five progress bars and two plain views. Nothing in the class changes the fields
 * after construction, so one instance serves one inflated tree.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView cardDo;

  @NonNull
  public final TextView doText;

  @NonNull
  public final TextView doTextTwo;

  @NonNull
  public final TextView dontText;

  @NonNull
  public final TextView dontTextTwo;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imageDo;

  @NonNull
  public final ImageView imageDont;

  /**
   * Named progress but typed as a ConstraintLayout, unlike progress1 to progress5, which are
   * ProgressBars. The five bars are separate fields rather than an array, so code that walks them
   * must name each one.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull CardView cardDo, @NonNull TextView doText, @NonNull TextView doTextTwo,
      @NonNull TextView dontText, @NonNull TextView dontTextTwo, @NonNull Guideline guideCenter,
      @NonNull ImageView imageDo, @NonNull ImageView imageDont,
      @NonNull ConstraintLayout progress, @NonNull ProgressBar progress1,
      @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull ProgressBar progress4, @NonNull ProgressBar progress5, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardDo = cardDo;
    this.doText = doText;
    this.doTextTwo = doTextTwo;
    this.dontText = dontText;
    this.dontTextTwo = dontTextTwo;
    this.guideCenter = guideCenter;
    this.imageDo = imageDo;
    this.imageDont = imageDont;
    this.progress = progress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment; the returned root is detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind casts to
    // ConstraintLayout. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    // Seventeen lookups run in declaration order. Each one sets id before its call, so when a
    // result is null the break leaves id naming the view that failed. With do_text and image_do
    // both absent, the exception names do_text because it is checked first.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_do;
      CardView cardDo = ViewBindings.findChildViewById(rootView, id);
      if (cardDo == null) {
        break missingId;
      }

      id = R.id.do_text;
      TextView doText = ViewBindings.findChildViewById(rootView, id);
      if (doText == null) {
        break missingId;
      }

      id = R.id.do_text_two;
      TextView doTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (doTextTwo == null) {
        break missingId;
      }

      id = R.id.dont_text;
      TextView dontText = ViewBindings.findChildViewById(rootView, id);
      if (dontText == null) {
        break missingId;
      }

      id = R.id.dont_text_two;
      TextView dontTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (dontTextTwo == null) {
        break missingId;
      }

      id = R.id.guide_center;
      // The guideline is looked up like any other child, so a layout that drops it fails binding
      // even though a guideline draws nothing.
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.image_do;
      ImageView imageDo = ViewBindings.findChildViewById(rootView, id);
      if (imageDo == null) {
        break missingId;
      }

      id = R.id.image_dont;
      ImageView imageDont = ViewBindings.findChildViewById(rootView, id);
      if (imageDont == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      ProgressBar progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress_5;
      ProgressBar progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type makes this
      // throw ClassCastException, even after every lookup has succeeded.
      return new ActivityStoriesBinding((ConstraintLayout) rootView, cancel, cardDo, doText,
          doTextTwo, dontText, dontTextTwo, guideCenter, imageDo, imageDont, progress, progress1,
          progress2, progress3, progress4, progress5, view1, view2);
    }
    // Only reached through a break, so id holds the id of the first missing view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
