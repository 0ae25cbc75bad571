/*
 * Holds typed references to the views of the archive screen layout. ArchiveActivity uses them to
 * set the title and empty-state image, host the token fragment in container, hide listSegment, and
 * switch between noDataLayout and websiteListView. inflate inflates the layout without attaching
 * it and passes the root to bind. bind looks up nine child views by id in order and throws a
 * NullPointerException naming the first id it cannot find. The root is cast to LinearLayout and
 * also exposed as main.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout listSegment;

  /**
   * Same object as the root view; bind assigns it by casting rather than by lookup, so it has no
   * missing-id check.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleSegment;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RecyclerView websiteListView;

  private ActivityArchiveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RelativeLayout listSegment, @NonNull LinearLayout main,
      @NonNull ImageView noDataImage, @NonNull LinearLayout noDataLayout, @NonNull TextView text1,
      @NonNull TextView title, @NonNull LinearLayout titleSegment, @NonNull ImageView toolbarBack,
      @NonNull RecyclerView websiteListView) {
    this.rootView = rootView;
    this.container = container;
    this.listSegment = listSegment;
    this.main = main;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.text1 = text1;
    this.title = title;
    this.titleSegment = titleSegment;
    this.toolbarBack = toolbarBack;
    this.websiteListView = websiteListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; a given parent only
    // supplies its layout params until it is attached below.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block jumps to the throw after it, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.listSegment;
      RelativeLayout listSegment = ViewBindings.findChildViewById(rootView, id);
      if (listSegment == null) {
        break missingId;
      }

      // Because main is the root itself, a root of another view type fails here with
      // ClassCastException, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noDataImage;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSegment;
      LinearLayout titleSegment = ViewBindings.findChildViewById(rootView, id);
      if (titleSegment == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.website_listView;
      RecyclerView websiteListView = ViewBindings.findChildViewById(rootView, id);
      if (websiteListView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast again here to fill the
      // private root field.
      return new ActivityArchiveBinding((LinearLayout) rootView, container, listSegment, main,
          noDataImage, noDataLayout, text1, title, titleSegment, toolbarBack, websiteListView);
    }
    // Converts the failed numeric id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
