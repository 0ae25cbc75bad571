/*
 * Robolectric tests that drive the Settings tab of MainActivity and the export/import screen. They
 * check which activity or intent each settings card starts, that the screenshot switch sets and
 * clears FLAG_SECURE on the window, and that stored tokens survive a round trip through an
 * exported JSON file. The static helpers build the main activity with permissions granted, switch
 * to the Settings tab, and drain the main looper after each step so posted work has run before the
 * asserts. Started intents are read back from the Robolectric shadow one at a time, so each click
 * is checked right after it is made.
 */
package authy.secure.authenticator.code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.Databse.TokenProvider;
import authy.secure.authenticator.code.FaqModule.FAQActivity;
import authy.secure.authenticator.code.Guidepackage.Activity.SocialActivity;
import authy.secure.authenticator.code.ImportExport.ImportExportActivity;
import authy.secure.authenticator.code.MitUtils.LanguageScreen;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;
import nl.qbusict.cupboard.CupboardFactory;

/**
 * Jobs 11 and 12: the Settings tab and the token export/import screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Runs every task already queued on the main looper; without it, work the app posts (fragment
     * transactions, click results, background results posted back) would not have happened when
     * the asserts run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Grants notification permission first so MainActivity does not stop to ask for it, then
     * grants any extra permissions the caller names; setup() takes the activity through create,
     * start and resume before the looper is drained.
     */
    private static MainActivity startMain(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app).grantPermissions(permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Selecting the Settings item swaps in the settings fragment only once the looper runs, which
     * is why idle() follows before the activity is returned.
     */
    private static MainActivity settings() {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        idle();
        return main;
    }

    /**
     * Takes the next queued started intent and returns its target class name; if nothing was
     * started the chained call throws, so a click that starts nothing fails the test here.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsCardsStartWhatTheySay() {
        MainActivity main = settings();
        // Each row pairs a card view id with the activity its click must open; every check
        // consumes the intent it reads, so the next card is checked against a fresh queue.
        Object[][] screens = {{R.id.card_guide, SocialActivity.class}, {R.id.card_import, ImportExportActivity.class},
                {R.id.card_app_language, LanguageScreen.class}, {R.id.card_faq, FAQActivity.class},
                {R.id.card_premium, BillingProcessActivity.class}};
        for (Object[] s : screens) {
            main.findViewById((Integer) s[0]).performClick();
            assertEquals(((Class<?>) s[1]).getName(), started(main));
        }
        main.findViewById(R.id.card_feedback).performClick();
        // Feedback and share start a chooser, so the intent that carries the action and extras is
        // the one wrapped in the chooser's EXTRA_INTENT extra, not the started intent itself.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        main.findViewById(R.id.card_share_with_friends).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the share text is checked: it must close with the app's package id as
        // the id query parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=authy.secure.authenticator.code"));
        // Privacy policy and terms of use open the same page, and the EXTRA_SESSION extra marks
        // the intent as one built by CustomTabsIntent.
        for (int id : new int[]{R.id.card_privacy_policy, R.id.card_terms_of_use}) {
            main.findViewById(id).performClick();
            Intent tab = shadowOf(main).getNextStartedActivity();
            assertEquals("https://privacy.example/policy.html", tab.getDataString());
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        }
        main.findViewById(R.id.card_rate_us).performClick();
        // Rate us opens a dialog rather than an activity, so the check is that the latest shown
        // dialog contains the rate button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnRate));
    }

    @Test
    public void screenshotSwitchSetsAndClearsFlagSecure() {
        MainActivity main = settings();
        // The switch means allow screenshots: the window starts secure, checking it clears
        // FLAG_SECURE, and unchecking sets the flag again.
        SwitchCompat allow = main.findViewById(R.id.entry_disable_screenshot);
        assertTrue(secure(main));
        allow.setChecked(true);
        assertFalse(secure(main));
        // Besides the window flag, turning the switch on stores the choice where EnaableSSPrefs
        // reads it.
        assertTrue(EnaableSSPrefs.isScreenshotAllowed(main));
        allow.setChecked(false);
        assertTrue(secure(main));
    }

    private static boolean secure(Activity activity) {
        // Masks the window's layout flags with FLAG_SECURE; a nonzero result means the flag is
        // set.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void unpaidExportAndImportOpenThePremiumScreen() {
        // No lifetime purchase is stored in this test, so both buttons must open the premium
        // screen instead of exporting or importing.
        ImportExportActivity screen = Robolectric.buildActivity(ImportExportActivity.class).setup().get();
        for (int id : new int[]{R.id.btnExportFile, R.id.btnImportFile}) {
            screen.findViewById(id).performClick();
            assertEquals(BillingProcessActivity.class.getName(), started(screen));
        }
    }

    @Test
    public void paidExportThenImportGivesTheSameTokensBack() throws Exception {
        // Storing the lifetime purchase first lets the export and import buttons do their work
        // instead of opening the premium screen.
        SpUtil.getInstance().putBoolean(AdsConstant.IS_LIFE_TIME_PURCHASED, true);
        MainActivity main = startMain();
        // Posting TokenCodeEvents on the app bus is how these two otpauth URIs, one TOTP and one
        // HOTP with counter 3, reach storage; after the looper idles exactly two rows must exist.
        MainApplication.getBus().post(new TokenCodeEvent("otpauth://totp/Acme:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Acme"));
        MainApplication.getBus().post(new TokenCodeEvent("otpauth://hotp/Bank:bob?secret=GEZDGNBVGY3TQOJQ&issuer=Bank&counter=3"));
        idle();
        Set<String> tokens = storedUris();
        assertEquals(2, tokens.size());

        ImportExportActivity screen = Robolectric.buildActivity(ImportExportActivity.class).setup().get();
        // The export writes into the public Downloads folder, which has to exist in the test file
        // system before the click.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        screen.findViewById(R.id.btnExportFile).performClick();
        File[] files = new File[0];
        // The export finishes off the main thread, so this polls up to 250 times at 20 ms, about
        // five seconds of sleep, idling the looper each round and stopping as soon as a .json file
        // appears.
        for (int i = 0; i < 250 && files.length == 0; i++) {
            Thread.sleep(20);
            idle();
            files = downloads.listFiles((dir, name) -> name.endsWith(".json"));
        }
        assertEquals(1, files.length);
        // The file holds a JSON array of strings; collecting them into a set compares content with
        // what storage held, regardless of order.
        JSONArray exported = new JSONArray(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
        Set<String> written = new HashSet<>();
        for (int i = 0; i < exported.length(); i++) {
            written.add(exported.getString(i));
        }
        assertEquals(tokens, written);

        // Clearing the token table through the provider ensures any rows present afterwards can
        // only have come from the import.
        main.getContentResolver().delete(TokenProvider.GENERATE_TOKEN_URI, null, null);
        assertTrue(storedUris().isEmpty());
        screen.findViewById(R.id.btnImportFile).performClick();
        // Import asks for a file with ACTION_GET_CONTENT; the test answers that same request with
        // RESULT_OK and a file URI, as a picker would.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(files[0])));
        idle();
        assertEquals(tokens, storedUris());
        assertEquals("Data Import Successfully", message(ShadowDialog.getLatestDialog()));

        // A plain text file must be refused with the error dialog and must leave the restored
        // tokens unchanged.
        File notJson = new File(downloads, "notes.txt");
        Files.write(notJson.toPath(), "just text".getBytes(StandardCharsets.UTF_8));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notJson)));
        idle();
        assertEquals("Data Import Error", message(ShadowDialog.getLatestDialog()));
        assertEquals(tokens, storedUris());
    }

    private static Set<String> storedUris() {
        Set<String> uris = new HashSet<>();
        // Reads every TokenModel row through the provider with Cupboard and keeps each row's
        // toString() text, which the round-trip test compares with the exported strings.
        for (TokenModel token : CupboardFactory.cupboard().withContext(RuntimeEnvironment.getApplication())
                .query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class).list()) {
            uris.add(token.toString());
        }
        return uris;
    }

    /**
     * Reads the text of the dialog's standard message view; a dialog without a view of id
     * android.R.id.message makes the cast or call fail.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
