/*
 * Shows archived notes from a list the caller shares. Restoring and deleting both write to
 * DatabaseService first and then remove the note from that same list, so the caller's copy changes
 * too. Each ends with notifyDataSetChanged, which redraws every row. Deleting takes two steps: the
 * row button opens confirmDelete, and only its Yes button calls deleteNote.
 */
package authy.secure.authenticator.code.ui.Notes.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Lists archived notes, with restore and delete buttons in each row's swipe menu. The list object
 * is shared with its fragment or ArchiveActivity.
 */
public class NoteArchiveAdapter extends RecyclerView.Adapter<NoteArchiveAdapter.ViewHolder> {
    List<ModelNote> modelNotes;
    Activity activity;
    DatabaseService databaseService;

    public NoteArchiveAdapter(Activity activity, List<ModelNote> dataList, DatabaseService databaseService) {
        this.activity = activity;
        this.modelNotes = dataList;
        this.databaseService = databaseService;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_archive_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        ModelNote model = modelNotes.get(position);
        viewHolder.text_note_title.setText(model.getTitle());
        viewHolder.text_note_description.setText(model.getText());
        if (model.getTitle() != null && model.getTitle().length() > 0) {
            viewHolder.img_icon.setText(model.getTitle().substring(0, 1).toUpperCase());
        }

        // Clears the archive flag and persists it, then drops the row here.
        viewHolder.btn_active.setOnClickListener(v -> {
            // Stops a tap on a row that is being removed from reaching get(-1).
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ModelNote modelNote = modelNotes.get(viewHolder.getAdapterPosition());
            modelNote.setArchive(false);
            databaseService.updateNote(modelNote);
            // Removes by the same index the note was read at; nothing between the two reads
            // changes the list.
            modelNotes.remove(viewHolder.getAdapterPosition());
            // The list was changed directly, so a full refresh is needed; with no per-item
            // notification, no removal animation is shown.
            notifyDataSetChanged();
        });

        // Nothing is deleted until the dialog is confirmed.
        viewHolder.btn_delete.setOnClickListener(v -> {
            // The index is fixed at the moment of the tap and is used unchanged when Yes is
            // pressed later.
            confirmDelete(viewHolder.getAdapterPosition());
        });
    }

    /**
     * Bottom sheet that confirms deletion of the row at position. "No" only dismisses the sheet.
     */
    public void confirmDelete(final int position) {
        // A new sheet is built on each call, and its layout must contain the views linNo and
        // linYes.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dialog_delete_token);
        bottomSheetDialog.findViewById(R.id.linNo).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.findViewById(R.id.linYes).setOnClickListener(v -> {
            // Deletes before dismissing, so the sheet stays on screen until the database call and
            // the list update have run.
            deleteNote(position);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so a restore or delete reduces it at once.
        return modelNotes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_active, btn_delete;
        TextView text_note_title, text_note_description, img_icon;

        public ViewHolder(@NonNull View v) {
            super(v);
            btn_active = v.findViewById(R.id.button_active);
            btn_delete = v.findViewById(R.id.btn_delete);
            text_note_title = v.findViewById(R.id.text_note_title);
            text_note_description = v.findViewById(R.id.text_note_description);
            img_icon = v.findViewById(R.id.img_icon);
        }
    }

    /**
     * Deletes from the database first, then from the list.
     */
    public void deleteNote(int position) {
        try {
            // Database first: if the database call throws, the list and screen stay as they were.
            // For example, position 2 in a list of three deletes and removes the third note. An
            // index out of range throws in get and is caught here too.
            databaseService.deleteNote(modelNotes.get(position));
            modelNotes.remove(position);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
