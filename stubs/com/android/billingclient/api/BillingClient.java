// Stand-in for Google Play Billing's BillingClient: the device's billing service, which here owns no purchase and can sell nothing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0, BILLING_UNAVAILABLE = 3;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(); }
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public static Builder newBuilder(Context context) { return new Builder(); }

    /** Connects to the (local) service; the listener hears on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    /** No purchase is recorded on this device. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /** There is no store to buy from: the flow does not start. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device");
    }
}
