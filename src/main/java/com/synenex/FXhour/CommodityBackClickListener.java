/*
 * Handles the commodity screen's back button. It resets the selected commodity to the first row,
 * then either shows a loaded interstitial or closes the screen with a slide animation.
 */
package com.synenex.FXhour;

import android.view.View;

class CommodityBackClickListener implements View.OnClickListener {
    final CommodityActivity owner;

    CommodityBackClickListener(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        CommodityActivity.selectedCommodityPos = 0;
        if (this.owner.interstitialCommodity != null) {
            this.owner.interstitialCommodity.show(this.owner);
            // The early return leaves closing to the ad's dismiss callback, which opens
            // MainActivity and finishes this activity.
            return;
        }
        this.owner.finish();
        this.owner.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
