// Part of the stand-in for the Google Mobile Ads SDK (not served); not in the real SDK. Every ad
// load of the stand-in ends here: a no-fill error reaches the load's callback on the main thread,
// after the caller has returned, as a real network answer would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MobileAdsNoFill {

    public interface Failure {
        void onAdFailedToLoad(LoadAdError error);
    }

    private MobileAdsNoFill() {
    }

    public static void post(Failure failure) {
        new Handler(Looper.getMainLooper()).post(() ->
                failure.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
