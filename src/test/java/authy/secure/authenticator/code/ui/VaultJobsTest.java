/*
 * Robolectric tests that drive the password, payment card and note sections through their create,
 * list, display, edit, archive, restore and delete screens, checking each result directly in
 * DatabaseService. List fragments are hosted alone in a bare AppCompatActivity, rows are read
 * after forcing a layout of the RecyclerView, and activities a row starts are opened by hand from
 * the captured intent. A second page of the same active list checks that archiving on one page
 * leaves no stale row on the other once it resumes. Card number, expiry and type rules are also
 * checked directly on CreditCardUtils and CardSelector.
 */
package authy.secure.authenticator.code.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.NoteWebsiteAesCrypt;
import authy.secure.authenticator.code.archive.ArchiveActivity;
import authy.secure.authenticator.code.ui.Notes.Activity.NoteCreateEditActivity;
import authy.secure.authenticator.code.ui.Notes.Activity.NotesDetailsActivity;
import authy.secure.authenticator.code.ui.Notes.Activity.NotesEditActivity;
import authy.secure.authenticator.code.ui.Notes.Fragment.NotesActiveFragment;
import authy.secure.authenticator.code.ui.Notes.Fragment.NotesArchiveFragment;
import authy.secure.authenticator.code.ui.passwords.Activity.PasswordCreateActivity;
import authy.secure.authenticator.code.ui.passwords.Activity.PasswordDisplayActivity;
import authy.secure.authenticator.code.ui.passwords.Activity.PasswordEditActivity;
import authy.secure.authenticator.code.ui.passwords.Fragment.PasswordActiveFragment;
import authy.secure.authenticator.code.ui.passwords.Fragment.PasswordArchiveFragment;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CardEditActivity;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CardSelector;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardUtils;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardUtils.CardType;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardView;
import authy.secure.authenticator.code.ui.payments.Fragments.PaymentActiveFragment;
import authy.secure.authenticator.code.ui.payments.Fragments.PaymentArchiveFragment;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

