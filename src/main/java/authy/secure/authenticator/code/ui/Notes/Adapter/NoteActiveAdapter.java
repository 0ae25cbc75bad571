/*
 * Shows the notes of a list that the caller owns and passes in without copying. Each bound row
 * gets click handlers that look up their note at tap time by the holder's current adapter
 * position, not by the position it was bound at. This adapter never changes the list itself:
 * opening and editing only start activities, and archiving hands the note and its index to the
 * listener, which must update the list and notify this adapter.
 */
package authy.secure.authenticator.code.ui.Notes.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.Notes.Activity.NotesDetailsActivity;
import authy.secure.authenticator.code.ui.Notes.Activity.NotesEditActivity;
import authy.secure.authenticator.code.ui.Notes.Interface.NoteChangeListener;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

/**
 * Lists active notes. A row opens NotesDetailsActivity; its swipe menu edits or archives.
 * Archiving is left to the NoteChangeListener, which owns the shared list and removes the row.
 */
public class NoteActiveAdapter extends RecyclerView.Adapter<NoteActiveAdapter.ViewHolder> {
    /**
     * The same list object the caller holds, so removals made by the listener show here once the
     * adapter is notified.
     */
    List<ModelNote> modelNotes;
    Activity activity;
    DatabaseService databaseService;
    NoteChangeListener noteChangeListener;

    /**
     * All four references are kept exactly as given.
     */
    public NoteActiveAdapter(Activity activity, List<ModelNote> dataList, DatabaseService databaseService, NoteChangeListener noteChangeListener) {
        this.activity = activity;
        this.modelNotes = dataList;
        this.databaseService = databaseService;
        this.noteChangeListener = noteChangeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_active_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The position argument is valid only during this bind; the handlers below ask the holder
        // for its position again when tapped.
        ModelNote model = modelNotes.get(position);
        viewHolder.text_note_title.setText(model.getTitle());
        viewHolder.text_note_description.setText(model.getText());
        // The round icon shows the first letter of the title.
        if (model.getTitle() != null && model.getTitle().length() > 0) {
            viewHolder.img_icon.setText(model.getTitle().substring(0, 1).toUpperCase());
        }

        // The details and edit screens load the note by its "id" extra.
        viewHolder.layout_notes.setOnClickListener(v -> {
            Intent intent = new Intent(activity, NotesDetailsActivity.class);
            // getAdapterPosition is read when the row is tapped, so after earlier rows are removed
            // the intent still carries the id of the note now shown in this row.
            intent.putExtra("id", modelNotes.get(viewHolder.getAdapterPosition()).getId());
            activity.startActivity(intent);
        });

        viewHolder.btn_edit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, NotesEditActivity.class);
            intent.putExtra("id", modelNotes.get(viewHolder.getAdapterPosition()).getId());
            activity.startActivity(intent);
        });

        // The current adapter position is passed, since rows shift after earlier removals.
        viewHolder.btn_archive.setOnClickListener(v -> {
            int pos = viewHolder.getAdapterPosition();
            // NO_POSITION (-1) is returned while the row is being removed or the layout is not yet
            // updated; without this check, get(-1) would throw.
            if (pos == RecyclerView.NO_POSITION) return;
            noteChangeListener.noteArchive(modelNotes.get(pos), pos);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so the count changes as soon as the listener
        // removes a note.
        return modelNotes.size();
    }

    /**
     * Holds the views of one list_item_active_notes row; the row root is the SwipeLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_edit, btn_archive;
        SwipeLayout swipeLayout;
        RelativeLayout layout_notes;
        TextView text_note_title, text_note_description, img_icon;

        /**
         * Each view is looked up once per holder and reused every time the holder is bound to
         * another note.
         */
        public ViewHolder(@NonNull View v) {
            super(v);
            btn_edit = v.findViewById(R.id.button_edit);
            btn_archive = v.findViewById(R.id.button_archive);
            swipeLayout = v.findViewById(R.id.notesSwipeLayout);
            layout_notes = v.findViewById(R.id.layout_notes);
            text_note_title = v.findViewById(R.id.text_note_title);
            text_note_description = v.findViewById(R.id.text_note_description);
            img_icon = v.findViewById(R.id.img_icon);
        }
    }
}
