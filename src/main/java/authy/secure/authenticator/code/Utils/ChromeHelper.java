/*
 * Opens a URL in a Custom Tab with a blue toolbar, a share menu item and the page title shown; if
 * Chrome is among the apps that resolve the URL, the tab is bound to Chrome, otherwise the system
 * picks the handler.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.List;

import authy.secure.authenticator.code.R;

public class ChromeHelper {
    public static void openChrome(Context context, String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        // Context.getColor exists only from API level 23.
        intentBuilder.setToolbarColor(context.getColor(R.color.blue));
        intentBuilder.addDefaultShareMenuItem();
        intentBuilder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        // This is the same Intent object the Custom Tab launches, so setting its package below
        // redirects the launch itself.
        Intent intent = customTabsIntent.intent;
        intent.setData(Uri.parse(url));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (TextUtils.equals(packageName, "com.android.chrome")) {
                intent.setPackage("com.android.chrome");
            }
        }
        // launchUrl sets the URL on the intent again and starts it in the given context.
        customTabsIntent.launchUrl(context, intent.getData());
    }

}
