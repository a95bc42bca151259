/*
 * Reacts to the commodity screen's interstitial ad once it is on screen. When shown, it clears the
 * owner's ad reference so the ad is not shown a second time. When dismissed, it opens MainActivity
 * and finishes the commodity screen. A failure to show is only logged.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class CommodityAdFullScreenCallback extends FullScreenContentCallback {
    final CommodityAdLoadCallback loadCallback;

    CommodityAdFullScreenCallback(CommodityAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // The owner is reached through the load callback that created this object, so both
        // callbacks act on the same activity.
        this.loadCallback.owner.startActivity(new Intent(this.loadCallback.owner, MainActivity.class));
        this.loadCallback.owner.finish();
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    public void onAdShowedFullScreenContent() {
        this.loadCallback.owner.interstitialCommodity = null;
        Log.d("TAG", "The ad was shown.");
    }
}
