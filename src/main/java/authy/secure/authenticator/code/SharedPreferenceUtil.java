/*
 * Static boolean get and put on the preferences file named after the package plus "_preferences".
 * Each call looks that file up again through the Context it is given.
 */
package authy.secure.authenticator.code;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static flags kept in the app's default preferences file (the rate-us dialog's "rateShowFirstTime").
 */
public class SharedPreferenceUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply changes the in-memory value at once, so a read right after sees it while the disk
        // write happens later.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
