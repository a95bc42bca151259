/*
 * Switches the commodity screen to its ideas tab. It stores ideaButton as the selected tab name
 * and fades the main layout out, with CommodityIdeaTabFadeListener swapping panels when the fade
 * ends. The idea button is highlighted and the other six are dimmed. Unlike the chart tab, it
 * leaves isInSideChart and isWider unchanged.
 */
package com.synenex.FXhour;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class CommodityIdeaTabClickListener implements View.OnClickListener {
    final Button ideaButton;
    final Button chartButton;
    final Button priceButton;
    final Button signalsButton;
    final Button newsButton;
    final Button productionButton;
    final CommodityActivity owner;
    final Button reservationButton;

    CommodityIdeaTabClickListener(CommodityActivity owner, Button ideaButton, Button chartButton, Button priceButton, Button signalsButton, Button newsButton, Button productionButton, Button reservationButton) {
        this.owner = owner;
        this.ideaButton = ideaButton;
        this.chartButton = chartButton;
        this.priceButton = priceButton;
        this.signalsButton = signalsButton;
        this.newsButton = newsButton;
        this.productionButton = productionButton;
        this.reservationButton = reservationButton;
    }

    public void onClick(View view) {
        // Set before the fade starts, so a list tap during the fade already sees the ideas tab.
        CommodityActivity.horizSelectedBtn = "ideaButton";
        this.owner.mainLayout.animate().alpha(0.0f).setListener(new CommodityIdeaTabFadeListener(this));
        // The text colors change immediately, while the panels change only after the fade-out
        // completes.
        this.ideaButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        this.chartButton.setTextColor(Color.parseColor("#FF787878"));
        this.priceButton.setTextColor(Color.parseColor("#FF787878"));
        this.signalsButton.setTextColor(Color.parseColor("#FF787878"));
        this.newsButton.setTextColor(Color.parseColor("#FF787878"));
        this.productionButton.setTextColor(Color.parseColor("#FF787878"));
        this.reservationButton.setTextColor(Color.parseColor("#FF787878"));
    }
}
