/*
 * Binds the views of the list_item_active_notes layout, whose root is a SwipeLayout, into one
 * object of typed references. A caller either inflates the layout through inflate, which then
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * twelve required children by id in a fixed order and wraps the two swipe action children in their
 * own binding classes. It builds the instance only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing id.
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

/**
 * Holds one reference per required view; every field is final and set once by the private
 * constructor, so a binding stays tied to the row it was built from.
 */
public final class ListItemActiveNotesBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to SwipeLayout, so a root of any other type fails
     * with ClassCastException.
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
     * A nested binding built from the child with id main_account_swipe_action_manage, not the raw
     * child view itself.
     */
    @NonNull
    public final SwapLayoutArchiveBinding mainAccountSwipeActionManage;

    @NonNull
    public final SwipeLayoutEditBinding mainAccountSwipeActionWidget;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking up a child by
     * id.
     */
    @NonNull
    public final SwipeLayout notesSwipeLayout;

    @NonNull
    public final LinearLayout rightSwipeOptions;

    @NonNull
    public final TextView textNoteDescription;

    @NonNull
    public final TextView textNoteTitle;

    @NonNull
    public final FlexboxLayout totpCodesListItemImageContainer;

    /**
     * Declared as a plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View totpLabelColor;

    @NonNull
    public final TextView usernameTxt;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ListItemActiveNotesBinding(@NonNull SwipeLayout rootView,
            @NonNull FlexboxLayout codeAccountWrapper, @NonNull RelativeLayout firstChildRoot,
            @NonNull TextView imgIcon, @NonNull RelativeLayout layoutNotes,
            @NonNull SwapLayoutArchiveBinding mainAccountSwipeActionManage,
            @NonNull SwipeLayoutEditBinding mainAccountSwipeActionWidget,
            @NonNull SwipeLayout notesSwipeLayout, @NonNull LinearLayout rightSwipeOptions,
            @NonNull TextView textNoteDescription, @NonNull TextView textNoteTitle,
            @NonNull FlexboxLayout totpCodesListItemImageContainer, @NonNull View totpLabelColor,
            @NonNull TextView usernameTxt) {
        this.rootView = rootView;
        this.codeAccountWrapper = codeAccountWrapper;
        this.firstChildRoot = firstChildRoot;
        this.imgIcon = imgIcon;
        this.layoutNotes = layoutNotes;
        this.mainAccountSwipeActionManage = mainAccountSwipeActionManage;
        this.mainAccountSwipeActionWidget = mainAccountSwipeActionWidget;
        this.notesSwipeLayout = notesSwipeLayout;
        this.rightSwipeOptions = rightSwipeOptions;
        this.textNoteDescription = textNoteDescription;
        this.textNoteTitle = textNoteTitle;
        this.totpCodesListItemImageContainer = totpCodesListItemImageContainer;
        this.totpLabelColor = totpLabelColor;
        this.usernameTxt = usernameTxt;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemActiveNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent to build the root's layout params
        // from, and the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemActiveNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below. When attachToParent is true the parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_active_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemActiveNotesBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, while success
        // returns from inside it, so the code after the block runs only when a view is missing.
        // Example: if code_account_wrapper is found but first_child_root is not, id still holds
        // R.id.first_child_root when the block is left, and that name is reported; later ids are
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
            // The child is wrapped in its own binding right away, so anything thrown by that bind
            // call surfaces before the later lookups run.
            SwapLayoutArchiveBinding binding_mainAccountSwipeActionManage = SwapLayoutArchiveBinding.bind(mainAccountSwipeActionManage);

            id = R.id.main_account_swipe_action_widget;
            View mainAccountSwipeActionWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionWidget == null) {
                break missingId;
            }
            SwipeLayoutEditBinding binding_mainAccountSwipeActionWidget = SwipeLayoutEditBinding.bind(mainAccountSwipeActionWidget);

            // The cast comes after six lookups, so a missing earlier view is reported before a
            // root of the wrong type is.
            SwipeLayout notesSwipeLayout = (SwipeLayout) rootView;

            id = R.id.right_swipe_options;
            LinearLayout rightSwipeOptions = ViewBindings.findChildViewById(rootView, id);
            if (rightSwipeOptions == null) {
                break missingId;
            }

            id = R.id.text_note_description;
            TextView textNoteDescription = ViewBindings.findChildViewById(rootView, id);
            if (textNoteDescription == null) {
                break missingId;
            }

            id = R.id.text_note_title;
            TextView textNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (textNoteTitle == null) {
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

            id = R.id.username_txt;
            TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
            if (usernameTxt == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root is cast again for rootView,
            // so rootView and notesSwipeLayout refer to the same view.
            return new ListItemActiveNotesBinding((SwipeLayout) rootView, codeAccountWrapper,
                    firstChildRoot, imgIcon, layoutNotes, binding_mainAccountSwipeActionManage,
                    binding_mainAccountSwipeActionWidget, notesSwipeLayout, rightSwipeOptions,
                    textNoteDescription, textNoteTitle, totpCodesListItemImageContainer,
                    totpLabelColor, usernameTxt);
        }
        // id holds the lookup that failed, which is the first missing one in the order above;
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
