/*
 * Binds a list of LanguageModel entries to rows of R.layout.language_item. Each row shows its
 * entry's name and icon, plus a check image on the row whose index equals the static
 * LanguageScreen.LanguageSelectPos. Row clicks are passed to one ItemClickListener with the row
 * position. The adapter keeps no selection state of its own; the listener decides what a click
 * means.
 */
package authy.secure.authenticator.code.MitUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    ItemClickListener clickListener;
    Activity activity;
    ArrayList<LanguageModel> languageArrayList;

    public LanguageAdapter(Activity activity, ArrayList<LanguageModel> languageArrayList) {
        this.activity = activity;
        this.languageArrayList = languageArrayList;
    }

    /**
     * Until this is called, clicks on rows do nothing, because onBindViewHolder checks for a null
     * listener.
     */
    public void setClickListener(ItemClickListener itemClickListener)
    {
        clickListener = itemClickListener;
    }


    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the activity's inflater with the parent for layout params but without
        // attaching, as RecyclerView attaches the row itself.
        return new LanguageViewHolder(activity.getLayoutInflater().inflate(R.layout.language_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.textLanguage.setText(languageArrayList.get(position).getLanguageName());
        holder.imgIconLanguage.setImageResource(languageArrayList.get(position).getLanguageIcon());

        // The selected row comes from the static field shared with LanguageScreen. The owner must
        // change that field and then refresh the adapter for the check image to move.
        if (position == LanguageScreen.LanguageSelectPos){
            holder.imgSelectLang.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the check image's space, so a row has the same
            // layout whether or not it is selected.
            holder.imgSelectLang.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (clickListener !=null){
                clickListener.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageArrayList.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView textLanguage;
        ImageView imgIconLanguage;
        ImageView imgSelectLang;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            textLanguage = itemView.findViewById(R.id.textLanguage);
            imgIconLanguage = itemView.findViewById(R.id.imgIconLanguage);
            imgSelectLang = itemView.findViewById(R.id.imgSelectLang);
        }
    }

    public interface ItemClickListener{
        void onClick(View view,int position);
    }
}
