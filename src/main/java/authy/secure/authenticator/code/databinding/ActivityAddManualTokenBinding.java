/*
 * Holds typed references to the views of the manual token entry layout, so a screen can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a view tree that already exists. bind looks up twelve
 * required child views by resource id in a fixed order and builds the object only when all of them
 * are found. The first missing view stops the lookup with a NullPointerException naming its id.
 * The root itself must be a LinearLayout, because bind casts it.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.MediumTextFont;

public final class ActivityAddManualTokenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, while the child views are
   * public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout cardsText;

  @NonNull
  public final EditText etSecretKey;

  @NonNull
  public final EditText etTokenRefreshTime;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etWebsiteName;

  @NonNull
  public final TextView imgSaveToken;

  @NonNull
  public final Spinner spinnerAlgorithm;

  @NonNull
  public final Spinner spinnerTokenType;

  @NonNull
  public final MediumTextFont textSecond;

  @NonNull
  public final MediumTextFont tokenRefresh;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private ActivityAddManualTokenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout cardsText,
      @NonNull EditText etSecretKey, @NonNull EditText etTokenRefreshTime,
      @NonNull EditText etUserName, @NonNull EditText etWebsiteName, @NonNull TextView imgSaveToken,
      @NonNull Spinner spinnerAlgorithm, @NonNull Spinner spinnerTokenType,
      @NonNull MediumTextFont textSecond, @NonNull MediumTextFont tokenRefresh,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cardsText = cardsText;
    this.etSecretKey = etSecretKey;
    this.etTokenRefreshTime = etTokenRefreshTime;
    this.etUserName = etUserName;
    this.etWebsiteName = etWebsiteName;
    this.imgSaveToken = imgSaveToken;
    this.spinnerAlgorithm = spinnerAlgorithm;
    this.spinnerTokenType = spinnerTokenType;
    this.textSecond = textSecond;
    this.tokenRefresh = tokenRefresh;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddManualTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddManualTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which is
    // the view bind needs. A given parent still supplies layout params for the root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_add_manual_token, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddManualTokenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the resource id that was not found.
    missingId: {
      id = R.id.ad_frame_layout;
      // findChildViewById searches only the views below rootView, so a match on the root's own id
      // does not count.
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.cards_text;
      LinearLayout cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.et_secret_key;
      EditText etSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (etSecretKey == null) {
        break missingId;
      }

      id = R.id.et_token_refresh_time;
      EditText etTokenRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (etTokenRefreshTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_website_name;
      EditText etWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteName == null) {
        break missingId;
      }

      id = R.id.imgSaveToken;
      TextView imgSaveToken = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveToken == null) {
        break missingId;
      }

      id = R.id.spinner_algorithm;
      Spinner spinnerAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlgorithm == null) {
        break missingId;
      }

      id = R.id.spinner_token_type;
      Spinner spinnerTokenType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTokenType == null) {
        break missingId;
      }

      id = R.id.text_second;
      MediumTextFont textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.token_refresh;
      MediumTextFont tokenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tokenRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddManualTokenBinding((LinearLayout) rootView, adFrameLayout, cardsText,
          etSecretKey, etTokenRefreshTime, etUserName, etWebsiteName, imgSaveToken, spinnerAlgorithm,
          spinnerTokenType, textSecond, tokenRefresh, toolbarBack);
    }
    // getResourceName turns the numeric id into its full resource name, for example the name
    // behind R.id.toolbar_back, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
