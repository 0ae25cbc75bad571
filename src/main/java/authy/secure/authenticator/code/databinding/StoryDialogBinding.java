/*
 * Holds typed references to the children of the story_dialog layout, rooted at a RelativeLayout.
 * The inflate overloads inflate the layout and pass it to bind. bind fetches a rating bar, a send
 * TextView, a LottieAnimationView, a close ImageView and a MediumTextFont title, and builds the
 * object only if all are found; otherwise it throws with the first missing id.
 */
package authy.secure.authenticator.code.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.MediumTextFont;

import com.airbnb.lottie.LottieAnimationView;

public final class StoryDialogBinding implements ViewBinding {
    /**
     * Only exposed through getRoot; bind fills it by casting the root to RelativeLayout, which
     * throws ClassCastException for any other root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RatingBar btRatingBar;

    @NonNull
    public final TextView btRatingSend;

    @NonNull
    public final LottieAnimationView icon;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as MediumTextFont, so the view under tv_title must be of that class; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MediumTextFont tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private StoryDialogBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar btRatingBar,
            @NonNull TextView btRatingSend, @NonNull LottieAnimationView icon,
            @NonNull ImageView imgClose, @NonNull MediumTextFont tvTitle) {
        this.rootView = rootView;
        this.btRatingBar = btRatingBar;
        this.btRatingSend = btRatingSend;
        this.icon = icon;
        this.imgClose = imgClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView, never by the inflater; a true attachToParent
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.story_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order bt_ratingBar, bt_ratingSend, icon, img_close, tv_title; when
     * several are absent, the first in this order is the one reported.
     */
    @SuppressLint("ResourceType")
    @NonNull
    public static StoryDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bt_ratingBar;
            RatingBar btRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (btRatingBar == null) {
                break missingId;
            }

            id = R.id.bt_ratingSend;
            TextView btRatingSend = ViewBindings.findChildViewById(rootView, id);
            if (btRatingSend == null) {
                break missingId;
            }

            id = R.id.icon;
            LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumTextFont tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All breaks have been passed here, so no argument is null.
            return new StoryDialogBinding((RelativeLayout) rootView, btRatingBar, btRatingSend, icon,
                    imgClose, tvTitle);
        }
        // id still holds the value whose lookup failed; for instance, if img_close is the only
        // missing view, its resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
