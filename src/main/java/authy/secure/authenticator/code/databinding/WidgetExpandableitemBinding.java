/*
 * Binds an expandable item whose header and content are two FrameLayouts. Unlike the other
 * wrappers, this layout is inflated straight into a caller-supplied parent, and that parent
 * becomes the binding's root. bind resolves both frames by ID under the given view, content first,
 * and throws an error naming the first missing one.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class WidgetExpandableitemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout widgetExpandableitemContentlayout;

  @NonNull
  public final FrameLayout widgetExpandableitemHeaderlayout;

  private WidgetExpandableitemBinding(@NonNull View rootView,
      @NonNull FrameLayout widgetExpandableitemContentlayout,
      @NonNull FrameLayout widgetExpandableitemHeaderlayout) {
    this.rootView = rootView;
    this.widgetExpandableitemContentlayout = widgetExpandableitemContentlayout;
    this.widgetExpandableitemHeaderlayout = widgetExpandableitemHeaderlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableitemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because inflating into the parent and then binding it both need a real
    // container. There is no overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. For that reason, bind
    // searches the parent itself, and the returned root is the parent rather than a new view.
    inflater.inflate(R.layout.widget_expandableitem, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExpandableitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_expandableitem_contentlayout;
      FrameLayout widgetExpandableitemContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetExpandableitemContentlayout == null) {
        break missingId;
      }

      id = R.id.widget_expandableitem_headerlayout;
      FrameLayout widgetExpandableitemHeaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetExpandableitemHeaderlayout == null) {
        break missingId;
      }

      // rootView is kept as the plain View passed in, with no cast. Any view that contains both
      // frame layouts can therefore be bound.
      return new WidgetExpandableitemBinding(rootView, widgetExpandableitemContentlayout,
          widgetExpandableitemHeaderlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
