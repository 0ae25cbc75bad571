/*
 * Wraps one inflated list_item_token_active layout in an object whose public final fields hold its
 * child views, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and hand the result to bind, and bind also works on a view inflated elsewhere. bind looks
 * up each required child by id in a fixed order and binds the two included sub-layouts through
 * their own binding classes. It builds the object only when every lookup succeeded; otherwise it
 * throws, naming the first id that was not found. The root SwipeLayout is stored twice: privately
 * for getRoot and publicly as mainRecyclerViewRootLayout.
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

public final class ListItemTokenActiveBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as
     * mainRecyclerViewRootLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView barcode;

    /**
     * Holds a binding of an included sub-layout rather than a view, so its button is reached as
     * btnArchive.buttonArchive.
     */
    @NonNull
    public final SwapLayoutArchiveBinding btnArchive;

    /**
     * Built by SwipeLayoutEditBinding.bind on the view found under the btnEdit id, so it inherits
     * that class's own required-child check.
     */
    @NonNull
    public final SwipeLayoutEditBinding btnEdit;

    @NonNull
    public final CircularProgressBar circularProgress;

    @NonNull
    public final LinearLayoutCompat cvRoot;

    @NonNull
    public final RelativeLayout firstChildRoot;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgTokenRefresh;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final RelativeLayout llCode;

    @NonNull
    public final LinearLayout llSecond;

    /**
     * Same instance as the private root; bind obtains it by casting the root instead of searching
     * for it.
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
     * Private, so instances come only from bind, which has already rejected every null lookup; the
     * constructor only stores references and checks nothing itself.
     */
    private ListItemTokenActiveBinding(@NonNull SwipeLayout rootView, @NonNull ImageView barcode, @NonNull SwapLayoutArchiveBinding btnArchive, @NonNull SwipeLayoutEditBinding btnEdit, @NonNull CircularProgressBar circularProgress, @NonNull LinearLayoutCompat cvRoot, @NonNull RelativeLayout firstChildRoot, @NonNull ImageView imgIcon, @NonNull ImageView imgTokenRefresh, @NonNull ImageView ivCopy, @NonNull RelativeLayout llCode, @NonNull LinearLayout llSecond, @NonNull SwipeLayout mainRecyclerViewRootLayout, @NonNull LinearLayout rightSwipeOptions, @NonNull TextView txtCounter, @NonNull TextView txtLabel, @NonNull TextView txtTokenCode, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.barcode = barcode;
        this.btnArchive = btnArchive;
        this.btnEdit = btnEdit;
        this.circularProgress = circularProgress;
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
     * Narrows the ViewBinding return type to SwipeLayout, so callers get the swipe container
     * without a cast.
     */
    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static ListItemTokenActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ListItemTokenActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent serves only to build layout
        // parameters; attaching is done by the explicit addView below. If attachToParent is true,
        // parent must be non-null, or addView is called on null and throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_token_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, because children are searched beneath it and the
     * root itself is cast to SwipeLayout. Lookups are generic, so a child whose id matches but
     * whose class differs from the declared type throws ClassCastException at the assignment.
     */
    @SuppressLint("ResourceType")
    @NonNull
    public static ListItemTokenActiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.barcode;
            ImageView barcode = ViewBindings.findChildViewById(rootView, id);
            if (barcode == null) {
                break missingId;
            }

            id = R.id.btnArchive;
            // The included layout is fetched as a plain View and passed to the nested bind. If
            // that bind finds its own child missing, it throws with the nested id before any later
            // id here is checked.
            View btnArchive = ViewBindings.findChildViewById(rootView, id);
            if (btnArchive == null) {
                break missingId;
            }
            SwapLayoutArchiveBinding binding_btnArchive = SwapLayoutArchiveBinding.bind(btnArchive);

            id = R.id.btnEdit;
            View btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }
            SwipeLayoutEditBinding binding_btnEdit = SwipeLayoutEditBinding.bind(btnEdit);

            id = R.id.circularProgress;
            CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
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
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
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

            // This is not a lookup, so it cannot yield null and needs no break. Because it sits
            // after ll_second, a root of the wrong type is only detected once every earlier lookup
            // has passed.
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

            // Reached only when no break fired, so every argument is non-null; the root is cast a
            // second time for the private field, giving the same object as
            // mainRecyclerViewRootLayout.
            return new ListItemTokenActiveBinding((SwipeLayout) rootView, barcode,
                    binding_btnArchive, binding_btnEdit, circularProgress, cvRoot, firstChildRoot,
                    imgIcon, imgTokenRefresh, ivCopy, llCode, llSecond, mainRecyclerViewRootLayout,
                    rightSwipeOptions, txtCounter, txtLabel, txtTokenCode, txtUserName);
        }
        // Reached only through a break, so id still holds the value whose lookup returned null.
        // For example, if img_icon and txt_label are both absent, the img_icon check breaks first
        // and img_icon is reported. getResourceName throws Resources.NotFoundException if the id
        // is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
