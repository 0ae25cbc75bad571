/*
 * Shows the active password entries from DatabaseService in a one-column RecyclerView, or an
 * empty-state layout when there are none. onCreateView creates the preference helper, finds the
 * views and runs initData, which sets up the layout manager and the add button. onResume then
 * reloads the list on each return, attaches a fresh PasswordActiveAdapter, and once per install
 * plays a swipe-open hint on the first row, remembered under the "PasswordGuide" preference.
 */
package authy.secure.authenticator.code.ui.passwords.Fragment;

import static authy.secure.authenticator.code.ui.payments.PasswordUtils.NOTE_WEB_ACTION_CREATE;
import static authy.secure.authenticator.code.ui.payments.PasswordUtils.NOTE_WEB_ACTION_TYPE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.passwords.Activity.PasswordCreateActivity;
import authy.secure.authenticator.code.ui.passwords.Adapter.PasswordActiveAdapter;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class PasswordActiveFragment extends Fragment {

    FloatingActionButton btn_add_website;
    RecyclerView website_listView;
    /**
     * The field is replaced by each database load, so it is not one list shared across reloads.
     */
    List<ModelPassword> websiteList = new ArrayList<>();
    RecyclerView.Adapter adapter;
    DatabaseService databaseService;
    RelativeLayout no_website_layout;
    AdsDetailSaved adsDetailSaved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        View v = inflater.inflate(R.layout.fragment_password_active, container,
                false);

        // Must exist before initData, which writes the "Login" preference through it.
        adsDetailSaved = new AdsDetailSaved(getContext());
        //initialize the  my view by finding them by id
        initFindViewById(v);
        // Runs after initFindViewById because it reads databaseService and the views found there.
        initData();
        return v;
    }

    private void initFindViewById(View v) {
        btn_add_website = v.findViewById(R.id.btn_add_website);
        website_listView = v.findViewById(R.id.website_listView);
        no_website_layout = v.findViewById(R.id.no_website_layout);
        databaseService = new DatabaseService(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        getWebsiteFromDatabase();
    }

    /**
     * Reloads on every resume, so entries added or changed in another screen appear on return.
     */
    private void getWebsiteFromDatabase() {
        websiteList.clear();
        // The attached adapter still holds the list just cleared, so it is told.
        if (adapter != null) adapter.notifyDataSetChanged();
        // The database returns a new list, so the clear above only emptied the list the old
        // adapter still points at.
        websiteList = databaseService.getActivePassword();
        //check condition for show message empty website
        if (websiteList.isEmpty()) {
            no_website_layout.setVisibility(View.VISIBLE);

        } else {
            no_website_layout.setVisibility(View.GONE);
            adapter = new PasswordActiveAdapter(getActivity(), websiteList, databaseService);
            website_listView.setAdapter(adapter);
            // Posted so the RecyclerView has laid out its rows before a holder for position 0 is
            // looked up.
            website_listView.post(() -> {
                if (!adsDetailSaved.getBooleanSharedPreferences("PasswordGuide")) {
                    RecyclerView.ViewHolder holder = website_listView.findViewHolderForAdapterPosition(0);
                    // If row 0 is not laid out yet, the flag is not saved, so the hint is tried
                    // again on the next resume.
                    if (holder != null) {
                        SwipeLayout swipeLayout = holder.itemView.findViewById(R.id.main_recycler_view_root_layout);

                        // The row slides open after one second and closes at 2.5 seconds, so it
                        // stays open for about 1.5 seconds.
                        new Handler().postDelayed(swipeLayout::open, 1000);
                        new Handler().postDelayed(swipeLayout::close, 2500);
                        adsDetailSaved.savedBooleanSharedPreferences("PasswordGuide", true);

                    }
                }
            });
        }
    }

    /**
     * Builds and returns a separate fragment with an empty argument bundle; this instance is left
     * unchanged.
     */
    public PasswordActiveFragment initWebsite() {
        PasswordActiveFragment fragment = new PasswordActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        websiteList = databaseService.getActivePassword();
        //check condition for show message empty website
        if (websiteList.size() == 0) {
            // "Login" is set to true only when at least one active entry exists.
            adsDetailSaved.savedBooleanSharedPreferences("Login", false);

            no_website_layout.setVisibility(View.VISIBLE);
        } else {
            adsDetailSaved.savedBooleanSharedPreferences("Login", true);
            no_website_layout.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        website_listView.setLayoutManager(gridLayoutManager);
        website_listView.setHasFixedSize(true);

        btn_add_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PasswordCreateActivity.class);
                intent.putExtra(NOTE_WEB_ACTION_TYPE, NOTE_WEB_ACTION_CREATE);
                startActivity(intent);
                // Any exception from the navigation counter is swallowed; the create screen has
                // already been started either way.
                try {
                    SplashActivity.admobAdsClass.Navigation_Count(getActivity());
                } catch (Exception e) {

                }
            }
        });
    }
}
