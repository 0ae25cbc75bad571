/*
 * Wraps one inflated list_item_token_archive layout in an object whose public final fields hold
 * its child views, including bindings for two included sub-layouts. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and pass it to bind. bind
 * resolves each required child by id in a fixed sequence, failing fast through a labeled block. It
 * constructs the object only after all of them are found, and otherwise throws
 * NullPointerException with the resource name of the first missing id. The root SwipeLayout is
 * held both privately for getRoot and publicly as mainRecyclerViewRootLayout.
 */
package authy.secure.authenticator.code.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

import com.daimajia.swipe.SwipeLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemTokenArchiveBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; it refers to the same SwipeLayout that bind also stores in
     * mainRecyclerViewRootLayout.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView barcode;

    /**
     * Holds the binding of an included sub-layout, produced by SwipeLayoutActiveBinding.bind on
     * the view found under btnActive.
     */
    @NonNull
    public final SwipeLayoutActiveBinding btnActive;

    /**
     * Holds the binding of the included swap_layout_delete layout; that class names its own field
     * btnDelete too, so the inner LinearLayout is reached as btnDelete.btnDelete.
     */
    @NonNull
    public final SwapLayoutDeleteBinding btnDelete;

    @NonNull
    public final CircularProgressBar circularProgress;

    /**
     * Required like every other child: bind checks it right after circularProgress, and a layout
     * without it makes bind throw.
     */
    @NonNull
    public final RelativeLayout circularProgressSegment;

    @NonNull
    public final LinearLayoutCompat cvRoot;

    @NonNull
    public final RelativeLayout firstChildRoot;

    /**
     * Declared as CircleImageView, so the view under img_icon must be of that class; a plain
     * ImageView there throws ClassCastException in bind.
     */
    @NonNull
    public final CircleImageView imgIcon;

    @NonNull
    public final ImageView imgTokenRefresh;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final RelativeLayout llCode;

    @NonNull
    public final LinearLayout llSecond;

    /**
     * Same instance as the private root; bind takes it by casting rather than by a child lookup.
     */
    @NonNull
    public final SwipeLayout mainRecyclerViewRootLayout;

    @NonNull
    public final LinearLayout rightSwipeOptions;

    @NonNull
    public final TextView txtCounter;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtTokenCode;

    @NonNull
    public final TextView txtUserName;

    /**
     * Private, so the only way to obtain an instance is bind, which guarantees each argument is
     * non-null before calling it.
     */
    private ListItemTokenArchiveBinding(@NonNull SwipeLayout rootView, @NonNull ImageView barcode, @NonNull SwipeLayoutActiveBinding btnActive, @NonNull SwapLayoutDeleteBinding btnDelete, @NonNull CircularProgressBar circularProgress, @NonNull RelativeLayout circularProgressSegment, @NonNull LinearLayoutCompat cvRoot, @NonNull RelativeLayout firstChildRoot, @NonNull CircleImageView imgIcon, @NonNull ImageView imgTokenRefresh, @NonNull ImageView ivCopy, @NonNull RelativeLayout llCode, @NonNull LinearLayout llSecond, @NonNull SwipeLayout mainRecyclerViewRootLayout, @NonNull LinearLayout rightSwipeOptions, @NonNull TextView txtCounter, @NonNull TextView txtLabel, @NonNull TextView txtTokenCode, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.barcode = barcode;
        this.btnActive = btnActive;
        this.btnDelete = btnDelete;
        this.circularProgress = circularProgress;
        this.circularProgressSegment = circularProgressSegment;
        this.cvRoot = cvRoot;
        this.firstChildRoot = firstChildRoot;
        this.imgIcon = imgIcon;
        this.imgTokenRefresh = imgTokenRefresh;
        this.ivCopy = ivCopy;
        this.llCode = llCode;
        this.llSecond = llSecond;
        this.mainRecyclerViewRootLayout = mainRecyclerViewRootLayout;
        this.rightSwipeOptions = rightSwipeOptions;
        this.txtCounter = txtCounter;
        this.txtLabel = txtLabel;
        this.txtTokenCode = txtTokenCode;
        this.txtUserName = txtUserName;
    }

    /**
     * Returns the root with the narrower SwipeLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root is detached and has no layout parameters from a
     * container.
     */
    @NonNull
    public static ListItemTokenArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTokenArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; parent only shapes layout parameters, and
        // addView below does the attaching. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_token_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: children are searched beneath it, and the root
     * itself is cast to SwipeLayout, so any other root type throws ClassCastException.
     */
    @SuppressLint("ResourceType")
    @NonNull
    public static ListItemTokenArchiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.barcode;
            ImageView barcode = ViewBindings.findChildViewById(rootView, id);
            if (barcode == null) {
                break missingId;
            }

            id = R.id.btnActive;
            // Found as a plain View and then bound by the nested class; a child missing inside
            // that sub-layout is reported by the nested bind with its own id.
            View btnActive = ViewBindings.findChildViewById(rootView, id);
            if (btnActive == null) {
                break missingId;
            }
            SwipeLayoutActiveBinding binding_btnActive = SwipeLayoutActiveBinding.bind(btnActive);

            id = R.id.btnDelete;
            View btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            SwapLayoutDeleteBinding binding_btnDelete = SwapLayoutDeleteBinding.bind(btnDelete);

            id = R.id.circularProgress;
            CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.circularProgressSegment;
            RelativeLayout circularProgressSegment = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressSegment == null) {
                break missingId;
            }

            id = R.id.cv_root;
            LinearLayoutCompat cvRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvRoot == null) {
                break missingId;
            }

            id = R.id.first_child_root;
            RelativeLayout firstChildRoot = ViewBindings.findChildViewById(rootView, id);
            if (firstChildRoot == null) {
                break missingId;
            }

            id = R.id.img_icon;
            CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_token_refresh;
            ImageView imgTokenRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgTokenRefresh == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ll_code;
            RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            // The root plays this role itself, so there is no lookup, no null check and no break.
            SwipeLayout mainRecyclerViewRootLayout = (SwipeLayout) rootView;

            id = R.id.right_swipe_options;
            LinearLayout rightSwipeOptions = ViewBindings.findChildViewById(rootView, id);
            if (rightSwipeOptions == null) {
                break missingId;
            }

            id = R.id.txt_counter;
            TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtCounter == null) {
                break missingId;
            }

            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txt_token_code;
            TextView txtTokenCode = ViewBindings.findChildViewById(rootView, id);
            if (txtTokenCode == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // Every break has been passed, so all arguments are non-null; casting the root again
            // yields the same object as mainRecyclerViewRootLayout.
            return new ListItemTokenArchiveBinding((SwipeLayout) rootView, barcode,
                    binding_btnActive, binding_btnDelete, circularProgress, circularProgressSegment,
                    cvRoot, firstChildRoot, imgIcon, imgTokenRefresh, ivCopy, llCode, llSecond,
                    mainRecyclerViewRootLayout, rightSwipeOptions, txtCounter, txtLabel, txtTokenCode,
                    txtUserName);
        }
        // id still holds the value whose lookup failed. For example, if both
        // circularProgressSegment and txt_counter are missing, the earlier circularProgressSegment
        // check breaks first and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
