/*
 * Binds the fragment_token_active layout: inflate builds the tree from that layout and passes its
 * root to bind, which finds thirteen required children and stores them in final fields beside the
 * RelativeLayout root. They include an EditText with an ImageButton beside it, a RecyclerView
 * inside a NestedScrollView, a FloatingActionButton and a ConstraintLayout Guideline. If any of
 * them is absent, bind throws and no binding is produced.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTokenActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final ConstraintLayout appLauncher;

  @NonNull
  public final ImageButton btClearSearch;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final TextView guideServicesOld;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet it is
   * still a required lookup: removing guideline_seven from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineSeven;

  @NonNull
  public final LinearLayout layoutDisplayTokenList;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView onBoardText;

  @NonNull
  public final RecyclerView recyclerTokenItem;

  /**
   * Its id is spelled speedDial, unlike the snake_case ids of the other fields, and the lookup
   * below uses R.id.speedDial as is.
   */
  @NonNull
  public final FloatingActionButton speedDial;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textSecurityForAccount;

  private FragmentTokenActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIconImage, @NonNull ConstraintLayout appLauncher,
      @NonNull ImageButton btClearSearch, @NonNull EditText etFilter,
      @NonNull TextView guideServicesOld, @NonNull Guideline guidelineSeven,
      @NonNull LinearLayout layoutDisplayTokenList, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView onBoardText, @NonNull RecyclerView recyclerTokenItem,
      @NonNull FloatingActionButton speedDial, @NonNull TextView text1,
      @NonNull TextView textSecurityForAccount) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.appLauncher = appLauncher;
    this.btClearSearch = btClearSearch;
    this.etFilter = etFilter;
    this.guideServicesOld = guideServicesOld;
    this.guidelineSeven = guidelineSeven;
    this.layoutDisplayTokenList = layoutDisplayTokenList;
    this.nestedScrollview = nestedScrollview;
    this.onBoardText = onBoardText;
    this.recyclerTokenItem = recyclerTokenItem;
    this.speedDial = speedDial;
    this.text1 = text1;
    this.textSecurityForAccount = textSecurityForAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentTokenActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own RelativeLayout; a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_token_active, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenActiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and reaches the exception below, with id still holding the id of
    // the lookup that failed.
    missingId: {
      id = R.id.app_icon_image;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.app_launcher;
      ConstraintLayout appLauncher = ViewBindings.findChildViewById(rootView, id);
      if (appLauncher == null) {
        break missingId;
      }

      id = R.id.bt_clear_search;
      ImageButton btClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btClearSearch == null) {
        break missingId;
      }

      id = R.id.et_filter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.guide_services_old;
      TextView guideServicesOld = ViewBindings.findChildViewById(rootView, id);
      if (guideServicesOld == null) {
        break missingId;
      }

      id = R.id.guideline_seven;
      Guideline guidelineSeven = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeven == null) {
        break missingId;
      }

      id = R.id.layout_display_token_list;
      LinearLayout layoutDisplayTokenList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayTokenList == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.on_board_text;
      TextView onBoardText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardText == null) {
        break missingId;
      }

      id = R.id.recycler_token_item;
      RecyclerView recyclerTokenItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTokenItem == null) {
        break missingId;
      }

      // Example: if the layout lacks speedDial, the ten earlier lookups succeed, this one breaks
      // with id equal to R.id.speedDial, and text_1 and text_security_for_account are never
      // checked.
      id = R.id.speedDial;
      FloatingActionButton speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_security_for_account;
      TextView textSecurityForAccount = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityForAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentTokenActiveBinding((RelativeLayout) rootView, appIconImage, appLauncher,
          btClearSearch, etFilter, guideServicesOld, guidelineSeven, layoutDisplayTokenList,
          nestedScrollview, onBoardText, recyclerTokenItem, speedDial, text1,
          textSecurityForAccount);
    }
    // The name takes the form package:type/entry, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
