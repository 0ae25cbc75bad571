/*
 * Turns the note-and-website screen layout into typed view references. The inflate methods build
 * the tree from R.layout.activity_create_note_and_website and pass its root to bind. bind looks up
 * seven descendant views by id, among them a Material TabLayout and an androidx ViewPager, and
 * passes them to the private constructor. Binding is all or nothing: the first absent id ends it
 * with an exception naming that id.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import authy.secure.authenticator.code.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityCreateNoteAndWebsiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the lookup fields, no public field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout cardsText;

  @NonNull
  public final ImageView imgSaveToken;

  @NonNull
  public final LinearLayout main;

  /**
   * This binding only holds the TabLayout and the ViewPager; no link between them is made here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ActivityCreateNoteAndWebsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout cardsText,
      @NonNull ImageView imgSaveToken, @NonNull LinearLayout main, @NonNull TabLayout tabLayout,
      @NonNull ImageView toolbarBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cardsText = cardsText;
    this.imgSaveToken = imgSaveToken;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteAndWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCreateNoteAndWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only provides layout params and the result is
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_create_note_and_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast. Each element's class must also match its
   * field type, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityCreateNoteAndWebsiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.cards_text;
      LinearLayout cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.imgSaveToken;
      ImageView imgSaveToken = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveToken == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new ActivityCreateNoteAndWebsiteBinding((RelativeLayout) rootView, adFrameLayout,
          cardsText, imgSaveToken, main, tabLayout, toolbarBack, viewPager);
    }
    // Lookups stop at the first null. If tabLayout and viewPager were both absent, id would hold
    // R.id.tabLayout and only that name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
