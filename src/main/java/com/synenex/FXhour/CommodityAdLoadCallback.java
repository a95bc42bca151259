/*
 * Receives the result of loading the commodity interstitial. A loaded ad is stored on the owning
 * activity and given a full-screen callback. A failed load sets the field to null, so the back
 * button simply closes the screen.
 */
package com.synenex.FXhour;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class CommodityAdLoadCallback extends InterstitialAdLoadCallback {
    final CommodityActivity owner;

    CommodityAdLoadCallback(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.interstitialCommodity = interstitialAd;
        this.owner.interstitialCommodity.setFullScreenContentCallback(new CommodityAdFullScreenCallback(this));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.interstitialCommodity = null;
    }
}
