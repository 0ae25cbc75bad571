package authy.secure.authenticator.code.setting.helper;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions that are not granted yet. Must be called before the activity is
 * started (from onCreate), because it registers an activity result.
 */
public class PermissionHelper {

    public interface PermissionResultCallback {
        void onResult(boolean permissionStatus, List<String> grantedPermissions, List<String> deniedPermissions);
    }

    /**
     * Gives the text shown before the system dialog; it is told whether the system advises a
     * rationale. An empty text shows nothing.
     */
    public interface RationaleCallback {
        String getRationale(Boolean shouldShowRationale);
    }

    /**
     * When every permission is already granted the result comes at once with status true.
     * Otherwise the missing ones are requested and the result comes from the system's answer.
     */
    public static void requestPermissionIfNeeded(ComponentActivity activity, List<String> permissions,
                                                 PermissionResultCallback resultCallback,
                                                 RationaleCallback rationaleCallback) {
        List<String> missing = new ArrayList<>();
        boolean shouldShowRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                shouldShowRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            resultCallback.onResult(true, new ArrayList<>(permissions), new ArrayList<>());
            return;
        }
        ActivityResultLauncher<String[]> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    resultCallback.onResult(denied.isEmpty(), granted, denied);
                });
        String rationale = rationaleCallback.getRationale(shouldShowRationale);
        if (rationale != null && !rationale.isEmpty()) {
            Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
        }
        launcher.launch(missing.toArray(new String[0]));
    }
}
