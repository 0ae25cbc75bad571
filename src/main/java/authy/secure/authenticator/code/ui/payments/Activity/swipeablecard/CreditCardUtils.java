package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard;

/**
 * Text rules of the card form: card type by number prefix, number grouping and "MM/YY" expiry.
 */
public class CreditCardUtils {

    public enum CardType {
        VISA_CARD, MASTER_CARD, AMEX_CARD, DISCOVER_CARD, NONE
    }

    private static final String PATTERN_VISA = "^4.*";
    // 51-55, or 2221-2720
    private static final String PATTERN_MASTER = "^(5[1-5]|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720).*";
    private static final String PATTERN_AMEX = "^3[47].*";
    private static final String PATTERN_DISCOVER = "^(6011|65).*";

    /**
     * Works on digits only; a prefix too short to decide gives NONE.
     */
    public static CardType selectCardType(String number) {
        if (number == null) {
            return CardType.NONE;
        }
        if (number.matches(PATTERN_VISA)) {
            return CardType.VISA_CARD;
        } else if (number.matches(PATTERN_MASTER)) {
            return CardType.MASTER_CARD;
        } else if (number.matches(PATTERN_AMEX)) {
            return CardType.AMEX_CARD;
        } else if (number.matches(PATTERN_DISCOVER)) {
            return CardType.DISCOVER_CARD;
        }
        return CardType.NONE;
    }

    /**
     * Keeps the digits and groups them with single spaces: 4-6-5 (15 digits) for Amex, 4-4-4-4 (16
     * digits) for every other type. Extra digits are dropped.
     */
    public static String handleCardNumber(String inputCardNumber) {
        String digits = inputCardNumber.replaceAll("[^0-9]", "");
        int[] groups;
        if (selectCardType(digits) == CardType.AMEX_CARD) {
            groups = new int[]{4, 6, 5};
        } else {
            groups = new int[]{4, 4, 4, 4};
        }

        StringBuilder formatted = new StringBuilder();
        int start = 0;
        for (int group : groups) {
            if (start >= digits.length()) {
                break;
            }
            int end = Math.min(start + group, digits.length());
            if (start > 0) {
                formatted.append(' ');
            }
            formatted.append(digits, start, end);
            start = end;
        }
        return formatted.toString();
    }

    /**
     * Joins month and year as "MM/YY". The slash is added only once a year digit exists, so a
     * backspace over it is not undone; the year is cut to two digits.
     */
    public static String handleExpiration(String month, String year) {
        if (year == null || year.length() == 0) {
            return month;
        }
        if (year.length() > 2) {
            year = year.substring(0, 2);
        }
        return month + "/" + year;
    }
}
