/*
 * Acts as the base screen: before super.onCreate it applies the screenshot setting and the saved
 * app language. setScreenShotFlag sets or clears FLAG_SECURE according to EnaableSSPrefs.
 * setLanguage reads "lang", defaulting to "en", makes it the JVM default locale and writes it into
 * the base context's resources. It keeps the configuration and locale in shared static fields.
 */
package authy.secure.authenticator.code.ui.authenticator.Activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import authy.secure.authenticator.code.EnaableSSPrefs;
import authy.secure.authenticator.code.MitUtils.SpUtil;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Every activity creation overwrites these static fields, so they hold the values from the
     * most recent activity.
     */
    public  static android.content.res.Configuration config;
    public  static Locale locale;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, and subclasses call setContentView only afterwards, so
        // their layouts inflate with the chosen locale and window flag.
        setScreenShotFlag(this);
        setLanguage(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void setScreenShotFlag(Activity activity) {
        if (EnaableSSPrefs.isScreenshotAllowed(activity)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void setLanguage(Activity activity) {
        config = activity.getResources().getConfiguration();
        String appLan = SpUtil.getInstance().getString("lang", "en");
        locale = new Locale(appLan);
        Locale.setDefault(locale);
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
    }

}
