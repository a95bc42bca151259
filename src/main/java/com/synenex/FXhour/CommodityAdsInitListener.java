/*
 * Completion listener for ads initialization. It holds a reference to the commodity activity but
 * does nothing when initialization finishes.
 */
package com.synenex.FXhour;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class CommodityAdsInitListener implements OnInitializationCompleteListener {
    final CommodityActivity owner;

    CommodityAdsInitListener(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
