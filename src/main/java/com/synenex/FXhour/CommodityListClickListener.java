/*
 * Handles a tap in the commodity list. It stores the tapped position as the selected commodity and
 * runs the trends web view for that row, then refreshes the rest of the screen for the tab named
 * in horizSelectedBtn. Positions 0 to 3 reload the metal price list through a CommodityAdapter; on
 * the production or reserves tab they also rebuild the mining-country list from
 * CommodityMapDataSketch. Positions 4 and 5 only touch the mining list. Each case resets the
 * selected country to the first row.
 */
package com.synenex.FXhour;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class CommodityListClickListener implements AdapterView.OnItemClickListener {
    /**
     * Adapter of the commodity list itself. It is notified on every tap, after the selected
     * position has been stored.
     */
    final MetalTrendsAdapter commodityListAdapter;
    /**
     * Set to GOLD, SILVER, XPT or XPD for rows 0 to 3; rows 4 and 5 leave its text unchanged.
     */
    final TextView metalChoice;
    final CommodityActivity owner;

    CommodityListClickListener(CommodityActivity owner, MetalTrendsAdapter metalTrendsAdapter, TextView metalChoice) {
        this.owner = owner;
        this.commodityListAdapter = metalTrendsAdapter;
        this.metalChoice = metalChoice;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A negative position keeps the previous selection, so the switch below refreshes the
        // earlier commodity while the loop matches no row.
        if (position >= 0) {
            CommodityActivity.selectedCommodityPos = position;
        }
        this.commodityListAdapter.notifyDataSetChanged();
        // Only the index equal to position runs. The three owner arrays are read at that same
        // index, so they must be at least as long as metalsymbols. For example, tapping row 1
        // passes pairsListIds[1], metalsymbols[1] and metalpairs[1] to runTrendsWebView.
        for (int i = 0; i < this.owner.metalsymbols.length; i++) {
            if (position == i) {
                this.owner.runTrendsWebView(this.owner.pairsListIds[i], this.owner.metalsymbols[i], this.owner.metalpairs[i]);
            }
        }
        // The switch uses the stored selection, not the raw position. Values above 5 match no
        // case, so nothing past the trends view changes.
        switch (CommodityActivity.selectedCommodityPos) {
            case 0:
                // The metal price panel is made visible only while the price tab is selected; on
                // other tabs its visibility is left as it is.
                if (CommodityActivity.horizSelectedBtn.equals("priceButton")) {
                    this.owner.metalPriceLayout.setVisibility(View.VISIBLE);
                }
                this.metalChoice.setText("GOLD");
                // Any exception in this block is caught and dropped, ending the case early without
                // reaching the caller. For example, if getGoldPairsPrices throws, the price list
                // and mining list keep their previous adapters.
                try {
                    this.owner.getGoldPairsPrices();
                    // getGoldPairsPrices is called before weight, carat and goldPrices are handed
                    // to the new adapter.
                    CommodityAdapter commodityAdapter = new CommodityAdapter(this.owner, this.owner.weight, this.owner.carat, this.owner.goldPrices);
                    this.owner.listView.setAdapter(commodityAdapter);
                    // Reset to the first row whenever the price list is rebuilt, even on tabs
                    // where the mining list stays unchanged.
                    CommodityActivity.selectedCountry = 0;
                    // Only the production and reserves tabs rebuild the mining list and its title;
                    // on any other tab both are left as they were.
                    if (CommodityActivity.horizSelectedBtn.equals("productionButton")) {
                        // The unit string from CommodityMapDataSketch fills the parentheses, and
                        // the adapter pairs the country names with the values at the same index.
                        this.owner.miningTitleTxt.setText("Gold Production   ( " + CommodityMapDataSketch.goldMunitPr + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#FFA726"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryGp, CommodityMapDataSketch.valueGp);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                        this.owner.miningTitleTxt.setText("Gold Reserves   ( " + CommodityMapDataSketch.goldMunitRe + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#FFA726"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryGr, CommodityMapDataSketch.valueGr);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            // Silver repeats the gold steps with the silver weight, purity and price arrays. Here
            // notifyDataSetChanged is called before the adapter is attached.
            case 1:
                if (CommodityActivity.horizSelectedBtn.equals("priceButton")) {
                    this.owner.metalPriceLayout.setVisibility(View.VISIBLE);
                }
                this.metalChoice.setText("SILVER");
                try {
                    this.owner.getSilverPairsPrices();
                    CommodityAdapter commodityAdapter = new CommodityAdapter(this.owner, this.owner.silverWeight, this.owner.silverPurity, this.owner.silverPrices);
                    commodityAdapter.notifyDataSetChanged();
                    this.owner.listView.setAdapter(commodityAdapter);
                    CommodityActivity.selectedCountry = 0;
                    if (CommodityActivity.horizSelectedBtn.equals("productionButton")) {
                        this.owner.miningTitleTxt.setText("Silver Production ( " + CommodityMapDataSketch.silverMunitPr + " )");
                        // Silver, platinum, palladium and oil share one title color; gold uses its
                        // own.
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countrySp, CommodityMapDataSketch.valueSp);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                        this.owner.miningTitleTxt.setText("Silver Reserves ( " + CommodityMapDataSketch.silverMunitRe + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countrySr, CommodityMapDataSketch.valueSr);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            // Platinum repeats the same steps with the plat arrays and the XPT label.
            case 2:
                if (CommodityActivity.horizSelectedBtn.equals("priceButton")) {
                    this.owner.metalPriceLayout.setVisibility(View.VISIBLE);
                }
                this.metalChoice.setText("XPT");
                try {
                    this.owner.getPlatPairsPrices();
                    CommodityAdapter commodityAdapter = new CommodityAdapter(this.owner, this.owner.platWeight, this.owner.platPurity, this.owner.platPrices);
                    this.owner.listView.setAdapter(commodityAdapter);
                    CommodityActivity.selectedCountry = 0;
                    if (CommodityActivity.horizSelectedBtn.equals("productionButton")) {
                        this.owner.miningTitleTxt.setText("Platinum Production  ( " + CommodityMapDataSketch.platMunitPr + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryPtp, CommodityMapDataSketch.valuePtp);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                        this.owner.miningTitleTxt.setText("Platinum Reserves  ( " + CommodityMapDataSketch.platMunitRe + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryPtr, CommodityMapDataSketch.valuePtr);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            // Palladium repeats the same steps with the plad arrays and the XPD label, except on
            // the reserves tab.
            case 3:
                if (CommodityActivity.horizSelectedBtn.equals("priceButton")) {
                    this.owner.metalPriceLayout.setVisibility(View.VISIBLE);
                }
                this.metalChoice.setText("XPD");
                try {
                    this.owner.getPladPairsPrices();
                    CommodityAdapter commodityAdapter = new CommodityAdapter(this.owner, this.owner.pladWeight, this.owner.pladPurity, this.owner.pladPrices);
                    this.owner.listView.setAdapter(commodityAdapter);
                    CommodityActivity.selectedCountry = 0;
                    if (CommodityActivity.horizSelectedBtn.equals("productionButton")) {
                        this.owner.miningTitleTxt.setText("Palladium Production  ( " + CommodityMapDataSketch.palladMunitPr + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryPdp, CommodityMapDataSketch.valuePdp);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                        // No reserve data is read for palladium. The title carries a fixed Tonnes
                        // unit, and the list holds one placeholder row with value 0.
                        this.owner.miningTitleTxt.setText("Palladium Reserves  ( Tonnes )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, new String[]{"No Data Yet"}, new float[]{0.0f});
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            // Rows 4 and 5 share one branch, so both show the same crude oil production and
            // reserve data. Neither updates the price list or the label.
            case 4:
            case 5:
                // On the price tab the metal price panel is hidden, since these rows build no
                // metal price list.
                if (CommodityActivity.horizSelectedBtn.equals("priceButton")) {
                    this.owner.metalPriceLayout.setVisibility(View.GONE);
                }
                // This fixed title is overwritten a few lines below by one carrying oilMunitPr. It
                // remains only if building that later title throws.
                if (CommodityActivity.horizSelectedBtn.equals("productionButton")) {
                    this.owner.miningTitleTxt.setText("Crude Oil Production   ( Million Barrel )");
                    this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                }
                try {
                    CommodityActivity.selectedCountry = 0;
                    if (CommodityActivity.horizSelectedBtn.equals("productionButton")) {
                        this.owner.miningTitleTxt.setText("Crude Oil Production   ( " + CommodityMapDataSketch.oilMunitPr + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryOilp, CommodityMapDataSketch.valueOilp);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                        this.owner.miningTitleTxt.setText("Crude Oil Reserves   ( " + CommodityMapDataSketch.oilMunitRe + " )");
                        this.owner.miningTitleTxt.setTextColor(Color.parseColor("#2962FF"));
                        MiningCountriesAdapter miningCountriesAdapter = new MiningCountriesAdapter(this.owner, CommodityMapDataSketch.countryOilr, CommodityMapDataSketch.valueOilr);
                        this.owner.miningCountrieslistView.setAdapter(miningCountriesAdapter);
                        miningCountriesAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
}
