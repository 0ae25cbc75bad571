package authy.secure.authenticator.code;

import android.app.Application;
import android.os.Bundle;

import authy.secure.authenticator.code.MitUtils.SpUtil;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.squareup.picasso.Picasso;
import com.squareup.otto.Bus;

/**
 * The application: holds the event bus, logs screen and click events to Firebase Analytics, and
 * does the set-up every screen relies on (preferences, Dexter, the app-open ad manager).
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    /**
     * Every post and register happens on the main thread, which the default Bus enforces.
     */
    private static Bus bus;
    /**
     * Read by AppOpenManager before it requests an app-open ad; 0 turns app-open ads off.
     */
    public int isOpenAd = 1;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        bus = new Bus();
        // Must be ready before any activity, since BaseActivity reads the language first thing.
        SpUtil.init(this);
        // Dexter 2.x needs its context before MainActivity asks for the camera.
        Dexter.initialize(this);
        // SplashActivity needs the default FirebaseApp and the token lists need Picasso.get().
        // Both libraries' manifest providers normally prepare them before this method (and then
        // initializeApp returns that app); a host that starts no providers first (Robolectric)
        // gets them here.
        FirebaseApp.initializeApp(this);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // An earlier application object of this process set it (one per test under Robolectric).
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Nothing else creates it; it registers itself for the activity and process callbacks.
        new AppOpenManager(this);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Bus getBus() {
        return bus;
    }

    /**
     * Logs a screen view, e.g. "SplashActivity".
     */
    public void LogFirebaseEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs a tap: the click id (e.g. "Click_0"), the screen it came from, and what was tapped.
     */
    public void clickLogFirebaseEvent(String clickId, String screenName, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, clickId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
