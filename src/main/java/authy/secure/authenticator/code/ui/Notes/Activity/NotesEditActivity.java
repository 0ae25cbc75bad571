/*
 * Edits an existing note in place. onCreate fetches the note named by the "id" extra, fills the
 * two edit fields from it, and wires the back and save buttons. Save copies both fields onto that
 * same note object and passes it to DatabaseService.updateNote, then closes the screen. The
 * databaseService field is created in getNote and reused by editNote, so getNote must run before
 * any save.
 */
package authy.secure.authenticator.code.ui.Notes.Activity;

import android.os.Bundle;
import android.widget.EditText;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.NoteWebsiteAesCrypt;
import authy.secure.authenticator.code.ui.Notes.Interface.CreateNotesListener;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import butterknife.ButterKnife;

public class NotesEditActivity extends BaseActivity {
    CreateNotesListener createNotesListener;
    ModelNote note;
    DatabaseService databaseService;
    EditText  edit_note_title,edit_note_txt;
    public void setListener(CreateNotesListener createNotesListener) {
        this.createNotesListener = createNotesListener;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_edit);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        ButterKnife.bind(this);
        edit_note_title =findViewById(R.id.edit_note_title);
        edit_note_txt =findViewById(R.id.edit_note_txt);
        note = getNote();
        setData();
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_edit_note).setOnClickListener(v -> editNote());
        try {
            SplashActivity.admobAdsClass.loadBanner(this,
                    findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private ModelNote getNote() {
        databaseService = new DatabaseService(this);
        // With no "id" extra, id 0 is looked up.
        return databaseService.getNote(getIntent().getIntExtra("id",0));
    }
    private void setData() {
        // Assumes getNote returned a note; a null note would throw here during onCreate.
        edit_note_title.setText(note.getTitle());
        edit_note_txt.setText(note.getText());
    }
    public String getNoteTitle(){
        return edit_note_title.getText().toString();
    }
    public String getNoteText(){
        return edit_note_txt.getText().toString();
    }
    /**
     * Unlike creation, no emptiness check is made here, so a blank title or text is saved as it
     * is.
     */
    public void editNote() {
        try {
            new NoteWebsiteAesCrypt(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the update throws, the stack trace is printed and the screen stays open, because
        // onBackPressed comes after updateNote.
        try {
            note.setText(getNoteText());
            note.setTitle(getNoteTitle());
            databaseService.updateNote(note);
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
