/*
 * Completes the price-tab switch after the fade-out. It shows the mini chart and pair list, hides
 * the chart, signal, idea, mining-country and statistic panels, and fades the main layout back in.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CommodityPriceTabFadeListener extends AnimatorListenerAdapter {
    final CommodityPriceTabClickListener clickListener;

    CommodityPriceTabFadeListener(CommodityPriceTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.clickListener.owner.mainLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.minichartPriceWebView.setVisibility(View.VISIBLE);
        // Only positions 0 to 3 show the metal price panel. Rows 4 and 5 leave it in whatever
        // state it already had.
        if (CommodityActivity.selectedCommodityPos <= 3) {
            this.clickListener.owner.metalPriceLayout.setVisibility(View.VISIBLE);
        }
        this.clickListener.owner.pairListLayout.setVisibility(View.VISIBLE);
        // Clearing both flags turns off long-press widening and matches the restored pair list.
        this.clickListener.owner.isWider = false;
        this.clickListener.owner.isInSideChart = false;
        this.clickListener.owner.chartWebView.setVisibility(View.GONE);
        this.clickListener.owner.signalWebView.setVisibility(View.GONE);
        this.clickListener.owner.ideaWebView.setVisibility(View.GONE);
        this.clickListener.owner.miningCountriesLayout.setVisibility(View.GONE);
        this.clickListener.owner.statisticLayout.setVisibility(View.GONE);
        // The listener is cleared so the fade-in's end does not repeat this swap.
        this.clickListener.owner.mainLayout.animate().alpha(1.0f).setListener(null);
    }
}
