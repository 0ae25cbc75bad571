/*
 * Premium purchase screen. onCreate wires the plan buttons and connects the BillingClient. On a
 * good connection it sets billingReady and queries both products, keeping their details for buying
 * and showing their prices. Continue launches the store flow for the selected plan's details.
 * Results arrive in onPurchasesUpdated, and restore looks up owned purchases. Both pass each
 * purchase to handlePurchase, which acknowledges it, writes the SpUtil flags and closes the
 * screen. Billing callbacks go through runOnUiThread because they touch views and these fields.
 */
package authy.secure.authenticator.code.premium;

import android.os.Bundle;
import android.widget.Toast;

import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.Const;
import authy.secure.authenticator.code.databinding.ActivityPurchasePlanBinding;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Premium screen: the yearly subscription and the lifetime purchase. Only a completed purchase
 * from the store sets the paid flags that SplashActivity later re-checks; when the store cannot be
 * reached, the screen says billing is unavailable and nothing unlocks.
 */
public class BillingProcessActivity extends BaseActivity implements PurchasesUpdatedListener {
    private ActivityPurchasePlanBinding binding;
    private BillingClient billingClient;
    /**
     * Set only by a successful setup and cleared on disconnect. Buy and restore check it first.
     */
    private boolean billingReady = false;
    /**
     * A Const plan type. onCreate selects annual before any tap, so Continue always has a plan.
     */
    private String selectedPlan;
    /**
     * These stay null until their query succeeds, and a null one makes buying that plan show the
     * unavailable message.
     */
    private ProductDetails yearlyDetails;
    private ProductDetails lifetimeDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityPurchasePlanBinding.inflate(getLayoutInflater())).getRoot());
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());

        selectPlan(Const.ANNUAL_PLAN_TYPE);
        binding.btnAnnualPlan.setOnClickListener(view -> selectPlan(Const.ANNUAL_PLAN_TYPE));
        binding.yearCheckBox.setOnClickListener(view -> selectPlan(Const.ANNUAL_PLAN_TYPE));
        binding.btnPermanentPlan.setOnClickListener(view -> selectPlan(Const.PERMANENT_PLAN_TYPE));
        binding.lifetimeCheckBox.setOnClickListener(view -> selectPlan(Const.PERMANENT_PLAN_TYPE));
        binding.btnClose.setOnClickListener(view -> finish());
        binding.continueBtn.setOnClickListener(view -> buySelectedPlan());
        binding.restoreText.setOnClickListener(view -> restorePurchases());

        // enablePendingPurchases lets the store report purchases paid later. They arrive in the
        // PENDING state, which handlePurchase ignores.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The connection is asynchronous, and the buttons work before it finishes; they check
        // billingReady.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                runOnUiThread(() -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        billingReady = true;
                        queryProducts();
                    } else {
                        showBillingUnavailable();
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only onCreate connects, so after a disconnect buy and restore show the
                // unavailable message while this screen stays open.
                runOnUiThread(() -> {
                    billingReady = false;
                    showBillingUnavailable();
                });
            }
        });
    }

    private void selectPlan(String plan) {
        selectedPlan = plan;
        // Any value other than the annual type is shown as the lifetime plan.
        boolean annual = Const.ANNUAL_PLAN_TYPE.equals(plan);
        binding.yearCheckBox.setChecked(annual);
        binding.btnAnnualPlan.setSelected(annual);
        binding.lifetimeCheckBox.setChecked(!annual);
        binding.btnPermanentPlan.setSelected(!annual);
    }

    /**
     * Subscriptions and one-time products are queried separately; each fills its own price.
     */
    private void queryProducts() {
        // The same resource IDs are matched again in handlePurchase to tell the two products
        // apart.
        queryProduct(getString(R.string.YEARLY_PURCHASE_ID), BillingClient.ProductType.SUBS);
        queryProduct(getString(R.string.LIFETIME_PURCHASE_ID), BillingClient.ProductType.INAPP);
    }

    private void queryProduct(String productId, String productType) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> runOnUiThread(() -> {
            // A failed or empty answer leaves the price text and the details unset, so buying that
            // plan reports billing unavailable.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
                return;
            }
            ProductDetails details = list.get(0);
            // The type passed in, not the returned details, decides which plan is filled.
            if (BillingClient.ProductType.SUBS.equals(productType)) {
                yearlyDetails = details;
                // The first offer is the one whose token buySelectedPlan sends. With a trial phase
                // and a yearly phase, index 1 is shown.
                List<ProductDetails.PricingPhase> phases = details.getSubscriptionOfferDetails().get(0)
                        .getPricingPhases().getPricingPhaseList();
                // A free trial is the first phase; the recurring price is the last one.
                binding.tvYearPrice.setText(phases.get(phases.size() - 1).getFormattedPrice());
            } else {
                lifetimeDetails = details;
                binding.tvLifeTimePrice.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            }
        }));
    }

    private void buySelectedPlan() {
        // A selection that is not annual buys the lifetime product.
        ProductDetails details = Const.ANNUAL_PLAN_TYPE.equals(selectedPlan) ? yearlyDetails : lifetimeDetails;
        if (!billingReady || details == null) {
            showBillingUnavailable();
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        // Only subscription details carry offer details, so the one-time product is sent without
        // an offer token.
        if (details.getSubscriptionOfferDetails() != null) {
            productParams.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams.build()))
                .build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        runOnUiThread(() -> {
            // OK with a null list does nothing.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(this, "Purchase failed: " + billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Restores what the store still lists as owned, subscriptions first, then one-time products.
     */
    private void restorePurchases() {
        if (!billingReady) {
            showBillingUnavailable();
            return;
        }
        // The one-time query starts inside the subscription callback, so both lists are at hand in
        // one place.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (subsResult, subs) -> billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        (inAppResult, inApps) -> {
                            List<Purchase> owned = new ArrayList<>(subs);
                            owned.addAll(inApps);
                            runOnUiThread(() -> {
                                if (owned.isEmpty()) {
                                    Toast.makeText(this, "No purchase to restore", Toast.LENGTH_SHORT).show();
                                }
                                // Each owned purchase goes through handlePurchase, so every one of
                                // them sets its flags and shows a toast.
                                for (Purchase purchase : owned) {
                                    handlePurchase(purchase);
                                }
                            });
                        }));
    }

    /**
     * A purchase still pending payment unlocks nothing. The flags match what SplashActivity's
     * checks set for an owned yearly subscription or one-time product, restore flags included.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Acknowledged only once; the request is asynchronous and its result is not used.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build(), billingResult -> {
                // Nothing to do: an acknowledgement that fails is retried by the next restore.
            });
        }
        // A purchase listing the yearly ID counts as the subscription, and any other purchased
        // product counts as lifetime.
        if (purchase.getProducts().contains(getString(R.string.YEARLY_PURCHASE_ID))) {
            SpUtil.getInstance().putBoolean(AdsConstant.IS_SUBSCRIBE, true);
            SpUtil.getInstance().putBoolean(AdsConstant.Yearly_Restore_Purchase, true);
        } else {
            SpUtil.getInstance().putBoolean(AdsConstant.IS_LIFE_TIME_PURCHASED, true);
            SpUtil.getInstance().putBoolean(AdsConstant.Life_Time_Restore_Purchase, true);
        }
        Toast.makeText(this, "Premium unlocked", Toast.LENGTH_SHORT).show();
        // Runs for every purchased item, so a restore with several items finishes once per item.
        finish();
    }

    private void showBillingUnavailable() {
        Toast.makeText(this, "Billing is unavailable on this device", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the store connection that onCreate opened.
        billingClient.endConnection();
    }
}
