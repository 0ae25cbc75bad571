/*
 * Middle onboarding screen that only forwards to OnBoardingRatingActivity when its continue button
 * is tapped.
 */
package authy.secure.authenticator.code.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

public class OnBoardingTwo extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_on_boarding_two );
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        findViewById(R.id.continue_b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP reuses an existing rating screen in the task by clearing what sits
                // above it, and finish() removes this screen from the back stack.
                startActivity( new Intent( OnBoardingTwo.this, OnBoardingRatingActivity.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
                finish();
            }
        });
    }
}
