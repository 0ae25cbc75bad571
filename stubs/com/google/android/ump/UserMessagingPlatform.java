// Stand-in for Google's User Messaging Platform (com.google.android.ump), which the package
// registry does not serve. With no consent service here, the consent update succeeds with
// "not required" and no form is ever available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Answers every consent call locally, posting to the main looper and ignoring the update's
 * parameters and failure listener, where the library asks Google's consent service; here a form
 * never loads.
 */
public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            private int status = ConsentStatus.UNKNOWN;

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener successListener,
                                                 OnConsentInfoUpdateFailureListener failureListener) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    status = ConsentStatus.NOT_REQUIRED;
                    successListener.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public int getConsentStatus() {
                return status;
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(new FormError("No consent form available.")));
    }
}
