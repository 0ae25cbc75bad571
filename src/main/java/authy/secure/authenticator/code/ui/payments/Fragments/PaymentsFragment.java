/*
 * Hosts the payments screen: a ViewPager2 showing the active and archive pages from
 * PaymentPagerAdapter, linked to the tab strip by TabLayoutMediator. The view binding is held only
 * from onCreateView until onDestroyView.
 */
package authy.secure.authenticator.code.ui.payments.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.databinding.FragmentPaymentsBinding;
import authy.secure.authenticator.code.ui.payments.Adapters.PaymentPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

public class PaymentsFragment extends Fragment {

    private FragmentPaymentsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());

        // Swiping is turned off, so the user can change pages only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(createCardAdapter());
        // The pager's adapter must already be set when attach() runs, because attach() builds one
        // tab per page. Position 0 gets the active label and any other position gets the archive
        // label.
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
        // Cleared so that the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    private PaymentPagerAdapter createCardAdapter() {
        // The host activity owns the lifecycle of the page fragments.
        return new PaymentPagerAdapter(getActivity());
    }

}
