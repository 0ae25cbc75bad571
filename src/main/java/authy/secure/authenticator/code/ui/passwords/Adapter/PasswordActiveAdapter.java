/*
 * Binds each entry of the given list to a swipeable row showing its name, its login and the name's
 * first letter. A tap on the row or on the edit button starts an activity, passing the entry's id
 * as the "id" extra. The archive button saves the flag through DatabaseService before removing the
 * entry from the list, so both the stored entry and the list show that it has left the active set.
 */
package authy.secure.authenticator.code.ui.passwords.Adapter;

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
import authy.secure.authenticator.code.ui.passwords.Activity.PasswordDisplayActivity;
import authy.secure.authenticator.code.ui.passwords.Activity.PasswordEditActivity;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

/**
 * Lists active website entries. A row opens PasswordDisplayActivity; its swipe menu edits or
 * archives. The list object is shared with PasswordActiveFragment.
 */
public class PasswordActiveAdapter extends RecyclerView.Adapter<PasswordActiveAdapter.ViewHolder> {
    /**
     * Rows are removed from this list in place, so the caller's list loses them as well.
     */
    List<ModelPassword> modelPasswords;
    Activity activity;
    DatabaseService databaseService;

    public PasswordActiveAdapter(Activity activity, List<ModelPassword> dataList, DatabaseService databaseService) {
        this.activity = activity;
        this.modelPasswords = dataList;
        this.databaseService = databaseService;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_active_websites, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        ModelPassword model = modelPasswords.get(position);
        viewHolder.text_website_name.setText(model.getName());
        viewHolder.txt_username.setText(model.getLogin());
        // The round icon shows the first letter of the name.
        if (model.getName() != null && model.getName().length() > 0) {
            viewHolder.img_icon.setText(model.getName().substring(0, 1).toUpperCase());
        }

        // The display and edit screens load the entry by its "id" extra.
        viewHolder.layout_website.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PasswordDisplayActivity.class);
            // The position is read when the click happens, not when the row was bound, because
            // rows above it may have been removed since then.
            intent.putExtra("id", modelPasswords.get(viewHolder.getAdapterPosition()).getId());
            activity.startActivity(intent);
        });

        viewHolder.btn_edit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PasswordEditActivity.class);
            intent.putExtra("id", modelPasswords.get(viewHolder.getAdapterPosition()).getId());
            activity.startActivity(intent);
        });

        // Persists the archive flag, then drops the row; the Archive tab reads it back from the
        // database when it reloads.
        viewHolder.btn_archive.setOnClickListener(v -> {
            // NO_POSITION (-1) occurs while the row is being removed or the adapter is changing,
            // and get(-1) would throw.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ModelPassword modelPassword = modelPasswords.get(viewHolder.getAdapterPosition());
            modelPassword.setArchive(true);
            // The update comes before the removal, so the stored entry carries archive true even
            // though the row disappears.
            databaseService.updateWebsite(modelPassword);
            modelPasswords.remove(viewHolder.getAdapterPosition());
            // Rebinds every row, so each remaining row reads its new position.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return modelPasswords.size();
    }

    /**
     * Holds the views of one list_item_active_websites row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The edit and archive buttons live in the row's swipe menu.
         */
        LinearLayout btn_edit, btn_archive;
        SwipeLayout swipeLayout;
        RelativeLayout layout_website;
        TextView text_website_name, txt_username, img_icon;

        public ViewHolder(@NonNull View v) {
            super(v);
            btn_edit = v.findViewById(R.id.button_edit);
            btn_archive = v.findViewById(R.id.button_archive);
            swipeLayout = v.findViewById(R.id.main_recycler_view_root_layout);
            layout_website = v.findViewById(R.id.layout_website);
            text_website_name = v.findViewById(R.id.text_website_name);
            txt_username = v.findViewById(R.id.txt_username);
            img_icon = v.findViewById(R.id.img_icon);
        }
    }
}
