/*
 * Binds the fragment_settings layout to typed fields: inflate builds the view tree from that
 * layout and passes its root to bind, which looks up 29 required children by id in field order and
 * hands them, with the ScrollView root, to the private constructor. The children are thirteen
 * CardView rows, two SwitchCompat toggles, a set of ImageView icons, one TextView and one
 * LinearLayout. A binding exists only when every lookup succeeded, so all public fields are
 * non-null and fixed for the binding's life.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of thirteen CardView fields, each read from an id of the form card_*; like every public
   * field here it is final and set once, so a different view tree needs a new binding.
   */
  @NonNull
  public final CardView cardAppLanguage;

  @NonNull
  public final CardView cardAutoLock;

  @NonNull
  public final CardView cardChangePassword;

  @NonNull
  public final CardView cardFaq;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final CardView cardGuide;

  @NonNull
  public final CardView cardImport;

  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final CardView cardPrivacyPolicy;

  @NonNull
  public final CardView cardRateUs;

  @NonNull
  public final CardView cardScreenshot;

  @NonNull
  public final CardView cardShareWithFriends;

  @NonNull
  public final CardView cardTermsOfUse;

  /**
   * One of two SwitchCompat fields, the other being switchButton; both are required, and because
   * their types match, code must pick between them by field name.
   */
  @NonNull
  public final SwitchCompat entryDisableScreenshot;

  /**
   * Each ImageView field ending in SIcon is read from an id ending in _s_icon, for example
   * pImSIcon from R.id.p_im_s_icon and tOUSIcon from R.id.t_o_u_s_icon.
   */
  @NonNull
  public final ImageView faqSIcon;

  @NonNull
  public final ImageView feedbackSIcon;

  @NonNull
  public final ImageView fingerSIcon;

  @NonNull
  public final ImageView guideSIcon;

  @NonNull
  public final ImageView languageSIcon;

  @NonNull
  public final ImageView pImSIcon;

  @NonNull
  public final ImageView pPSIcon;

  @NonNull
  public final ImageView passwordSIcon;

  @NonNull
  public final TextView passwordTextSetting;

  @NonNull
  public final ImageView premiumSIcon;

  @NonNull
  public final ImageView rASIcon;

  @NonNull
  public final ImageView sWFSIcon;

  @NonNull
  public final LinearLayout settingText;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final ImageView tOUSIcon;

  /**
   * Private, so bind is its only caller; the parameter list, the field list and the argument list
   * in bind share one order, and since many parameters have the same type, adding or removing a
   * view means editing all three in step or views land in the wrong fields.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardAppLanguage, @NonNull CardView cardAutoLock,
      @NonNull CardView cardChangePassword, @NonNull CardView cardFaq,
      @NonNull CardView cardFeedback, @NonNull CardView cardGuide, @NonNull CardView cardImport,
      @NonNull CardView cardPremium, @NonNull CardView cardPrivacyPolicy,
      @NonNull CardView cardRateUs, @NonNull CardView cardScreenshot,
      @NonNull CardView cardShareWithFriends, @NonNull CardView cardTermsOfUse,
      @NonNull SwitchCompat entryDisableScreenshot, @NonNull ImageView faqSIcon,
      @NonNull ImageView feedbackSIcon, @NonNull ImageView fingerSIcon,
      @NonNull ImageView guideSIcon, @NonNull ImageView languageSIcon, @NonNull ImageView pImSIcon,
      @NonNull ImageView pPSIcon, @NonNull ImageView passwordSIcon,
      @NonNull TextView passwordTextSetting, @NonNull ImageView premiumSIcon,
      @NonNull ImageView rASIcon, @NonNull ImageView sWFSIcon, @NonNull LinearLayout settingText,
      @NonNull SwitchCompat switchButton, @NonNull ImageView tOUSIcon) {
    this.rootView = rootView;
    this.cardAppLanguage = cardAppLanguage;
    this.cardAutoLock = cardAutoLock;
    this.cardChangePassword = cardChangePassword;
    this.cardFaq = cardFaq;
    this.cardFeedback = cardFeedback;
    this.cardGuide = cardGuide;
    this.cardImport = cardImport;
    this.cardPremium = cardPremium;
    this.cardPrivacyPolicy = cardPrivacyPolicy;
    this.cardRateUs = cardRateUs;
    this.cardScreenshot = cardScreenshot;
    this.cardShareWithFriends = cardShareWithFriends;
    this.cardTermsOfUse = cardTermsOfUse;
    this.entryDisableScreenshot = entryDisableScreenshot;
    this.faqSIcon = faqSIcon;
    this.feedbackSIcon = feedbackSIcon;
    this.fingerSIcon = fingerSIcon;
    this.guideSIcon = guideSIcon;
    this.languageSIcon = languageSIcon;
    this.pImSIcon = pImSIcon;
    this.pPSIcon = pPSIcon;
    this.passwordSIcon = passwordSIcon;
    this.passwordTextSetting = passwordTextSetting;
    this.premiumSIcon = premiumSIcon;
    this.rASIcon = rASIcon;
    this.sWFSIcon = sWFSIcon;
    this.settingText = settingText;
    this.switchButton = switchButton;
    this.tOUSIcon = tOUSIcon;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ScrollView type, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own ScrollView; a
    // non-null parent is used only to build its layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose top is a ScrollView holding all 29 ids; it neither
   * inflates nor attaches, and each call builds a new binding object.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls to the exception
    // after it; id is assigned before every lookup, so at that point it holds the id whose view
    // was not found.
    missingId: {
      id = R.id.card_app_language;
      CardView cardAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardAppLanguage == null) {
        break missingId;
      }

      // Example: if card_app_language exists but card_auto_lock does not, this check breaks with
      // id equal to R.id.card_auto_lock, and the remaining 27 lookups are never made.
      id = R.id.card_auto_lock;
      CardView cardAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoLock == null) {
        break missingId;
      }

      id = R.id.card_change_password;
      CardView cardChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cardChangePassword == null) {
        break missingId;
      }

      id = R.id.card_faq;
      CardView cardFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardFaq == null) {
        break missingId;
      }

      id = R.id.card_feedback;
      CardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.card_guide;
      CardView cardGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardGuide == null) {
        break missingId;
      }

      id = R.id.card_import;
      CardView cardImport = ViewBindings.findChildViewById(rootView, id);
      if (cardImport == null) {
        break missingId;
      }

      id = R.id.card_premium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.card_privacy_policy;
      CardView cardPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.card_rate_us;
      CardView cardRateUs = ViewBindings.findChildViewById(rootView, id);
      if (cardRateUs == null) {
        break missingId;
      }

      id = R.id.card_screenshot;
      CardView cardScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (cardScreenshot == null) {
        break missingId;
      }

      id = R.id.card_share_with_friends;
      CardView cardShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (cardShareWithFriends == null) {
        break missingId;
      }

      id = R.id.card_terms_of_use;
      CardView cardTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (cardTermsOfUse == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so a view of some other class under
      // this id is not reported as missing; it fails with ClassCastException when assigned to the
      // SwitchCompat local.
      id = R.id.entry_disable_screenshot;
      SwitchCompat entryDisableScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (entryDisableScreenshot == null) {
        break missingId;
      }

      id = R.id.faq_s_icon;
      ImageView faqSIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqSIcon == null) {
        break missingId;
      }

      id = R.id.feedback_s_icon;
      ImageView feedbackSIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSIcon == null) {
        break missingId;
      }

      id = R.id.finger_s_icon;
      ImageView fingerSIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerSIcon == null) {
        break missingId;
      }

      id = R.id.guide_s_icon;
      ImageView guideSIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideSIcon == null) {
        break missingId;
      }

      id = R.id.language_s_icon;
      ImageView languageSIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageSIcon == null) {
        break missingId;
      }

      id = R.id.p_im_s_icon;
      ImageView pImSIcon = ViewBindings.findChildViewById(rootView, id);
      if (pImSIcon == null) {
        break missingId;
      }

      id = R.id.p_p_s_icon;
      ImageView pPSIcon = ViewBindings.findChildViewById(rootView, id);
      if (pPSIcon == null) {
        break missingId;
      }

      id = R.id.password_s_icon;
      ImageView passwordSIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordSIcon == null) {
        break missingId;
      }

      id = R.id.password_text_setting;
      TextView passwordTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextSetting == null) {
        break missingId;
      }

      id = R.id.premium_s_icon;
      ImageView premiumSIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumSIcon == null) {
        break missingId;
      }

      id = R.id.r_a_s_icon;
      ImageView rASIcon = ViewBindings.findChildViewById(rootView, id);
      if (rASIcon == null) {
        break missingId;
      }

      id = R.id.s_w_f_s_icon;
      ImageView sWFSIcon = ViewBindings.findChildViewById(rootView, id);
      if (sWFSIcon == null) {
        break missingId;
      }

      id = R.id.setting_text;
      LinearLayout settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.t_o_u_s_icon;
      ImageView tOUSIcon = ViewBindings.findChildViewById(rootView, id);
      if (tOUSIcon == null) {
        break missingId;
      }

      // Reached only when all 29 views were found; the cast throws ClassCastException if the
      // layout's top view is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, cardAppLanguage, cardAutoLock,
          cardChangePassword, cardFaq, cardFeedback, cardGuide, cardImport, cardPremium,
          cardPrivacyPolicy, cardRateUs, cardScreenshot, cardShareWithFriends, cardTermsOfUse,
          entryDisableScreenshot, faqSIcon, feedbackSIcon, fingerSIcon, guideSIcon, languageSIcon,
          pImSIcon, pPSIcon, passwordSIcon, passwordTextSetting, premiumSIcon, rASIcon,
          sWFSIcon, settingText, switchButton, tOUSIcon);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the layout id, such as one ending in :id/card_faq, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named even when several are absent, so restoring it can
    // expose the next one on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
