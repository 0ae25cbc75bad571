/*
 * Exports stored tokens as a JSON file into the public Downloads folder and imports such a file
 * back. Both actions first check for a lifetime purchase or subscription and open the billing
 * screen when neither is present. Export needs storage permission below Android 13 and a true
 * "Token" flag in saved preferences. It then reads every token from the database, builds a
 * JSONArray, picks a timestamped name on a worker thread and writes the file on the UI thread
 * behind a loading dialog. Import parses a picked file's whole text as a JSONArray and posts each
 * element as a string in a TokenCodeEvent on the application bus. Both actions report their
 * outcome in a modal alert.
 */
package authy.secure.authenticator.code.ImportExport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class ImportExportActivity extends AppCompatActivity {

    ImageView ic_back;
    RelativeLayout btnExportFile, btnImportFile;
    /**
     * Written by the export task's worker thread and read by its onPostExecute, which runs only
     * after doInBackground has returned.
     */
    String timestampedFileName;

    Dialog dialog;

    /**
     * The live database path and a fixed tokens.db target in Downloads, both filled in onCreate
     * for exportDataBase.
     */
    String currentDbPath;
    String backupDbPath;

    DatabaseService databaseService;

    AdsDetailSaved adMobDataGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emport_export);

        currentDbPath = DatabaseService.DATA_DIRECTORY_DATABASE.toString();
        backupDbPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/tokens.db";

        databaseService = new DatabaseService(this);

        adMobDataGet = new AdsDetailSaved(getApplicationContext());

        initFindViewById();
        initData();
    }

    private void initFindViewById() {
        btnExportFile = findViewById(R.id.btnExportFile);
        btnImportFile = findViewById(R.id.btnImportFile);
        ic_back = findViewById(R.id.ic_back);
    }

    private void initData() {

        btnExportFile.setOnClickListener(view -> {
            // Users without a lifetime purchase or subscription are sent to the billing screen,
            // and nothing else happens on this tap.
            if (!AdsConstant.isLifeTimePurchase() && !AdsConstant.isSubScribe()) {
                startActivity(new Intent(getApplicationContext(), BillingProcessActivity.class));
            } else {
                // When permission is missing, only the request is made and no export starts on
                // this tap.
                if (!checkMediaPermission()) {
                    requestMediaPermission();
                } else {

                    // The "Token" preference decides whether there is anything to export. When it
                    // is false, only a toast appears and no file is written.
                    if (adMobDataGet.getBooleanSharedPreferences("Token")) {

                        exportTokenData();

                    } else {
                        Toast.makeText(this, "There is no data for uploading", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btnImportFile.setOnClickListener(view -> {
            if (!AdsConstant.isLifeTimePurchase() && !AdsConstant.isSubScribe()) {
                startActivity(new Intent(getApplicationContext(), BillingProcessActivity.class));
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, 100);
            }
        });

        ic_back.setOnClickListener(view -> onBackPressed());

    }

    private void exportTokenData() {

        // This cancelable loading dialog is passed to writeJsonToFile, which dismisses it on both
        // success and failure.
        dialog = new Dialog(ImportExportActivity.this);
        dialog.setContentView(R.layout.dialog_loding);
        //Transparent dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        // The database read and the JSON conversion both run on the UI thread, before the
        // background step starts.
        List<TokenModel> tokenModels = databaseService.receiveAllTokensFromDb();

        JSONArray jsonArray = convertOTPAuthUriListToJSON(tokenModels);

        // Only the file name is computed on the worker thread; the write happens in onPostExecute,
        // back on the UI thread.
        new BackgroundTask(this) {
            @Override
            public void doInBackground() {
                Date currentDate = new Date();
                // The pattern gives year, month, day, an underscore, then hours, minutes and
                // seconds. Exports in different seconds get different names, and a second export
                // in the same second overwrites the first file.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(currentDate);
                timestampedFileName = "Acme_Authenticator__" + timestamp + ".json";
            }

            @Override
            public void onPostExecute() {
                writeJsonToFile(jsonArray, timestampedFileName, getApplicationContext(), dialog);
            }
        }.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other request codes, cancelled picks and results with no intent.
        if (requestCode != 100 || resultCode != RESULT_OK || data == null) return;
        ContentResolver contentResolver = getContentResolver();

        try {
            Uri uri = data.getData();
            InputStream inputStream = contentResolver.openInputStream(uri);

            // try-with-resources closes the reader and, through it, the picked file's stream.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators. JSON parsing still works, because line
                    // breaks outside strings are only whitespace.
                    stringBuilder.append(line);
                }

                // Text that is not a JSON array throws a non-IO exception here, before any event
                // is posted. The outer catch then shows the error alert.
                JSONArray jsonArray = new JSONArray(stringBuilder.toString());

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is read as a string, so an array of n entries posts n events in
                    // file order.
                    MainApplication.getBus().post(new TokenCodeEvent(jsonArray.getString(i)));
                    Log.e("ImportExportActivity", "onActivityResult for -===: " + i);
                }

                // Shown once, after every event has been posted.
                showDialog(this, "Data Import Successfully", "Import Successful");

                Log.e("ImportExportActivity", "onActivityResult -===: " + jsonArray.length());

            } catch (IOException e) {
                showDialog(this, "Data Import Error", "Import Error");
                Log.e("ImportExportActivity", "IOException: " + e.getMessage());
                e.printStackTrace();
            }

        } catch (Exception e) {
            showDialog(this, "Data Import Error", "Import Error");
            Log.e("ImportExportActivity", "Exception: " + e.getMessage());
        }
    }

    /**
     * Copies the file at currentDbPath to backupDbPath in 1024-byte chunks on a worker thread,
     * behind a spinner the user cannot cancel. If the source does not exist, nothing is written.
     * Copy errors are only printed, so the spinner is dismissed in every case.
     */
    public void exportDataBase(final String currentDbPath,
                               final String backupDbPath) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Downloading");
        progressDialog.show();
        new BackgroundTask(this) {
            @Override
            public void doInBackground() {
                File currentDb = new File(currentDbPath);
                File backupDb = new File(backupDbPath);

                try {
                    if (currentDb.exists()) {
                        FileInputStream fis = new FileInputStream(currentDb);
                        FileOutputStream fos = new FileOutputStream(backupDb);
                        byte[] buffer = new byte[1024];
                        int len;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((len = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        fis.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                progressDialog.dismiss();
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps the order in which the database returned the tokens. An empty list gives an empty
     * array, which serialises as "[]".
     */
    private JSONArray convertOTPAuthUriListToJSON(List<TokenModel> tokenModels) {
        JSONArray jsonArray = new JSONArray();

        for (TokenModel tokenModel : tokenModels) {
            jsonArray.put(tokenModel);
        }

        return jsonArray;
    }

    private void writeJsonToFile(JSONArray jsonArray, String fileName, Context context, Dialog dialog) {
        try {
            // The file goes directly into the public Downloads directory under the name passed in.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // getBytes encodes the JSON text with the platform's default charset.
                fileOutputStream.write(jsonArray.toString().getBytes());
            }
            Log.e("ImportExportActivity", "writeJsonToFile: " + file.getPath());
            // The loading dialog is closed before the result alert appears, on both the success
            // path and the IOException path.
            dialog.dismiss();
            showDialog(this, "Data export successfully in to download folder", "Export");

        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
            showDialog(this, "Something went wrong, Please try again", "Export");
            Log.e("ImportExportActivity", "writeJsonToFile: " + e.getMessage());
        }
    }

    /**
     * Builds a modal alert that only its "Ok" button closes, because cancelling with the back key
     * is turned off.
     */
    public void showDialog(Activity activity, String msg, String title) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setCancelable(false);

        builder.setNegativeButton("Ok", (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private boolean checkMediaPermission() {
        // From Android 13 (API 33), export goes ahead without a runtime check. Below that, both
        // the read and write storage permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and above: writing the app's own file into Downloads needs no permission
            return true;
        } else {
            // Android 12 and below
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void requestMediaPermission() {
        // Both branches use request code 1. Android 13 and above asks for the image-media
        // permission; older versions ask for read and write storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and above
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    1);
        } else {
            // Android 12 and below
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }


}
