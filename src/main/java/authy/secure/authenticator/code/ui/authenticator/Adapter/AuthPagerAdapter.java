/*
 * Supplies the two pages of a ViewPager2. Page 0 is the active token list and page 1 is the
 * archive list. Item ids equal positions, so containsItem accepts only ids 0 and 1, and
 * FragmentStateAdapter can match saved fragment state to those pages.
 */
package authy.secure.authenticator.code.ui.authenticator.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import authy.secure.authenticator.code.ui.authenticator.Fragment.ActiveTokenFragment;
import authy.secure.authenticator.code.ui.authenticator.Fragment.ArchiveTokenFragment;

public class AuthPagerAdapter extends FragmentStateAdapter {
    private static final int CARD_ITEM_SIZE = 2;

    public AuthPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the archive page.
        if (position == 0) {
            return new ActiveTokenFragment();
        } else {
            return new ArchiveTokenFragment();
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
