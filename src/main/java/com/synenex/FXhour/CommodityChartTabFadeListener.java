/*
 * Completes the chart-tab switch after the fade-out. It hides the price, mini-chart, signal, idea,
 * mining-country and statistic panels, shows the chart web view, and fades the main layout back
 * in.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CommodityChartTabFadeListener extends AnimatorListenerAdapter {
    final CommodityChartTabClickListener clickListener;

    CommodityChartTabFadeListener(CommodityChartTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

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
        // Clearing the listener keeps this callback from running again when the fade-in ends,
        // because the view's animator keeps the last listener set on it.
        this.clickListener.owner.mainLayout.animate().alpha(1.0f).setListener(null);
    }
}
