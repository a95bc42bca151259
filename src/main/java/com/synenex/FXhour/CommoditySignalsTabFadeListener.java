/*
 * Second half of a signals tab switch. CommoditySignalsTabClickListener fades mainLayout to alpha
 * 0 with this listener, and the pane changes wait for that fade to end. The held click listener is
 * only a path to the owning activity's views and flags.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CommoditySignalsTabFadeListener extends AnimatorListenerAdapter {
    final CommoditySignalsTabClickListener clickListener;

    CommoditySignalsTabFadeListener(CommoditySignalsTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows only the signal pane. It restores the pair list and clears isWider and isInSideChart,
     * so the chart long-press toggle is off.
     */
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.clickListener.owner.pairListLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.isWider = false;
        this.clickListener.owner.isInSideChart = false;
        this.clickListener.owner.mainLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.metalPriceLayout.setVisibility(View.GONE);
        this.clickListener.owner.minichartPriceWebView.setVisibility(View.GONE);
        this.clickListener.owner.chartWebView.setVisibility(View.GONE);
        this.clickListener.owner.ideaWebView.setVisibility(View.GONE);
        // Of all the content panes touched here, the signal view is the only one set VISIBLE.
        this.clickListener.owner.signalWebView.setVisibility(View.VISIBLE);
        this.clickListener.owner.miningCountriesLayout.setVisibility(View.GONE);
        this.clickListener.owner.statisticLayout.setVisibility(View.GONE);
        // Setting the listener to null keeps the fade-in's end from running this handler again.
        this.clickListener.owner.mainLayout.animate().alpha(1.0f).setListener(null);
    }
}
