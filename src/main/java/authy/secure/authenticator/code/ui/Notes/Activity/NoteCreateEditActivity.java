/*
 * Screen that collects a title and body for a new note and stores it. onCreate loads a banner,
 * logs the screen name and finds the views. It then attaches a click handler to the create button
 * that checks both fields, saves through addNote and leaves via onBackPressed, or shows a toast
 * when a field is empty. The toolbar back button only calls onBackPressed.
 */
package authy.secure.authenticator.code.ui.Notes.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.Notes.Interface.CreateNotesListener;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import butterknife.ButterKnife;

public class NoteCreateEditActivity extends BaseActivity {
    EditText notes_title,notes_description;
    RelativeLayout btn_create_notes;
    CreateNotesListener createNotesListener;

    public void setListener(CreateNotesListener createNotesListener) {
        this.createNotesListener = createNotesListener;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_create_edit);
        // Banner loading is wrapped so any exception from the shared ad helper is printed and the
        // screen still opens.
        try {
            SplashActivity.admobAdsClass.loadBanner(this,
                    findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        ButterKnife.bind(this);
        notes_description =findViewById(R.id.notes_description);
        notes_title =findViewById(R.id.notes_title);
        btn_create_notes = findViewById(R.id.btn_create_notes);
        btn_create_notes.setOnClickListener(v -> {
            // TextUtils.isEmpty checks only for null or zero length, so a field holding just
            // spaces counts as filled.
            if (!TextUtils.isEmpty(notes_title.getText().toString())&&!TextUtils.isEmpty(notes_description.getText().toString())){
                addNote(notes_title.getText().toString(),notes_description.getText().toString());
                // The note is written before leaving, so the notes list underneath reloads it when
                // it resumes.
                onBackPressed();
                try {
                    // Any exception from the navigation counter is swallowed, so it cannot undo
                    // the save or the return.
                    SplashActivity.admobAdsClass.Navigation_Count(this);
                } catch (Exception e) {
                }
            }else {
                Toast.makeText(this,"Enter Valid Details!!!!",Toast.LENGTH_SHORT).show();
            }

        });
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds a note with archive set to false from the two strings and hands it to a new
     * DatabaseService; no id is set here.
     */
    public void addNote(String title,String text){
        ModelNote modelNote = new ModelNote();
        modelNote.setText(text);
        modelNote.setTitle(title);
        modelNote.setArchive(false);
        DatabaseService databaseService = new DatabaseService(this);
        databaseService.addNote(modelNote);
        }


}
