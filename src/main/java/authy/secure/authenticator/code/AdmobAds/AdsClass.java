/*
 * Loads and shows AdMob interstitial, adaptive banner and medium-rectangle banner ads for an
 * activity. Each load is skipped when the user has a subscription or a lifetime purchase, or when
 * the stored ad switch is off. The constructor initializes the SDK and preloads one interstitial.
 * Show_Inter shows that preloaded ad once, clears it and requests the next, so an instance holds
 * at most one interstitial at a time. Navigation_Count limits Show_Inter to every second call
 * through a static counter shared by all instances. The banner methods create a fresh AdView, add
 * it to the caller's container and request an ad, and the results are only logged.
 */
package authy.secure.authenticator.code.AdmobAds;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsClass {
    private static final String TAG = "AdsClass";

    Activity context;
    ConnectivityManager connectivityManager;
    /**
     * Static, so the count carries across every AdsClass instance; it starts at 1 and
     * Navigation_Count cycles it between 1 and 2.
     */
    public static int Counting_Normal = 1;
    /**
     * Set to 1 after the last interstitial load failed and to 0 after a success; Show_Inter shows
     * nothing while it is 1, until a later load succeeds.
     */
    public static int Inter_Failed_Normal = 0;


    /**
     * Holds the preloaded interstitial; the load callback sets it and each show clears it, so one
     * ad is never shown twice.
     */
    public InterstitialAd InterstialAd_Normal;
    public AdView adView1;

    public AdView RectAdView1;


    AdsIdData adsIdData;

    /**
     * Building an instance starts an interstitial load right away, so creating one early gives the
     * ad time to arrive before the first Show_Inter.
     */
    public AdsClass(Activity context) {
        this.context = context;
        MobileAds.initialize(this.context, initializationStatus -> {
        });

        adsIdData = new AdsIdData(this.context);
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Load_Inter(this.context);

    }

    /**
     * The load is asynchronous and its result arrives in the callback, so a Show_Inter made before
     * then finds the field null and shows nothing. Exceptions thrown while starting the request
     * are swallowed.
     */
    public void Load_Inter(Activity activity) {
        if (AdsConstant.isSubScribe()) {
            return;
        }
        if (AdsConstant.isLifeTimePurchase()) {
            return;
        }
        if (!AdsConstant.isAdShow(activity)) {
            return;
        }
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, adsIdData.getInterstitialAdId1(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Resetting to 0 lets showing resume after an earlier failure.
                    Inter_Failed_Normal = 0;
                    InterstialAd_Normal = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    InterstialAd_Normal = null;
                    Inter_Failed_Normal = 1;
                }
            });
        } catch (Exception e) {
        }
    }

    public void Show_Inter(Activity activity) {
        Log.e("============", "Show_Inter: ");
        if (AdsConstant.isSubScribe()) {
            return;
        }
        if (AdsConstant.isLifeTimePurchase()) {
            return;
        }
        if (!AdsConstant.isAdShow(activity)) {
            return;
        }
        // Offline, nothing is shown and no reload is requested.
        if (isNetworkConnected(activity)) {
            if (Inter_Failed_Normal == 0 && InterstialAd_Normal != null) {
                InterstialAd_Normal.show(activity);
                // Cleared before the reload, so the ad already shown is not shown again if the new
                // load fails.
                InterstialAd_Normal = null;
            }
            Load_Inter(activity);
        }
    }

    /**
     * Unlike Show_Inter, this skips the purchase and ad-switch checks and requests no replacement,
     * so the next show needs another Load_Inter first.
     */
    public void Show_Inter_No_Load(Activity activity) {
        if (isNetworkConnected(activity)) {
            if (Inter_Failed_Normal == 0 && InterstialAd_Normal != null) {
                InterstialAd_Normal.show(activity);
                InterstialAd_Normal = null;
            }

        }
    }

    /**
     * Shows on every second connected call: with the counter at 1, the first call raises it to 2,
     * and the second call shows the ad and resets it to 1. Offline calls leave the counter
     * untouched.
     */
    public void Navigation_Count(Activity activity) {
        if (isNetworkConnected(activity)) {
            if (2 == Counting_Normal) {
                Show_Inter(activity);
                Counting_Normal = 1;
            } else {
                Counting_Normal++;
            }
        }
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public void loadBanner(Activity context, FrameLayout adContainerView) {
        if (AdsConstant.isSubScribe()) {
            return;
        }
        if (AdsConstant.isLifeTimePurchase()) {
            return;
        }
        if (!AdsConstant.isAdShow(context)) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(adsIdData.getBannerAdId1());
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.e(TAG, "loadBanner: " + adView.getAdUnitId());
        // The size has to be set before loadAd, and the adaptive size depends on the container
        // width worked out in getAdSize.
        adView.setAdSize(getAdSize(context, adContainerView));
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(TAG, "onAdFailedToLoad: loadAdError" + loadAdError);
            }
        });
    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner. Before
     * layout the container width is 0, so the full screen width is used instead; for example, 1080
     * px at density 2.75 gives 392 dp after truncation.
     */
    private AdSize getAdSize(Activity context, FrameLayout adContainerView) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }


    public void loadRectBanner(Activity context, FrameLayout adContainerView) {
        if (AdsConstant.isSubScribe()) {
            return;
        }
        if (AdsConstant.isLifeTimePurchase()) {
            return;
        }
        if (!AdsConstant.isAdShow(context)) {
            return;
        }
        // Stored in a public field, so each call replaces the reference left by the previous call.
        RectAdView1 = new AdView(context);
        RectAdView1.setAdUnitId(adsIdData.getRectBannerAdId1());
        adContainerView.addView(RectAdView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.e("TAG", "loadRectBanner1: " + RectAdView1.getAdUnitId());
        RectAdView1.setAdSize(AdSize.MEDIUM_RECTANGLE);
        RectAdView1.loadAd(adRequest);
        RectAdView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG===", "loadRectBanner1 onAdToLoad: =====");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", "loadRectBanner1 onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
