package authy.secure.authenticator.code.MitUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import authy.secure.authenticator.code.MainApplication;

/**
 * Network check for callers without a Context; it asks through the application.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
