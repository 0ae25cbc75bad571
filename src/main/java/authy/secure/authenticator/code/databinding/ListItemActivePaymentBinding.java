/*
 * Binds the views of the list_item_active_payment layout, a SwipeLayout row holding a
 * CreditCardView and two swipe action children, into typed references. inflate builds the row and
 * passes its root to bind, which can also be called on an existing root. bind stops at the first
 * missing id and throws a NullPointerException naming it; only when all four child lookups succeed
 * does it create the binding.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardView;

import com.daimajia.swipe.SwipeLayout;

public final class ListItemActivePaymentBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final CreditCardView creditCard;

    @NonNull
    public final SwapLayoutArchiveBinding mainAccountSwipeActionManage;

    @NonNull
    public final SwipeLayoutEditBinding mainAccountSwipeActionWidget;

    /**
     * Same object as rootView; bind uses the cast root rather than a lookup by id.
     */
    @NonNull
    public final SwipeLayout mainRecyclerViewRootLayout;

    @NonNull
    public final LinearLayout rightSwipeOptions;

    private ListItemActivePaymentBinding(@NonNull SwipeLayout rootView,
            @NonNull CreditCardView creditCard,
            @NonNull SwapLayoutArchiveBinding mainAccountSwipeActionManage,
            @NonNull SwipeLayoutEditBinding mainAccountSwipeActionWidget,
            @NonNull SwipeLayout mainRecyclerViewRootLayout,
            @NonNull LinearLayout rightSwipeOptions) {
        this.rootView = rootView;
        this.creditCard = creditCard;
        this.mainAccountSwipeActionManage = mainAccountSwipeActionManage;
        this.mainAccountSwipeActionWidget = mainAccountSwipeActionWidget;
        this.mainRecyclerViewRootLayout = mainRecyclerViewRootLayout;
        this.rightSwipeOptions = rightSwipeOptions;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemActivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemActivePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and attaching happens below, so a true attachToParent with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.list_item_active_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemActivePaymentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Failed lookups break out of this block to the throw; success returns inside it. Example:
        // with creditCard present and main_account_swipe_action_manage missing, id is left at
        // R.id.main_account_swipe_action_manage and that name is reported.
        missingId: {
            id = R.id.creditCard;
            CreditCardView creditCard = ViewBindings.findChildViewById(rootView, id);
            if (creditCard == null) {
                break missingId;
            }

            id = R.id.main_account_swipe_action_manage;
            View mainAccountSwipeActionManage = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionManage == null) {
                break missingId;
            }
            // The nested binding is built immediately, so its own failures surface before the
            // remaining lookups.
            SwapLayoutArchiveBinding binding_mainAccountSwipeActionManage = SwapLayoutArchiveBinding.bind(mainAccountSwipeActionManage);

            id = R.id.main_account_swipe_action_widget;
            View mainAccountSwipeActionWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionWidget == null) {
                break missingId;
            }
            SwipeLayoutEditBinding binding_mainAccountSwipeActionWidget = SwipeLayoutEditBinding.bind(mainAccountSwipeActionWidget);

            // Throws ClassCastException if the root is not a SwipeLayout; the three lookups before
            // it are checked first.
            SwipeLayout mainRecyclerViewRootLayout = (SwipeLayout) rootView;

            id = R.id.right_swipe_options;
            LinearLayout rightSwipeOptions = ViewBindings.findChildViewById(rootView, id);
            if (rightSwipeOptions == null) {
                break missingId;
            }

            return new ListItemActivePaymentBinding((SwipeLayout) rootView, creditCard,
                    binding_mainAccountSwipeActionManage, binding_mainAccountSwipeActionWidget,
                    mainRecyclerViewRootLayout, rightSwipeOptions);
        }
        // Only reached after a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
