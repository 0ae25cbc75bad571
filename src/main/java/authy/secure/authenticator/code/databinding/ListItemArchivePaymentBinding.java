/*
 * Binds the views of the list_item_archive_payment layout, a swipeable row holding a
 * CreditCardView, to typed fields. Both inflate methods end in bind, which looks up each required
 * child by id in a fixed order and wraps the two included swipe-action layouts in their own
 * binding classes. It throws a NullPointerException naming the first missing id. The root view
 * doubles as mainRecyclerViewRootLayout, so that field and getRoot return the same SwipeLayout.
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

public final class ListItemArchivePaymentBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    /**
     * Found by id like any other child; because findChildViewById's result is assigned straight to
     * this type, a different view class under creditCard fails with a ClassCastException.
     */
    @NonNull
    public final CreditCardView creditCard;

    @NonNull
    public final SwapLayoutDeleteBinding mainAccountSwipeActionManage;

    @NonNull
    public final SwipeLayoutActiveBinding mainAccountSwipeActionWidget;

    @NonNull
    public final SwipeLayout mainRecyclerViewRootLayout;

    @NonNull
    public final LinearLayout rightSwipeOptions;

    private ListItemArchivePaymentBinding(@NonNull SwipeLayout rootView,
            @NonNull CreditCardView creditCard,
            @NonNull SwapLayoutDeleteBinding mainAccountSwipeActionManage,
            @NonNull SwipeLayoutActiveBinding mainAccountSwipeActionWidget,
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
    public static ListItemArchivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemArchivePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the row's root, then attaches
        // by hand only when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.list_item_archive_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemArchivePaymentBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out here, leaving id set to the view that was not found,
        // for the message below.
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
            SwapLayoutDeleteBinding binding_mainAccountSwipeActionManage = SwapLayoutDeleteBinding.bind(mainAccountSwipeActionManage);

            id = R.id.main_account_swipe_action_widget;
            View mainAccountSwipeActionWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountSwipeActionWidget == null) {
                break missingId;
            }
            SwipeLayoutActiveBinding binding_mainAccountSwipeActionWidget = SwipeLayoutActiveBinding.bind(mainAccountSwipeActionWidget);

            // Taken from the root cast rather than looked up, so it cannot be missing; a root that
            // is not a SwipeLayout fails with a ClassCastException instead.
            SwipeLayout mainRecyclerViewRootLayout = (SwipeLayout) rootView;

            id = R.id.right_swipe_options;
            LinearLayout rightSwipeOptions = ViewBindings.findChildViewById(rootView, id);
            if (rightSwipeOptions == null) {
                break missingId;
            }

            return new ListItemArchivePaymentBinding((SwipeLayout) rootView, creditCard,
                    binding_mainAccountSwipeActionManage, binding_mainAccountSwipeActionWidget,
                    mainRecyclerViewRootLayout, rightSwipeOptions);
        }
        // Converts the failed id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
