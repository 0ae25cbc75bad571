/*
 * Binds archived entries from the given list to rows and handles the two row actions. Restore
 * clears the archive flag, saves it through DatabaseService and removes the row. Delete goes
 * through confirmDelete, whose yes button calls deleteWebsite, and that removes the entry from the
 * database and then from the list. Both paths rebind the whole list with notifyDataSetChanged.
 */
package authy.secure.authenticator.code.ui.passwords.Adapter;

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
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Lists archived website entries, with restore and delete buttons in each row's swipe menu. The
 * list object is shared with its fragment or ArchiveActivity.
 */
public class PasswordArchiveAdapter extends RecyclerView.Adapter<PasswordArchiveAdapter.ViewHolder> {
    /**
     * Entries are removed from this list in place, so the caller's list changes too.
     */
    List<ModelPassword> modelPasswords;
    Activity activity;
    DatabaseService databaseService;

    public PasswordArchiveAdapter(Activity activity, List<ModelPassword> dataList, DatabaseService databaseService) {
        this.activity = activity;
        this.modelPasswords = dataList;
        this.databaseService = databaseService;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_archive_passowrds, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        ModelPassword model = modelPasswords.get(position);
        viewHolder.text_website_name.setText(model.getName());
        viewHolder.txt_username.setText(model.getLogin());
        // The check guards against a null or empty name, on which substring(0, 1) would fail.
        if (model.getName() != null && model.getName().length() > 0) {
            viewHolder.img_icon.setText(model.getName().substring(0, 1).toUpperCase());
        }

        // Clears the archive flag and persists it, then drops the row here.
        viewHolder.btn_active.setOnClickListener(v -> {
            // NO_POSITION (-1) means the row is being removed or the adapter is changing, and
            // get(-1) would throw.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ModelPassword modelPassword = modelPasswords.get(viewHolder.getAdapterPosition());
            modelPassword.setArchive(false);
            // Saved before removal, so the stored entry is active again when the Active list
            // reloads it.
            databaseService.updateWebsite(modelPassword);
            modelPasswords.remove(viewHolder.getAdapterPosition());
            notifyDataSetChanged();
        });

        // Nothing is deleted until the dialog is confirmed.
        viewHolder.btn_delete.setOnClickListener(v -> {
            // The position is taken when the click happens and is held by the dialog's yes
            // listener until it is pressed.
            confirmDelete(viewHolder.getAdapterPosition());
        });
    }

    /**
     * Bottom sheet that confirms deletion of the row at position. "No" only dismisses the sheet.
     */
    public void confirmDelete(final int position) {
        // A new sheet is built for each click, so each one carries only its own position.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dialog_delete_token);
        bottomSheetDialog.findViewById(R.id.linNo).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.findViewById(R.id.linYes).setOnClickListener(v -> {
            // Deletes first and then dismisses, so the sheet stays open until the delete call
            // returns or fails.
            deleteWebsite(position);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    @Override
    public int getItemCount() {
        return modelPasswords.size();
    }

    /**
     * Holds the views of one list_item_archive_passowrds row, including the restore and delete
     * buttons of its swipe menu.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_active, btn_delete;
        TextView text_website_name, txt_username, img_icon;

        public ViewHolder(@NonNull View v) {
            super(v);
            btn_active = v.findViewById(R.id.button_active);
            btn_delete = v.findViewById(R.id.btn_delete);
            text_website_name = v.findViewById(R.id.text_website_name);
            txt_username = v.findViewById(R.id.txt_username);
            img_icon = v.findViewById(R.id.img_icon);
        }
    }

    /**
     * Deletes from the database first, then from the list.
     */
    public void deleteWebsite(int position) {
        try {
            // The database delete runs first: if it throws, the list removal is skipped and the
            // row stays, and the exception is only printed.
            databaseService.deleteWebsite(modelPasswords.get(position));
            modelPasswords.remove(position);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
