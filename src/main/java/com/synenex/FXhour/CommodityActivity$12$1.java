package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CommodityActivity$12$1 extends AnimatorListenerAdapter {
    final CommodityActivity$12 clickListener;

    CommodityActivity$12$1(CommodityActivity$12 commodityActivity$12) {
        this.clickListener = commodityActivity$12;
    }

    /**
     * Shows only the chart pane. isWider and pairListLayout keep their state; the click has
     * already set isInSideChart.
     */
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.clickListener.owner.mainLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.metalPriceLayout.setVisibility(View.GONE);
        this.clickListener.owner.minichartPriceWebView.setVisibility(View.GONE);
        this.clickListener.owner.signalWebView.setVisibility(View.GONE);
        this.clickListener.owner.ideaWebView.setVisibility(View.GONE);
        this.clickListener.owner.chartWebView.setVisibility(View.VISIBLE);
        this.clickListener.owner.miningCountriesLayout.setVisibility(View.GONE);
        this.clickListener.owner.statisticLayout.setVisibility(View.GONE);
        // Fades back in after the panes are swapped.
        this.clickListener.owner.mainLayout.animate().alpha(1.0f).setListener(null);
    }
}
