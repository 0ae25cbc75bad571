/*
 * Binds the views of the list_item_active_websites layout, rooted at a SwipeLayout, into one
 * object of typed references. inflate creates the row from the layout and hands the root to bind;
 * bind can also wrap a root inflated elsewhere. bind checks thirteen required children in a fixed
 * order, wraps the two swipe action children in nested binding classes, and creates the instance
 * only if every one is found. The first missing id ends the search and is reported in a
 * NullPointerException.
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

public final class ListItemActiveWebsitesBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final FlexboxLayout codeAccountWrapper;

    @NonNull
    public final RelativeLayout firstChildRoot;

    @NonNull
    public final TextView imgIcon;

    @NonNull
    public final RelativeLayout layoutWebsite;

    @NonNull
    public final SwapLayoutArchiveBinding mainAccountSwipeActionManage;

    @NonNull
    public final SwipeLayoutEditBinding mainAccountSwipeActionWidget;

    /**
     * Same object as rootView: bind fills it from the cast root, not from a lookup by id.
     */
    @NonNull
    public final SwipeLayout mainRecyclerViewRootLayout;

    /**
     * Found by id right_swipe_options, and, like every other lookup, it must be present or bind
     * throws.
     */
    @NonNull
    public final LinearLayout rightSwipeOptions;

    @NonNull
    public final TextView textWebsiteName;

    @NonNull
    public final FlexboxLayout totpCodesListItemImageContainer;

    /**
     * A plain View, so any view type under totp_label_color is accepted.
     */
    @NonNull
    public final View totpLabelColor;

    /**
     * Distinct from usernameTxt below: this one is looked up by txt_username and that one by
     * username_txt, and both must exist.
     */
    @NonNull
    public final TextView txtUsername;

    @NonNull
    public final TextView usernameTxt;

    /**
     * Private; bind is the only caller, and calls it only after every lookup is non-null.
     */
    private ListItemActiveWebsitesBinding(@NonNull SwipeLayout rootView,
            @NonNull FlexboxLayout codeAccountWrapper, @NonNull RelativeLayout firstChildRoot,
            @NonNull TextView imgIcon, @NonNull RelativeLayout layoutWebsite,
            @NonNull SwapLayoutArchiveBinding mainAccountSwipeActionManage,
            @NonNull SwipeLayoutEditBinding mainAccountSwipeActionWidget,
            @NonNull SwipeLayout mainRecyclerViewRootLayout, @NonNull LinearLayout rightSwipeOptions,
            @NonNull TextView textWebsiteName,
            @NonNull FlexboxLayout totpCodesListItemImageContainer, @NonNull View totpLabelColor,
            @NonNull TextView txtUsername, @NonNull TextView usernameTxt) {
        this.rootView = rootView;
        this.codeAccountWrapper = codeAccountWrapper;
        this.firstChildRoot = firstChildRoot;
        this.imgIcon = imgIcon;
        this.layoutWebsite = layoutWebsite;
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

    @NonNull
    public static ListItemActiveWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemActiveWebsitesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done separately,
        // and attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.list_item_active_websites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemActiveWebsitesBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw after this block, and a full success returns from
        // inside it. Example: if the first three views exist but layout_website does not, id
        // remains R.id.layout_website, that name goes into the message, and the later ids are
        // never checked.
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

            id = R.id.layout_website;
            RelativeLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebsite == null) {
                break missingId;
            }

            id = R.id.main_account_swipe_action_manage;
            View mainAccountSwipeActionManage = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionManage == null) {
                break missingId;
            }
            // Wrapped at once, so an exception from the nested bind appears before any later
            // lookup.
            SwapLayoutArchiveBinding binding_mainAccountSwipeActionManage = SwapLayoutArchiveBinding.bind(mainAccountSwipeActionManage);

            id = R.id.main_account_swipe_action_widget;
            View mainAccountSwipeActionWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionWidget == null) {
                break missingId;
            }
            SwipeLayoutEditBinding binding_mainAccountSwipeActionWidget = SwipeLayoutEditBinding.bind(mainAccountSwipeActionWidget);

            // ClassCastException here if the root is not a SwipeLayout, raised only after the six
            // lookups above have all succeeded.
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

            // All thirteen lookups succeeded; the root is cast a second time for rootView, the
            // same view as mainRecyclerViewRootLayout.
            return new ListItemActiveWebsitesBinding((SwipeLayout) rootView, codeAccountWrapper,
                    firstChildRoot, imgIcon, layoutWebsite, binding_mainAccountSwipeActionManage,
                    binding_mainAccountSwipeActionWidget, mainRecyclerViewRootLayout,
                    rightSwipeOptions, textWebsiteName, totpCodesListItemImageContainer,
                    totpLabelColor, txtUsername, usernameTxt);
        }
        // id holds the failed lookup, the first missing one in the order above, and
        // getResourceName expands it to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
