/*
 * Wraps a checkbox-style row whose root is a ConstraintLayout and exposes a relative layout, a
 * SwitchCompat and a title TextView from inside it. bind resolves the three children by ID in
 * order and throws an error naming the first one absent. The root itself doubles as the row layout
 * field.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class WidgetCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkboxItemLayout;

  @NonNull
  public final RelativeLayout checkboxItemMainLayout;

  @NonNull
  public final SwitchCompat checkboxItemSwitch;

  @NonNull
  public final TextView checkboxItemTitle;

  private WidgetCheckboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxItemLayout,
      @NonNull RelativeLayout checkboxItemMainLayout, @NonNull SwitchCompat checkboxItemSwitch,
      @NonNull TextView checkboxItemTitle) {
    this.rootView = rootView;
    this.checkboxItemLayout = checkboxItemLayout;
    this.checkboxItemMainLayout = checkboxItemMainLayout;
    this.checkboxItemSwitch = checkboxItemSwitch;
    this.checkboxItemTitle = checkboxItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching. If attachToParent is set, it is added to the parent
    // afterwards, and that call fails when the parent is null.
    View root = inflater.inflate(R.layout.widget_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as checkboxItemLayout, so no lookup is made for it and it can never
      // be reported missing. This field and getRoot return the same object. The cast also means a
      // root that is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout checkboxItemLayout = (ConstraintLayout) rootView;

      // The main layout, switch and title are checked in that order, and the first missing one
      // ends the search.
      id = R.id.checkbox_item_main_layout;
      RelativeLayout checkboxItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemMainLayout == null) {
        break missingId;
      }

      id = R.id.checkbox_item_switch;
      SwitchCompat checkboxItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemSwitch == null) {
        break missingId;
      }

      id = R.id.checkbox_item_title;
      TextView checkboxItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemTitle == null) {
        break missingId;
      }

      return new WidgetCheckboxItemBinding((ConstraintLayout) rootView, checkboxItemLayout,
          checkboxItemMainLayout, checkboxItemSwitch, checkboxItemTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
