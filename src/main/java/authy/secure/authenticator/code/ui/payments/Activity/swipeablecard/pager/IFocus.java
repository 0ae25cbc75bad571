/*
 * Declares focus(), which every CreditCardFragment must implement.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.pager;

public interface IFocus {

    void focus();
}
