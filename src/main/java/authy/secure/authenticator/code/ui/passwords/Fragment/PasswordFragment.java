package authy.secure.authenticator.code.ui.passwords.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import authy.secure.authenticator.code.databinding.FragmentPasswordBinding;
import authy.secure.authenticator.code.ui.passwords.Adapter.PasswordPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The Password tab: hosts the Active and Archive password pages over a ViewPager2.
 */
public class PasswordFragment extends Fragment {

    private FragmentPasswordBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPasswordBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        // Swiping between pages is off, so drags reach the rows' swipe menus; tabs change pages.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new PasswordPagerAdapter(getActivity()));
        // Labels follow PasswordPagerAdapter: position 0 is Active and position 1 is Archive.
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText("Active ");
            } else {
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
}
