/*
 * Turns the FAQ screen layout into typed view references. The inflate methods build the tree from
 * R.layout.activity_faqactivity and pass its root to bind. bind looks up three descendant views by
 * id and gives them, with the root, to the private constructor. A missing id ends binding with an
 * exception naming the first one absent.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityFaqactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as an ImageView, so the card_back element in this layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView cardBack;

  /**
   * This binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFaq;

  private ActivityFaqactivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView textFaq) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.recyclerView = recyclerView;
    this.textFaq = textFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent requires a non-null parent, because parent.addView is
   * called directly.
   */
  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params and bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the final cast.
   */
  @NonNull
  public static ActivityFaqactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.card_back;
      ImageView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      return new ActivityFaqactivityBinding((FrameLayout) rootView, cardBack, recyclerView,
          textFaq);
    }
    // Lookups stop at the first null. If recycler_view and text_faq were both absent, only
    // recycler_view would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
