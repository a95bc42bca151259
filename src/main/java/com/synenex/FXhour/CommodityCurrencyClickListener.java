/*
 * Opens SelectedCurrencyActivity from the commodity screen, passing the string CommodityActivity
 * under the msgKey extra.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.view.View;

class CommodityCurrencyClickListener implements View.OnClickListener {
    final CommodityActivity owner;

    CommodityCurrencyClickListener(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.owner, SelectedCurrencyActivity.class);
        intent.putExtra("msgKey", "CommodityActivity");
        this.owner.startActivity(intent);
    }
}
