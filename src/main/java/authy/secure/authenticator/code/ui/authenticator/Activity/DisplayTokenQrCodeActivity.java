/*
 * Shows the token from the "qr_token" parcelable extra as a QR code and as text, and lets the user
 * copy or share that text. The text is the token's toUri(false) string. The QR bitmap is square,
 * three quarters of the display's shorter side. Any exception while building it is swallowed,
 * which leaves the image and text empty while the buttons are still wired. Views are found before
 * initData, and the banner loads last into ad_frame_layout.
 */
package authy.secure.authenticator.code.ui.authenticator.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

public class DisplayTokenQrCodeActivity extends BaseActivity
{

    String barcode_uri;
    Intent intent;
    ImageView backBtn,img_qr_code;
    TokenModel tokenModel;
    TextView img_copy_barcode,txtView_barcode_uri,img_share_barcode;
    FrameLayout ad_frame_layout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dislpay_token_qrcode);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        initFindViewById();
        initData();

        /*Banner Ad*/
        try {
            SplashActivity.admobAdsClass.loadBanner(this, ad_frame_layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {

        try
        {
            intent=getIntent();
            if (intent.hasExtra("qr_token"))
            {
                tokenModel=intent.getParcelableExtra("qr_token");
                barcode_uri=tokenModel.toUri(false).toString();

                Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);

                int width = point.x;
                int height = point.y;
                int smallerDimension = width < height ? width : height;
                // Integer math multiplies before dividing: a 1080 by 2400 display gives min 1080,
                // and 1080 * 3 / 4 = 810 px.
                smallerDimension = smallerDimension * 3 / 4;

                // The URI text is encoded directly, with no extra bundle, at the computed pixel
                // size.
                QRGEncoder qrgEncoder = new QRGEncoder(barcode_uri, null, "TEXT_TYPE", smallerDimension);
                Bitmap bitmap = qrgEncoder.getBitmap();

                img_qr_code.setImageBitmap(bitmap);
                txtView_barcode_uri.setText(barcode_uri);

            }
        } catch (Exception e) { }

        // Copy and share both rebuild the URI from tokenModel instead of reusing barcode_uri, so
        // they match the text shown on screen.
        img_copy_barcode.setOnClickListener(view ->
        {
            ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text",tokenModel.toUri(false).toString());
            clipboard.setPrimaryClip(clip);
            Toast toast = Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        });

        img_share_barcode.setOnClickListener(view ->
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String text=tokenModel.toUri(false).toString();
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);

            // createChooser shows an app picker titled "Share" each time instead of reusing a
            // default app.
            Intent shareIntent = Intent.createChooser(sendIntent, "Share");
            startActivity(shareIntent);
        });

        backBtn.setOnClickListener(view ->
        {
            onBackPressed();
        });

    }

    private void initFindViewById()
    {
        // A builder with no detections enabled replaces the process-wide VM policy, so StrictMode
        // VM checks are off from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        ad_frame_layout = findViewById(R.id.ad_frame_layout);
        backBtn=findViewById(R.id.backBtn);
        img_qr_code=findViewById(R.id.img_qr_code);
        img_copy_barcode=findViewById(R.id.img_copy_barcode);
        txtView_barcode_uri=findViewById(R.id.txtView_barcode_uri);
        img_share_barcode=findViewById(R.id.img_share_barcode);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
