package com.synenex.FXhour;

/**
 * Premium Plus screen (signals' Premium Plus button): the premium screen on the layout that offers
 * both Premium and Premium Plus.
 */
public class SubscriptionActivity extends SubscActivity {
    public SubscriptionActivity() {
        layout = R.layout.subscriptions_activity;
    }
}
