/*
 * Shows a help screen with a banner ad, logs a screen event named after the class, and closes when
 * the back card is tapped.
 */
package authy.secure.authenticator.code.ui.authenticator.Activity;

import android.os.Bundle;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.SplashActivity;

public class HowToGenerateTokenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(authy.secure.authenticator.code.R.layout.activity_how_to_generate_token);

        // A banner that fails to load is caught and printed, so the help screen still opens
        // without the ad.
        try {
            SplashActivity.admobAdsClass.loadBanner(
                    this,
                    findViewById(authy.secure.authenticator.code.R.id.ad_frame_layout)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());

        // The back card goes through onBackPressed, so the hardware back key and the card both end
        // in finish().
        findViewById(authy.secure.authenticator.code.R.id.card_back).setOnClickListener(view -> HowToGenerateTokenActivity.this.onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
