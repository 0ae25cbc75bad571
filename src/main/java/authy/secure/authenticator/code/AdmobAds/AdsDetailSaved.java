/*
 * Wraps the app-private MyPrefs preferences file with typed save and read helpers; each write goes
 * through its own editor.
 */
package authy.secure.authenticator.code.AdmobAds;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AdsDetailSaved {
    Context context;
    public static String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    public AdsDetailSaved(Context context) {
        this.context = context;
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Every read and write below uses this MyPrefs file, opened in private mode.
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

    }


    public void savedStringSharedPreferences(String key, String value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        editor.apply();
    }


    public void savedIntSharedPreferences(String key, int value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    public String getStringSharedPreferences(String key) {
        // A missing key gives null here, 0 from the int and long reads, and false from the boolean
        // read.
        return sharedpreferences.getString(key, null);
    }

    public int getIntSharedPreferences(String key) {
        return sharedpreferences.getInt(key, 0);
    }


    /**
     * Lets the caller choose the result for a missing key instead of 0.
     */
    public int getIntSharedPreferences(String key, int defaultVal) {
        return sharedpreferences.getInt(key, defaultVal);
    }

    public long getLongSharedPreferences(String key) {
        return sharedpreferences.getLong(key, 0);
    }

    public void savedLongSharedPreferences(String key, long value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }


    public boolean getBooleanSharedPreferences(String key) {
        return sharedpreferences.getBoolean(key, false);
    }


    public void savedBooleanSharedPreferences(String key, boolean value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}
