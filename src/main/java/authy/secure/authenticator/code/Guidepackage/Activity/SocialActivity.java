/*
 * Shows a searchable list of entries fetched from a remote API, each entry being a list of
 * strings. onCreate shows a loading dialog and looks up the views. initData then wires the back
 * button, starts the Retrofit request when connected and attaches the search watcher. The response
 * fills socialList and installs a SocialAdapter. Each later edit of the search box builds a subset
 * of socialList and passes it to the adapter's filter method, while socialList itself keeps every
 * fetched entry.
 */
package authy.secure.authenticator.code.Guidepackage.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Guidepackage.Adapter.SocialAdapter;
import authy.secure.authenticator.code.Guidepackage.ModelClass.SocialModel;
import authy.secure.authenticator.code.Guidepackage.Retrofit.ApiClient;
import authy.secure.authenticator.code.Guidepackage.Retrofit.ApiInterface;
import authy.secure.authenticator.code.MitUtils.ConnectivityReceiver;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialActivity extends BaseActivity {

    /**
     * Holds the full fetched result; the search filter reads from it and never changes it, so
     * clearing the search text brings every entry back.
     */
    ArrayList<ArrayList<String>> socialList;
    Dialog dialog;
    RecyclerView recyclerSocialList;
    SocialAdapter socialAdapter;
    EditText searchEditText;
    ImageView toolbar_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_factor_auth_social);
        try{
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The order matters: initDialog and initFindViewById must run before initData, which
        // dismisses the dialog and uses toolbar_back, searchEditText and recyclerSocialList.
        initDialog();
        initFindViewById();
        initData();
    }

    private void initDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_loding);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
    }

    private void initData() {
        socialList = new ArrayList<>();
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (ConnectivityReceiver.isConnected()) {
            getSocialList();
        } else {
            dialog.dismiss();
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // The watcher is attached even offline; with no data socialList stays empty and no adapter
        // is set, so typing does nothing.
        searchEditTextMethod();
    }

    private void searchEditTextMethod() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds the match list from the whole socialList, so narrowing and
                // widening the query both work.
                ArrayList<ArrayList<String>> filteredList = new ArrayList<>();
                for (int i = 0; i < socialList.size(); i++) {
                    // Only the first string of each entry is searched, case-insensitively, as a
                    // substring; empty text matches every entry, since every string contains the
                    // empty string. For example, typing AC matches an entry whose first string is
                    // Backup.
                    if (socialList.get(i).get(0).toLowerCase().contains(s.toString().toLowerCase())) {
                        filteredList.add(socialList.get(i));
                    }
                }

                // Typing is ignored until the response has installed an adapter.
                if(recyclerSocialList.getAdapter() != null){
                    ((SocialAdapter) recyclerSocialList.getAdapter()).filter(filteredList);
                }
            }
        });
    }

    private void initFindViewById() {
        recyclerSocialList = findViewById(R.id.recyclerSocialList);
        searchEditText = findViewById(R.id.searchEditText);
        toolbar_back = findViewById(R.id.toolbar_back);
        // setHasFixedSize tells RecyclerView that adapter content changes do not change its own
        // size, so it can skip a full layout pass.
        recyclerSocialList.setHasFixedSize(true);
        recyclerSocialList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getSocialList() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SocialModel> call = apiInterface.getAllSocial();

        call.enqueue(new Callback<SocialModel>() {
            @Override
            public void onResponse(Call<SocialModel> call, Response<SocialModel> response) {
                try{
                    // Only a successful response is read; its body and data are assumed non-null,
                    // and if they are not, the resulting exception is caught below with the same
                    // error toast.
                    if (response.isSuccessful()){
                        SocialModel socialModel = response.body();
                        socialList.clear();
                        socialList.addAll(socialModel.getData());
                        socialAdapter = new SocialAdapter(SocialActivity.this, socialList);
                        recyclerSocialList.setAdapter(socialAdapter);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(SocialActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ex){
                    dialog.dismiss();
                    Toast.makeText(SocialActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SocialModel> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(SocialActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
