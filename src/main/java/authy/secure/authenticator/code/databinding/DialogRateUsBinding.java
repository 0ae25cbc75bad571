/*
 * Binds the rate-us dialog layout, a CardView root with a star row, a close icon, a rate button
 * and five star icons, to final public fields. The inflate overloads inflate
 * R.layout.dialog_rate_us and end in bind, which also accepts an already inflated view. bind looks
 * up all eight children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned instance has every field set.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * LinearLayout container looked up separately from the star1 to star5 icons; bind does not check
   * that the stars sit inside it.
   */
  @NonNull
  public final LinearLayout alertLAYStars;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Only bind calls this, after all eight lookups succeeded; all fields are final.
   */
  private DialogRateUsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout alertLAYStars, @NonNull ImageView btnClose, @NonNull TextView btnRate,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.alertLAYStars = alertLAYStars;
    this.btnClose = btnClose;
    this.btnRate = btnRate;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if star1 and star2 are found but star3 is not,
      // the message names star3 and star4 and star5 are never checked.
      id = R.id.alert_LAY_stars;
      LinearLayout alertLAYStars = ViewBindings.findChildViewById(rootView, id);
      if (alertLAYStars == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup, so a missing child is reported
      // before a wrong root type.
      return new DialogRateUsBinding((CardView) rootView, alertLAYStars, btnClose, btnRate, star1,
          star2, star3, star4, star5);
    }
    // id is the failed lookup's id; getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
