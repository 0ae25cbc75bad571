/*
 * Binds the guide image dialog layout: inflate builds R.layout.dailog_guide_img, and bind resolves
 * a close layout, a close icon and a PhotoView. All three are required, and bind checks them in
 * that order, throwing for the first one that is absent. PhotoView is an ImageView subclass that
 * adds zooming, so image loading and zoom settings go through the photoView field.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class DailogGuideImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PhotoView photoView;

  private DailogGuideImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView imgClose,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.imgClose = imgClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogGuideImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogGuideImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dailog_guide_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogGuideImgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id in "id".
    int id;
    // If only photoView is missing, both close views are still found first, and the message names
    // photoView.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; any other root type throws
      // ClassCastException here.
      return new DailogGuideImgBinding((RelativeLayout) rootView, closeLayout, imgClose, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
