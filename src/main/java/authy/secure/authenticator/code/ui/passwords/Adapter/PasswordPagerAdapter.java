/*
 * Supplies a two-page ViewPager2 with fragments: position 0 builds the active-password list and
 * every other position builds the archived list. Item ids are the positions themselves, so the
 * fixed count of two, getItemId and containsItem all agree on ids 0 and 1.
 */
package authy.secure.authenticator.code.ui.passwords.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import authy.secure.authenticator.code.ui.passwords.Fragment.PasswordActiveFragment;
import authy.secure.authenticator.code.ui.passwords.Fragment.PasswordArchiveFragment;

public class PasswordPagerAdapter extends FragmentStateAdapter {

    private static final int CARD_ITEM_SIZE = 2;

    public PasswordPagerAdapter(FragmentActivity fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(int position) {

        Fragment mFragment = null;


        switch (position) {

            case 0:

                mFragment = new PasswordActiveFragment();

                break;


            default:

                mFragment = new PasswordArchiveFragment();

                break;

        }
        return mFragment;
    }


    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter asks this whether a saved fragment still matches a live page; only
        // ids 0 and 1 pass, the same ids getItemId hands out.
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
