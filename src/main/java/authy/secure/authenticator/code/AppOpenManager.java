/*
 * Shows a full-screen app-open ad whenever the whole process comes back to the foreground, unless
 * the user has a subscription or a lifetime purchase. The constructor registers the object twice.
 * Per-activity callbacks keep currentActivity pointing at the latest started or resumed activity,
 * and process lifecycle events drive onStart. showAdIfAvailable shows a cached ad that is less
 * than four hours old; otherwise it calls fetchAd, which loads a new ad after a 500 ms delay.
 * Dismissing a shown ad clears the cache and fetches again, so each display is followed by a
 * reload.
 */
package authy.secure.authenticator.code;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.AdmobAds.AdsIdData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  private static final String LOG_TAG = "AppOpenManager";
  /**
   * Cached ad. Only the load callback sets it and dismissal clears it, so non-null means an ad has
   * been loaded and not yet used.
   */
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final MainApplication myApplication;
  /**
   * The activity the ad is shown over: the most recently started or resumed one, or null after a
   * destruction.
   */
  private Activity currentActivity;
  AdsIdData adsIdData;

  /**
   * Static, so it is shared by every instance. It is true from the moment the ad appears until it
   * is dismissed, which stops a second show from starting.
   */
  private static boolean isShowingAd = false;
  /**
   * Epoch milliseconds of the last successful load, compared with the clock for the four-hour
   * freshness rule.
   */
  private long loadTime = 0;

  public AppOpenManager(MainApplication myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    adsIdData = new AdsIdData(myApplication.getApplicationContext());
  }

  /**
   * ON_START comes from ProcessLifecycleOwner, so it fires when the app as a whole returns to the
   * foreground, not on each switch between activities.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if (AdsConstant.isSubScribe()){
      return;
    }
    if (AdsConstant.isLifeTimePurchase()){
      return;
    }
    showAdIfAvailable();
    Log.d(LOG_TAG, "onStart");
  }

  public void fetchAd() {
    // An ad that is still fresh is kept rather than replaced.
    if (isAdAvailable()) {
      return;
    }
    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull AppOpenAd ad) {
            appOpenAd = ad;
            loadTime = (new Date()).getTime();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };
    // A Handler built without a Looper binds to the calling thread's looper, so fetchAd must be
    // called on a thread that has one, such as the main thread.
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                // Evaluated when the delayed task runs, 500 ms after the call, not when fetchAd
                // was called; an isOpenAd value of 0 stops the load.
                if (myApplication.isOpenAd != 0
                        && (!AdsConstant.isSubScribe() || AdsConstant.isLifeTimePurchase())) {
                  AdRequest request = getAdRequest();
                  AppOpenAd.load(
                          myApplication,adsIdData.getAppOpenAdId(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }
              }
            },
            500);
  }

  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  public boolean isAdAvailable() {
    // Example: an ad loaded 3.5 hours ago is available, while one loaded 4 hours or more ago is
    // not, and the next show attempt fetches a replacement.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    currentActivity = null;
  }

  public void showAdIfAvailable() {
    // A missing or stale ad, or one already on screen, leads to fetchAd instead; fetchAd itself
    // returns early while a fresh ad is cached.
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // The cache must be cleared before fetchAd, which returns early while isAdAvailable
              // is true; otherwise the used ad would block a new load.
              appOpenAd = null;
              isShowingAd = false;

              fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {}

            @Override
            public void onAdShowedFullScreenContent() {
              isShowingAd = true;
            }
          };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      Log.d(LOG_TAG, "Can not show ad.");
      fetchAd();
    }
  }

  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    // Worked example: numHours 4 gives a limit of 3,600,000 × 4 = 14,400,000 ms, and any
    // difference below that returns true.
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {}

  @Override
  public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

  @Override
  public void onActivityStopped(@NonNull Activity activity) {}
}
