/*
 * Builds the card preview once in init: the outer layout is inflated into this view and both faces
 * into its card container, then the front is shown and the DEFAULT style painted. showFront and
 * showBack toggle the two faces' visibility and keep mIsShowBack in step. setCardNumber sets the
 * text and repaints from CardSelector, while the other setters only set text. setCVV writes to
 * both faces, and every getter reads the front face except getCVV, which reads the back.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import authy.secure.authenticator.code.databinding.BackCardBinding;
import authy.secure.authenticator.code.databinding.FrontCardBinding;
import authy.secure.authenticator.code.databinding.ViewCreditcardBinding;

/**
 * Card preview: view_creditcard with the front_card and back_card faces in its card_container.
 * One face shows at a time; the number also picks the card's background and logo.
 */
public class CreditCardView extends FrameLayout {
    /**
     * Set in init, which every constructor calls, so the bindings are non-null once construction
     * ends.
     */
    private ViewCreditcardBinding binding;
    private FrontCardBinding frontCard;
    private BackCardBinding backCard;
    /**
     * Mirrors which face is visible; only showFront and showBack change it.
     */
    private boolean mIsShowBack;

    public CreditCardView(Context context) {
        super(context);
        init(context);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = ViewCreditcardBinding.inflate(inflater, this, true);
        frontCard = FrontCardBinding.inflate(inflater, binding.cardContainer, true);
        backCard = BackCardBinding.inflate(inflater, binding.cardContainer, true);
        // Starting state: the front is visible with the default style, so a view with no number
        // still has a background.
        showFront();
        paintCard(CardSelector.DEFAULT);
    }

    public boolean isShowBack() {
        return mIsShowBack;
    }

    public void showFront() {
        frontCard.getRoot().setVisibility(View.VISIBLE);
        backCard.getRoot().setVisibility(View.GONE);
        mIsShowBack = false;
    }

    public void showBack() {
        frontCard.getRoot().setVisibility(View.GONE);
        backCard.getRoot().setVisibility(View.VISIBLE);
        mIsShowBack = true;
    }

    /**
     * Both faces take the card's background; the logo sits on the back, and Amex shows its CVV on
     * the front as well.
     */
    private void paintCard(CardSelector card) {
        frontCard.getRoot().setBackgroundResource(card.getResCardId());
        backCard.getRoot().setBackgroundResource(card.getResCardId());
        // A logo id of 0 clears the image, so a logo from an earlier number does not stay.
        if (card.getResLogoId() != 0) {
            backCard.logoImg.setImageResource(card.getResLogoId());
        } else {
            backCard.logoImg.setImageDrawable(null);
        }
        // The front CVV field is shown only for Amex and hidden for every other style.
        frontCard.frontCardCvv.setVisibility(card == CardSelector.AMEX ? View.VISIBLE : View.GONE);
    }

    public void setCardNumber(String cardNumber) {
        frontCard.frontCardNumber.setText(cardNumber);
        // Repaints on every call, so typing digit by digit switches style as soon as the prefix
        // decides the type: "3" stays DEFAULT and "34" becomes AMEX.
        paintCard(CardSelector.selectCard(cardNumber));
    }

    public String getCardNumber() {
        return frontCard.frontCardNumber.getText().toString();
    }

    public void setCardHolderName(String cardHolderName) {
        frontCard.frontCardHolderName.setText(cardHolderName);
    }

    public String getCardHolderName() {
        return frontCard.frontCardHolderName.getText().toString();
    }

    public void setCardExpiry(String cardExpiry) {
        frontCard.frontCardExpiry.setText(cardExpiry);
    }

    public String getExpiry() {
        return frontCard.frontCardExpiry.getText().toString();
    }

    public void setCVV(String cvv) {
        backCard.backCardCvv.setText(cvv);
        // Writing the front copy too means it is already filled when an Amex number makes it
        // visible.
        frontCard.frontCardCvv.setText(cvv);
    }

    public String getCVV() {
        // Reads the back face, which setCVV fills with the same text as the front.
        return backCard.backCardCvv.getText().toString();
    }
}
