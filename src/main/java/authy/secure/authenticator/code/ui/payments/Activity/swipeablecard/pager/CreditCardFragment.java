/*
 * Base class for the card-entry pager pages. Each subclass watches text and takes focus, and it
 * reports edits and completion to at most one IActionListener, passing itself so the listener can
 * tell the pages apart. Subclasses must supply afterTextChanged and focus(), since the other two
 * TextWatcher callbacks do nothing here.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.pager;

import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class CreditCardFragment extends Fragment implements TextWatcher, IFocus {
    /**
     * Set by setActionListener and may be null; while it is null, onEdit and onComplete do
     * nothing.
     */
    protected IActionListener mActionListener;

    public void setActionListener(@Nullable IActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void onEdit(@NonNull String text) {
        if (mActionListener != null) {
            mActionListener.onEdit(this, text);
        }
    }

    public void onComplete() {
        if (mActionListener != null) {
            mActionListener.onActionComplete(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NOP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // NOP
    }
}
