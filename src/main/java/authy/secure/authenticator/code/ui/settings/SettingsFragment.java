/*
 * Builds the settings screen and wires its controls. onCreateView inflates the layout through its
 * view binding, logs an analytics event named after the class, and passes the root view to
 * initFindViewById, which finds each card and switch by id and attaches its handler. Each wired
 * card starts an activity, opens a chooser, shows the rate dialog or opens a page through
 * ChromeHelper. The screenshot switch reads and writes a stored preference, and onDestroyView
 * drops the binding when the view goes away.
 */
package authy.secure.authenticator.code.ui.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import authy.secure.authenticator.code.EnaableSSPrefs;
import authy.secure.authenticator.code.FaqModule.FAQActivity;
import authy.secure.authenticator.code.Guidepackage.Activity.SocialActivity;
import authy.secure.authenticator.code.ImportExport.ImportExportActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.MitUtils.LanguageScreen;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.ChromeHelper;
import authy.secure.authenticator.code.databinding.FragmentSettingsBinding;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.setting.dialog.RateUs;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

public class SettingsFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    private FragmentSettingsBinding binding;

    CardView card_change_password, card_app_language, card_feedback, card_rate_us, card_terms_of_use, card_privacy_policy,
            card_premium, card_guide, card_import;
    SwitchCompat switch_button;
    TextView password_text_setting;
    SwitchCompat screenShotItem;
    EnaableSSPrefs enaableSSPrefs;
    CardView card_share_with_friends, card_faq, card_auto_lock;

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the view to the container to the fragment
        // framework, which does it with the returned view.
        binding = FragmentSettingsBinding.inflate(inflater, viewGroup, false);

        // Runs on every view creation, so coming back to this fragment after its view was
        // destroyed logs the event again.
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        // The root is a ScrollView, and every findViewById in initFindViewById searches under it.
        ScrollView view = binding.getRoot();
        enaableSSPrefs = new EnaableSSPrefs(requireActivity());
        initFindViewById(view);
        return view;
    }

    private void initFindViewById(View view) {
        screenShotItem = view.findViewById(R.id.entry_disable_screenshot);
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not write the preference back.
        screenShotItem.setChecked(EnaableSSPrefs.isScreenshotAllowed(requireContext()));
        screenShotItem.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // The new value is stored first, so setScreenShotFlag runs only after the preference
            // holds it.
            EnaableSSPrefs.setScreenshotAllowed(requireContext(), isChecked);
            // getActivity can be null if the fragment is detached, but a switch change only
            // arrives while the view is on screen.
            BaseActivity.setScreenShotFlag(getActivity());

        });

        card_change_password = view.findViewById(R.id.card_change_password);
        card_app_language = view.findViewById(R.id.card_app_language);
        card_feedback = view.findViewById(R.id.card_feedback);
        card_rate_us = view.findViewById(R.id.card_rate_us);
        card_terms_of_use = view.findViewById(R.id.card_terms_of_use);
        card_privacy_policy = view.findViewById(R.id.card_privacy_policy);
        card_share_with_friends = view.findViewById(R.id.card_share_with_friends);
        card_faq = view.findViewById(R.id.card_faq);
        switch_button = view.findViewById(R.id.switch_button);
        card_premium = view.findViewById(R.id.card_premium);
        card_auto_lock = view.findViewById(R.id.card_auto_lock);
        card_guide = view.findViewById(R.id.card_guide);
        password_text_setting = view.findViewById(R.id.password_text_setting);
        card_import = view.findViewById(R.id.card_import);

        card_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), SocialActivity.class);
                startActivity(intent);
            }
        });

        card_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ImportExportActivity.class);
                startActivity(intent);
            }
        });

        card_app_language.setOnClickListener(v -> startActivity(new Intent(getActivity(), LanguageScreen.class)));

        card_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // EXTRA_EMAIL takes a String array, even for a single recipient.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The body holds a localized notice, the product name, a fixed version label,
                    // the Android release string and the device model, each on its own line.
                    intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + getResources().getString(R.string.please_do_not_remove_this_portion) +
                            "\n\nProduct Name: " + "Authenticator" + "\n" +
                            "\n" + "app_version: 42" + "\n" +
                            "os_version : Android " + Build.VERSION.RELEASE + "\n" +
                            "model : " + Build.MODEL);

                    intent.setType("text/html");
                    // Limiting the intent to one mail app package means launching fails when that
                    // app is missing; the catch below handles that case.
                    intent.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(intent, "Send mail"));

                } catch (Exception e) {
                    // Any failure while building or launching the intent is logged at debug level
                    // only, so the tap gives the user no visible response.
                    Log.d("TAG", getClass() + " : layout feedback exception : " + e.getMessage());
                }
            }
        });
        // The Kotlin object's single instance shows the dialog, and it needs an attached activity.
        card_rate_us.setOnClickListener(v -> RateUs.INSTANCE.showRateUs(requireActivity()));
        card_faq.setOnClickListener(v -> startActivity(new Intent(getActivity(), FAQActivity.class)));

        card_share_with_friends.setOnClickListener(v -> {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The share text is the string resource followed directly by the store URL built from
            // the package id, with no separator added in code.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_with_friends)
                    + "https://play.google.com/store/apps/details?id="
                    + "authy.secure.authenticator.code");
            sharingIntent.setType("text/plain");
            sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A null chooser title lets the system use its default title.
            startActivity(Intent.createChooser(sharingIntent, null));
        });
        card_privacy_policy.setOnClickListener(v -> ChromeHelper.openChrome(requireActivity(),
                "https://privacy.example/policy.html"));
        card_terms_of_use.setOnClickListener(v -> ChromeHelper.openChrome(requireActivity(),
                "https://privacy.example/policy.html"));
        card_premium.setOnClickListener(v -> startActivity(new Intent(getActivity(), BillingProcessActivity.class)));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference keeps the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy through the binding.
        binding = null;
    }

}
