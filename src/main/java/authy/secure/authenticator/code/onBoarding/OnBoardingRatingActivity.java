/*
 * Last onboarding screen: its continue button marks onboarding as shown and opens the language
 * screen.
 */
package authy.secure.authenticator.code.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.MitUtils.LanguageScreen;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

public class OnBoardingRatingActivity extends BaseActivity {
    private TextView continue_rating;
    AdsDetailSaved adsDetailSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_rating);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        adsDetailSaved = new AdsDetailSaved(this);
        continue_rating = findViewById(R.id.continue_b);
        continue_rating.setOnClickListener(view -> {
            // The IS_ONBOARDING_SHOWED flag and the IS_FROM_SPLASH extra match the last-page path
            // of OnBoardingActivity. finish() keeps back navigation from returning here.
            adsDetailSaved.savedBooleanSharedPreferences(SplashActivity.IS_ONBOARDING_SHOWED, true);
            startActivity(new Intent(this, LanguageScreen.class).putExtra("IS_FROM_SPLASH", true));
            finish();
        });

    }
}
