/*
 * Callbacks that a CreditCardFragment sends: onEdit with the page's current text, and
 * onActionComplete when the page is done.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.pager;

import androidx.annotation.NonNull;

public interface IActionListener {

    void onEdit(@NonNull CreditCardFragment fragment, @NonNull String cc);

    void onActionComplete(@NonNull CreditCardFragment fragment);
}
