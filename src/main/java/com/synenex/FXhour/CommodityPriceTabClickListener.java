/*
 * Switches the commodity screen to its price tab. It stores priceButton as the selected tab and
 * fades the main layout out; CommodityPriceTabFadeListener swaps panels when the fade ends. The
 * price button is highlighted and the other six are dimmed.
 */
package com.synenex.FXhour;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class CommodityPriceTabClickListener implements View.OnClickListener {
    final Button priceButton;
    final Button signalsButton;
    final Button ideaButton;
    final Button chartButton;
    final Button newsButton;
    final Button productionButton;
    final Button reservationButton;
    final CommodityActivity owner;

    CommodityPriceTabClickListener(CommodityActivity owner, Button priceButton, Button signalsButton, Button ideaButton, Button chartButton, Button newsButton, Button productionButton, Button reservationButton) {
        this.owner = owner;
        this.priceButton = priceButton;
        this.signalsButton = signalsButton;
        this.ideaButton = ideaButton;
        this.chartButton = chartButton;
        this.newsButton = newsButton;
        this.productionButton = productionButton;
        this.reservationButton = reservationButton;
    }

    public void onClick(View view) {
        // Set before the fade starts, so a list tap during the fade already sees the price tab and
        // can show the metal price panel.
        CommodityActivity.horizSelectedBtn = "priceButton";
        // Leaving the chart is recorded by the fade listener, which clears isInSideChart and
        // isWider once the fade-out ends.
        this.owner.mainLayout.animate().alpha(0.0f).setListener(new CommodityPriceTabFadeListener(this));
        this.priceButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        this.signalsButton.setTextColor(Color.parseColor("#FF787878"));
        this.ideaButton.setTextColor(Color.parseColor("#FF787878"));
        this.chartButton.setTextColor(Color.parseColor("#FF787878"));
        this.newsButton.setTextColor(Color.parseColor("#FF787878"));
        this.productionButton.setTextColor(Color.parseColor("#FF787878"));
        this.reservationButton.setTextColor(Color.parseColor("#FF787878"));
    }
}
