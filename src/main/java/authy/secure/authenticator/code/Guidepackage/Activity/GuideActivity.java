/*
 * Shows a vertical list of guide steps fetched from a remote API for the heading passed in the
 * launching intent. onCreate builds and shows a loading dialog first. Then initData reads the
 * heading, sets the toolbar title and, when a connection is available, starts an asynchronous
 * Retrofit call. Every outcome of that call, or the lack of a connection, dismisses the dialog. On
 * success the response's data items fill guideList and a new GuideAdapter is attached.
 */
package authy.secure.authenticator.code.Guidepackage.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Guidepackage.Adapter.GuideAdapter;
import authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel.DataItemModel;
import authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel.RootGuideModel;
import authy.secure.authenticator.code.Guidepackage.Retrofit.ApiClient;
import authy.secure.authenticator.code.Guidepackage.Retrofit.ApiInterface;
import authy.secure.authenticator.code.MitUtils.ConnectivityReceiver;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.databinding.ActivityTwoFactorAuthGuideBinding;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideActivity extends BaseActivity {

    ArrayList<DataItemModel> guideList;
    String headerText;
    Intent intent;
    Dialog dialog;
    RecyclerView.Adapter guideListAdapter;
    private ActivityTwoFactorAuthGuideBinding binding;
    LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTwoFactorAuthGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try{
            SplashActivity.admobAdsClass.loadBanner(GuideActivity.this, findViewById(R.id.ad_frame_layout));
        }catch (Exception e){
            e.printStackTrace();
        }

        // initDialog must run before initData, since initData and the callbacks dismiss the dialog
        // field it creates.
        initDialog();
        initData();
    }

    private void initData() {
        guideList = new ArrayList<>();

        intent = getIntent();
        // The heading extra is both the toolbar title and the first query argument to the API; if
        // it is absent it is null in both places.
        headerText = intent.getStringExtra("heading");
        binding.txtToolbar.setText(headerText);

        binding.toolbarBack.setOnClickListener(view -> onBackPressed());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerViewGuideList.setLayoutManager(layoutManager);

        if (ConnectivityReceiver.isConnected()) {
            getGuideList();
        } else {
            dialog.dismiss();
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    private void initDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_loding);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being cancelable, the loading dialog can be closed with back before the request ends;
        // the later dismiss calls then have nothing to hide.
        dialog.setCancelable(true);
        dialog.show();
    }

    private void getGuideList() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<RootGuideModel> call = apiInterface.get2FAGuide(headerText, "vthink");
        // enqueue runs the request off the main thread and delivers onResponse or onFailure on the
        // main thread, so the views can be updated directly.
        call.enqueue(new Callback<RootGuideModel>() {
            @Override
            public void onResponse(Call<RootGuideModel> call, Response<RootGuideModel> response) {
                // The list is cleared first so a response only ever shows its own items.
                guideList.clear();
                try {
                    // A non-success response has a null body, so the call on it throws and falls
                    // into the catch, as does a null data list; both end with the dialog dismissed
                    // and an error toast.
                    guideList.addAll(response.body().getData());
                    guideListAdapter = new GuideAdapter(layoutManager,GuideActivity.this, guideList);
                    binding.recyclerViewGuideList.setAdapter(guideListAdapter);
                    dialog.dismiss();
                } catch (Exception ex) {
                    dialog.dismiss();
                    Toast.makeText(GuideActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RootGuideModel> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(GuideActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
