/*
 * Long-pressing the chart toggles a wider chart by hiding or restoring the pair list, but only
 * while the chart tab is active.
 */
package com.synenex.FXhour;

import android.view.View;

class CommodityChartLongClickListener implements View.OnLongClickListener {
    final CommodityActivity owner;

    CommodityChartLongClickListener(CommodityActivity owner) {
        this.owner = owner;
    }

    public boolean onLongClick(View view) {
        if (!this.owner.isInSideChart) {
            return true;
        }
        // isWider records which state is showing, so each long press flips it.
        if (this.owner.isWider) {
            this.owner.pairListLayout.setVisibility(View.VISIBLE);
            this.owner.isWider = false;
        } else {
            this.owner.pairListLayout.setVisibility(View.GONE);
            this.owner.isWider = true;
        }
        // Returning true consumes the press in both branches.
        return true;
    }
}
