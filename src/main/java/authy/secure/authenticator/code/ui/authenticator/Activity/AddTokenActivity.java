/*
 * Builds an otpauth URI from a form and posts it on the application bus as a TokenCodeEvent. When
 * the launching intent carries an "EditToken" extra, the form is filled from that parcelable token
 * and the event also carries its database id. onCreate loads a banner, finds the views, decides
 * edit mode, wires the spinners and save button, and fills the form last. The type spinner's
 * listener shares editRefreshTime with the edit path, so its first call keeps the stored period or
 * counter. Save checks the fields in a fixed order, stops at the first error and finishes the
 * activity on success.
 */
package authy.secure.authenticator.code.ui.authenticator.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.MainActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.PasswordTransformationMethod;
import authy.secure.authenticator.code.Utils.TextSpinnerAdapter;
import authy.secure.authenticator.code.ui.authenticator.Utils.MainTokenType;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import java.util.Locale;
import java.util.Objects;

public class AddTokenActivity extends BaseActivity
{
    private static final String TAG = "AddTokenActivity";
    Spinner spinner_token_type,spinner_algorithm;
    ImageView toolbar_back;
    TextView imgSaveToken,text_second,token_refresh;
    EditText et_website_name,et_email,et_secret_key,et_token_refresh_time;
     Intent intentToken;
    boolean isTokenEdit;
    String editRefreshTime;
    /**
     * No form field changes this, so a new token is saved with 6 digits and an edited one keeps
     * the digits from its parcel.
     */
    int digits = 6;
    AdsDetailSaved adMobDataGet;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_token);

        // A failed banner load is only logged, so the form still opens.
        try {
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {

            Log.d(TAG, "onCreate: getMessage = "+e.getMessage());
        }

        adMobDataGet = new AdsDetailSaved(getApplicationContext());
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        // Views must be found first because initData attaches adapters and listeners to them. The
        // form is filled after that, so editRefreshTime is already set when the type listener
        // first fires.
        initFindViewById();
        initData();
        if (isTokenEdit)
        {
            callMethodEditToken();
        }
    }

    private void initFindViewById()
    {
        spinner_token_type=findViewById(R.id.spinner_token_type);
        toolbar_back=findViewById(R.id.toolbar_back);
        imgSaveToken=findViewById(R.id.imgSaveToken);
        spinner_algorithm=findViewById(R.id.spinner_algorithm);
        et_website_name=findViewById(R.id.et_website_name);
        et_email=findViewById(R.id.et_user_name);
        et_secret_key=findViewById(R.id.et_secret_key);
        et_token_refresh_time=findViewById(R.id.et_token_refresh_time);
        text_second=findViewById(R.id.text_second);

        token_refresh=findViewById(R.id.token_refresh);

        // Only the presence of the extra decides edit mode; the token itself is read here in
        // callMethodEditToken and read again on save.
        intentToken=getIntent();
        if (intentToken.hasExtra("EditToken"))
        {
            isTokenEdit=true;
        }else
        {
            isTokenEdit=false;

        }


    }

    private void callMethodEditToken()
    {
        // A null parcel leaves the form empty, but edit mode stays on.
        TokenModel tokenModel=intentToken.getParcelableExtra("EditToken");
        if (tokenModel != null)
        {
            String[] algorithms = getResources().getStringArray(R.array.token_algorithms);
            // In edit mode the secret is shown masked and cannot be changed, yet it still passes
            // through the save checks and is written into the new URI.
            et_secret_key.setEnabled(false);
            et_website_name.setText(tokenModel.getIssuer());
            et_email.setText(tokenModel.getLabel());
            et_secret_key.setText(tokenModel.getSecret());
            // Position 0 is TOTP; any other type maps to position 1, which the save code treats as
            // hotp.
            spinner_token_type.setSelection(tokenModel.getType() == MainTokenType.TOTP ? 0 : 1);
            // TOTP shows its period and HOTP its counter. The type listener's first call keeps it.
            editRefreshTime = String.valueOf(tokenModel.getType() == MainTokenType.TOTP ? tokenModel.getIntervalSec() : tokenModel.getCounter());
            et_token_refresh_time.setText(editRefreshTime);
            digits = tokenModel.getDigits();

            et_secret_key.setTransformationMethod(new PasswordTransformationMethod());
            et_secret_key.setTextColor(getResources().getColor(R.color.grey_font));
            // The stored algorithm is matched case-insensitively against the same array the
            // spinner shows; with no match the spinner keeps its default entry.
            for (int i = 0; i < algorithms.length; i++)
            {
                if (algorithms[i].equalsIgnoreCase(tokenModel.getAlgorithm()))
                {
                    spinner_algorithm.setSelection(i);
                    break;
                }

            }


        }
    }

    private void initData() {



        // The save code reads type position 0 as totp, so the token_types array must keep TOTP
        // first.
        spinner_token_type.setAdapter(new TextSpinnerAdapter(spinner_token_type.getContext(),R.array.token_types));
        spinner_algorithm.setAdapter(new TextSpinnerAdapter(spinner_algorithm.getContext(),R.array.token_algorithms));
        toolbar_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              onBackPressed();
            }
        });

        spinner_token_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The selected view may be null, so it is recoloured only when present.
                if(view != null)
                {
                    TextView myTextView = (TextView) view;
                    myTextView.setTextColor(getResources().getColor(R.color.white));
                }

                // Selecting a type resets the interval field: "30" for position 0 (TOTP) and "0"
                // for the counter type. In edit mode the first call keeps the token's own value.
                if(position == 0)
                {
                    token_refresh.setText(R.string.interval);
                    et_token_refresh_time.setText("30");
                    text_second.setText("Seconds");
                }
                else
                {
                    token_refresh.setText(R.string.counter);
                    et_token_refresh_time.setText("0");
                    text_second.setText("");

                }
                if (editRefreshTime != null)
                {
                    et_token_refresh_time.setText(editRefreshTime);
                    // Clearing it means later type changes by the user fall back to the 30 or 0
                    // defaults.
                    editRefreshTime = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        spinner_algorithm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(view != null)
                {
                    TextView myTextView = (TextView) view;
                    myTextView.setTextColor(getResources().getColor(R.color.white));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        imgSaveToken.setOnClickListener(v -> {
            // All four fields are trimmed, so surrounding spaces count neither toward emptiness
            // nor toward the secret's length.
            String websiteName = et_website_name.getText().toString().trim();
            String email = et_email.getText().toString().trim();
            String secretKey = et_secret_key.getText().toString().trim();
            String time = et_token_refresh_time.getText().toString().trim();
            // Empty text becomes 0. A value beyond the int range is refused with an error.
            int timeInt;
            try {
                timeInt = time.isEmpty() ? 0 : Integer.parseInt(time);
            } catch (NumberFormatException e) {
                et_token_refresh_time.setError("Please enter a smaller number.");
                return;
            }

            
            // The number parse above runs before every field check, so an out-of-range time is
            // reported before a missing website name.
            if (websiteName.isEmpty()) {
                et_website_name.setError("Please enter your website name.");
                return;
            }
            if (email.isEmpty()) {
                et_email.setError("Please enter your email address.");
                return;
            }
            // isValidEmail requires the whole label to match Android's email pattern, so a plain
            // username is refused.
            if (!isValidEmail(email)) {
                et_email.setError("Please enter a valid email address.");
                return;
            }
            if (secretKey.isEmpty()) {
                et_secret_key.setError("Please enter your secret key.");
                return;
            }
            // After trimming, the secret must be 8 to 32 characters inclusive: 8 and 32 pass, 7
            // and 33 fail.
            if (secretKey.length() < 8) {
                et_secret_key.setError("Secret key must be at least 8 characters.");
                return;
            }

            if (secretKey.length() > 32) {
                et_secret_key.setError("Secret key must be less than 32 characters.");
                return;
            }

            // Empty text was turned into 0 above, so this check is what reports a blank time
            // field.
            if (time.isEmpty()) {
                et_token_refresh_time.setError("Please enter token time.");
                return;
            }
            // The 30 minimum applies to the TOTP period only; an HOTP counter may start at 0.
            if (timeInt < 30 && spinner_token_type.getSelectedItemId() == 0) {
                et_token_refresh_time.setError("Please enter token time of 30 seconds or more.");
                return;
            }

            
            websiteName = Uri.encode(websiteName);
            email = Uri.encode(email);
            secretKey = Uri.encode(secretKey);

            String tokenType = spinner_token_type.getSelectedItemId() == 0 ? "totp": "hotp";
            // Locale.US is used because setLanguage changes the default locale, and some locales
            // lower-case letters differently, for example Turkish 'I'.
            String algorithm = spinner_algorithm.getSelectedItem().toString().toLowerCase(Locale.US);
            String uri = String.format(Locale.US,
                    "otpauth://%s/%s:%s?secret=%s&algorithm=%s&digits=%d",
                    tokenType, websiteName, email, secretKey, algorithm, digits);
            if (tokenType.equals("totp")) {
                uri += String.format(Locale.US, "&period=%d", timeInt);
            } else {
                uri += String.format(Locale.US, "&counter=%d", timeInt);
            }

            // An edit carries the database id of the token it was opened with; a new token is
            // posted without one.
            if (isTokenEdit) {
                MainApplication.getBus(). post(new TokenCodeEvent(uri,((TokenModel) Objects.requireNonNull(intentToken.getParcelableExtra("EditToken"))).getDatabaseId()));
            }

            else {
                MainApplication.getBus().post(new TokenCodeEvent(uri));

                boolean isSwitchAutoBackup = SpUtil.getInstance().getBoolean("isSwitchAutoBackupKey", MainActivity.isSwitchAutoBackup);

                Log.e("TAG=====", "AddManualTokenActivity: " +isSwitchAutoBackup);


            }
            intentToken=null;
            this.finish();
        });
    }

    /**
     * Returns false for null or empty input, otherwise requires a full match of
     * Patterns.EMAIL_ADDRESS, not just a match somewhere in the text.
     */
    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        intentToken=null;
    }

}
