/*
 * Shows a fixed list of languages, lets the user pick one, and on Done applies it as the app
 * locale, saves it and opens MainActivity. onCreate reads the IS_FROM_SPLASH extra, then
 * setLanguage stores the current Configuration in config, then sets up the views, list and adapter
 * in that order. The chosen row index lives in the static LanguageSelectPos, which LanguageAdapter
 * reads while binding. selectedLanguage holds the matching code until Done. Both the code ("lang")
 * and the index ("pos") are kept through SpUtil.
 */
package authy.secure.authenticator.code.MitUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.AdmobAds.AdsIdData;
import authy.secure.authenticator.code.MainActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.nativetemplates.NativeTemplateStyle;
import authy.secure.authenticator.code.nativetemplates.TemplateView;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageScreen extends AppCompatActivity implements LanguageAdapter.ItemClickListener {
    private static final String TAG = "LanguageScreen";
    RecyclerView languageRecyclerView;
    /**
     * Static so LanguageAdapter can read it while binding rows; it is an index into
     * languageArrayList.
     */
    public static int LanguageSelectPos;
    LanguageAdapter languageAdapter;
    ArrayList<LanguageModel> languageArrayList = new ArrayList<>();
    ImageView toolbar_back;
    ImageView btnDone;
    MainActivity mainActivity;
    private boolean isFromSplash = false;
    private String selectedLanguage = "";
    Configuration config;
    Locale locale;
    AdsDetailSaved AdsIdSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        BaseActivity.setLanguage(this);
        super.onCreate(savedInstanceState);
        BaseActivity.setScreenShotFlag(this);
        setContentView(R.layout.activity_language);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        AdsIdSaved = new AdsDetailSaved(getApplicationContext());
        loadNativeAd();


        mainActivity = MainActivity.getInstance();

        // Must be read before initFindViewById, which hides the back button when the screen was
        // opened from the splash flow.
        isFromSplash = getIntent().getBooleanExtra("IS_FROM_SPLASH", false);
        // Runs before anything can call ChangeLanguage, because this is where config is assigned.
        setLanguage();
        initFindViewById();
        initList();
        initData();

    }

    private TemplateView templateView;

    /**
     * Loads nothing when AdsConstant reports a subscription or lifetime purchase, or when isAdShow
     * is false.
     */
    private void loadNativeAd() {
        if (AdsConstant.isSubScribe()) {
            return;
        }
        if (AdsConstant.isLifeTimePurchase()) {
            return;
        }
        if (AdsConstant.isAdShow(this)) {
            templateView = findViewById(R.id.nativeTemplate);
            String nativeAdId = new AdsIdData(this).getNativeAdId1();

            AdLoader adLoader = new AdLoader.Builder(this, nativeAdId)
                    .forNativeAd(unifiedNativeAd -> {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(getColor(R.color.white))).build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(unifiedNativeAd);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The template becomes visible only here, after an ad arrives. A
                            // failed load leaves its visibility as the layout set it.
                            templateView.setVisibility(View.VISIBLE);
                            Log.d(TAG, "onAdLoaded: ");
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    private void initData() {
        languageAdapter = new LanguageAdapter(this, languageArrayList);
        languageRecyclerView.setAdapter(languageAdapter);
        languageAdapter.setClickListener(this);
        // The saved index picks both the checked row and the language code. For example, a stored
        // 2 selects "es", and with nothing stored it falls back to 0, which is "en". initList must
        // have filled the list first.
        int savedPosition = SpUtil.getInstance().getInt("pos", 0);
        LanguageSelectPos = savedPosition;
        selectedLanguage = languageArrayList.get(savedPosition).getLanguageCode();
        btnDone.setOnClickListener(view -> {
            ChangeLanguage(selectedLanguage);
            // The index is saved next to the code that ChangeLanguage writes, so reopening the
            // screen checks the same row.
            SpUtil.getInstance().putInt("pos", LanguageSelectPos);

            // From the splash flow, the screen marks the language step as shown and opens
            // MainActivity. Users without a subscription or lifetime purchase also get
            // BillingProcessActivity started after it.
            if (isFromSplash) {
                AdsIdSaved.savedBooleanSharedPreferences(SplashActivity.IS_LANGUAGE_CHANGE_SHOWN, true);
                startActivity(new Intent(this, MainActivity.class));
                if (!AdsConstant.isSubScribe() && !AdsConstant.isLifeTimePurchase()){
                    startActivity(new Intent(this, BillingProcessActivity.class));
                }
            } else {
                // Otherwise the existing task is cleared, so MainActivity starts as its only
                // activity.
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();

        });

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication.getInstance().clickLogFirebaseEvent("Click_0", getClass().getSimpleName(), getClass().getSimpleName() + "_backBtnClick");
                onBackPressed();
            }
        });
    }

    private void initFindViewById() {
        languageRecyclerView = findViewById(R.id.languageRecyclerView);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        toolbar_back = findViewById(R.id.toolbar_back);
        btnDone = findViewById(R.id.btnDone);
        toolbar_back.setVisibility(isFromSplash ? View.GONE : View.VISIBLE);
    }

    /**
     * This order fixes the indices stored under "pos". Inserting or reordering entries changes
     * which language a saved index selects.
     */
    private void initList() {

        languageArrayList.add(new LanguageModel(R.drawable.flag_eng, "English (US)", "en"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_french, "française (French)", "fr"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_spanish, "Español (Spanish)", "es"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_portuese, "Português (Portuguese)", "pt"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_german, "Deutsch (German)", "de"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_italian, "Italiana (Italian)", "it"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_sinhala, "සංහල (Sinhala)", "si"));
        languageArrayList.add(new LanguageModel(R.drawable.flag_catalan, "català (Catalan)", "ca"));

    }

    @Override
    public void onClick(View view, int position) {

        LanguageSelectPos = position;
        // Every row is rebound so the old check image hides and the new one shows. Nothing is
        // saved until Done is pressed.
        languageAdapter.notifyDataSetChanged();

        selectedLanguage = languageArrayList.get(position).getLanguageCode();
        Log.e("onClick", "onClick: " + languageArrayList.get(position).getLanguageCode());
    }

    /**
     * Uses the config captured in setLanguage, and a null code changes nothing. Otherwise the code
     * becomes the default Locale, is applied to the base context's resources, and is stored under
     * "lang".
     */
    public void ChangeLanguage(String lang) {
        if (lang != null) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            SpUtil.getInstance().putString("lang", lang);
        }
    }

    /**
     * Reads the saved "lang" code, defaulting to "en", and applies it as the default Locale and to
     * the base context's resources. It also keeps the Configuration in config for ChangeLanguage.
     */
    private void setLanguage() {
        config = getResources().getConfiguration();
        String lang = SpUtil.getInstance().getString("lang", "en");
        locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
