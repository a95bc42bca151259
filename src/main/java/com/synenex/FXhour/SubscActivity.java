/*
 * Premium purchase screen backed by a BillingClient that uses this activity as its setup listener.
 * Once setup reports OK, the user's subscriptions are queried and premium() stores the result as
 * "premiumM" in the "savefile" preferences and shows it. Each purchase button launches the billing
 * flow for its product id, and a launch that is refused shows the library's debug message. The
 * layout field lets a subclass use another layout with the same behaviour.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Premium screen (drawer Premium, price alerts' sub button). It asks the billing service which
 * subscriptions the user owns and stores the answer as premiumM; its buttons start a purchase.
 */
public class SubscActivity extends AppCompatActivity implements BillingClientStateListener {
    /**
     * SubscriptionActivity replaces this in its constructor; it is read in onCreate, so any change
     * must happen before then.
     */
    int layout = R.layout.subscription_activity;
    BillingClient billingClient;
    TextView txtPremium;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        txtPremium = findViewById(R.id.txtPremium);

        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().build();
        // The connection is asynchronous: purchases are only queried later, in
        // onBillingSetupFinished.
        billingClient.startConnection(this);

        // buy() skips any button the current layout lacks, so both subscription layouts can share
        // this code.
        buy(R.id.btnPremium, "premium");
        buy(R.id.btnPremiumPlus, "premium_plus");
        buy(R.id.fxhoursLiteBtn, "fxhours_lite");
        // The lite offer is switched on and off by the server (fxhourslite.xml).
        if (findViewById(R.id.fxhoursLiteLayout) != null)
            findViewById(R.id.fxhoursLiteLayout).setVisibility(FXhours.fxhoursLiteActive == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.MoreDetealsBtn).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=com.synenex.FXhour"))));
        findViewById(R.id.imageBackButton).setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        });
    }

    private void buy(int buttonId, String productId) {
        // Layouts that lack this button get no listener, and no error is raised.
        if (findViewById(buttonId) == null) return;
        findViewById(buttonId).setOnClickListener(v -> {
            BillingResult result = billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductId(productId).build());
            // Only a refused launch changes the text; a launch that succeeds leaves txtPremium as
            // it was.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) txtPremium.setText(result.getDebugMessage());
        });
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code leaves the stored premiumM flag as it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, (result, purchases) -> premium(purchases));
    }

    /**
     * No reconnection is attempted, so a dropped connection means no query until the screen is
     * opened again.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Stores and shows whether a subscription is owned (none: not premium). */
    private void premium(List<Purchase> purchases) {
        // Any owned subscription counts, whatever its product, so a single "fxhours_lite" purchase
        // also sets premiumM to true.
        boolean premiumM = !purchases.isEmpty();
        getSharedPreferences("savefile", 0).edit().putBoolean("premiumM", premiumM).apply();
        txtPremium.setText(premiumM ? "Premium active" : "Premium not active");
        if (findViewById(R.id.orderIdLayout) != null) {
            findViewById(R.id.orderIdLayout).setVisibility(premiumM ? View.VISIBLE : View.GONE);
            // Only the first purchase's order id is shown when several subscriptions are owned.
            if (premiumM) ((TextView) findViewById(R.id.orderIdtxt)).setText(purchases.get(0).getOrderId());
        }
    }
}
