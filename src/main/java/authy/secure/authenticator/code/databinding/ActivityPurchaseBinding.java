/*
 * Binds the activity_purchase layout to one object with a final field for each of its TextViews,
 * three RadioButtons, several LinearLayoutCompat containers and an ImageView. inflate expands the
 * layout without attaching it, optionally adds it to a parent, and passes the root to bind. bind
 * checks twenty-four required IDs one after another in a nested chain, and only the innermost
 * branch constructs the binding. Every other path falls through to a single exit that names the
 * first ID that was not found, so the order of the chain decides which ID is reported when several
 * are missing.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ActivityPurchaseBinding implements ViewBinding {
    public final LinearLayoutCompat btnLifetime;
    public final ImageView ivClose;
    /**
     * lifetimeRadio, monthlyRadioButton and yearlyRadioButton are separate fields, and this class
     * does nothing to link their checked states.
     */
    public final RadioButton lifetimeRadio;
    public final LinearLayoutCompat llCancelAnytime;
    public final LinearLayoutCompat llCheckmarks;
    public final LinearLayoutCompat llOneMonth;
    public final LinearLayoutCompat llSkuA;
    public final LinearLayoutCompat llThreeDays;
    public final RadioButton monthlyRadioButton;
    /**
     * Private and returned by getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * The name comes from the ID tv_3d_year_price: underscores are dropped and the letter after
     * each one is capitalised, but a digit cannot be capitalised, so "_3d" becomes "3d" and the
     * field is tv3dYearPrice.
     */
    public final TextView tv3dYearPrice;
    public final TextView tv3dYearSubTitle;
    public final TextView tvCancelAnytime;
    public final TextView tvContinue;
    public final TextView tvLifetimePrice;
    public final TextView tvMonth;
    public final TextView tvMonthPrice;
    public final TextView tvPrivacyPolicy;
    public final TextView tvRestore;
    public final TextView tvSubTitle;
    public final TextView tvTermsOfService;
    public final TextView tvTitle;
    public final TextView tvYear;
    public final TextView tvYearPrice;
    public final RadioButton yearlyRadioButton;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Many neighbouring parameters share a type, for example twelve TextViews in a row,
     * so a reordered argument list in bind would still compile but would wire the wrong view to a
     * field.
     */
    private ActivityPurchaseBinding(RelativeLayout rootView, LinearLayoutCompat btnLifetime, ImageView ivClose, RadioButton lifetimeRadio, LinearLayoutCompat llCancelAnytime, LinearLayoutCompat llCheckmarks, LinearLayoutCompat llOneMonth, LinearLayoutCompat llSkuA, LinearLayoutCompat llThreeDays, RadioButton monthlyRadioButton, TextView tv3dYearPrice, TextView tv3dYearSubTitle, TextView tvCancelAnytime, TextView tvContinue, TextView tvLifetimePrice, TextView tvMonth, TextView tvMonthPrice, TextView tvPrivacyPolicy, TextView tvRestore, TextView tvSubTitle, TextView tvTermsOfService, TextView tvTitle, TextView tvYear, TextView tvYearPrice, RadioButton yearlyRadioButton) {
        this.rootView = rootView;
        this.btnLifetime = btnLifetime;
        this.ivClose = ivClose;
        this.lifetimeRadio = lifetimeRadio;
        this.llCancelAnytime = llCancelAnytime;
        this.llCheckmarks = llCheckmarks;
        this.llOneMonth = llOneMonth;
        this.llSkuA = llSkuA;
        this.llThreeDays = llThreeDays;
        this.monthlyRadioButton = monthlyRadioButton;
        this.tv3dYearPrice = tv3dYearPrice;
        this.tv3dYearSubTitle = tv3dYearSubTitle;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvContinue = tvContinue;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvMonth = tvMonth;
        this.tvMonthPrice = tvMonthPrice;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestore = tvRestore;
        this.tvSubTitle = tvSubTitle;
        this.tvTermsOfService = tvTermsOfService;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
        this.tvYearPrice = tvYearPrice;
        this.yearlyRadioButton = yearlyRadioButton;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment; the caller must place getRoot() into
     * a view hierarchy itself.
     */
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here so that inflate returns the layout root rather than the parent;
        // attaching, if requested, is done separately below.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to twenty-four lookups, and the first null ends the chain. Each findChildViewById
     * call searches the root's descendants again, so binding cost grows with the number of IDs
     * times the size of the tree.
     */
    public static ActivityPurchaseBinding bind(View rootView) {
        // id is overwritten before every lookup so that the shared exit reports exactly the ID
        // that failed. Example: if only ll_one_month is absent, the first five lookups succeed, id
        // equals R.id.ll_one_month at the sixth, and the exception names ll_one_month.
        int id = R.id.btn_lifetime;
        LinearLayoutCompat btnLifetime = ViewBindings.findChildViewById(rootView, id);
        if (btnLifetime != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.lifetime_radio;
                // findChildViewById returns its match through an unchecked generic cast, so if the
                // layout gives lifetime_radio to a widget that is not a RadioButton, this
                // assignment throws ClassCastException instead of returning null.
                RadioButton lifetimeRadio = ViewBindings.findChildViewById(rootView, id);
                if (lifetimeRadio != null) {
                    id = R.id.ll_cancel_anytime;
                    LinearLayoutCompat llCancelAnytime = ViewBindings.findChildViewById(rootView, id);
                    if (llCancelAnytime != null) {
                        id = R.id.ll_checkmarks;
                        LinearLayoutCompat llCheckmarks = ViewBindings.findChildViewById(rootView, id);
                        if (llCheckmarks != null) {
                            id = R.id.ll_one_month;
                            LinearLayoutCompat llOneMonth = ViewBindings.findChildViewById(rootView, id);
                            if (llOneMonth != null) {
                                id = R.id.ll_sku_a;
                                // ll_sku_a is seventh in the chain. If it is absent, ll_three_days
                                // and every later ID are never searched, even when they are
                                // present.
                                LinearLayoutCompat llSkuA = ViewBindings.findChildViewById(rootView, id);
                                if (llSkuA != null) {
                                    id = R.id.ll_three_days;
                                    LinearLayoutCompat llThreeDays = ViewBindings.findChildViewById(rootView, id);
                                    if (llThreeDays != null) {
                                        id = R.id.monthlyRadioButton;
                                        // The second of the three radio buttons; like the others
                                        // it is required, so a layout variant without it cannot be
                                        // bound by this class.
                                        RadioButton monthlyRadioButton = ViewBindings.findChildViewById(rootView, id);
                                        if (monthlyRadioButton != null) {
                                            id = R.id.tv_3d_year_price;
                                            // IDs with digits follow the same lookup rule; the
                                            // layout must contain tv_3d_year_price under exactly
                                            // that name.
                                            TextView tv3dYearPrice = ViewBindings.findChildViewById(rootView, id);
                                            if (tv3dYearPrice != null) {
                                                id = R.id.tv_3d_year_sub_title;
                                                TextView tv3dYearSubTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tv3dYearSubTitle != null) {
                                                    id = R.id.tv_cancel_anytime;
                                                    TextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCancelAnytime != null) {
                                                        id = R.id.tv_continue;
                                                        // tv_continue is thirteenth; a missing tv_continue
                                                        // is reported only if all twelve earlier lookups
                                                        // succeeded.
                                                        TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvContinue != null) {
                                                            id = R.id.tv_lifetime_price;
                                                            TextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLifetimePrice != null) {
                                                                id = R.id.tv_month;
                                                                TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvMonth != null) {
                                                                    id = R.id.tv_month_price;
                                                                    TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvMonthPrice != null) {
                                                                        id = R.id.tv_privacy_policy;
                                                                        TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPrivacyPolicy != null) {
                                                                            id = R.id.tv_restore;
                                                                            // tv_restore is eighteenth in the chain, so it is
                                                                            // named in the exception only when the seventeen
                                                                            // views before it were all found.
                                                                            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRestore != null) {
                                                                                id = R.id.tv_sub_title;
                                                                                TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSubTitle != null) {
                                                                                    id = R.id.tv_terms_of_service;
                                                                                    // TextView lookups from tv_privacy_policy to
                                                                                    // tv_year_price share one type, so the order of the
                                                                                    // chain alone decides which of them is named first
                                                                                    // when several are missing.
                                                                                    TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTermsOfService != null) {
                                                                                        id = R.id.tv_title;
                                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTitle != null) {
                                                                                            id = R.id.tv_year;
                                                                                            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvYear != null) {
                                                                                                id = R.id.tv_year_price;
                                                                                                TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvYearPrice != null) {
                                                                                                    id = R.id.yearlyRadioButton;
                                                                                                    // Last of the twenty-four checks; reaching this line
                                                                                                    // means every earlier view was present.
                                                                                                    RadioButton yearlyRadioButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (yearlyRadioButton != null) {
                                                                                                        // The root is cast to RelativeLayout only here, so a
                                                                                                        // wrongly typed root shows up as a
                                                                                                        // ClassCastException after all lookups rather than
                                                                                                        // before them.
                                                                                                        return new ActivityPurchaseBinding((RelativeLayout) rootView, btnLifetime, ivClose, lifetimeRadio, llCancelAnytime, llCheckmarks, llOneMonth, llSkuA, llThreeDays, monthlyRadioButton, tv3dYearPrice, tv3dYearSubTitle, tvCancelAnytime, tvContinue, tvLifetimePrice, tvMonth, tvMonthPrice, tvPrivacyPolicy, tvRestore, tvSubTitle, tvTermsOfService, tvTitle, tvYear, tvYearPrice, yearlyRadioButton);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for all twenty-four failure branches. It reads the name of whichever ID id
        // held when its lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so a caller that wants to recover from
        // a layout missing one of these views has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
