/*
 * Hosts the notes screen: a ViewPager2 with two pages from NotesPagerAdapter, linked to a tab
 * strip by TabLayoutMediator. The binding is created in onCreateView and set to null in
 * onDestroyView, so it does not keep the old views after they are destroyed.
 */
package authy.secure.authenticator.code.ui.Notes.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import authy.secure.authenticator.code.databinding.FragmentNotesBinding;
import authy.secure.authenticator.code.ui.Notes.Adapter.NotesPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

public class NotesMainFragment extends Fragment {


private FragmentNotesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotesBinding.inflate(inflater,container,false);
        RelativeLayout root = binding.getRoot();


        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(createCardAdapter());
        // Tab labels follow the adapter's positions, with 0 as active and anything else as
        // archive; attach must come after setAdapter, because the mediator throws if the pager has
        // no adapter yet.
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> {
            if (position==0){
                tab.setText("Active ");
            }else {
                tab.setText("Archive");
            }

        }).attach();


        return root;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private NotesPagerAdapter createCardAdapter() {
        // Passing the activity ties the page fragments to the activity's FragmentManager and
        // lifecycle rather than to this fragment's.
        return new NotesPagerAdapter(getActivity());
    }
}
