/*
 * Switches the commodity screen to its chart tab. It records the chart tab as selected and fades
 * the main layout out; CommodityChartTabFadeListener swaps the visible panels when the fade ends.
 * The chart button is highlighted and the six others are dimmed. It also sets isInSideChart, which
 * turns on long-press widening, and shows chart tips while the ChartTips preference is not true.
 */
package com.synenex.FXhour;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class CommodityChartTabClickListener implements View.OnClickListener {
    final Button chartButton;
    final Button priceButton;
    final Button signalsButton;
    final Button ideaButton;
    final Button newsButton;
    final Button productionButton;
    final CommodityActivity owner;
    final Button reservationButton;
    final SharedPreferences preferences;

    CommodityChartTabClickListener(CommodityActivity owner, Button chartButton, Button priceButton, Button signalsButton, Button ideaButton, Button newsButton, Button productionButton, Button reservationButton, SharedPreferences sharedPreferences) {
        this.owner = owner;
        this.chartButton = chartButton;
        this.priceButton = priceButton;
        this.signalsButton = signalsButton;
        this.ideaButton = ideaButton;
        this.newsButton = newsButton;
        this.productionButton = productionButton;
        this.reservationButton = reservationButton;
        this.preferences = sharedPreferences;
    }

    public void onClick(View view) {
        // The list click listener compares this string to decide which panels and mining lists to
        // refresh, so it must match the names those checks use.
        CommodityActivity.horizSelectedBtn = "chartButton";
        // Only the fade starts here; the panel swap waits for the fade-out to finish. The button
        // colors below change at once.
        this.owner.mainLayout.animate().alpha(0.0f).setListener(new CommodityChartTabFadeListener(this));
        this.chartButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        this.priceButton.setTextColor(Color.parseColor("#FF787878"));
        this.signalsButton.setTextColor(Color.parseColor("#FF787878"));
        this.ideaButton.setTextColor(Color.parseColor("#FF787878"));
        this.newsButton.setTextColor(Color.parseColor("#FF787878"));
        this.productionButton.setTextColor(Color.parseColor("#FF787878"));
        this.reservationButton.setTextColor(Color.parseColor("#FF787878"));
        // Leaving the chart tab for the price tab clears this flag again in that tab's fade
        // listener.
        this.owner.isInSideChart = true;
        // With no stored value, the default of false makes the tips show. This listener never
        // writes the preference itself.
        if (!this.preferences.getBoolean("ChartTips", false)) {
            this.owner.chartTips();
        }
    }
}
