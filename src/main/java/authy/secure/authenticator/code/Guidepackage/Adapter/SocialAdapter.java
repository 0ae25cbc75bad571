/*
 * Shows a list of services, each given as a list of strings: a name at index 0, a logo address at
 * index 1 and website text at index 2. The logo is loaded with Picasso and hidden when its string
 * is empty, while a missing name or website leaves that field blank. Tapping a row logs an
 * analytics event and opens GuideActivity with the name as the "heading" extra. filter swaps in a
 * new list and redraws every row.
 */
package authy.secure.authenticator.code.Guidepackage.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Guidepackage.Activity.GuideActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.SocialListViewHolder> {

    Activity activity;
    /**
     * Each inner list needs at least three entries, since every bind reads indexes 0, 1 and 2.
     */
    ArrayList<ArrayList<String>> socialList;

    public class SocialListViewHolder extends RecyclerView.ViewHolder {

        ImageView imgLogo;
        TextView txtHeading, txtWebSite;
        LinearLayout mainLayout;

        public SocialListViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtHeading = itemView.findViewById(R.id.txtHeading);
            txtWebSite = itemView.findViewById(R.id.txtWebSite);
            mainLayout = itemView.findViewById(R.id.mainLayout);


        }
    }

    public SocialAdapter(Activity activity, ArrayList<ArrayList<String>> socialList) {
        this.activity = activity;
        this.socialList = socialList;
    }

    @Override
    public SocialListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocialListViewHolder(activity.getLayoutInflater().inflate(R.layout.list_item_social_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SocialListViewHolder holder, final int position) {

        // Only an empty string hides the logo; any other value is handed to Picasso as the address
        // to load.
        if (!socialList.get(position).get(1).equals("")) {
            holder.imgLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(socialList.get(position).get(1)).into(holder.imgLogo);
        } else {
            holder.imgLogo.setVisibility(View.GONE);
        }

        // Null and empty both set the text to "" so that a recycled holder does not keep the
        // previous row's name.
        if ((socialList.get(position).get(0) == null) || (socialList.get(position).get(0).equals("")))
        {
            holder.txtHeading.setText("");
        } else {
            holder.txtHeading.setText(socialList.get(position).get(0));
        }
        if ((socialList.get(position).get(2) == null) || (socialList.get(position).get(2).equals("")))
        {
            holder.txtWebSite.setText("");
        } else {
            holder.txtWebSite.setText(socialList.get(position).get(2));
        }

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The name is joined into the event label, so a service named "Mail" yields
                // "SocialList_Mail_clicked". The activity's simple class name goes in unchanged.
                MainApplication.getInstance().clickLogFirebaseEvent("19", activity.getClass().getSimpleName(), "SocialList_" + socialList.get(position).get(0) + "_clicked");

                Intent intent = new Intent(activity, GuideActivity.class);
                intent.putExtra("heading", socialList.get(position).get(0));
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Copies the given list into a fresh ArrayList, so later edits to the caller's list do not
     * reach the adapter, then rebinds all rows. An empty list shows no rows.
     */
    public void filter(ArrayList<ArrayList<String>> socialList) {
        this.socialList = new ArrayList<>();
        this.socialList.addAll(socialList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return socialList.size();
    }
}
