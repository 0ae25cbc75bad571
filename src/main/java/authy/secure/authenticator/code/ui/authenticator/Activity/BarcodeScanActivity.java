/*
 * Scans a QR code with the camera through CodeScanner and returns the decoded text to the caller
 * as RESULT_OK with an EXTRA_QR string. Text beginning "otpauth-" also sets the static
 * isGoogleExport flag and is run once through GoogleAuthInfo.parseExportUri. Text beginning
 * "otpauth:" is returned as is, and anything else shows "Invalid Code" and finishes without a
 * result. A bottom sheet offers manual entry in AddTokenActivity, or picking an image through
 * ScreenGallery, whose EXTRA_QR result is forwarded the same way. The camera preview starts on
 * every resume and is released on pause.
 */
package authy.secure.authenticator.code.ui.authenticator.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import authy.secure.authenticator.code.GalleryActivity.BetterActivityResult;
import authy.secure.authenticator.code.GalleryActivity.ScreenGallery;
import authy.secure.authenticator.code.ImportExport.googleexport.GoogleAuthInfo;
import authy.secure.authenticator.code.MainActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.Result;

public class BarcodeScanActivity extends BaseActivity
{
    private CodeScanner mCodeScanner;

    public static final String EXTRA_QR = "ExtraQr";
    /**
     * This class only ever sets the flag to true, on an "otpauth-" scan; nothing here resets it.
     */
    public static boolean isGoogleExport = false;

    /**
     * Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private boolean checkMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }
    /**
     * This only asks for permission; once it is granted, the gallery opens on the next tap of the
     * photos option.
     */
    private void requestMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES},20);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},20);
        }
    }
    public void openGallery() {
        // A result without data leaves the scanner open. Otherwise the gallery's EXTRA_QR string
        // is passed on unchanged and this screen finishes.
        activityLauncher.launch(new Intent(BarcodeScanActivity.this, ScreenGallery.class), result -> {
            if (result.getData() != null) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_QR, result.getData().getStringExtra(EXTRA_QR));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        /*Banner Ad*/
        try {
            // A failed banner load is only printed, so scanning still works.
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.add_maually).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Log.e("==============", "add_maually: ");

                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BarcodeScanActivity.this);
                bottomSheetDialog.setContentView(R.layout.dialog_add_barcode);

                bottomSheetDialog.findViewById(R.id.file_con).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /*FireBase Event*/
                        MainApplication.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), getClass().getSimpleName() + "_fragAdd_manualBtnClick");

                        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                        // AddTokenActivity in the task instead of stacking a second copy.
                        Intent manualIntent = new Intent(BarcodeScanActivity.this, AddTokenActivity.class);
                        manualIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(manualIntent);

                        // The flag alternates on each manual tap: the first tap only sets it to
                        // true, and the second calls Navigation_Count and resets it to false.
                        // Navigation_Count therefore runs on every second tap, and its exceptions
                        // are ignored.
                        if(!MainActivity.adManualButtonInterShow){
                            MainActivity.adManualButtonInterShow = true;
                        }
                        else if(MainActivity.adManualButtonInterShow){
                            try{SplashActivity.admobAdsClass.Navigation_Count(BarcodeScanActivity.this);}catch(Exception e){}
                            MainActivity.adManualButtonInterShow = false;
                        }

                        bottomSheetDialog.dismiss();
                        // The scanner finishes without setting a result, so the caller gets no
                        // EXTRA_QR from this path; the manual form posts its token on the bus.
                        BarcodeScanActivity.this.finish();

                    }
                });
                bottomSheetDialog.findViewById(R.id.photos_con).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The sheet is dismissed whether permission was granted or only requested.
                        if (!checkMediaPermission()) {
                            requestMediaPermission();
                        } else {
                            openGallery();
                        }

                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
            }
        });






        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // The decode callback's work is posted to the UI thread because it shows toasts,
                // sets the result and finishes the activity.
                BarcodeScanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent;
                        String uri = result.toString();

                        // Text shorter than 8 characters cannot hold either prefix, so it is
                        // rejected as invalid.
                        if (uri.length() >= 8) {
                            String prefix = uri.substring(0, 8);
                            Log.e("TAG", "handleResult: " + prefix);
                            if (prefix.equals("otpauth-")) {
                                isGoogleExport = true;
                                try{
                                    GoogleAuthInfo.parseExportUri(uri);
                                }catch(Exception e){e.printStackTrace();}

                                intent = new Intent();
                                intent.putExtra(EXTRA_QR, uri);
                                setResult(RESULT_OK, intent);
                                BarcodeScanActivity.this.finish();
                            } else if (!prefix.equals("otpauth:")) {
                                Toast.makeText(BarcodeScanActivity.this,"Invalid Code",Toast.LENGTH_SHORT).show();
                                BarcodeScanActivity.this.finish();
                            } else if (!uri.substring(0, 7).equals("otpauth")) {

                                Toast.makeText(BarcodeScanActivity.this, result.getText(), Toast.LENGTH_SHORT).show();

                            } else {

                                intent = new Intent();
                                intent.putExtra(EXTRA_QR, uri);
                                setResult(RESULT_OK, intent);
                                BarcodeScanActivity.this.finish();

                            }
                        } else {
                            Toast.makeText(BarcodeScanActivity.this,"Invalid Code",Toast.LENGTH_SHORT).show();
                            BarcodeScanActivity.this.finish();
                        }
                    }
                });
            }
        });
        // Tapping the scanner view restarts the camera preview.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });

        findViewById(R.id.card_back).setOnClickListener(view -> onBackPressed());
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts on every resume, and onPause is its counterpart.
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // Camera resources are released before super.onPause, so the camera is not held while the
        // screen is hidden.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
