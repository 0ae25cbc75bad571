/*
 * Supplies the two pages of the payments pager: position 0 creates the active-cards fragment and
 * any other position creates the archive fragment. Each page's id equals its position, and
 * containsItem accepts only the ids 0 and 1, so FragmentStateAdapter can match saved fragment
 * state to the right page.
 */
package authy.secure.authenticator.code.ui.payments.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import authy.secure.authenticator.code.ui.payments.Fragments.PaymentActiveFragment;
import authy.secure.authenticator.code.ui.payments.Fragments.PaymentArchiveFragment;

public class PaymentPagerAdapter extends FragmentStateAdapter {
    private static final int CARD_ITEM_SIZE = 2;

    public PaymentPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new PaymentActiveFragment();
        } else {
            return new PaymentArchiveFragment();
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < CARD_ITEM_SIZE;
    }

    @Override
    public int getItemCount() {
        return CARD_ITEM_SIZE;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
