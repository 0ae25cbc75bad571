/*
 * Hosts the app's main screen: bottom navigation over a nav-host fragment, a banner ad frame, the
 * consent flow and the rate or exit dialog. onCreate registers with the application's event bus,
 * which onDestroy undoes. It then runs setupData either at once or, on Android 13 and later, after
 * the notification prompt is answered. Camera permission goes through Dexter, which reports to
 * this activity's PermissionListener methods. onRequestPermissionsResult opens the barcode
 * scanner, and onActivityResult forwards the scanned text to the bus as a TokenCodeEvent. Static
 * fields let other classes reach the latest instance and a token handler.
 */
package authy.secure.authenticator.code;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import authy.secure.authenticator.code.AdmobAds.AdsClass;
import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.Utils.NewFontUtil;
import authy.secure.authenticator.code.databinding.ActivityMasterBinding;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.setting.dialog.ExitApp;
import authy.secure.authenticator.code.setting.dialog.RateUs;
import authy.secure.authenticator.code.setting.helper.PermissionHelper;
import authy.secure.authenticator.code.ui.authenticator.Activity.BarcodeScanActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.HowToGenerateTokenActivity;
import authy.secure.authenticator.code.ui.authenticator.Fragment.ArchiveTokenFragment;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenHideOperationHandler;
import authy.secure.authenticator.code.ui.authenticator.Interface.tokenGenerateEventListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.Collections;

@SuppressWarnings("deprecation")
public class MainActivity extends BaseActivity implements PermissionListener, tokenGenerateEventListener{
    private ActivityMasterBinding binding;
    private int selectedId;
    public static boolean adManualButtonInterShow;
    public static  boolean isSwitchAutoBackup;
    public static  Long date_firstLaunch_rate;
    /**
     * Returns the activity that last ran onCreate, or null before any has; nothing in this class
     * clears the field, so it can still refer to a destroyed activity.
     */
    public static MainActivity getInstance(){
        return instance;
    }
    public static MainActivity instance;
    /**
     * Public and static, set through setTokenHandler, so the handler outlives the activity that
     * stored it.
     */
    public static TokenHideOperationHandler operationHandler;
    private ConsentInformation consentInformation;
    DatabaseService databaseService;
    boolean isDbExisting;
    AdsDetailSaved adMobDataGet;

    public static AdsClass admobAdsClass;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMasterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The bus registration is undone in onDestroy; the two calls must stay paired.
        MainApplication.getBus().register(this);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        instance = this;
        databaseService = new DatabaseService(MainActivity.this);
        isDbExisting = isDatabaseExists(getApplicationContext(), "PasswordManagerDatabase");
        adMobDataGet = new AdsDetailSaved(getApplicationContext());

