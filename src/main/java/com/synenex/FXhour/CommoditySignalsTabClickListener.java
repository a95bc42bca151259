/*
 * Switches the commodity screen to its signals tab. It stores signalsButton as the selected tab
 * name and fades the main layout out, with CommoditySignalsTabFadeListener swapping panels when
 * the fade ends. The signals button is highlighted and the other six are dimmed. The chart flags
 * isInSideChart and isWider are not touched here.
 */
package com.synenex.FXhour;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class CommoditySignalsTabClickListener implements View.OnClickListener {
    final Button signalsButton;
    final Button ideaButton;
    final Button priceButton;
    final Button chartButton;
    final Button newsButton;
    final Button productionButton;
    final CommodityActivity owner;
    final Button reservationButton;

    CommoditySignalsTabClickListener(CommodityActivity owner, Button signalsButton, Button ideaButton, Button priceButton, Button chartButton, Button newsButton, Button productionButton, Button reservationButton) {
        this.owner = owner;
        this.signalsButton = signalsButton;
        this.ideaButton = ideaButton;
        this.priceButton = priceButton;
        this.chartButton = chartButton;
        this.newsButton = newsButton;
        this.productionButton = productionButton;
        this.reservationButton = reservationButton;
    }

    public void onClick(View view) {
        // Set before the fade starts, so a list tap during the fade already sees the signals tab.
        CommodityActivity.horizSelectedBtn = "signalsButton";
        this.owner.mainLayout.animate().alpha(0.0f).setListener(new CommoditySignalsTabFadeListener(this));
        // The button colors change at once, while the panel swap waits for the fade-out to
        // complete.
        this.signalsButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        this.ideaButton.setTextColor(Color.parseColor("#FF787878"));
        this.priceButton.setTextColor(Color.parseColor("#FF787878"));
        this.chartButton.setTextColor(Color.parseColor("#FF787878"));
        this.newsButton.setTextColor(Color.parseColor("#FF787878"));
        this.productionButton.setTextColor(Color.parseColor("#FF787878"));
        this.reservationButton.setTextColor(Color.parseColor("#FF787878"));
    }
}
