/*
 * Wraps the inflated activity_how_to_generate_token layout and exposes its RelativeLayout root and
 * four child views as public fields. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree already built from this layout. bind looks up each child by
 * resource id in a fixed order and builds the holder only when every lookup succeeds, so no
 * instance carries a null field.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityHowToGenerateTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityHowToGenerateTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ImageView cardBack, @NonNull TextView textFaq,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cardBack = cardBack;
    this.textFaq = textFaq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToGenerateTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToGenerateTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind expects. parent can still supply layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_how_to_generate_token, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToGenerateTokenBinding bind(@NonNull View rootView) {
    // id keeps the most recent resource id asked for, so after a break out of the labeled block it
    // names the absent view. For example, if card_back is missing, id equals R.id.card_back when
    // control reaches the throw.
    int id;
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.card_back;
      ImageView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityHowToGenerateTokenBinding((RelativeLayout) rootView, adFrameLayout,
          cardBack, textFaq, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
