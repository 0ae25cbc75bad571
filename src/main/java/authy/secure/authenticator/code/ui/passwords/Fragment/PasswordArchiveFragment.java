/*
 * Shows the archived password entries from DatabaseService in a one-column RecyclerView, or an
 * empty-state layout when there are none. onCreateView creates the preference helper, finds the
 * views and runs initData for the layout manager, and onResume reloads the archive list and
 * attaches a new PasswordArchiveAdapter each time.
 */
package authy.secure.authenticator.code.ui.passwords.Fragment;

import android.os.Bundle;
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
import authy.secure.authenticator.code.ui.passwords.Adapter.PasswordArchiveAdapter;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

import java.util.ArrayList;
import java.util.List;

public class PasswordArchiveFragment extends Fragment {

    List<ModelPassword> websiteList = new ArrayList<>();
    RecyclerView.Adapter adapter;
    DatabaseService databaseService;
    RecyclerView website_listView;
    RelativeLayout no_website_layout;
    AdsDetailSaved adsDetailSaved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        View v = inflater.inflate(R.layout.fragment_password_archive, container,
                false);

        adsDetailSaved = new AdsDetailSaved(getContext());

        //initialize the  my view by finding them by id
        initFindViewById(v);
        // Runs after initFindViewById, since it needs databaseService and the list views.
        initData();
        return v;
    }

    private void initFindViewById(View v) {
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
     * Unlike the active list, an adapter is attached even for an empty result, so zero rows show
     * under the empty-state layout.
     */
    private void getWebsiteFromDatabase() {
        websiteList.clear();
        // Replaces the field with the database's list, so the clear only touched the previous
        // list.
        websiteList = databaseService.getArchivePassword();
        //check condition for show message empty website
        if (websiteList.size() == 0) {
            no_website_layout.setVisibility(View.VISIBLE);
        } else {
            no_website_layout.setVisibility(View.GONE);
        }
        adapter = new PasswordArchiveAdapter(getActivity(), websiteList, databaseService);
        website_listView.setAdapter(adapter);
    }


    /**
     * Returns a new fragment with an empty argument bundle and leaves this instance unchanged.
     */
    public PasswordArchiveFragment initWebsite() {
        PasswordArchiveFragment fragment = new PasswordArchiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the same "Login" key as the active fragment, but from the archive count, so whichever
     * fragment builds its view last sets the stored value.
     */
    private void initData() {
        websiteList = databaseService.getArchivePassword();
        //check condition for show message empty website
        if (websiteList.size() == 0) {
            adsDetailSaved.savedBooleanSharedPreferences("Login", false);
            no_website_layout.setVisibility(View.VISIBLE);
        } else {
            adsDetailSaved.savedBooleanSharedPreferences("Login", true);
            no_website_layout.setVisibility(View.GONE);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        website_listView.setLayoutManager(gridLayoutManager);
        website_listView.setHasFixedSize(true);
    }
}
