/*
 * Reads and writes app flags in SharedPreferences through two separate stores. The static methods
 * each open the "userPref" file through the application context and hold the first-launch, intro,
 * splash-interstitial, consent and screenshot flags; most save with commit, while the screenshot
 * setter uses apply. An instance instead opens a file named after the app_name string resource,
 * keeps one editor for its whole life and saves every change with apply. The two paths use
 * different files, so a key written through one is not seen through the other.
 */
package authy.secure.authenticator.code;

import android.content.Context;
import android.content.SharedPreferences;

public class EnaableSSPrefs {

    private static final String ALLOW_SCREENSHOT_KEY = "allowScreenshot";
    static final String MyPref = "userPref";
    static final String IS_FIRST_TIME = "IS_FIRST_TIME";
    static final String IS_FIRST_TIME_SPLASH_INTER = "IS_FIRST_TIME_SPLASH_INTER";
    static final String IS_FIRST_TIME_INTRO = "IS_FIRST_TIME_INTRO";
    static final String IS_CONSENT_AVAILABLE = "IS_CONSENT_AVAILABLE";
    /**
     * Obtained once in the constructor and reused by every instance setter; each put is followed
     * by its own apply, so no change is left waiting for a later setter.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences sharedPreferences;

    public static boolean IsFirstSplashInterTime(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, so the flag reads as unset until setFirstSplashInterTime stores true.
        return sharedPreferences.getBoolean(IS_FIRST_TIME_SPLASH_INTER, false);
    }

    public static void setFirstSplashInterTime(Context context, boolean IsFirstTime) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_TIME_SPLASH_INTER, IsFirstTime);
        // commit writes to disk synchronously on the calling thread and returns whether it
        // succeeded; that result is not used here.
        editor.commit();

    }
    public static boolean IsConsentAvailable(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_CONSENT_AVAILABLE, false);
    }

    public static void setConsentAvailable(Context context, boolean consentAvailable) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_CONSENT_AVAILABLE, consentAvailable);
        editor.commit();
    }

    public static boolean IsFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reports a first launch until setFirstTime(false) is
        // stored.
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public static void setFirstTime(Context context, boolean IsFirstTime) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_TIME, IsFirstTime);
        editor.commit();
    }

    public static boolean IsFirstTimeIntro(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Also defaults to true, so the intro counts as unseen until setFirstTimeIntro(false) is
        // stored.
        return sharedPreferences.getBoolean(IS_FIRST_TIME_INTRO, true);
    }

    public static void setFirstTimeIntro(Context context, boolean IsFirstTime) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_TIME_INTRO, IsFirstTime);
        editor.commit();
    }

    public static boolean isScreenshotAllowed(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Screenshots read as disallowed until a value has been stored.
        return sharedPreferences.getBoolean(ALLOW_SCREENSHOT_KEY, false);
    }

    public static void setScreenshotAllowed(Context context, boolean allowed) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ALLOW_SCREENSHOT_KEY, allowed);
        // Unlike the other static setters, this one uses apply, which updates the in-memory value
        // at once and writes to disk in the background.
        editor.apply();
    }

    public EnaableSSPrefs(Context context) {
        // The file name is the app_name resource value, so changing that string points an instance
        // at a different, empty file.
        this.sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }

    // set int
    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    // set string
    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public void setPremium(int premium) {
        editor.putInt("Premium", premium);
        editor.apply();
    }


    // set boolean
    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    // get boolean
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // get int
    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    // get string
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }


    public int getPremium() {
        // Returns 0 when no premium value has been stored.
        return sharedPreferences.getInt("Premium", 0);
    }

    // get boolean
    public boolean isRemoveAd() {
        // Goes through getBoolean with a default of false, so ads count as not removed until
        // setIsRemoveAd(true) is saved.
        return getBoolean("isRemoveAd", false);
    }

    // set boolean
    public void setIsRemoveAd(boolean isRemoveAd) {
        editor.putBoolean("isRemoveAd", isRemoveAd);
        editor.apply();
    }


    public void setCanDownload(boolean canDownload) {
        editor.putBoolean("canDownload", canDownload);
        editor.apply();
    }
}
