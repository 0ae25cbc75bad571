/*
 * Binds the views of the list_item_archive_passowrds layout, a swipeable row, to typed fields so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated row straight to
 * bind. bind fetches every required child by id in a fixed order and wraps the two included
 * swipe-action layouts in their own binding classes. It fails with a NullPointerException naming
 * the first id it cannot find. Every field is final, so a binding reflects the view tree as it
 * stood when bind ran.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class ListItemArchivePassowrdsBinding implements ViewBinding {
    /**
     * Root of the row; bind casts the view it is given to SwipeLayout, so a layout whose top view
     * is another type fails with a ClassCastException.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final FlexboxLayout codeAccountWrapper;

    @NonNull
    public final RelativeLayout firstChildRoot;

    @NonNull
    public final TextView imgIcon;

    @NonNull
    public final RelativeLayout layoutNotes;

    /**
     * Holds the binding object for the layout included under main_account_swipe_action_manage,
     * made by SwapLayoutDeleteBinding.bind, not the raw View found there.
     */
    @NonNull
    public final SwapLayoutDeleteBinding mainAccountSwipeActionManage;

    @NonNull
    public final SwipeLayoutActiveBinding mainAccountSwipeActionWidget;

    /**
     * Same object as rootView: bind fills it from the root cast, not from an id lookup, so it is
     * never a separate child view.
     */
    @NonNull
    public final SwipeLayout mainRecyclerViewRootLayout;

    @NonNull
    public final LinearLayout rightSwipeOptions;

    @NonNull
    public final TextView textWebsiteName;

    @NonNull
    public final FlexboxLayout totpCodesListItemImageContainer;

    @NonNull
    public final View totpLabelColor;

    @NonNull
    public final TextView txtUsername;

    /**
     * Distinct from txtUsername: each is looked up under its own id, username_txt versus
     * txt_username.
     */
    @NonNull
    public final TextView usernameTxt;

    /**
     * Private so instances come only from bind, which passes arguments only after every lookup has
     * returned non-null.
     */
    private ListItemArchivePassowrdsBinding(@NonNull SwipeLayout rootView,
            @NonNull FlexboxLayout codeAccountWrapper, @NonNull RelativeLayout firstChildRoot,
            @NonNull TextView imgIcon, @NonNull RelativeLayout layoutNotes,
            @NonNull SwapLayoutDeleteBinding mainAccountSwipeActionManage,
            @NonNull SwipeLayoutActiveBinding mainAccountSwipeActionWidget,
            @NonNull SwipeLayout mainRecyclerViewRootLayout,
            @NonNull LinearLayout rightSwipeOptions, @NonNull TextView textWebsiteName,
            @NonNull FlexboxLayout totpCodesListItemImageContainer,
            @NonNull View totpLabelColor, @NonNull TextView txtUsername,
            @NonNull TextView usernameTxt) {
        this.rootView = rootView;
        this.codeAccountWrapper = codeAccountWrapper;
        this.firstChildRoot = firstChildRoot;
        this.imgIcon = imgIcon;
        this.layoutNotes = layoutNotes;
        this.mainAccountSwipeActionManage = mainAccountSwipeActionManage;
        this.mainAccountSwipeActionWidget = mainAccountSwipeActionWidget;
        this.mainRecyclerViewRootLayout = mainRecyclerViewRootLayout;
        this.rightSwipeOptions = rightSwipeOptions;
        this.textWebsiteName = textWebsiteName;
        this.totpCodesListItemImageContainer = totpCodesListItemImageContainer;
        this.totpLabelColor = totpLabelColor;
        this.txtUsername = txtUsername;
        this.usernameTxt = usernameTxt;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a container until it is added
     * somewhere.
     */
    @NonNull
    public static ListItemArchivePassowrdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemArchivePassowrdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false whatever the caller asked, so the inflater uses parent only for layout
        // params and returns the row's own root, which bind needs; attaching happens on the next
        // lines instead.
        View root = inflater.inflate(R.layout.list_item_archive_passowrds, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemArchivePassowrdsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the constructor and
        // falling through to the error below; lookups run in order, so only the first missing id
        // is reported.
        missingId: {
            id = R.id.code_account_wrapper;
            FlexboxLayout codeAccountWrapper = ViewBindings.findChildViewById(rootView, id);
            if (codeAccountWrapper == null) {
                break missingId;
            }

            id = R.id.first_child_root;
            RelativeLayout firstChildRoot = ViewBindings.findChildViewById(rootView, id);
            if (firstChildRoot == null) {
                break missingId;
            }

            id = R.id.img_icon;
            TextView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.layout_notes;
            RelativeLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotes == null) {
                break missingId;
            }

            id = R.id.main_account_swipe_action_manage;
            View mainAccountSwipeActionManage = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionManage == null) {
                break missingId;
            }
            // Wraps the found view in the included layout's own binding class, which is what the
            // field stores.
            SwapLayoutDeleteBinding binding_mainAccountSwipeActionManage = SwapLayoutDeleteBinding.bind(mainAccountSwipeActionManage);

            id = R.id.main_account_swipe_action_widget;
            View mainAccountSwipeActionWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionWidget == null) {
                break missingId;
            }
            SwipeLayoutActiveBinding binding_mainAccountSwipeActionWidget = SwipeLayoutActiveBinding.bind(mainAccountSwipeActionWidget);

            // The root itself is this field's view, so it needs no lookup and no null check.
            SwipeLayout mainRecyclerViewRootLayout = (SwipeLayout) rootView;

            id = R.id.right_swipe_options;
            LinearLayout rightSwipeOptions = ViewBindings.findChildViewById(rootView, id);
            if (rightSwipeOptions == null) {
                break missingId;
            }

            id = R.id.text_website_name;
            TextView textWebsiteName = ViewBindings.findChildViewById(rootView, id);
            if (textWebsiteName == null) {
                break missingId;
            }

            id = R.id.totp_codes_list_item_image_container;
            FlexboxLayout totpCodesListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (totpCodesListItemImageContainer == null) {
                break missingId;
            }

            id = R.id.totp_label_color;
            View totpLabelColor = ViewBindings.findChildViewById(rootView, id);
            if (totpLabelColor == null) {
                break missingId;
            }

            id = R.id.txt_username;
            TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.username_txt;
            TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
            if (usernameTxt == null) {
                break missingId;
            }

            return new ListItemArchivePassowrdsBinding((SwipeLayout) rootView, codeAccountWrapper,
                    firstChildRoot, imgIcon, layoutNotes, binding_mainAccountSwipeActionManage,
                    binding_mainAccountSwipeActionWidget, mainRecyclerViewRootLayout,
                    rightSwipeOptions, textWebsiteName, totpCodesListItemImageContainer,
                    totpLabelColor, txtUsername, usernameTxt);
        }
        // getResourceName turns the numeric id into its package:type/name form; for example, a
        // missing text_website_name is reported by that name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is treated as a broken layout, so the method throws instead of returning
        // a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
