/*
 * Maps a card number to a fixed set of face styles. selectCard removes spaces, asks
 * CreditCardUtils.selectCardType for the type and returns one of the shared constants, with
 * DEFAULT for NONE. Each instance holds only two drawable ids and a CVV length.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard;

import authy.secure.authenticator.code.R;

/**
 * What the card face shows for a card number: background, logo and the CVV length (4 on Amex,
 * 3 on the others).
 */
public class CardSelector {

    /**
     * These are shared instances: CreditCardView tests for Amex by identity with ==, so selectCard
     * must return these objects and not new ones.
     */
    public static final CardSelector VISA = new CardSelector(R.drawable.card_color_round_rect_blue, R.drawable.ic_billing_visa_logo, 3);
    public static final CardSelector MASTER = new CardSelector(R.drawable.card_color_round_rect_purple, R.drawable.ic_billing_mastercard_logo, 3);
    public static final CardSelector AMEX = new CardSelector(R.drawable.card_color_round_rect_green, R.drawable.ic_billing_amex_logo1, 4);
    public static final CardSelector DISCOVER = new CardSelector(R.drawable.card_color_round_rect_brown, R.drawable.ic_billing_discover_logo, 3);
    // No logo for an unknown number
    public static final CardSelector DEFAULT = new CardSelector(R.drawable.card_color_round_rect_default, 0, 3);

    /**
     * Drawable resource ids; a logo id of 0 means no logo, which CreditCardView checks before
     * setting the image.
     */
    private final int mResCardId;
    private final int mResLogoId;
    private final int mCvvLength;

    public CardSelector(int resCardId, int resLogoId, int cvvLength) {
        mResCardId = resCardId;
        mResLogoId = resLogoId;
        mCvvLength = cvvLength;
    }

    /**
     * Chooses by the number's prefix (spaces allowed); null gives DEFAULT.
     */
    public static CardSelector selectCard(String cardNumber) {
        if (cardNumber == null) {
            return DEFAULT;
        }
        // Example: "4111 1111" becomes "41111111", which starts with 4 and so returns VISA.
        switch (CreditCardUtils.selectCardType(cardNumber.replace(" ", ""))) {
            case VISA_CARD:
                return VISA;
            case MASTER_CARD:
                return MASTER;
            case AMEX_CARD:
                return AMEX;
            case DISCOVER_CARD:
                return DISCOVER;
            default:
                return DEFAULT;
        }
    }

    public int getResCardId() {
        return mResCardId;
    }

    public int getResLogoId() {
        return mResLogoId;
    }

    public int getCvvLength() {
        return mCvvLength;
    }
}
