/*
 * Contract for animating a CardView together with its Toolbar: one starting animation, plus
 * downward and upward animations that each take a duration.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public interface AnimationCard {


    void animationCardStart(CardView mCardView, Toolbar mToolbar);


    void animationCardDown(CardView mCardView, Toolbar mToolbar, long mDuration);


    void animationCardUp(CardView mCardView, Toolbar mToolbar, long mDuration);

}
