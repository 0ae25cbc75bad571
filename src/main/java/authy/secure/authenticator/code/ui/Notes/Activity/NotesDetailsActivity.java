/*
 * Read-only view of one stored note. onCreate loads a banner, logs the screen and finds the two
 * text views. It then loads the note whose id arrives in the intent extra "id" and copies its
 * title and text into the views. The order matters because setData writes into those views and
 * reads the note field that getNote's result fills.
 */
package authy.secure.authenticator.code.ui.Notes.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.Notes.Interface.CreateNotesListener;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import butterknife.ButterKnife;

public class NotesDetailsActivity extends BaseActivity {
    TextView txt_note_desc,txt_notes_title;
    CreateNotesListener createNotesListener;
    DatabaseService databaseService;
    ModelNote note;
    int notesId;
    public void setListener(CreateNotesListener createNotesListener) {
        this.createNotesListener = createNotesListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_details);

        try {
            SplashActivity.admobAdsClass.loadBanner(this,
                    findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        ButterKnife.bind(this);
        txt_note_desc = findViewById(R.id.txt_note_desc);
        txt_notes_title = findViewById(R.id.txt_notes_title);
        // Must run after both text views are found, because setData writes into them right after.
        note = getNote();
        setData();
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    private ModelNote getNote() {
            // A missing "id" extra falls back to 0, which is then passed straight to getNote.
            notesId = getIntent().getIntExtra("id",0);
            // Kept in a field, although this screen only uses it for the single lookup below.
            databaseService = new DatabaseService(this);
        return databaseService.getNote(notesId);
    }
    /**
     * This assumes note is non-null. A null note would throw here and end onCreate.
     */
    private void setData() {
        txt_notes_title.setText(note.getTitle());
        txt_note_desc.setText(note.getText());
    }
}
