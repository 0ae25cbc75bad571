/*
 * Shows a three-page swipeable introduction, then hands off to the language screen. initView fills
 * boardingRootList and sets up the pager, adapter, zoom transformer and tab strip. initListener
 * then ties the button label to the selected page. The label decides whether a tap moves to the
 * next page or ends onboarding.
 */
package authy.secure.authenticator.code.onBoarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.MitUtils.LanguageScreen;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.databinding.ActivityOnBoardingBinding;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends BaseActivity {
    private static final String TAG = "OnBoardingActivity";
    private ActivityOnBoardingBinding binding;
    /**
     * Page content in display order. The adapter reads this same list, and the page callback uses
     * its size to find the last page, so initView fills it before initListener registers anything.
     */
    List<OnBoardingRoot> boardingRootList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListener();
    }


    private void initListener() {

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With three pages, only position 2 (size - 1) shows continue1. Positions 0 and 1
                // show next, so swiping back from the last page restores next.
                binding.continueBtn.setText(position == boardingRootList.size() - 1 ? getString(R.string.continue1) : getString(R.string.next));
            }
        });
        binding.continueBtn.setOnClickListener(view -> {
            // The label acts as the state: any text other than the next string (continue1 on the
            // last page) finishes onboarding instead of advancing.
            if (binding.continueBtn.getText().toString().trim().equals(getString(R.string.next))) {
                binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
            } else {
                AdsDetailSaved adsDetailSaved = new AdsDetailSaved(this);
                // The flag is written to shared preferences before the language screen starts, and
                // finish() removes this activity from the back stack.
                adsDetailSaved.savedBooleanSharedPreferences(SplashActivity.IS_ONBOARDING_SHOWED, true);
                startActivity(new Intent(this, LanguageScreen.class).putExtra("IS_FROM_SPLASH", true));
                finish();
            }
        });


    }

    private void initView() {
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        boardingRootList.add(new OnBoardingRoot(R.drawable.o1, getString(R.string.task), getString(R.string.say_goodbye_to_messy_to_do_lists_create_task_instead)));
        boardingRootList.add(new OnBoardingRoot(R.drawable.o2, getString(R.string.reminder), getString(R.string.be_notified_reminded_no_need_to_waste_time_remembering_work)));
        boardingRootList.add(new OnBoardingRoot(R.drawable.o3, getString(R.string.meeting), getString(R.string.from_brainstorming_sessions_to_client_calls_set_meetings_for_it_all)));

        OnBoardingViewPagerAdapter onBoardingViewPagerAdapter = new OnBoardingViewPagerAdapter(boardingRootList);
        binding.viewPager2.setAdapter(onBoardingViewPagerAdapter);
        binding.viewPager2.setPageTransformer(new ZoomOutPageTransformer());
        // The mediator makes one tab per adapter item and keeps the selected tab and the page in
        // sync; the empty configure callback leaves the tabs without text or icons.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
        }).attach();

    }


}
