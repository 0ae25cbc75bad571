package authy.secure.authenticator.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import authy.secure.authenticator.code.Databse.TokenProvider;
import authy.secure.authenticator.code.GalleryActivity.ScreenGallery;
import authy.secure.authenticator.code.Guidepackage.Activity.GuideActivity;
import authy.secure.authenticator.code.ImportExport.googleexport.GoogleAuthInfo;
import authy.secure.authenticator.code.ui.authenticator.Activity.BarcodeScanActivity;
import authy.secure.authenticator.code.ui.authenticator.Fragment.ActiveTokenFragment;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: a token from a QR code, by camera scan or from a gallery image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private static final String TOKEN_URI = "otpauth://totp/Acme:alice@example.com?secret=JBSWY3DPEHPK3PXP&issuer=Acme";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After public void clearCamera() {
        System.clearProperty(CodeScanner.FRAME_PROPERTY);
    }

    /** A PNG picture of a QR code holding text. */
    private File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        File file = tmp.newFile(text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActiveTokenFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ActiveTokenFragment) return (ActiveTokenFragment) fragment;
            ActiveTokenFragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    /** Opens the main screen and taps an entry of the Authenticator tab's add sheet. */
    private MainActivity tapAddSheet(int entryId, String permission) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, permission);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        find(main.getSupportFragmentManager()).getView().findViewById(R.id.speedDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(entryId).performClick();
        return main;
    }

    /** Hands the started screen's result back to the main screen and returns the stored tokens. */
    private List<TokenModel> deliver(MainActivity main, Intent started, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return CupboardFactory.cupboard().withContext(main)
                .query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class).list();
    }

    @Test public void scanningQrPictureAddsToken() throws Exception {
        System.setProperty(CodeScanner.FRAME_PROPERTY, qrPicture(TOKEN_URI).getPath());
        MainActivity main = tapAddSheet(R.id.barcode_con, Manifest.permission.CAMERA);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BarcodeScanActivity.class.getName(), started.getComponent().getClassName());

        BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class, started).setup().get();
        idle();
        assertEquals(TOKEN_URI, shadowOf(scan).getResultIntent().getStringExtra(BarcodeScanActivity.EXTRA_QR));
        List<TokenModel> tokens = deliver(main, started, scan);
        assertEquals(1, tokens.size());
        assertEquals("Acme", tokens.get(0).getIssuer());
        assertEquals(6, tokens.get(0).getCode().length());
    }

    @Test public void scanningOtherTextIsRefused() throws Exception {
        System.setProperty(CodeScanner.FRAME_PROPERTY, qrPicture("https://example.com/").getPath());
        BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class).setup().get();
        idle();
        assertEquals("Invalid Code", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        assertNull(shadowOf(scan).getResultIntent());
    }

    /** Stores a QR picture in MediaStore, as a camera app would. */
    private void addToGallery(String text) throws Exception {
        ContentResolver resolver = ApplicationProvider.<Application>getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(image)) {
            out.write(Files.readAllBytes(qrPicture(text).toPath()));
        }
    }

    @Test public void galleryImageAddsToken() throws Exception {
        addToGallery(TOKEN_URI);
        MainActivity main = tapAddSheet(R.id.photos_con, Manifest.permission.READ_MEDIA_IMAGES);
        Intent started = shadowOf(main).getNextStartedActivity();
        ScreenGallery gallery = Robolectric.buildActivity(ScreenGallery.class, started).setup().get();
        gallery.<RecyclerView>findViewById(R.id.rvGallery).findViewHolderForAdapterPosition(0).itemView.performClick();
        List<TokenModel> tokens = deliver(main, started, gallery);
        assertEquals(1, tokens.size());
        assertEquals("Acme", tokens.get(0).getIssuer());
    }

    @Test public void secondInvalidGalleryPickOpensHelp() throws Exception {
        addToGallery("https://example.com/");
        ScreenGallery gallery = Robolectric.buildActivity(ScreenGallery.class).setup().get();
        View image = gallery.<RecyclerView>findViewById(R.id.rvGallery).findViewHolderForAdapterPosition(0).itemView;
        image.performClick();
        assertEquals("Invalid Qr code", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        image.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_read_the_guide).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertFalse(gallery.isFinishing());
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        for (; (value & ~0x7FL) != 0; value >>>= 7) out.write((int) (value & 0x7F) | 0x80);
        out.write((int) value);
    }

    private static byte[] message(Object... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            int field = (Integer) fields[i];
            Object value = fields[i + 1];
            byte[] bytes = value instanceof String ? ((String) value).getBytes() : value instanceof byte[] ? (byte[]) value : null;
            varint(out, field << 3 | (bytes != null ? 2 : 0));
            if (bytes != null) {
                varint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            } else {
                varint(out, ((Number) value).longValue());
            }
        }
        return out.toByteArray();
    }

    private static String exportUri(byte[] payload) {
        return "otpauth-migration://offline?data=" + Uri.encode(Base64.encodeToString(payload, Base64.NO_WRAP));
    }

    @Test public void parseExportUriReadsEntriesAndRejectsMalformed() {
        byte[] secret = {72, 101, 108, 108, 111, 33, -34, -83, -66, -17};
        byte[] payload = message(
                1, message(1, secret, 2, "Acme:alice", 3, "Acme", 4, 1, 5, 1, 6, 2),
                1, message(1, new byte[] {1, 2, 3}, 2, "bob", 4, 2, 5, 2, 6, 1, 7, 300),
                2, 1);
        List<GoogleAuthInfo.Entry> entries = GoogleAuthInfo.parseExportUri(exportUri(payload));
        assertEquals(2, entries.size());
        GoogleAuthInfo.Entry first = entries.get(0), second = entries.get(1);
        assertTrue(Arrays.equals(secret, first.secret));
        assertEquals(Arrays.asList("Acme:alice", "Acme", "SHA1", 6, "totp"),
                Arrays.asList(first.name, first.issuer, first.algorithm, first.digits, first.type));
        assertEquals(Arrays.asList("bob", "", "SHA256", 8, "hotp", 300L),
                Arrays.asList(second.name, second.issuer, second.algorithm, second.digits, second.type, second.counter));

        for (String bad : new String[] {exportUri(Arrays.copyOf(payload, payload.length - 4)),
                "otpauth-migration://offline", "otpauth://totp/x?data=" + Uri.encode(Base64.encodeToString(payload, 0))}) {
            try {
                GoogleAuthInfo.parseExportUri(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
