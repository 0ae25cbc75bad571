/*
 * Binds the activity_purchase_plan layout. inflate expands it without attaching, optionally adds
 * it to a parent, and hands the root to bind. bind resolves fourteen required child views in
 * order, one of them the app's own JustifiedTextView, and then builds the binding. parentLyt is
 * not looked up at all: it is the root view itself cast to RelativeLayout, so the binding holds
 * the same object in parentLyt and in the private root field. The first missing ID ends binding
 * with a NullPointerException that names it.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.justifiedText.JustifiedTextView;

public final class ActivityPurchasePlanBinding implements ViewBinding {
    public final TextView annualText1;
    public final LinearLayout btnAnnualPlan;
    public final ImageView btnClose;
    public final LinearLayout btnPermanentPlan;
    public final LinearLayout cancelText;
    public final TextView continueBtn;
    public final TextView freeTrailText;
    public final CheckBox lifetimeCheckBox;
    /**
     * Same object as getRoot(); changes made through either reference affect one view.
     */
    public final RelativeLayout parentLyt;
    public final TextView permanentText1;
    /**
     * Typed as the app's JustifiedTextView, so the layout entry for privacyText must be that
     * class; a plain TextView there makes the assignment in bind throw ClassCastException.
     */
    public final JustifiedTextView privacyText;
    public final TextView restoreText;
    /**
     * Returned by getRoot and always equal to parentLyt, because bind passes the same cast root
     * for both.
     */
    private final RelativeLayout rootView;
    public final TextView tvLifeTimePrice;
    public final TextView tvYearPrice;
    public final CheckBox yearCheckBox;

    /**
     * Takes the root twice, as rootView and as parentLyt. Several neighbouring parameters share a
     * type, so the argument order in bind has to match this list exactly.
     */
    private ActivityPurchasePlanBinding(RelativeLayout rootView, TextView annualText1, LinearLayout btnAnnualPlan, ImageView btnClose, LinearLayout btnPermanentPlan, LinearLayout cancelText, TextView continueBtn, TextView freeTrailText, CheckBox lifetimeCheckBox, RelativeLayout parentLyt, TextView permanentText1, JustifiedTextView privacyText, TextView restoreText, TextView tvLifeTimePrice, TextView tvYearPrice, CheckBox yearCheckBox) {
        this.rootView = rootView;
        this.annualText1 = annualText1;
        this.btnAnnualPlan = btnAnnualPlan;
        this.btnClose = btnClose;
        this.btnPermanentPlan = btnPermanentPlan;
        this.cancelText = cancelText;
        this.continueBtn = continueBtn;
        this.freeTrailText = freeTrailText;
        this.lifetimeCheckBox = lifetimeCheckBox;
        this.parentLyt = parentLyt;
        this.permanentText1 = permanentText1;
        this.privacyText = privacyText;
        this.restoreText = restoreText;
        this.tvLifeTimePrice = tvLifeTimePrice;
        this.tvYearPrice = tvYearPrice;
        this.yearCheckBox = yearCheckBox;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to a null parent with no attachment; the root's layout parameters are not
     * resolved against any parent.
     */
    public static ActivityPurchasePlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPurchasePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so that inflate returns the layout root, which bind needs, while a
        // non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_purchase_plan, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view passed in must be a RelativeLayout and must contain the fourteen required IDs among
     * its descendants.
     */
    public static ActivityPurchasePlanBinding bind(View rootView) {
        // id tracks the lookup in progress. Example: if btnClose is absent, annual_text_1 and
        // btnAnnualPlan resolve, id equals R.id.btnClose when the third lookup returns null, and
        // the exception names btnClose.
        int id = R.id.annual_text_1;
        TextView annualText1 = ViewBindings.findChildViewById(rootView, id);
        if (annualText1 != null) {
            id = R.id.btnAnnualPlan;
            LinearLayout btnAnnualPlan = ViewBindings.findChildViewById(rootView, id);
            if (btnAnnualPlan != null) {
                id = R.id.btnClose;
                ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose != null) {
                    id = R.id.btnPermanentPlan;
                    LinearLayout btnPermanentPlan = ViewBindings.findChildViewById(rootView, id);
                    if (btnPermanentPlan != null) {
                        id = R.id.cancelText;
                        LinearLayout cancelText = ViewBindings.findChildViewById(rootView, id);
                        if (cancelText != null) {
                            id = R.id.continueBtn;
                            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
                            if (continueBtn != null) {
                                id = R.id.freeTrailText;
                                TextView freeTrailText = ViewBindings.findChildViewById(rootView, id);
                                if (freeTrailText != null) {
                                    id = R.id.lifetimeCheckBox;
                                    CheckBox lifetimeCheckBox = ViewBindings.findChildViewById(rootView, id);
                                    if (lifetimeCheckBox != null) {
                                        // The root is not looked up by ID because
                                        // findChildViewById searches only below the view it is
                                        // given. Casting here means a root that is not a
                                        // RelativeLayout throws ClassCastException once the first
                                        // eight lookups succeed, before permanentText1 is
                                        // searched.
                                        RelativeLayout parentLyt = (RelativeLayout) rootView;
                                        // id is not changed for parentLyt, so it moves straight
                                        // from lifetimeCheckBox to permanentText1 and a failure
                                        // reports a real child ID.
                                        id = R.id.permanentText1;
                                        TextView permanentText1 = ViewBindings.findChildViewById(rootView, id);
                                        if (permanentText1 != null) {
                                            id = R.id.privacyText;
                                            // Assigning to JustifiedTextView applies a checked
                                            // cast, so a view of another type under this ID throws
                                            // ClassCastException rather than reaching the
                                            // missing-ID path.
                                            JustifiedTextView privacyText = ViewBindings.findChildViewById(rootView, id);
                                            if (privacyText != null) {
                                                id = R.id.restoreText;
                                                TextView restoreText = ViewBindings.findChildViewById(rootView, id);
                                                if (restoreText != null) {
                                                    id = R.id.tvLifeTimePrice;
                                                    TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLifeTimePrice != null) {
                                                        id = R.id.tvYearPrice;
                                                        TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvYearPrice != null) {
                                                            id = R.id.yearCheckBox;
                                                            // yearCheckBox is the fourteenth and last lookup;
                                                            // reaching the constructor means every required
                                                            // child was found.
                                                            CheckBox yearCheckBox = ViewBindings.findChildViewById(rootView, id);
                                                            if (yearCheckBox != null) {
                                                                // parentLyt appears twice because it fills both the
                                                                // private root field and the public parentLyt field.
                                                                return new ActivityPurchasePlanBinding(parentLyt, annualText1, btnAnnualPlan, btnClose, btnPermanentPlan, cancelText, continueBtn, freeTrailText, lifetimeCheckBox, parentLyt, permanentText1, privacyText, restoreText, tvLifeTimePrice, tvYearPrice, yearCheckBox);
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
        // Shared exit for all fourteen failure branches. getResourceName turns the stored id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
