/*
 * Runs the launch screen: it stores the ad switch and ad unit ids, sets up the notification
 * channel, logs the FCM token, and starts two Play Billing queries that refresh the stored
 * purchase flags. About 100 ms after creation it routes on. Paying users, offline users and users
 * with ads switched off go straight to startMainActivity; the rest wait for a splash interstitial,
 * unless the stored IAB consent string is all zeros. The ad's dismissal, a show failure, a load
 * failure or an 8 s fallback then calls startMainActivity. That method builds the shared AdsClass
 * and opens onboarding, the language screen or the main screen.
 */
package authy.secure.authenticator.code;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import authy.secure.authenticator.code.AdmobAds.AdsClass;
import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.AdmobAds.AdsIdData;
import authy.secure.authenticator.code.MitUtils.ConnectivityReceiver;
import authy.secure.authenticator.code.MitUtils.LanguageScreen;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.databinding.ActivitySplashBinding;
import authy.secure.authenticator.code.onBoarding.OnBoardingOne;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";

    /**
     * Set in startMainActivity and static, so later screens can reach the same AdsClass and its
     * preloaded interstitial after the splash has finished.
     */
    public static AdsClass admobAdsClass;
    public static final String IS_ONBOARDING_SHOWED = "isOnBoardingShown";
    public static final String IS_LANGUAGE_CHANGE_SHOWN = "isLangChangeShown";

    public static boolean AdsClose;
    AdsDetailSaved AdsIdSaved;
    AdsIdData adsIdData;

    String interId;
    String bannerId;
    String openAdId;

    String splashInterAdId;
    int isAdsShowType;

    BillingClient billingClient;
    private ActivitySplashBinding binding;

    private InterstitialAd mInterstitialAd;

    /**
     * Set to true on load success or failure. The 8 s fallback routes only while it is still
     * false, so startMainActivity runs once per path.
     */
    private boolean isAdLoaded = false;

    /**
     * Carries the routing delay, the progress ticks and the fallback, all on the main thread;
     * onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int progress = 0;
    private Runnable progressRunnable;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Ad setup runs before the billing checks. If the queries have not answered within the 100 ms
     * routing delay, routing reads purchase flags stored by an earlier launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivitySplashBinding.inflate(getLayoutInflater())).getRoot());

        // Log Firebase event
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        AdsIdSaved = new AdsDetailSaved(getApplicationContext());
        adsIdData = new AdsIdData(getApplicationContext());

        Log.e("============", "countryName: " + getResources().getConfiguration().locale.getDisplayCountry());

        // Setup ads
        setupAdsEnvironment();

        // Notification channel setup
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every launch is allowed.
        NotificationChannel channel = new NotificationChannel(
                "default_notification_channel_id",
                "default_notification_channel_name",
                NotificationManager.IMPORTANCE_HIGH
        );
        nm.createNotificationChannel(channel);

        // App set ID information
        AppSetIdClient client = AppSet.getClient(getApplicationContext());
        Task<AppSetIdInfo> appSetIdInfoTask = client.getAppSetIdInfo();

        appSetIdInfoTask.addOnSuccessListener(new OnSuccessListener<AppSetIdInfo>() {
            @Override
            public void onSuccess(AppSetIdInfo appSetIdInfo) {
                int scope = appSetIdInfo.getScope();
                String id = appSetIdInfo.getId();
            }
        });

        // FCM token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String token = task.getResult();
                Log.d(TAG, "onComplete: Firebase token = " + token);
            }
        });

        checkInApp();
        checkSubscription();
    }

    private void setupAdsEnvironment() {
        // Initialization runs on a separate thread that routing does not wait for; AdsClass
        // initializes the SDK again when it is built.
        new Thread(() -> MobileAds.initialize(SplashActivity.this, initializationStatus -> {})).start();

        // Must run before nextActivity, because the routing step checks isAdShow, which reads the
        // switch saved here.
        offlineSavedAdsData();
        nextActivity(114);
    }

    public void offlineSavedAdsData() {
        // Saving 1 on every launch turns the ad switch on each time, so isAdShow returns true from
        // here on.
        AdsIdSaved.savedIntSharedPreferences(AdsConstant.IsAdShow, 1);

        // Get data from AdsIdData class
        AdsIdSaved.savedStringSharedPreferences(AdsConstant.AdsAppOpenId, adsIdData.getAppOpenAdId());
        AdsIdSaved.savedStringSharedPreferences(AdsConstant.AdsBannerID1, adsIdData.getBannerAdId1());
        AdsIdSaved.savedStringSharedPreferences(AdsConstant.AdsInterstitialAd1, adsIdData.getInterstitialAdId1());
        AdsIdSaved.savedStringSharedPreferences(AdsConstant.AdsSplashInterstitialAd1, adsIdData.getSplashInterstitialAdId1());
    }

    public void nextActivity(int i) {
        // Runs 100 ms later on the main thread. An ad is tried only when the device is online, the
        // switch is on and neither purchase flag is set; every other case goes straight on.
        handler.postDelayed(() -> {
            if (ConnectivityReceiver.isConnected() && AdsConstant.isAdShow(getApplicationContext())) {
                if (AdsConstant.isSubScribe() || AdsConstant.isLifeTimePurchase()) {
                    startMainActivity();
                } else {
                    if (ConnectivityReceiver.isConnected()) {
                        loadSplashInterAd();
                    } else {
                        startMainActivity();
                    }
                }
            } else {
                startMainActivity();
            }
        }, 100);
    }

    /**
     * The AdsClass is built first, so its interstitial preload starts before the next screen
     * opens.
     */
    public void startMainActivity() {
        admobAdsClass = new AdsClass(SplashActivity.this);

        // Onboarding comes first, then the language screen; the main screen opens only when both
        // flags are true.
        if (!AdsIdSaved.getBooleanSharedPreferences(IS_ONBOARDING_SHOWED)) {
            startActivity(new Intent(this, OnBoardingOne.class));
        } else {
            if (!AdsIdSaved.getBooleanSharedPreferences(IS_LANGUAGE_CHANGE_SHOWN)) {
                startActivity(new Intent(this, LanguageScreen.class).putExtra("IS_FROM_SPLASH", true));
            } else {
                startActivity(new Intent(this, MainActivity.class));
                if (!AdsConstant.isSubScribe() && !AdsConstant.isLifeTimePurchase()) {
                    // Started after MainActivity, so the billing screen sits on top of it, and
                    // going back from it leads to the main screen.
                    startActivity(new Intent(this, BillingProcessActivity.class));
                }
            }
        }
        // Removes the splash from the back stack; this also makes isFinishing true, which the late
        // ad callback checks.
        finish();
    }

    /**
     * The consent string is read on a new thread; all view changes and the ad request go back
     * through mainHandler.
     */
    private void loadSplashInterAd() {
        // Check consent off the main thread
        new Thread(() -> {
            // Check consent in background
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The first read of a preferences file can hit disk, hence the background thread. A
            // string of zeros only (one per purpose) counts as refusal. A missing key (read as
            // "null") and any string with a 1 in it count as consent.
            boolean consentGiven = !prefs.getString("IABTCF_PurposeConsents", "null").matches("0+");

            // Switch to main thread only for UI operations
            mainHandler.post(() -> {
                // On refusal, no ad is requested and the app goes straight on.
                if (consentGiven) {
                    // Show progress UI
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(0);

                    // Reset state
                    isAdLoaded = false;
                    // The bar fills over about the same time as the fallback: 101 steps, from 0 to
                    // 100, at 80 ms each take 8080 ms.
                    startProgressAnimation();

                    // Request the splash interstitial
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(this, adsIdData.getSplashInterstitialAdId1(), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // Too late: the 8 s fallback has already routed on and
                                    // finished the splash, so the ad is not shown.
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // Ends the wait, so the 8 s fallback does nothing. Routing
                                    // then waits for the ad to be closed or to fail to show.
                                    isAdLoaded = true;
                                    SplashActivity.this.runOnUiThread(() -> stopProgressAnimation());

                                    mInterstitialAd = interstitialAd;
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            runOnUiThread(() -> startMainActivity());
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            runOnUiThread(() -> startMainActivity());
                                        }
                                    });
                                    mInterstitialAd.show(SplashActivity.this);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    runOnUiThread(() -> {
                                        // Set even on failure, so the fallback does not call
                                        // startMainActivity a second time.
                                        isAdLoaded = true;
                                        stopProgressAnimation();
                                        startMainActivity();
                                    });
                                }
                            });

                    // Fall back to the next screen if no ad arrives within 8 seconds
                    handler.postDelayed(() -> {
                        // Routes on only when neither load callback has run by then.
                        if (!isAdLoaded) {
                            SplashActivity.this.runOnUiThread(() -> {
                                stopProgressAnimation();
                                startMainActivity();
                            });
                        }
                    }, 8000);
                } else {
                    startMainActivity();
                }
            });

        }).start();
    }

    /**
     * Posts itself every 80 ms until progress passes 100, then stops by not posting again;
     * stopProgressAnimation removes a pending tick earlier.
     */
    private void startProgressAnimation() {
        progress = 0;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (progress <= 100) {
                    binding.progress.setProgress(progress);
                    progress++;
                    handler.postDelayed(this, 80);
                }
            }
        };
        handler.post(progressRunnable);
    }

    private void stopProgressAnimation() {
        // Removes only the progress tick; the fallback and the routing callbacks on the same
        // handler stay queued.
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * Queries active subscriptions and rewrites IS_SUBSCRIBE and the yearly restore flag. Suppose
     * the first purchase is the yearly product and the restore flag is unset: IS_SUBSCRIBE is
     * written false and the restore flag is set. On the next launch that finds it, IS_SUBSCRIBE
     * becomes true. With no purchases both flags are cleared, and a failed setup or query leaves
     * both untouched.
     */
    void checkSubscription() {
        final BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                }).build(); // Initialize the final instance

        // checkInApp also writes this field, and checkSubscription runs second, so the field ends
        // up holding this client. Each callback therefore uses its own final local.
        this.billingClient = finalBillingClient; // Assign the final instance to the outer class field

        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();

                finalBillingClient.queryPurchasesAsync(queryPurchasesParams,
                        (billingResult1, list) -> {
                            if (billingResult1.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            } else {
                                if (!list.isEmpty()) {
                                    Purchase purchase = list.get(0);
                                    // Only the first purchase and its first product are compared;
                                    // any other product leaves both flags unchanged.
                                    if (purchase.getProducts().get(0).equals(getString(R.string.YEARLY_PURCHASE_ID))) {

                                        boolean isRestorePurchase = SpUtil.getInstance().getBoolean(AdsConstant.Yearly_Restore_Purchase);

                                        if (!isRestorePurchase) {
                                            SpUtil.getInstance().putBoolean(AdsConstant.IS_SUBSCRIBE, false);
                                            SpUtil.getInstance().putBoolean(AdsConstant.Yearly_Restore_Purchase, true);
                                        } else {
                                            SpUtil.getInstance().putBoolean(AdsConstant.IS_SUBSCRIBE, true);
                                            SpUtil.getInstance().putBoolean(AdsConstant.Yearly_Restore_Purchase, true);
                                        }
                                    }
                                } else {
                                    SpUtil.getInstance().putBoolean(AdsConstant.IS_SUBSCRIBE, false);
                                    SpUtil.getInstance().putBoolean(AdsConstant.Yearly_Restore_Purchase, false);
                                }
                            }
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Follows the same flow as checkSubscription for one-time products, writing
     * IS_LIFE_TIME_PURCHASED and its restore flag. Any purchase counts, since no product id is
     * checked.
     */
    void checkInApp() {
        final BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                }).build();

        this.billingClient = finalBillingClient;

        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

                finalBillingClient.queryPurchasesAsync(queryPurchasesParams,
                        (billingResult1, list) -> {
                            if (billingResult1.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            } else {
                                // With a purchase present, the first launch finds the restore flag
                                // false and writes lifetime false and restore true; the next
                                // launch then writes lifetime true.
                                if (!list.isEmpty()) {
                                    boolean isRestorePurchase = SpUtil.getInstance().getBoolean(AdsConstant.Life_Time_Restore_Purchase);
                                    if (!isRestorePurchase) {
                                        SpUtil.getInstance().putBoolean(AdsConstant.IS_LIFE_TIME_PURCHASED, false);
                                        SpUtil.getInstance().putBoolean(AdsConstant.Life_Time_Restore_Purchase, true);
                                    } else {
                                        SpUtil.getInstance().putBoolean(AdsConstant.IS_LIFE_TIME_PURCHASED, true);
                                        SpUtil.getInstance().putBoolean(AdsConstant.Life_Time_Restore_Purchase, true);
                                    }
                                } else {
                                    SpUtil.getInstance().putBoolean(AdsConstant.IS_LIFE_TIME_PURCHASED, false);
                                    SpUtil.getInstance().putBoolean(AdsConstant.Life_Time_Restore_Purchase, false);
                                }
                            }
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the routing step or the 8 s fallback has run cancels them.
        handler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
    }

}
