/*
 * Shows the first onboarding screen and, alongside it, runs the User Messaging Platform consent
 * flow. onCreate wires the continue button to OnBoardingTwo, then requests a consent info update;
 * only a successful update with a form available leads to loadForm. loadForm shows the form while
 * the status is REQUIRED and calls itself after each dismissal. In this file the Mobile Ads SDK is
 * initialized only when a dismissal leaves the status OBTAINED. The continue button does not wait
 * for any of this.
 */
package authy.secure.authenticator.code.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class OnBoardingOne extends BaseActivity {
    private TextView continue_;
    private ImageView background_image;
    /**
     * Assigned once in onCreate and read by every later callback to check the current status, so
     * loadForm depends on onCreate having set it.
     */
    private ConsentInformation consentInformation;
    /**
     * Holds the most recently loaded form; each successful load replaces it.
     */
    private ConsentForm consentForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_one);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        findView();
        continue_.setOnClickListener(v -> {
            Intent intent = new Intent(OnBoardingOne.this, OnBoardingTwo.class);
            // If an OnBoardingTwo is already in the task, CLEAR_TOP clears the activities above it
            // rather than adding another copy. finish() then drops this screen from the back
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });

        // Initialize the ConsentRequestParameters builder
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Initialize the ConsentInformation instance
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Request consent info update
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    // Runs after the library has refreshed the stored status. When no form is
                    // available, nothing more happens and no ads initialization is reached from
                    // here.
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Check if a consent form is available
                        if (consentInformation.isConsentFormAvailable()) {
                            Log.e("============", "onConsentInfoUpdateSuccess: ");
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    // The error is only logged; no form is shown and the continue button still
                    // works.
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle failure to update consent info
                        Log.e("=============", "onConsentInfoUpdateFailure: " + formError.getMessage());
                    }
                }
        );
    }

    private void findView() {
        continue_ = findViewById(R.id.continue_o);
        background_image = findViewById(R.id.background_image);
    }

    /**
     * Each successful load shows the form only while the status is REQUIRED. A load that finds any
     * other status, such as OBTAINED or NOT_REQUIRED, ends the cycle without showing anything.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        consentForm = form;
                        // Check if consent is required
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(OnBoardingOne.this, new ConsentForm.OnConsentFormDismissedListener() {
                                // The user's choice is known only once the form closes, so the
                                // status is read again here. Whatever the outcome, the form is
                                // then reloaded: it appears again if the status is still REQUIRED,
                                // and otherwise the loop stops.
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // Handle the result of the consent form
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.e("============", "onConsent: ");
                                        // Consent obtained, initialize the Google Mobile Ads SDK
                                        MobileAds.initialize(OnBoardingOne.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                            // The completion callback is empty, so nothing in this
                                            // file waits on SDK initialization.
                                            @Override
                                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                                // SDK initialization complete
                                            }
                                        });
                                    }
                                    // Load the form again
                                    loadForm();
                                }
                            });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Form load failures are ignored
                    }
                }
        );
    }
}
