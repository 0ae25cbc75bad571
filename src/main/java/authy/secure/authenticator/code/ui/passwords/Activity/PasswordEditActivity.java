/*
 * Edits an existing website entry. It loads the entry by the "id" intent extra and decrypts its
 * password into the form. On update it re-encrypts the password, writes the changed fields back
 * into the same ModelPassword and passes it to DatabaseService.updateWebsite. Views come from the
 * generated view binding. onCreate must call getWebsiteData before setWebsiteData and before the
 * update button can fire, because both need the website and databaseService set there.
 */
package authy.secure.authenticator.code.ui.passwords.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.WindowManager;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.NoteWebsiteAesCrypt;
import authy.secure.authenticator.code.Utils.WebsiteConstants;
import authy.secure.authenticator.code.databinding.ActivityPasswordsEditBinding;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;
import authy.secure.authenticator.code.ui.passwords.Interface.PasswordCreateListener;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

import butterknife.ButterKnife;

public class PasswordEditActivity extends BaseActivity {
    DatabaseService databaseService;
    ModelPassword website;
    PasswordCreateListener passwordCreateListener;
    /**
     * Holds the id read from the intent in getWebsiteData, which is 0 when the extra is missing.
     */
    int websiteId;
    private ActivityPasswordsEditBinding binding;

    public void setListener(PasswordCreateListener listener) {
        this.passwordCreateListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordsEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);
        website = getWebsiteData();
        setWebsiteData();
        // Logs an analytics event named after this class's simple name.
        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());
        // Keeps the soft keyboard hidden when the window takes focus, so the form opens without
        // the keyboard covering it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.toolbarBack.setOnClickListener(view -> onBackPressed());
        binding.btnUpdate.setOnClickListener(view -> {
            editWebsite();
        });
        binding.ivWebsiteShowPassword.setOnClickListener(view -> {
            displayPassword();
        });
        try {
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWebsiteData() {
        // A decrypt failure here is rethrown as a RuntimeException, which ends onCreate. Because
        // the password is filled first, no field is filled in that case.
        try {
            NoteWebsiteAesCrypt websiteAesCrypt = new NoteWebsiteAesCrypt(this);
            String decryptedPassword = websiteAesCrypt.txtDecrypt(website.getPassword());
            binding.etWebPwd.setText(decryptedPassword);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        binding.editWebName.setText(website.getName());
        binding.etWebUsername.setText(website.getLogin());
        binding.etWebUrl.setText(website.getUrl());
    }

    /**
     * Every check runs, so all bad fields are marked at once, and the result joins the same four
     * conditions with AND. Emptiness means zero length, so a single space passes, and the
     * description is only logged, never required.
     */
    private boolean isValidation() {
        if (getWebName().isEmpty()) {
            binding.editWebName.setError(getString(R.string.name_err));
        }
        if (getWebLogin().isEmpty()) {
            binding.etWebUsername.setError(getString(R.string.login_err));
        }
        if (getWebPassword().isEmpty()) {
            binding.etWebPwd.setError(getString(R.string.password_err));
        }
        if (!WebsiteConstants.isValidUrl(getWebUrl())) {
            binding.etWebUrl.setError(getString(R.string.url_err));
        }
        Log.d("BaseActivity", "isValidation: getWebName = " + !getWebName().isEmpty());
        Log.d("BaseActivity", "isValidation: getWebLogin = " + !getWebLogin().isEmpty());
        Log.d("BaseActivity", "isValidation: getWebPassword = " + !getWebPassword().isEmpty());
        Log.d("BaseActivity", "isValidation: getWebDescription = " + !getWebDescription().isEmpty());
        Log.d("BaseActivity", "isValidation: isValidUrl = " + WebsiteConstants.isValidUrl(getWebUrl()));
        return (!getWebName().isEmpty() &&
                !getWebLogin().isEmpty() &&
                !getWebPassword().isEmpty() &&
                WebsiteConstants.isValidUrl(getWebUrl()));
    }

    private ModelPassword getWebsiteData() {
        websiteId = getIntent().getIntExtra("id", 0);
        databaseService = new DatabaseService(this);
        return databaseService.getWebsite(websiteId);
    }

    private String getWebUrl() {
        return binding.etWebUrl.getText().toString();
    }

    private String getWebDescription() {
        return binding.etWebDesc.getText().toString();
    }

    private String getWebName() {
        return binding.editWebName.getText().toString();
    }

    private String getWebLogin() {
        return binding.etWebUsername.getText().toString();
    }

    private String getWebPassword() {
        return binding.etWebPwd.getText().toString();
    }

    /**
     * The edit goes into the loaded website object itself, so any other data it carried from
     * loading reaches updateWebsite unchanged.
     */
    public void editWebsite() {
        Log.d("BaseActivity", "editWebsite: isValidation() = " + isValidation());
        if (isValidation()) {
            try {
                NoteWebsiteAesCrypt websiteAesCrypt = new NoteWebsiteAesCrypt(this);
                String encryptedPassword = websiteAesCrypt.txtEncrypt(getWebPassword());
                website.setName(getWebName());
                website.setLogin(getWebLogin());
                website.setPassword(encryptedPassword);
                website.setUrl(getWebUrl());
                databaseService.updateWebsite(website);
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("BaseActivity", "editWebsite: getMessage = " + e.getMessage());
            }
        }
    }

    /**
     * The unmask here lasts 1500 ms, against 1000 ms on the create and display screens.
     */
    public void displayPassword() {
        binding.etWebPwd.setTransformationMethod(null);
        // Mask the password again after a short delay
        Handler handler = new Handler();
        handler.postDelayed(() -> binding.etWebPwd.setTransformationMethod(new PasswordTransformationMethod()), 1500);
    }

}
