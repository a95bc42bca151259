/*
 * Completes the reservation tab switch. CommodityReservationTabClickListener attaches it to the
 * fade of mainLayout to alpha 0, and only when the statistics pane was hidden, so the panes change
 * out of sight before the layout fades back in. It reaches the activity's views and flags through
 * the click listener it holds.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Production/reserves layout: country list and statistics are shown and the other panes are
 * hidden. It also restores the pair list and clears isWider and isInSideChart.
 */
class CommodityReservationTabFadeListener extends AnimatorListenerAdapter {
    final CommodityReservationTabClickListener clickListener;

    CommodityReservationTabFadeListener(CommodityReservationTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // This order of steps matches the production fade listener, so both tabs end in the same
        // pane state.
        this.clickListener.owner.pairListLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.isWider = false;
        this.clickListener.owner.isInSideChart = false;
        this.clickListener.owner.mainLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.minichartPriceWebView.setVisibility(View.GONE);
        this.clickListener.owner.metalPriceLayout.setVisibility(View.GONE);
        this.clickListener.owner.chartWebView.setVisibility(View.GONE);
        this.clickListener.owner.signalWebView.setVisibility(View.GONE);
        this.clickListener.owner.ideaWebView.setVisibility(View.GONE);
        this.clickListener.owner.miningCountriesLayout.setVisibility(View.VISIBLE);
        this.clickListener.owner.statisticLayout.setVisibility(View.VISIBLE);
        // Passing null removes this listener, so the end of the fade-in does not swap panes a
        // second time.
        this.clickListener.owner.mainLayout.animate().alpha(1.0f).setListener(null);
    }
}
