/*
 * Switches the commodity screen to its reserves tab. It stores reservationButton as the selected
 * tab, resets the selected country to the first row and queues the owner's m_Runnable. When the
 * statistic panel is hidden, the swap waits for a fade-out handled by
 * CommodityReservationTabFadeListener. When it is already visible, the panels change at once.
 * Afterwards, the reserves button is highlighted and the other six are dimmed.
 */
package com.synenex.FXhour;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class CommodityReservationTabClickListener implements View.OnClickListener {
    final Button reservationButton;
    final Button newsButton;
    final Button ideaButton;
    final Button priceButton;
    final Button chartButton;
    final Button signalsButton;
    final Button productionButton;
    final CommodityActivity owner;

    CommodityReservationTabClickListener(CommodityActivity owner, Button reservationButton, Button newsButton, Button ideaButton, Button priceButton, Button chartButton, Button signalsButton, Button productionButton) {
        this.owner = owner;
        this.reservationButton = reservationButton;
        this.newsButton = newsButton;
        this.ideaButton = ideaButton;
        this.priceButton = priceButton;
        this.chartButton = chartButton;
        this.signalsButton = signalsButton;
        this.productionButton = productionButton;
    }

    public void onClick(View view) {
        // The list click listener reads this name to choose reserve data for the mining list.
        CommodityActivity.horizSelectedBtn = "reservationButton";
        CommodityActivity.selectedCountry = 0;
        // Posting with zero delay queues m_Runnable on the handler instead of calling it directly.
        // It is queued after the tab name and country index change.
        this.owner.mHandler.postDelayed(this.owner.m_Runnable, 0);
        // A visible statistic panel means no fade, for example when coming from the production
        // tab. The same mining panels stay on screen while the rest are hidden.
        if (this.owner.statisticLayout.getVisibility() == View.GONE) {
            this.owner.mainLayout.animate().alpha(0.0f).setListener(new CommodityReservationTabFadeListener(this));
        } else {
            // Leaves only the mining-country and statistic panels visible inside the main layout.
            this.owner.mainLayout.setVisibility(View.VISIBLE);
            this.owner.minichartPriceWebView.setVisibility(View.GONE);
            this.owner.metalPriceLayout.setVisibility(View.GONE);
            this.owner.chartWebView.setVisibility(View.GONE);
            this.owner.signalWebView.setVisibility(View.GONE);
            this.owner.ideaWebView.setVisibility(View.GONE);
            this.owner.miningCountriesLayout.setVisibility(View.VISIBLE);
            this.owner.statisticLayout.setVisibility(View.VISIBLE);
        }
        this.reservationButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        this.newsButton.setTextColor(Color.parseColor("#FF787878"));
        this.ideaButton.setTextColor(Color.parseColor("#FF787878"));
        this.priceButton.setTextColor(Color.parseColor("#FF787878"));
        this.chartButton.setTextColor(Color.parseColor("#FF787878"));
        this.signalsButton.setTextColor(Color.parseColor("#FF787878"));
        this.productionButton.setTextColor(Color.parseColor("#FF787878"));
    }
}
