/*
 * Exercises adding tokens from QR codes under Robolectric with native graphics, so that generated
 * bitmaps hold real pixels. Helpers draw a QR picture into a temporary PNG, store it in MediaStore
 * when needed, open the main screen's add sheet, hand a finished scanner or gallery screen's
 * result back to the main screen, and read stored tokens through Cupboard. Export payloads are
 * built by hand as protobuf bytes with varint and message, then base64- and URL-encoded by
 * exportUri. Expected codes come from the separate otp helper.
 */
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
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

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
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: a token from a QR code, by camera scan or from a gallery image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * A single TOTP account URI. The scanner's result extra is compared with it character for
     * character.
     */
    private static final String TOKEN_URI = "otpauth://totp/Acme:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Acme";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Clearing the frame path keeps a later test from scanning this test's picture.
     */
    @After public void clearCamera() {
        System.clearProperty(CodeScanner.FRAME_PROPERTY);
    }

    /** A PNG picture of a QR code holding text. */
    private File qrPicture(String text) throws Exception {
        // The 300 by 300 matrix is copied pixel by pixel: black where a module is set, white
        // elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        // Naming by the text's hash gives different texts in one test separate files.
        // TemporaryFolder.newFile fails if the same name is asked for twice.
        File file = tmp.newFile(text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and the decoded modules stay
            // exact.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Runs every task queued on the main looper that is already due, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActiveTokenFragment find(FragmentManager manager) {
        // The search is depth-first: a fragment's children are searched before its later siblings.
        // It returns the first ActiveTokenFragment it meets, or null.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ActiveTokenFragment) return (ActiveTokenFragment) fragment;
            ActiveTokenFragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    /** Opens the main screen and taps an entry of the Authenticator tab's add sheet. */
    private MainActivity tapAddSheet(int entryId, String... permissions) {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the activity is built, so only permissions left out of the permissions
        // argument cause a prompt when an entry is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app).grantPermissions(permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Clicking the speed-dial button makes the add sheet the latest dialog. entryId picks
        // either the scan entry or the photos entry.
        find(main.getSupportFragmentManager()).getView().findViewById(R.id.speedDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(entryId).performClick();
        return main;
    }

    /** Hands the started screen's result back to the main screen and returns the stored tokens. */
    private List<TokenModel> deliver(MainActivity main, Intent started, Activity screen) {
        // The screen must already have called finish(). Its result code and data are then
        // delivered to main as if the started activity had returned.
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        // Reads every token row back from the provider, so the assertions see what was saved.
        return CupboardFactory.cupboard().withContext(main)
                .query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class).list();
    }

    @Test public void scanningQrPictureAddsToken() throws Exception {
        // Points the scanner's frame property at the QR picture before the scan screen exists.
        System.setProperty(CodeScanner.FRAME_PROPERTY, qrPicture(TOKEN_URI).getPath());
        MainActivity main = tapAddSheet(R.id.barcode_con, Manifest.permission.CAMERA);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BarcodeScanActivity.class.getName(), started.getComponent().getClassName());

        BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class, started).setup().get();
        idle();
        // The scanned text comes back unchanged in EXTRA_QR. Stored tokens are read only after
        // that result is delivered to main.
        assertEquals(TOKEN_URI, shadowOf(scan).getResultIntent().getStringExtra(BarcodeScanActivity.EXTRA_QR));
        List<TokenModel> tokens = deliver(main, started, scan);
        assertEquals(1, tokens.size());
        assertEquals("Acme", tokens.get(0).getIssuer());
        // Only the code's length is checked, because a TOTP code changes with time.
        assertEquals(6, tokens.get(0).getCode().length());
    }

    /** RFC 4226: the code of a counter (for RFC 6238, the time step). */
    private static String otp(String algorithm, byte[] key, long counter, int digits) throws Exception {
        // For the algorithm "SHA1" this asks for "HmacSHA1". The key bytes are used exactly as
        // given.
        Mac mac = Mac.getInstance("Hmac" + algorithm);
        mac.init(new SecretKeySpec(key, "RAW"));
        // The counter is hashed as 8 big-endian bytes, which is ByteBuffer's default order.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        // The low 4 bits of the last byte give an offset from 0 to 15, so the 4 bytes read always
        // fit, even in a 20-byte SHA1 hash.
        int offset = hash[hash.length - 1] & 0xF;
        // Masking with 0x7FFFFFFF drops the sign bit, leaving a value from 0 to 2^31 - 1.
        long binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7FFFFFFFL;
        // Keeps the last digits decimal places, zero-padded. With digits 6, 1234567 becomes
        // "234567" and 42 becomes "000042".
        return String.format("%0" + digits + "d", binary % (long) Math.pow(10, digits));
    }

    @Test public void scanningExportQrAddsEachAccount() throws Exception {
        // Two ASCII keys of 20 and 64 bytes, one for the SHA1 account and one for the SHA512
        // account.
        byte[] key20 = "12345678901234567890".getBytes(), key64 = "1234567890123456789012345678901234567890123456789012345678901234".getBytes();
        // Builds two repeated field-1 entries. The assertions below pin the fields: field 4
        // chooses the algorithm (1 gives SHA1, 3 gives SHA512) and 5 the digit count (1 gives 6, 2
        // gives 8). Field 6 chooses TOTP with 2 and HOTP with 1, and field 7 is the HOTP counter.
        String export = exportUri(message(
                1, message(1, key20, 2, "Acme:alice@example.com", 3, "Acme", 4, 1, 5, 1, 6, 2),
                1, message(1, key64, 2, "bob", 3, "Bank", 4, 3, 5, 2, 6, 1, 7, 42)));
        System.setProperty(CodeScanner.FRAME_PROPERTY, qrPicture(export).getPath());
        MainActivity main = tapAddSheet(R.id.barcode_con, Manifest.permission.CAMERA);
        Intent started = shadowOf(main).getNextStartedActivity();
        BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class, started).setup().get();
        idle();
        // A static flag on the scan screen records that the scanned text was a migration export.
        assertTrue(BarcodeScanActivity.isGoogleExport);
        List<TokenModel> tokens = deliver(main, started, scan);
        assertEquals(main.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());
        assertEquals(2, tokens.size());
        TokenModel totp = tokens.get(0), hotp = tokens.get(1);
        // The name's issuer prefix is dropped from the label. With no interval field in the entry,
        // the period is 30 seconds.
        assertEquals(Arrays.asList("Acme", "alice@example.com", "SHA1", 6, 30),
                Arrays.asList(totp.getIssuer(), totp.getLabel(), totp.getAlgorithm(), totp.getDigits(), totp.getIntervalSec()));
        // Computes the current 30-second step; for example, 90,000 ms since the epoch gives step
        // 3. The stored code may match this step or the next one.
        long step = System.currentTimeMillis() / 30000;
        String code = totp.getCode();
        assertTrue(code.equals(otp("SHA1", key20, step, 6)) || code.equals(otp("SHA1", key20, step + 1, 6)));
        // The stored HOTP code is the one for counter 42 exactly as given in the export.
        assertEquals(Arrays.asList("Bank", "bob", "SHA512", 8, 42L, otp("SHA512", key64, 42, 8)),
                Arrays.asList(hotp.getIssuer(), hotp.getLabel(), hotp.getAlgorithm(), hotp.getDigits(), hotp.getCounter(), hotp.getCode()));

        // The list shows both, each with its live code.
        RecyclerView list = find(main.getSupportFragmentManager()).getView().findViewById(R.id.recycler_token_item);
        // Waits up to 300 rounds of 10 ms, about 3 seconds, for both rows to be bound.
        for (int i = 0; i < 300 && list.getChildCount() < 2; i++) {
            Thread.sleep(10);
            idle();
        }
        // Row 1 shows the HOTP account's eight-digit code.
        assertEquals(otp("SHA512", key64, 42, 8), ((TextView) list.getChildAt(1).findViewById(R.id.txt_token_code)).getText().toString());

        // A malformed export adds nothing.
        MainApplication.getBus().post(new TokenCodeEvent(export.substring(0, export.length() - 8)));
        // Posting the event straight on the bus skips the scanner. Dropping the last 8 characters
        // of the URI truncates the payload, which must show the invalid-token toast and leave the
        // two stored rows untouched.
        assertEquals(main.getString(R.string.invalid_token), ShadowToast.getTextOfLatestToast());
        assertEquals(2, CupboardFactory.cupboard().withContext(main).query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class).list().size());
    }

    @Test public void scanningOtherTextIsRefused() throws Exception {
        // A web URL is neither an otpauth URI nor an export URI.
        System.setProperty(CodeScanner.FRAME_PROPERTY, qrPicture("https://example.com/").getPath());
        // Built with no starting intent, because only the refusal is checked.
        BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class).setup().get();
        idle();
        assertEquals("Invalid Code", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        // The refusal finishes the screen without setting any result intent.
        assertNull(shadowOf(scan).getResultIntent());
    }

    /** Stores a QR picture in MediaStore, as a camera app would. */
    private Uri addToGallery(String text) throws Exception {
        ContentResolver resolver = ApplicationProvider.<Application>getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        // Only the name and MIME type columns are set. insert returns the row's content URI, which
        // is then opened to write the PNG bytes.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(image)) {
            out.write(Files.readAllBytes(qrPicture(text).toPath()));
        }
        return image;
    }

    @Test public void galleryOpensOnceAccessIsAllowedAndAddsExportToken() throws Exception {
        byte[] key = "12345678901234567890".getBytes();
        // No field 4 is given. The expected code below still uses HMAC-SHA1, with 8 digits and
        // counter 7.
        addToGallery(exportUri(message(1, message(1, key, 2, "carol", 3, "Shop", 5, 2, 6, 1, 7, 7))));
        // No media permission is granted, so tapping the photos entry must ask for it.
        MainActivity main = tapAddSheet(R.id.photos_con);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES), Arrays.asList(asked.requestedPermissions));
        // The system's permission screen comes up; the gallery opens only once access is allowed.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // Granted in the shadow first, so any permission check the screen repeats after the
        // callback also succeeds.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The callback is invoked by hand with the request's own code and permissions, answering
        // it as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ScreenGallery.class.getName(), started.getComponent().getClassName());
        ScreenGallery gallery = Robolectric.buildActivity(ScreenGallery.class, started).setup().get();
        // Clicks row 0, which should be the picture added to the gallery above, and its result is
        // delivered to main.
        gallery.<RecyclerView>findViewById(R.id.rvGallery).findViewHolderForAdapterPosition(0).itemView.performClick();
        List<TokenModel> tokens = deliver(main, started, gallery);
        assertEquals(1, tokens.size());
        assertEquals(Arrays.asList("Shop", "carol", 8, otp("SHA1", key, 7, 8)),
                Arrays.asList(tokens.get(0).getIssuer(), tokens.get(0).getLabel(), tokens.get(0).getDigits(), tokens.get(0).getCode()));
    }

    @Test public void deniedAccessOpensNeitherScannerNorGallery() {
        for (int entry : new int[] {R.id.barcode_con, R.id.photos_con}) {
            // No extra permission is granted here, so both entries must ask before starting
            // anything.
            MainActivity main = tapAddSheet(entry);
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            // Consumes the permission screen's intent, so the null check below looks only at what
            // starts after the denial.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            idle();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test public void secondInvalidGalleryPickOpensHelp() throws Exception {
        Uri picture = addToGallery("https://example.com/");
        ScreenGallery gallery = Robolectric.buildActivity(ScreenGallery.class).setup().get();
        View image = gallery.<RecyclerView>findViewById(R.id.rvGallery).findViewHolderForAdapterPosition(0).itemView;
        // The first invalid pick only shows a toast, with no dialog.
        image.performClick();
        assertEquals("Invalid Qr code", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // A second invalid pick shows a help dialog instead. Its button starts the guide while the
        // gallery stays open.
        image.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_read_the_guide).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertFalse(gallery.isFinishing());

        // An image deleted since the list was built is reported as an invalid pick.
        assertEquals(1, gallery.getContentResolver().delete(picture, null, null));
        // Clears the earlier toast, so the next check passes only if this click shows one again.
        ShadowToast.reset();
        image.performClick();
        assertEquals("Invalid Qr code", ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        // Writes a base-128 varint: low 7 bits first, with the high bit set on every byte but the
        // last, so 300 becomes 0xAC then 0x02. The unsigned shift also ends negative values, after
        // ten bytes.
        for (; (value & ~0x7FL) != 0; value >>>= 7) out.write((int) (value & 0x7F) | 0x80);
        out.write((int) value);
    }

    /**
     * Takes pairs of field number and value. String and byte[] values are written
     * length-delimited; any other value must be a Number and is written as a varint. An odd number
     * of arguments throws ArrayIndexOutOfBoundsException.
     */
    private static byte[] message(Object... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            int field = (Integer) fields[i];
            Object value = fields[i + 1];
            // Strings are encoded with the platform default charset.
            byte[] bytes = value instanceof String ? ((String) value).getBytes() : value instanceof byte[] ? (byte[]) value : null;
            // The tag is field << 3 combined with wire type 2 or 0, so field 1 with bytes gives
            // 0x0A and field 7 with a number gives 0x38.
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
        // NO_WRAP keeps the base64 on one line, and Uri.encode escapes any + and / for the query
        // string.
        return "otpauth-migration://offline?data=" + Uri.encode(Base64.encodeToString(payload, Base64.NO_WRAP));
    }

    @Test public void parseExportUriReadsEntriesAndRejectsMalformed() {
        // Includes negative byte values, to show that secrets come back as raw bytes rather than
        // text.
        byte[] secret = {72, 101, 108, 108, 111, 33, -34, -83, -66, -17};
        // The trailing outer field 2 is not an entry, so only the two field-1 messages are
        // returned.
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
        // With no field 3 the issuer is the empty string. A field 7 value of 300 needs a two-byte
        // varint.
        assertEquals(Arrays.asList("bob", "", "SHA256", 8, "hotp", 300L),
                Arrays.asList(second.name, second.issuer, second.algorithm, second.digits, second.type, second.counter));

        // The bad inputs are a payload cut short by 4 bytes, a URI with no data parameter, and the
        // wrong scheme carrying data. Flag 0 is Base64.DEFAULT, which may add line breaks.
        for (String bad : new String[] {exportUri(Arrays.copyOf(payload, payload.length - 4)),
                "otpauth-migration://offline", "otpauth://totp/x?data=" + Uri.encode(Base64.encodeToString(payload, 0))}) {
            try {
                GoogleAuthInfo.parseExportUri(bad);
                // fail throws an AssertionError, which the catch below does not take, so a parse
                // that returns normally fails the test.
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
