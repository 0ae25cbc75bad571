/*
 * End-to-end Robolectric tests of adding, showing, copying, editing, sharing, reordering,
 * archiving and deleting tokens, and of the token content provider. Each UI test starts with
 * openMain, which builds MainActivity, posts any given otpauth URIs on the application bus and
 * waits for the active list to load. The other helpers read the main field that openMain sets.
 * Background list loads are awaited by waitFor, which alternates short sleeps with draining the
 * paused main looper. Rows are reached by forcing a measure and layout on the RecyclerView, and
 * stored state is checked through Cupboard queries on the provider URI. The provider test uses the
 * ContentResolver directly and needs no activity.
 */
package authy.secure.authenticator.code.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.TokenProvider;
import authy.secure.authenticator.code.MainActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.archive.ArchiveActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.AddTokenActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.DisplayTokenQrCodeActivity;
import authy.secure.authenticator.code.ui.authenticator.Adapter.ActiveTokenCreateAdapter;
import authy.secure.authenticator.code.ui.authenticator.Adapter.ActiveTokenViewHolder;
import authy.secure.authenticator.code.ui.authenticator.Adapter.ArchiveTokenAdapter;
import authy.secure.authenticator.code.ui.authenticator.Adapter.ArchiveTokenViewHolder;
import authy.secure.authenticator.code.ui.authenticator.Fragment.ActiveTokenFragment;
import authy.secure.authenticator.code.ui.authenticator.Fragment.ArchiveTokenFragment;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 5 and 20: add a token by hand, use its row, and the token content provider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TokenJobsTest {
    /**
     * Written in the exact form a stored model's toString is expected to return, so tests compare
     * whole strings; the @ in the label is percent-encoded as %40.
     */
    static final String TOTP = "otpauth://totp/Acme:alice%40example.com?secret=JBFHX9CSUMMI2IFV&algorithm=SHA1&digits=6&period=30";
    /**
     * Built on the key constant from TokenModelTest with counter 0, so its first code is fixed and
     * later tests can assert exact HOTP codes; it still carries period=30.
     */
    static final String HOTP = "otpauth://hotp/Bank:bob?secret=" + TokenModelTest.KEY20 + "&algorithm=SHA1&digits=6&period=30&counter=0";

    /**
     * Set only by openMain; page, stored and startAdd dereference it, so each test must call
     * openMain before them.
     */
    private MainActivity main;

    private static void idle() {
        // Runs the main-looper tasks that are due now; in paused looper mode, posted UI work such
        // as adapter swaps and toasts does not run until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the list loaders' background queries come back until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 seconds: the sleep gives background loader threads
        // time to finish, and idle then delivers their results to the UI.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more so a timeout fails the test here instead of returning with the
        // condition still false.
        assertTrue(cond.getAsBoolean());
    }

    /**
     * Looks first among the activity's own fragments, then one level down in each one's child
     * manager, where pages hosted inside another fragment live; deeper nesting is not searched,
     * and null means neither level holds the type.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment page) {
        // Needs the fragment's view to exist already; getView() is null before onCreateView.
        RecyclerView list = page.getView().findViewById(R.id.recycler_token_item);
        // An exact 1080 px width and at most 4000 px height, then a layout pass, make RecyclerView
        // create and bind holders for the visible positions; without layout,
        // findViewHolderForAdapterPosition returns null. Each call lays out again, so rows reflect
        // the adapter's latest data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static int count(Fragment page) {
        RecyclerView.Adapter<?> adapter = list(page).getAdapter();
        // -1 means no adapter is attached yet, which is distinct from a loaded empty list (0), so
        // a waitFor on count == 0 does not pass before the first load.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static View row(Fragment page, int position) {
        // Throws NullPointerException if the position was not laid out within the 4000 px height.
        return list(page).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The 100 ms refresh ticks of one kind of token row waiting in the main queue. */
    private static int ticks(Class<?> holder) throws Exception {
        // Reflection on the private queue head and each message's next link walks the main queue's
        // pending messages in order; it relies on these internal field names.
        Field head = MessageQueue.class.getDeclaredField("mMessages"), next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        int n = 0;
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // A message counts when its Handler's class is declared inside the holder class, such
            // as an anonymous handler there; target-less messages like sync barriers are skipped.
            if (m.getTarget() != null && m.getTarget().getClass().getEnclosingClass() == holder) n++;
        }
        return n;
    }

    private List<TokenModel> stored() {
        // Ordering by sortOrder makes list index 0 the first row in display order, which the drag
        // checks rely on.
        return CupboardFactory.cupboard().withContext(main).query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class)
                .orderBy("sortOrder ASC").list();
    }

    private ActiveTokenFragment openMain(String... uris) throws Exception {
        // Granted before the activity is built, so the activity already holds the notification
        // permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Stored in the field before anything else, since page and the posted events below rely on
        // it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ActiveTokenFragment active = page(ActiveTokenFragment.class);
        // The handler of this event stores the token; the duplicate and invalid-token toasts later
        // in the document come from the same path.
        for (String uri : uris) MainApplication.getBus().post(new TokenCodeEvent(uri));
        // With no URIs this waits for an adapter with 0 rows, so it still waits for the first load
        // to finish.
        waitFor(() -> count(active) == uris.length);
        return active;
    }

    private AddTokenActivity startAdd() {
        // Builds whichever activity the main activity started last, from that intent, so extras
        // set by the row's edit button reach the form.
        AddTokenActivity add = Robolectric.buildActivity(AddTokenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return add;
    }

    @Test public void addingByHandListsTokenWithLiveCode() throws Exception {
        ActiveTokenFragment active = openMain();
        // The speed dial opens a dialog whose file_con option starts the add form.
        active.getView().findViewById(R.id.speedDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.file_con).performClick();
        AddTokenActivity add = startAdd();
        EditText site = add.findViewById(R.id.et_website_name), email = add.findViewById(R.id.et_user_name),
                secret = add.findViewById(R.id.et_secret_key), time = add.findViewById(R.id.et_token_refresh_time);
        View save = add.findViewById(R.id.imgSaveToken);

        // One error at a time, in the order of the form.
        save.performClick();
        // Only the first invalid field in form order gets an error; the email field stays clean
        // while the site is empty.
        assertNotNull(site.getError());
        assertNull(email.getError());
        site.setText("Acme");
        email.setText("alice");
        save.performClick();
        // A value with no @ fails the email check.
        assertEquals("Please enter a valid email address.", email.getError().toString());
        email.setText("alice@example.com");
        // 7 characters, one below the 8-character minimum.
        secret.setText("JBSWY3D");
        save.performClick();
        assertEquals("Secret key must be at least 8 characters.", secret.getError().toString());
        // 33 characters, which the upper bound rejects.
        secret.setText("JBHZJ7RQGIXJ8CSVPQWIA8LIPQTQ2DZMT");
        save.performClick();
        assertEquals("Secret key must be less than 32 characters.", secret.getError().toString());
        // 16 characters passes.
        secret.setText("JBFHX9CSUMMI2IFV");
        time.setText("15");
        save.performClick();
        // A 15-second period is below the 30-second minimum, and the form stays open while any
        // field fails.
        assertEquals("Please enter token time of 30 seconds or more.", time.getError().toString());
        assertFalse(add.isFinishing());
        time.setText("30");
        save.performClick();
        assertTrue(add.isFinishing());

        List<TokenModel> tokens = stored();
        assertEquals(1, tokens.size());
        // The fields map back to exactly the TOTP constant: site to issuer, email to the encoded
        // label, with SHA1, 6 digits and 30 seconds as defaults.
        assertEquals(TOTP, tokens.get(0).toString());
        // Read before the list loads; if a 30-second boundary passes during the wait, the row
        // shows the newer code, so either code is accepted below.
        String before = tokens.get(0).getCode();
        waitFor(() -> count(active) == 1);
        View row = row(active, 0);
        assertEquals("Acme", text(row, R.id.txt_user_name));
        assertEquals("alice@example.com", text(row, R.id.txt_label));
        // The code of the current period (the period may have rolled while the list loaded).
        String shown = text(row, R.id.txt_token_code);
        assertTrue(shown.equals(before) || shown.equals(tokens.get(0).getCode()));

        // The same account again, or a text that is no token, is refused.
        MainApplication.getBus().post(new TokenCodeEvent(TOTP));
        // Posting the same URI again only toasts, and a non-otpauth URL toasts too; neither adds a
        // row, as the count check shows.
        assertEquals(main.getString(R.string.toast_duplicate), ShadowToast.getTextOfLatestToast());
        MainApplication.getBus().post(new TokenCodeEvent("https://example.com/"));
        assertEquals(main.getString(R.string.invalid_token), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());

        // HOTP: the form gives the counter "0", and it is saved as it is.
        active.getView().findViewById(R.id.speedDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.file_con).performClick();
        add = startAdd();
        ((EditText) add.findViewById(R.id.et_website_name)).setText("Bank");
        ((EditText) add.findViewById(R.id.et_user_name)).setText("bob@example.com");
        ((EditText) add.findViewById(R.id.et_secret_key)).setText(TokenModelTest.KEY20);
        ((Spinner) add.findViewById(R.id.spinner_token_type)).setSelection(1);
        idle();
        assertEquals("0", ((EditText) add.findViewById(R.id.et_token_refresh_time)).getText().toString());
        add.findViewById(R.id.imgSaveToken).performClick();
        assertTrue(add.isFinishing());
        // Index 1 because the new token sorts after the one already stored.
        TokenModel hotp = stored().get(1);
        assertEquals(0, hotp.getCounter());
        // The code for counter 0 of this key; the next test expects the same value on a fresh row
        // before any refresh.
        assertEquals("755224", hotp.getCode());
    }

    @Test public void rowCopiesCountsEditsSharesAndReorders() throws Exception {
        // Swaps in SHA256, 8 digits and a 60-second period, so the edit form's pre-filled values
        // can be told from the defaults.
        String totp60 = TOTP.replace("SHA1&digits=6&period=30", "SHA256&digits=8&period=60");
        ActiveTokenFragment active = openMain(totp60, HOTP);
        row(active, 0).findViewById(R.id.iv_copy).performClick();
        TokenModel totp = stored().get(0);
        // Copy takes the next code when under 4000 remains in the period, and the current one
        // otherwise. With 3000 left, the clipboard should hold the next code.
        String expected = totp.getTimeRemaining() < 4000 ? totp.getNextCode() : totp.getCode();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // HOTP: the next code is shown and its counter is stored.
        assertEquals("755224", text(row(active, 1), R.id.txt_token_code));
        // The refresh button advances the counter from 0 to 1, changing both the shown and the
        // stored code.
        row(active, 1).findViewById(R.id.img_token_refresh).performClick();
        assertEquals("287082", text(row(active, 1), R.id.txt_token_code));
        assertEquals("287082", stored().get(1).getCode());

        // Edit opens with the token's own type, algorithm, digits and period (HOTP: counter under 30) and saves the same row.
        row(active, 0).findViewById(R.id.btnEdit).performClick();
        AddTokenActivity edit = startAdd();
        assertEquals("SHA256", ((Spinner) edit.findViewById(R.id.spinner_algorithm)).getSelectedItem());
        assertEquals("60", ((EditText) edit.findViewById(R.id.et_token_refresh_time)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("carol@example.com");
        edit.findViewById(R.id.imgSaveToken).performClick();
        List<TokenModel> tokens = stored();
        assertEquals(2, tokens.size());
        // The same database id shows that saving an edit updates the row rather than inserting a
        // new one.
        assertEquals(totp.getDatabaseId(), tokens.get(0).getDatabaseId());
        assertEquals(totp60.replace("alice", "carol"), tokens.get(0).toString());
        waitFor(() -> text(row(active, 0), R.id.txt_label).equals("carol@example.com"));
        // However often the rows are bound, each keeps one refresh loop.
        assertEquals(2, ticks(ActiveTokenViewHolder.class));
        row(active, 1).findViewById(R.id.btnEdit).performClick();
        edit = startAdd();
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spinner_token_type)).getSelectedItemPosition());
        EditText counter = edit.findViewById(R.id.et_token_refresh_time);
        // The counter field shows 1 because of the refresh earlier in this test.
        assertEquals("1", counter.getText().toString());
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("dave@example.com");
        edit.findViewById(R.id.imgSaveToken).performClick();
        // The saved URI has the new label percent-encoded and keeps counter=1.
        assertEquals(HOTP.replace("bob", "dave%40example.com").replace("counter=0", "counter=1"), stored().get(1).toString());

        // Share shows the URI as a QR image and as text.
        row(active, 0).findViewById(R.id.barcode).performClick();
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayTokenQrCodeActivity.class.getName(), shown.getComponent().getClassName());
        DisplayTokenQrCodeActivity qr = Robolectric.buildActivity(DisplayTokenQrCodeActivity.class, shown).setup().get();
        String uri = tokens.get(0).toString();
        assertEquals(uri, ((TextView) qr.findViewById(R.id.txtView_barcode_uri)).getText().toString());
        // NATIVE graphics mode, set on the class, is what gives this bitmap real pixels for the
        // decoder.
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The ARGB pixels are turned into luminance, binarized and decoded by ZXing's QR reader;
        // the decoded text must equal the token URI.
        assertEquals(uri, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());

        // A drag shows the new order at once, and the order is stored; one drag helper serves the list.
        assertEquals(1, list(active).getItemDecorationCount());
        ActiveTokenCreateAdapter adapter = (ActiveTokenCreateAdapter) list(active).getAdapter();
        // Kept so a later reload can be detected by a different cursor instance.
        Cursor before = adapter.getTokenCursor();
        // onItemMove changes only the shown order; onItemMoveComplete writes sortOrder, which is
        // why the stored check comes after it.
        active.onItemMove(0, 1);
        assertEquals("Bank", text(row(active, 0), R.id.txt_user_name));
        active.onItemMoveComplete(0, 1);
        assertEquals("dave@example.com", stored().get(0).getLabel());
        // After the list reloads from the provider, the stored order still matches what the drag
        // showed.
        waitFor(() -> adapter.getTokenCursor() != before && text(row(active, 0), R.id.txt_user_name).equals("Bank"));
    }

    @Test public void archiveRestoreAndDelete() throws Exception {
        ActiveTokenFragment active = openMain(TOTP, HOTP);
        // Once the first row is archived and the list reloads, the HOTP row moves to position 0,
        // so the same index archives it next.
        row(active, 0).findViewById(R.id.btnArchive).performClick();
        waitFor(() -> count(active) == 1);
        row(active, 0).findViewById(R.id.btnArchive).performClick();
        waitFor(() -> count(active) == 0);
        assertTrue(stored().get(0).isArchive() && stored().get(1).isArchive());

        // The Archive screen for the Authenticator section lists both with their codes.
        ArchiveActivity screen = Robolectric.buildActivity(ArchiveActivity.class,
                new Intent().putExtra("id", R.id.navigation_Authenticator)).setup().get();
        idle();
        ArchiveTokenFragment archived = (ArchiveTokenFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> count(archived) == 2);
        // The screen's static operationHandler must point at the fragment it shows.
        assertEquals(archived, ArchiveActivity.operationHandler);
        // The row's 100 ms refresh loop runs as the clock moves, so a period that rolls meanwhile shows.
        waitFor(() -> {
            // Each round advances the paused clock by 100 ms so pending tick messages run; the row
            // then shows the stored token's current code even if the period rolled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(row(archived, 0), R.id.txt_token_code).equals(stored().get(0).getCode());
        });
        // An HOTP code does not change with time, so it is compared directly.
        assertEquals("755224", text(row(archived, 1), R.id.txt_token_code));
        // A drag there stores the new order; then Acme is unarchived.
        ArchiveTokenAdapter adapter = (ArchiveTokenAdapter) list(archived).getAdapter();
        Cursor before = adapter.getTokenCursor();
        archived.onItemMove(0, 1);
        archived.onItemMoveComplete(0, 1);
        // The drag stored the new order: the HOTP token is now first.
        assertEquals("Bank", stored().get(0).getIssuer());
        waitFor(() -> adapter.getTokenCursor() != before && text(row(archived, 1), R.id.txt_user_name).equals("Acme"));
        assertEquals(1, list(archived).getItemDecorationCount());
        // Taken before unarchiving, so the rebinding that follows can be compared with it.
        int ticks = ticks(ArchiveTokenViewHolder.class);
        // Row 1 is the TOTP token after the drag.
        row(archived, 1).findViewById(R.id.btnActive).performClick();
        waitFor(() -> count(archived) == 1);
        // Rebinding the rows starts no further refresh loops.
        assertEquals(ticks, ticks(ArchiveTokenViewHolder.class));
        // Stored index 1 is the TOTP token, given the new sortOrder.
        assertFalse(stored().get(1).isArchive());
        screen.finish();

        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab 1 shows the archive page inside the main activity; page finds it through the child
        // fragment managers.
        tabs.getTabAt(1).select();
        idle();
        ArchiveTokenFragment archive = page(ArchiveTokenFragment.class);
        waitFor(() -> count(archive) == 1);
        row(archive, 0).findViewById(R.id.btnDelete).performClick();
        // The delete button only opens a confirmation dialog; pressing its yes option removes the
        // row.
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();
        List<TokenModel> tokens = stored();
        assertEquals(1, tokens.size());
        assertEquals("Acme", tokens.get(0).getIssuer());
        assertFalse(tokens.get(0).isArchive());
        // The archive page empties, and the active page still holds the restored TOTP token.
        waitFor(() -> count(archive) == 0 && count(active) == 1);
    }

    @Test public void providerQueriesInsertsUpdatesAndDeletes() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri tokens = TokenProvider.GENERATE_TOKEN_URI;
        assertEquals("content://authy.secure.authenticator.code.provider/token", tokens.toString());
        // A query on an empty table must still return a cursor; it is closed at once.
        resolver.query(tokens, null, null, null, null).close();
        // insert returns the item URI, whose trailing id is positive.
        long id = ContentUris.parseId(resolver.insert(tokens, values(TOTP)));
        assertTrue(id > 0);
        // bulkInsert returns the number of rows inserted, here 2.
        assertEquals(2, resolver.bulkInsert(tokens, new ContentValues[] {values(HOTP), values(HOTP.replace("bob", "eve"))}));

        ContentValues archived = new ContentValues();
        archived.put("archive", 1);
        // An update on the item URI touches exactly that one row.
        assertEquals(1, resolver.update(ContentUris.withAppendedId(tokens, id), archived, null, null));
        // A selection added to the item URI is applied together with the id, and this one still
        // matches the row.
        assertEquals(1, resolver.update(ContentUris.withAppendedId(tokens, id), archived, "hidden=0 OR hidden=1", null));
        // Of the two unarchived HOTP rows, the "eve" label sorts first in descending order.
        try (Cursor active = resolver.query(tokens, null, "archive=0", null, "label DESC")) {
            List<TokenModel> list = CupboardFactory.cupboard().withCursor(active).list(TokenModel.class);
            assertEquals(2, list.size());
            assertEquals("eve", list.get(0).getLabel());
        }
        try (Cursor archive = resolver.query(tokens, null, "archive=1", null, null)) {
            // The archived row read back equals a model parsed from the original TOTP URI.
            assertEquals(new TokenModel(TOTP), CupboardFactory.cupboard().withCursor(archive).list(TokenModel.class).get(0));
        }
        // Expected to delete nothing: the selection is applied together with the id, and the
        // archived row does not meet it.
        assertEquals(0, resolver.delete(ContentUris.withAppendedId(tokens, id), "archive=0 OR hidden=1", null));
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(tokens, id), null, null));
        // A delete on the collection URI with a selection removes both unarchived rows.
        assertEquals(2, resolver.delete(tokens, "archive=0", null));
        try (Cursor all = resolver.query(tokens, null, null, null, null)) {
            assertEquals(0, all.getCount());
        }
    }

    private static ContentValues values(String uri) throws Exception {
        // Parses the URI into a model and maps it to columns with the same Cupboard mapping that
        // stored() reads back.
        return CupboardFactory.cupboard().withEntity(TokenModel.class).toContentValues(new TokenModel(uri));
    }
}