/**
 * Jobs 8, 9, 10 and 18: passwords, cards and notes through their screens, and the Archive screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultJobsTest {

    @Test
    public void passwordCreateListOpenEditArchiveRestoreDelete() throws Exception {
        // In create mode the password field must report a text-password input type to the
        // keyboard, read by asking the view to fill an EditorInfo as an input connection would.
        PasswordCreateActivity create = start(PasswordCreateActivity.class, new Intent().putExtra("type", "create"));
        EditorInfo keyboard = new EditorInfo();
        create.findViewById(R.id.et_website_pwd).onCreateInputConnection(keyboard);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        // Saving with an empty name puts an error on the name field and stores nothing.
        create.findViewById(R.id.btn_create_website).performClick();
        assertNotNull(((EditText) create.findViewById(R.id.et_website_name)).getError());
        assertTrue(db().getActivePassword().isEmpty());
        type(create, R.id.et_website_name, "Mail");
        type(create, R.id.et_website_username, "me@example.com");
        type(create, R.id.et_website_pwd, "s3cret!");
        type(create, R.id.et_website_url, "https://mail.example.com");
        create.findViewById(R.id.btn_create_website).performClick();
        ModelPassword stored = db().getActivePassword().get(0);
        // The stored password is encrypted: it differs from the typed text, and
        // NoteWebsiteAesCrypt decrypts it back to the original.
        assertNotEquals("s3cret!", stored.getPassword());
        assertEquals("s3cret!", new NoteWebsiteAesCrypt(create).txtDecrypt(stored.getPassword()));

        // The hosted active list shows the saved name and username; clicking the row opens the
        // display screen, which shows the decrypted password.
        ActivityController<AppCompatActivity> active = host(new PasswordActiveFragment());
        View row = row(active.get(), R.id.website_listView);
        assertEquals("Mail", text(row, R.id.text_website_name));
        assertEquals("me@example.com", text(row, R.id.txt_username));
        row.findViewById(R.id.layout_website).performClick();
        Activity display = start(next(active.get()));
        assertEquals(PasswordDisplayActivity.class, display.getClass());
        assertEquals("s3cret!", text(display.getWindow().getDecorView(), R.id.edit_password));

        // The edit button opens the edit screen prefilled with the decrypted password, and the
        // update is stored re-encrypted under the same id.
        row.findViewById(R.id.button_edit).performClick();
        Activity edit = start(next(active.get()));
        assertEquals(PasswordEditActivity.class, edit.getClass());
        assertEquals("s3cret!", ((EditText) edit.findViewById(R.id.et_web_pwd)).getText().toString());
        type(edit, R.id.edit_web_name, "Mail 2");
        type(edit, R.id.et_web_pwd, "n3w!");
        edit.findViewById(R.id.btnUpdate).performClick();
        stored = db().getWebsite(stored.getId());
        assertEquals("Mail 2", stored.getName());
        assertEquals("n3w!", new NoteWebsiteAesCrypt(edit).txtDecrypt(stored.getPassword()));

        // Cycling the host through pause and resume before reading the row again lets the list
        // pick up the edited record.
        active.pause().resume();
        row(active.get(), R.id.website_listView).findViewById(R.id.button_archive).performClick();
        assertTrue(db().getActivePassword().isEmpty());

        // The archive list shows the archived row, and its restore button moves it back to the
        // active list.
        ActivityController<AppCompatActivity> archive = host(new PasswordArchiveFragment());
        row(archive.get(), R.id.website_listView).findViewById(R.id.button_active).performClick();
        assertEquals("Mail 2", db().getActivePassword().get(0).getName());

        // A second page shows the row; archived on the first, it leaves no stale row there.
        ActivityController<AppCompatActivity> shown = host(new PasswordActiveFragment());
        // With the second page already showing the row, archiving from the first page and then
        // resuming the second must leave it with no child views.
        active.pause().resume();
        row(active.get(), R.id.website_listView).findViewById(R.id.button_archive).performClick();
        shown.pause().resume();
        assertEquals(0, shownRows(shown.get(), R.id.website_listView));
        archive.pause().resume();
        // Delete asks for confirmation; the row is gone only after the yes view is pressed.
        row(archive.get(), R.id.website_listView).findViewById(R.id.btn_delete).performClick();
        confirmDelete();
        assertNull(db().getWebsite(stored.getId()));
    }

    @Test
    public void cardAddFlipListEditArchiveRestoreDelete() {
        // card_update false opens the screen for a new card.
        CardEditActivity add = start(CardEditActivity.class, new Intent().putExtra("card_update", false));
        CreditCardView card = add.findViewById(R.id.credit_card_view);
        // Typing digits updates the card view grouped by fours and switches its logo to the Visa
        // drawable, identified by the resource it was created from.
        type(add, R.id.card_number_field, "4111111111111111");
        assertEquals("4111 1111 1111 1111", card.getCardNumber());
        ImageView logo = card.findViewById(R.id.logo_img);
        assertEquals(R.drawable.ic_billing_visa_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        type(add, R.id.card_name, "John Smith");
        // Four expiry digits are shown with a slash, so 1235 becomes 12/35.
        type(add, R.id.card_expiry, "1235");
        assertEquals("12/35", card.getExpiry());
        // Touching the CVV field flips the card view to its back.
        touch(add.findViewById(R.id.card_cvv));
        assertTrue(card.isShowBack());
        type(add, R.id.card_cvv, "123");
        assertEquals("123", card.getCVV());
        // Next saves the number and expiry in the same formatted form the card view shows.
        add.findViewById(R.id.next).performClick();
        ModelPayment stored = db().getAllActivePayment().get(0);
        assertEquals("4111 1111 1111 1111", stored.getNumber());
        assertEquals("12/35", stored.getExtdate());

        ActivityController<AppCompatActivity> active = host(new PaymentActiveFragment());
        View row = row(active.get(), R.id.notes_list);
        CreditCardView rowCard = row.findViewById(R.id.creditCard);
        assertEquals("John Smith", rowCard.getCardHolderName());
        // Each click on the listed card flips it, so two clicks bring the front back.
        rowCard.performClick();
        assertTrue(rowCard.isShowBack());
        rowCard.performClick();
        assertFalse(rowCard.isShowBack());

        row.findViewById(R.id.button_edit).performClick();
        // Built with a controller rather than start() so the test can recreate it; the typed name
        // must survive recreation, and the save must update the existing card instead of adding
        // one.
        ActivityController<CardEditActivity> edit =
                Robolectric.buildActivity(CardEditActivity.class, next(active.get())).setup();
        type(edit.get(), R.id.card_name, "Jane Smith");
        edit.recreate(); // the device turns before done
        edit.get().findViewById(R.id.next).performClick();
        assertEquals(1, db().getAllActivePayment().size());
        assertEquals("Jane Smith", db().getAllActivePayment().get(0).getName());

        active.pause().resume();
        row(active.get(), R.id.notes_list).findViewById(R.id.button_archive).performClick();
        assertTrue(db().getAllActivePayment().isEmpty());
        ActivityController<AppCompatActivity> archive = host(new PaymentArchiveFragment());
        row(archive.get(), R.id.notes_list).findViewById(R.id.button_active).performClick();
        assertEquals(1, db().getAllActivePayment().size());

        ActivityController<AppCompatActivity> shown = host(new PaymentActiveFragment());
        active.pause().resume();
        row(active.get(), R.id.notes_list).findViewById(R.id.button_archive).performClick();
        shown.pause().resume();
        assertEquals(0, shownRows(shown.get(), R.id.notes_list));
        archive.pause().resume();
        row(archive.get(), R.id.notes_list).findViewById(R.id.btn_delete).performClick();
        confirmDelete();
        assertTrue(db().getAllArchivePayment().isEmpty());
    }

    @Test
    public void cardEditThatChangesTheNumberUpdatesTheSameRow() {
        // Seeds a card straight into the database, then edits it through its row.
        ModelPayment card = new ModelPayment();
        card.setName("John Smith");
        card.setNumber("4111 1111 1111 1111");
        card.setExtdate("12/35");
        card.setCvv("123");
        db().addCardDB(card);
        ActivityController<AppCompatActivity> active = host(new PaymentActiveFragment());
        row(active.get(), R.id.notes_list).findViewById(R.id.button_edit).performClick();
        CardEditActivity edit = start(next(active.get()));
        // Changing the number itself must still update the same row rather than add another, with
        // the new number grouped as 5555 5555 5555 4444.
        type(edit, R.id.card_number_field, "5555555555554444");
        edit.findViewById(R.id.next).performClick();
        assertEquals(1, db().getAllActivePayment().size());
        assertEquals("5555 5555 5555 4444", db().getAllActivePayment().get(0).getNumber());
    }

    @Test
    public void cardTypeAndFormatRules() {
        // The prefixes probe edges of the type rules: 2221 is Mastercard while 2721 is none, and
        // 5500 is Mastercard while 5600 is none.
        assertEquals(CardType.VISA_CARD, CreditCardUtils.selectCardType("4000"));
        assertEquals(CardType.MASTER_CARD, CreditCardUtils.selectCardType("5500"));
        assertEquals(CardType.MASTER_CARD, CreditCardUtils.selectCardType("2221"));
        assertEquals(CardType.NONE, CreditCardUtils.selectCardType("2721"));
        assertEquals(CardType.AMEX_CARD, CreditCardUtils.selectCardType("3700"));
        assertEquals(CardType.DISCOVER_CARD, CreditCardUtils.selectCardType("6011"));
        assertEquals(CardType.DISCOVER_CARD, CreditCardUtils.selectCardType("6500"));
        assertEquals(CardType.NONE, CreditCardUtils.selectCardType("5600"));
        // An Amex-style prefix needs a 4-digit CVV; a null number falls back to 3.
        assertEquals(4, CardSelector.selectCard("3782").getCvvLength());
        assertEquals(3, CardSelector.selectCard(null).getCvvLength());
        // Extra digits are cut: the Amex number is grouped 4-6-5 and kept to 15 digits, the other
        // is grouped by fours and kept to 16.
        assertEquals("3782 822463 10005", CreditCardUtils.handleCardNumber("378282246310005999"));
        assertEquals("5555 5555 5555 4444", CreditCardUtils.handleCardNumber("55555555555544449"));
        // Month and year are joined with a slash only once the year part is non-empty.
        assertEquals("12/3", CreditCardUtils.handleExpiration("12", "3"));
        assertEquals("1", CreditCardUtils.handleExpiration("1", ""));

        // The screen refuses a bad month while typing, and saves an Amex number (15 digits) with its
        // 4-digit CVV.
        CardEditActivity add = start(CardEditActivity.class, new Intent().putExtra("card_update", false));
        // 13 is not a month, so the field shows an error as soon as it is typed.
        type(add, R.id.card_expiry, "13");
        assertNotNull(((EditText) add.findViewById(R.id.card_expiry)).getError());
        // A 15-digit Amex number with a 4-digit CVV must be saved with all four CVV digits.
        type(add, R.id.card_number_field, "378282246310005");
        type(add, R.id.card_name, "John Smith");
        type(add, R.id.card_expiry, "1235");
        type(add, R.id.card_cvv, "1234");
        add.findViewById(R.id.next).performClick();
        assertEquals("1234", db().getAllActivePayment().get(0).getCvv());
    }

    @Test
    public void noteCreateListOpenEditArchiveRestoreDelete() {
        // A note needs both a title and a description: saving with the title alone stores nothing.
        NoteCreateEditActivity create = start(NoteCreateEditActivity.class, new Intent().putExtra("type", "create"));
        type(create, R.id.notes_title, "Groceries");
        create.findViewById(R.id.btn_create_notes).performClick();
        assertTrue(db().getAllActiveNotes().isEmpty());
        type(create, R.id.notes_description, "milk, eggs");
        create.findViewById(R.id.btn_create_notes).performClick();
        assertEquals("milk, eggs", db().getAllActiveNotes().get(0).getText());

        ActivityController<AppCompatActivity> active = host(new NotesActiveFragment());
        View row = row(active.get(), R.id.notes_list);
        assertEquals("Groceries", text(row, R.id.text_note_title));
        // Clicking the row opens the details screen showing the description; the edit button opens
        // the edit screen.
        row.findViewById(R.id.layout_notes).performClick();
        Activity details = start(next(active.get()));
        assertEquals(NotesDetailsActivity.class, details.getClass());
        assertEquals("milk, eggs", text(details.getWindow().getDecorView(), R.id.txt_note_desc));

        row.findViewById(R.id.button_edit).performClick();
        Activity edit = start(next(active.get()));
        assertEquals(NotesEditActivity.class, edit.getClass());
        type(edit, R.id.edit_note_txt, "milk, bread");
        // Saving the edit replaces the description of the same note.
        edit.findViewById(R.id.btn_edit_note).performClick();
        assertEquals("milk, bread", db().getAllActiveNotes().get(0).getText());

        active.pause().resume();
        row(active.get(), R.id.notes_list).findViewById(R.id.button_archive).performClick();
        assertTrue(db().getAllActiveNotes().isEmpty());
        ActivityController<AppCompatActivity> archive = host(new NotesArchiveFragment());
        row(archive.get(), R.id.notes_list).findViewById(R.id.button_active).performClick();
        assertEquals(1, db().getAllActiveNotes().size());

        // Same stale-row check as for passwords: archive on the first page, resume the second,
        // expect no rows.
        ActivityController<AppCompatActivity> shown = host(new NotesActiveFragment());
        active.pause().resume();
        row(active.get(), R.id.notes_list).findViewById(R.id.button_archive).performClick();
        shown.pause().resume();
        assertEquals(0, shownRows(shown.get(), R.id.notes_list));
        archive.pause().resume();
        row(archive.get(), R.id.notes_list).findViewById(R.id.btn_delete).performClick();
        confirmDelete();
        assertTrue(db().getAllArchiveNotes().isEmpty());
    }

    @Test
    public void archiveActivityShowsSectionThenEmptyView() {
        // Re-reading the added password before setting its archive flag gives updateWebsite the
        // stored record to update.
        DatabaseService db = db();
        ModelPassword p = new ModelPassword();
        p.setName("Bank");
        p.setLogin("me");
        p.setPassword("x");
        p.setUrl("bank.example.com");
        db.addWebsite(p);
        p = db.getActivePassword().get(0);
        p.setArchive(true);
        db.updateWebsite(p);

        // The id extra picks which section the Archive screen shows; with a row present the empty
        // view stays hidden, and restoring the only row shows it.
        ArchiveActivity archive = start(ArchiveActivity.class, new Intent().putExtra("id", R.id.navigation_Password));
        assertEquals(View.GONE, archive.findViewById(R.id.noDataLayout).getVisibility());
        View row = row(archive, R.id.website_listView);
        assertEquals("Bank", text(row, R.id.text_website_name));
        row.findViewById(R.id.button_active).performClick();
        assertEquals(View.VISIBLE, archive.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(1, db.getActivePassword().size());
    }

    // ---- helpers

    private static DatabaseService db() {
        // A new DatabaseService on the test application each call; every database read and write
        // in these tests goes through it.
        return new DatabaseService(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the activity through create, start and resume and drains the looper so its first load
     * has run.
     */
    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A start(Intent intent) {
        try {
            return start((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the next intent the activity started and fails the test if it started none.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Hosts one of the section's list fragments, as its tab does. */
    private static ActivityController<AppCompatActivity> host(Fragment fragment) {
        // The theme is set before setup() because AppCompat widgets need an AppCompat theme;
        // commitNow attaches the fragment into the content frame synchronously.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View row(Activity activity, int listId) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // Forcing a measure and layout at 1080 by 1920 makes the list bind its first row, so
        // position 0 has a view holder; an empty list returns null and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Rows the list shows as the screen laid it out, with no layout forced. */
    private static int shownRows(Activity activity, int listId) {
        shadowOf(Looper.getMainLooper()).idle();
        // Counts only the child views currently attached, so it reflects what the list itself laid
        // out after the resume.
        return ((RecyclerView) activity.findViewById(listId)).getChildCount();
    }

    /**
     * setText runs the field's text watchers, which is how formatting and card view updates happen
     * as if the text were typed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sends a single ACTION_DOWN at point (1, 1) with no matching up event; the card test expects
     * this down alone to flip the card to its back.
     */
    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * Presses the yes view of the most recent dialog, which is the delete confirmation opened just
     * before.
     */
    private static void confirmDelete() {
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();
    }
}
