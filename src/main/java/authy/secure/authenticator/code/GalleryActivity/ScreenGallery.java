/*
 * Lists every image in the device's shared media store, newest first, in a four-column grid and
 * lets the user pick one to read as a QR or other barcode. onCreate queries the store once, turns
 * each row id into a content URI and hands the list to GalleryAdapter, or shows the empty-state
 * view when nothing is found. A tap comes back through onClick, which decodes the image with
 * ZXing. For text that starts with an otpauth prefix, it returns the text to the caller under the
 * ExtraQr extra and finishes. Failed picks share a counter that alternates a toast with a help
 * dialog.
 */
package authy.secure.authenticator.code.GalleryActivity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Guidepackage.Activity.GuideActivity;
import authy.secure.authenticator.code.ImportExport.googleexport.GoogleAuthInfo;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BarcodeScanActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ScreenGallery extends AppCompatActivity implements GalleryAdapter.ItemClickListener {

    RecyclerView rvGallery;
    ArrayList<Uri> imageUris;
    ContentResolver contentResolver;
    Cursor cursor;
    /**
     * Of these columns only _ID is read below; DATE_ADDED is also the sort key of the query.
     */
    String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
    GalleryAdapter galleryAdapter;
    ImageView toolbar_back;
    RelativeLayout relNoImage;
    Dialog inValidDialog;
    /**
     * Counts failed picks since the help dialog last opened: the first failure shows a toast and
     * sets it to 1, the second opens the dialog and resets it to 0.
     */
    int inValidSelect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gallery);

        MainApplication.getInstance().LogFirebaseEvent("ScreenGallery");
        try {
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbar_back = findViewById(R.id.toolbar_back);
        rvGallery = findViewById(R.id.rvGallery);
        relNoImage = findViewById(R.id.relNoImage);
        rvGallery.setLayoutManager(new GridLayoutManager(this, 4));

        toolbar_back.setOnClickListener(view -> onBackPressed());

        // The help dialog is built here, before any tap can reach onClick, which only shows it.
        initInValidScan();

        contentResolver = getContentResolver();

        try {
            // If the query throws, cursor stays null and the list below ends up empty, so the
            // empty-state view is shown.
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        } catch (Exception e) {
            e.printStackTrace();
        }

        imageUris = new ArrayList<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                //  Create a URI representing the resource you want to load
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                imageUris.add(contentUri);
            }
            // The cursor is closed as soon as the ids are copied; only the URIs are kept.
            cursor.close();
        }

        if (imageUris != null) {
            if (imageUris.isEmpty()) {
                relNoImage.setVisibility(View.VISIBLE);
                rvGallery.setVisibility(View.GONE);
            } else {
                // The adapter and click listener are set only when there is at least one image.
                galleryAdapter = new GalleryAdapter(this, imageUris);
                rvGallery.setAdapter(galleryAdapter);
                galleryAdapter.setClickListener(this);
                relNoImage.setVisibility(View.GONE);
                rvGallery.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initInValidScan() {

        inValidDialog = new Dialog(this);
        inValidDialog.setContentView(R.layout.dialog_guide_help);
        inValidDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout btn_read_the_guide = inValidDialog.findViewById(R.id.btn_read_the_guide);

        btn_read_the_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent guideIntent = new Intent(ScreenGallery.this, GuideActivity.class);
                startActivity(guideIntent);
                inValidDialog.dismiss();

            }
        });


    }

    @Override
    public void onClick(View view, int position) {
        // try-with-resources closes the stream after decoding; a failure to open the URI lands in
        // the IOException handler.
        try (InputStream stream = getContentResolver().openInputStream(imageUris.get(position))) {
            // decodeStream returns null for data it cannot decode as an image, which is counted as
            // a failed pick.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                String decodedText = decodeBitmap(bitmap);
                // The decoded text may carry an OTP secret, so only its presence is logged
                Log.e("==========", "decodedText: " + (decodedText != null ? "present" : "null"));

                if (decodedText != null) {
                    if(decodedText.length() > 8) {
                        String prefix = decodedText.substring(0, 8);
                        if (prefix.equals("otpauth-")) {
                            // The static flag is set on BarcodeScanActivity before parsing, so it
                            // stays set even when parseExportUri throws.
                            BarcodeScanActivity.isGoogleExport = true;
                            try {
                                // Any parse exception is only printed; the raw text is still
                                // returned to the caller below.
                                GoogleAuthInfo.parseExportUri(decodedText);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The caller receives the whole decoded text, not a parsed result,
                            // under the ExtraQr extra.
                            Intent intent = new Intent();
                            intent.putExtra("ExtraQr", decodedText);
                            setResult(RESULT_OK, intent);
                            finish();
                        }else if (prefix.equals("otpauth:")) {
                            Intent intent = new Intent();
                            intent.putExtra("ExtraQr", decodedText);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Same failure handling as the three branches below: every second
                            // failure opens the help dialog instead of a toast.
                            inValidSelect++;

                            if (inValidSelect == 2) {
                                if (inValidDialog != null) {
                                    inValidDialog.show();
                                    inValidSelect = 0;
                                }
                            } else {
                                Toast.makeText(this, "Invalid Qr code", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        inValidSelect++;

                        if (inValidSelect == 2) {
                            if (inValidDialog != null) {
                                inValidDialog.show();
                                inValidSelect = 0;
                            }
                        } else {
                            Toast.makeText(this, "Invalid Qr code", Toast.LENGTH_LONG).show();
                        }
                    }

                }else{
                    inValidSelect++;

                    if (inValidSelect == 2) {
                        if (inValidDialog != null) {
                            inValidDialog.show();
                            inValidSelect = 0;
                        }
                    } else {
                        Toast.makeText(this, "Invalid Qr code", Toast.LENGTH_LONG).show();
                    }
                }
            }else{
                inValidSelect++;

                if (inValidSelect == 2) {
                    if (inValidDialog != null) {
                        inValidDialog.show();
                        inValidSelect = 0;
                    }
                } else {
                    Toast.makeText(this, "Invalid Qr code", Toast.LENGTH_LONG).show();
                }
            }
        } catch (IOException e) {
            // An image that cannot be opened, e.g. deleted since the list was built, is reported
            // as an invalid pick.
            Toast.makeText(this, "Invalid Qr code", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the bitmap's ARGB pixels row by row into one int array (width times height entries,
     * stride equal to width), wraps them as a luminance source and lets MultiFormatReader try each
     * barcode format it supports. When no code is found the reader throws, and this returns null,
     * which onClick treats as a failed pick.
     */
    private String decodeBitmap(Bitmap bitmap) {
        try {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            Result result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
