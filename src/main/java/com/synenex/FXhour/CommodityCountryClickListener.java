/*
 * Stores the index of the tapped mining-country row in the static selectedCountry field and asks
 * the list to redraw its rows.
 */
package com.synenex.FXhour;

import android.view.View;
import android.widget.AdapterView;

class CommodityCountryClickListener implements AdapterView.OnItemClickListener {
    final CommodityActivity owner;

    CommodityCountryClickListener(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.miningCountrieslistView.invalidateViews();
        CommodityActivity.selectedCountry = position;
    }
}
