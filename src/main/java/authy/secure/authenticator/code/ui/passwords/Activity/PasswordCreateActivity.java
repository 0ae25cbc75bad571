/*
 * Collects a new website login (name, login, password, URL) from a form, checks it, and stores it
 * through DatabaseService with the password encrypted by NoteWebsiteAesCrypt. onCreate wires the
 * views and the clicks. The create button runs isValidation and, only when it passes,
 * createWebsite. createWebsite reads the same fields again through the private getters, builds a
 * ModelPassword, stores it and closes the screen. The eye icon unmasks the password field for one
 * second.
 */
package authy.secure.authenticator.code.ui.passwords.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.NoteWebsiteAesCrypt;
import authy.secure.authenticator.code.Utils.WebsiteConstants;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;
import authy.secure.authenticator.code.ui.passwords.Interface.PasswordCreateListener;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

public class PasswordCreateActivity extends BaseActivity {
    EditText et_website_name;
    EditText et_website_username;
    EditText et_website_pwd;
    EditText et_website_url;
    EditText et_website_desc;
    RelativeLayout btn_create_website;
    ImageView ivShow;

    PasswordCreateListener passwordCreateListener;

    /**
     * Created in onCreate before any click can reach createWebsite, which relies on it being set.
     */
    DatabaseService databaseService;
    NoteWebsiteAesCrypt aesCrypt;

    public void setListener(PasswordCreateListener listener) {
        this.passwordCreateListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_create);

        // Any exception from loading the banner is only printed, so the form still builds without
        // the ad.
        try {
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }

        databaseService = new DatabaseService(this);
        et_website_name = findViewById(R.id.et_website_name);
        et_website_username = findViewById(R.id.et_website_username);
        et_website_pwd = findViewById(R.id.et_website_pwd);
        // The password variation plus the no-suggestions flag asks the keyboard not to offer
        // suggestions for this field. The next line applies the dot masking that displayPassword
        // later toggles.
        et_website_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_website_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_website_url = findViewById(R.id.et_website_url);
        et_website_desc = findViewById(R.id.et_website_desc);
        ivShow = findViewById(R.id.iv_website_show_password);
        btn_create_website = findViewById(R.id.btn_create_website);
        // The entry is saved only when every check passes. Otherwise the error markers stay on the
        // fields and the screen stays open; createWebsite closes it once the entry is stored.
        btn_create_website.setOnClickListener(v -> {
            if (isValidation()) {
                createWebsite();
            }
        });
        ivShow.setOnClickListener(view -> displayPassword());
        findViewById(R.id.toolbar_back).setOnClickListener(view -> onBackPressed());
    }

    /**
     * Runs all four checks without returning early, so every failing field gets its error marker
     * in one tap. A field counts as empty only when its text has length zero, so a single space
     * passes. The URL rule lives in WebsiteConstants.isValidUrl, and the description field is not
     * checked.
     */
    public boolean isValidation() {
        boolean isValid = true;
        if (getWebName().length() < 1) {
            isValid = false;
            et_website_name.setError(getString(R.string.name_err));
        }
        if (getWebLogin().length() < 1) {
            isValid = false;
            et_website_username.setError(getString(R.string.login_err));
        }
        if (getWebPassword().length() < 1) {
            isValid = false;
            et_website_pwd.setError(getString(R.string.password_err));
        }
        if (!WebsiteConstants.isValidUrl(getWebUrl())) {
            isValid = false;
            et_website_url.setError(getString(R.string.url_err));
        }
        if (getWebName().length() <= 0 || getWebLogin().length() <= 0 || getWebPassword().length() <= 0 || !WebsiteConstants.isValidUrl(this.getWebUrl())) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Only the password goes through txtEncrypt. A failure shows a toast and keeps the screen open.
     */
    public void createWebsite() {
        try {
            aesCrypt = new NoteWebsiteAesCrypt(this);
            // If encryption throws, the catch is reached before any ModelPassword is built, so
            // nothing is stored.
            String encryptedPassword = aesCrypt.txtEncrypt(getWebPassword());
            ModelPassword website = new ModelPassword();
            website.setName(getWebName());
            website.setLogin(getWebLogin());
            website.setPassword(encryptedPassword);
            website.setUrl(getWebUrl());
            databaseService.addWebsite(website);
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each getter reads the field's current text on every call, so validation and saving both see
     * what is typed at the moment of the tap.
     */
    private String getWebName() {
        return et_website_name.getText().toString();
    }

    private String getWebLogin() {
        return et_website_username.getText().toString();
    }

    private String getWebPassword() {
        return et_website_pwd.getText().toString();
    }

    private String getWebUrl() {
        return et_website_url.getText().toString();
    }

    private String getWebDescription() {
        return et_website_desc.getText().toString();
    }

    /**
     * Clearing the transformation shows the plain text, and the posted runnable puts a fresh mask
     * back 1000 ms later. Each tap posts its own runnable, so taps at 0 ms and 800 ms mask the
     * field at 1000 ms and again at 1800 ms. Handler() binds to the looper of the thread that
     * creates it, here the UI thread handling the click.
     */
    public void displayPassword() {
        et_website_pwd.setTransformationMethod(null);
        // Mask the password again after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_website_pwd.setTransformationMethod(new PasswordTransformationMethod());
            }
        }, 1000);
    }
}
