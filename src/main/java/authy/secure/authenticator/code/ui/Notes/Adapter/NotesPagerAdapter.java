/*
 * Supplies the two pages of the notes pager: position 0 gets the active list and every other
 * position gets the archive list. Item ids equal positions, and containsItem accepts only ids 0
 * and 1, so ViewPager2 can match restored fragments to their pages.
 */
package authy.secure.authenticator.code.ui.Notes.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import authy.secure.authenticator.code.ui.Notes.Fragment.NotesActiveFragment;
import authy.secure.authenticator.code.ui.Notes.Fragment.NotesArchiveFragment;

public class NotesPagerAdapter extends FragmentStateAdapter {
    private static final int CARD_ITEM_SIZE = 2;



    public NotesPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @Override
    public Fragment createFragment(int position) {
        if (position==0){
            // init returns a separate new fragment with empty arguments, so the instance created
            // here is only used to call it.
            return new NotesActiveFragment().init();
        }else {
            return new NotesArchiveFragment().init();
        }

    }



    @Override
    public boolean containsItem(long itemId) {
        // Kept in step with getItemId and getItemCount: any id outside 0 to 1 is reported as
        // unknown.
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
