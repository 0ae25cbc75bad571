/*
 * Shows one stored website entry, read from DatabaseService by the integer "id" intent extra, with
 * its password decrypted by NoteWebsiteAesCrypt. onCreate loads the entry once into modelPassword,
 * fills the views in initData and wires the buttons. openBrowser, copyPassword and copyUsername
 * work from that loaded entry or from the text already shown. The password view can be unmasked
 * for one second.
 */
package authy.secure.authenticator.code.ui.passwords.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.GenerateWebsiteDateManager;
import authy.secure.authenticator.code.Utils.NoteWebsiteAesCrypt;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;
import authy.secure.authenticator.code.ui.passwords.Interface.PasswordCreateListener;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;

import butterknife.ButterKnife;

public class PasswordDisplayActivity extends BaseActivity {
    TextView edit_website, edit_username, edit_password;
    TextView txt_website_date;
    ImageView img_show_pwd;
    TextView edit_desc;

    private NoteWebsiteAesCrypt websiteAesCrypt;
    int websiteId;

    PasswordCreateListener mListener;

    public void setListener(PasswordCreateListener listener) {
        this.mListener = listener;
    }

    /**
     * Loaded once in onCreate and not reloaded in onResume, so the screen shows the entry as it
     * was when opened.
     */
    ModelPassword modelPassword;
    private DatabaseService databaseService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_display);
        txt_website_date = findViewById(R.id.txt_website_date);
        img_show_pwd = findViewById(R.id.img_show_pwd);
        edit_desc = findViewById(R.id.edit_desc);
        edit_username = findViewById(R.id.edit_username);
        edit_website = findViewById(R.id.edit_website);
        edit_password = findViewById(R.id.edit_password);

        ButterKnife.bind(this);

        // Must run before initData and before any button can fire, since both read modelPassword.
        modelPassword = getWebsite();

        initData(modelPassword);
        initClicklistener();

        findViewById(R.id.toolbar_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_open_pwd).setOnClickListener(view -> openBrowser());
        findViewById(R.id.btn_copy_password).setOnClickListener(view -> copyPassword());
        findViewById(R.id.btn_copy_username).setOnClickListener(view -> copyUsername());

        try {
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openBrowser() {
        openUrl(modelPassword);
    }

    public void copyPassword() {
        // getText returns the decrypted password even while the view shows dots, because the
        // transformation changes only how the text is displayed.
        this.copyContent(edit_password.getText().toString());
        Toast.makeText(this, "Copy Password", Toast.LENGTH_SHORT).show();
    }

    public void copyUsername() {
        this.copyContent(edit_username.getText().toString());
        Toast.makeText(this, "Copy UserName", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initClicklistener() {
        img_show_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPassword();
            }
        });
    }

    private void openUrl(ModelPassword modelPassword) {
        Intent intent;
        String url = modelPassword.getUrl();
        if (url != null) {
            // Prefix a scheme when none is given
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
        }
        Uri webpage = Uri.parse(url);
        intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * Clears the mask now and posts a runnable that sets a new PasswordTransformationMethod 1000
     * ms later, on a Handler bound to the UI thread that handles the click.
     */
    public void showPassword() {
        edit_password.setTransformationMethod(null);
        // Mask the password again after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit_password.setTransformationMethod(new PasswordTransformationMethod());
            }
        }, 1000);
    }

    /**
     * Fields are set in order, and any exception is only printed, so a failure partway leaves the
     * earlier fields filled. For example, if txtDecrypt throws, name and login show while password
     * and date stay blank.
     */
    private void initData(ModelPassword websiteModel) {
        try {
            websiteAesCrypt = new NoteWebsiteAesCrypt(this);
            edit_website.setText(websiteModel.getName());
            edit_username.setText(websiteModel.getLogin());
            edit_password.setText(websiteAesCrypt.txtDecrypt(websiteModel.getPassword()));
            txt_website_date.setText(getString(R.string.date) + "  " + GenerateWebsiteDateManager.getFormattedDate(websiteModel.getDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the system clipboard's primary clip with text as plain text.
     */
    public void copyContent(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("label", text));
    }

    /**
     * Also sets databaseService. A missing "id" extra falls back to 0, and whatever getWebsite
     * returns for that id becomes modelPassword.
     */
    private ModelPassword getWebsite() {
        databaseService = new DatabaseService(this);
        return databaseService.getWebsite(getIntent().getIntExtra("id", 0));
    }
}