        // On Android 13 and later, setupData runs inside the permission callback. Navigation, the
        // banner, consent and the click listeners are set up once the user has answered the
        // notification prompt, whether notifications are allowed or not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermissionIfNeeded(
                    MainActivity.this,
                    Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS),
                    (permissionStatus, grantedPermissions, deniedPermissions) -> {
                        setupData(savedInstanceState);
                    },
                    aBoolean -> {
                        return "";
                    }
            );
        } else {
            setupData(savedInstanceState);
        }
    }

    private void setupData(Bundle savedInstanceState) {
        setupNavigation();
        // Resumes a Dexter request left pending when the activity was recreated; the bundle
        // argument is not passed on.
        continuePendingPermissionRequest(savedInstanceState);
        try {
            // The banner comes from SplashActivity's static ads object; any exception, including a
            // null object, is caught so the rest of the setup still runs.
            SplashActivity.admobAdsClass.loadBanner(this,binding.adFrameLayout);
        }catch (Exception e){

        }
        // When launched with FromLanguage set to true, the Authenticator tab is selected instead
        // of the graph's start destination.
        if (getIntent().getBooleanExtra("FromLanguage",false)){
            binding.navView.setSelectedItemId(R.id.navigation_Authenticator);
        }
        // Marks the consent request as not coming from a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Refreshes the stored consent state; on success a form is loaded only if the platform
        // reports one is available, and on failure the error is only logged.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        Log.e("============", "onConsentInfoUpdateSuccess: " );
                        loadForm();
                    } else {
                        Log.e("============", "onConsentInfoUpdateSuccess: no form available" );
                    }

                },
                requestConsentError -> {
                    Log.e("=============", "onConsentInfoUpdateFailure: "+requestConsentError.getMessage());
                });



        binding.proScreen.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, BillingProcessActivity.class));
        });

        binding.icFaqImage.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, HowToGenerateTokenActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only on Android 13 and later, and only after SplashActivity has set AdsClose; the
        // one-second delay posts the system prompt after this resume has finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && SplashActivity.AdsClose){
            if (!checkPostNotificationPermission()){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPostNotificationPermission();
                    }
                },1000);
            }

        }

        // While the isRateDialogShowKey flag is set, DialogReview runs on every resume.
        if(SpUtil.getInstance().getBoolean("isRateDialogShowKey")){
            Log.e("TAG===", "onResume: =========================" );
            DialogReview();
        }
          }

    private void DialogReview() {
        date_firstLaunch_rate=SpUtil.getInstance().getLong("date_first_launch_rate",0);
        // The first call stores the current time as the start of the review window; later calls
        // keep that value.
        if(SpUtil.getInstance().getLong("current_date")==0){
            SpUtil.getInstance().putLong("current_date",System.currentTimeMillis());
        }
        // 15*24*3600*1000 = 1,296,000,000 ms, that is 15 days; this still fits in an int, so the
        // multiplication does not overflow before it is widened for the long addition.
        if(System.currentTimeMillis()<SpUtil.getInstance().getLong("current_date")
                +15*24*3600*1000){
            if(System.currentTimeMillis()>date_firstLaunch_rate){
            }
        }
    }
    private void setupNavigation() {
        NavController navController = Navigation.findNavController(
                this, R.id.nav_host_fragment_activity_main
        );

        // Binds the bottom bar to the controller, so tapping a tab navigates and the selected tab
        // follows the current destination.
        NavigationUI.setupWithNavController(binding.navView, navController);

        // The banner is hidden on the settings screen
        navController.addOnDestinationChangedListener((controller, destination, bundle) -> {
            int destinationId = destination.getId();
            binding.adFrameLayout.setVisibility(destinationId == R.id.navigation_settings ? View.GONE : View.VISIBLE);
        });


    }

    private void continuePendingPermissionRequest(Bundle savedInstanceState) {
        Dexter.continuePendingRequestIfPossible(MainActivity.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        NewFontUtil.setTypefaceOnMenu(menu);
        return true;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        if (!response.getPermissionName().equals(Manifest.permission.CAMERA)) {
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    MainApplication.getBus();
                }
            });
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Dexter reports the camera check started by requestCameraPermission here; a denial shows
        // a short, centred toast.
        Toast toast = Toast.makeText(this, R.string.error_permission_camera, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        Toast toast = Toast.makeText(this, R.string.error_permission_camera, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the barcode scan's result is handled. Cancelled and non-OK results are dropped. The
        // scanned text under "ExtraQr" is posted to the bus as a TokenCodeEvent after the current
        // callback returns.
        if (resultCode != RESULT_CANCELED && requestCode == ArchiveTokenFragment.FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS) {
            if (resultCode != RESULT_OK) {
                return;
            }
            new Handler().post(() -> MainApplication.getBus().post(new TokenCodeEvent(intent.getStringExtra("ExtraQr"))));
        }
    }

    @Override
    public void tokenListGenerate(int count) {

    }

    /**
     * Replaces any handler stored earlier, for every class that reads the static field.
     */
    public void setTokenHandler(TokenHideOperationHandler tokenHandler) {
        operationHandler = tokenHandler;
    }

    public void requestCameraPermission() {
        // Skips the check while another Dexter request is still in progress.
        if (!Dexter.isRequestOngoing()) {
            Dexter.checkPermission(this, Manifest.permission.CAMERA);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Once the camera is allowed it opens the scanner with
        // CLEAR_TOP, and the scanner's result comes back under its request code.
        if (requestCode != 1) {
            // The notification prompt from requestPostNotificationPermission uses code 1000, so
            // its answer also ends here with no action.
            return;
        }
        // An empty grantResults array, which happens when the request is interrupted, counts as
        // not granted, and nothing is opened.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getApplicationContext(), BarcodeScanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, ArchiveTokenFragment.FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS);
            return;
        }
    }




    @Override
    public void onBackPressed() {
      // super is never called, so pressing back always goes to the rate or exit dialog instead of
      // finishing the activity directly.
      Exitscreen();
    }
    private void requestPostNotificationPermission() {
        // TIRAMISU is the first level that has the POST_NOTIFICATIONS runtime permission.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000);
        }
    }

    private boolean checkPostNotificationPermission() {
        // Checks this app's own grant, since the check runs in the app's process.
        return getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
    public boolean isDatabaseExists(Context ctx, String dbName) {
        // getDatabasePath only builds the file path and does not open the database; exists() then
        // reports whether the file is on disk.
        File database = ctx.getDatabasePath(dbName);
        return database.exists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainApplication.getBus().unregister(this);
    }
    public SharedPreferences getPrefs(){
        // A separate "auths" preferences file, distinct from both files EnaableSSPrefs uses.
        return this.getSharedPreferences("auths", Context.MODE_PRIVATE);
    }
    public void loadForm() {
        // Loads a consent form.
       UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    // The loaded form is shown only while the consent status is REQUIRED; in any
                    // other state it is dropped.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(
                                this,
                                loadAndShowError -> {
                                    // After the form closes, ads are initialized only if consent
                                    // is now OBTAINED, and loadForm runs again; the next load
                                    // shows the form only if consent is still required, so the
                                    // loop stops once it is not.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        // App can start requesting ads.
                                        MobileAds.initialize(getApplicationContext(), initializationStatus -> {

                                        });
                                    }
                                    // Handle dismissal by reloading form.
                                    loadForm();
                                }
                        );
                    }
                },
                requestConsentError -> {
                });
    }
    public void Exitscreen(){
        // The rate dialog appears until rateShowFirstTime is stored as true; after that, back
        // opens the exit dialog instead.
        if (!SharedPreferenceUtil.getBoolean(this, "rateShowFirstTime", false)){
            RateUs.INSTANCE.showRateUs(MainActivity.this);
        }else {
            ExitApp.INSTANCE.showExitApp(MainActivity.this, () -> {
                // finishAffinity closes this task's activities and System.exit then ends the
                // process; the lambda returns null because the callback has to return a value.
                finishAffinity();
                finish();
                System.exit(0);
                return null;
            });
        }
    }

}
