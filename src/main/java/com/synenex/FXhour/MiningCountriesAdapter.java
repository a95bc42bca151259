package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Ranked producer or reserve countries of the chosen commodity.
 * The row at CommodityActivity.selectedCountry, outlined on the map, is highlighted in blue.
 * Arrays still null (data not loaded yet) give an empty list.
 */
public class MiningCountriesAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] countries;
    private final float[] values;

    public MiningCountriesAdapter(Activity context, String[] countries, float[] values) {
        super(context, R.layout.mining_countries_list, countries == null ? new String[0] : countries);

        this.context = context;
        this.countries = countries;
        this.values = values;
        // Ranks in place, largest first, so the map (CommodityMapDataSketch reads the same arrays
        // at selectedCountry) outlines the country of the tapped row.
        for (int i = 1; countries != null && i < countries.length; i++) {
            for (int j = i; j > 0 && values[j] > values[j - 1]; j--) {
                float value = values[j]; values[j] = values[j - 1]; values[j - 1] = value;
                String country = countries[j]; countries[j] = countries[j - 1]; countries[j - 1] = country;
            }
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.mining_countries_list, null, true);

        TextView rank = rowView.findViewById(R.id.countryRankTxt);
        TextView country = rowView.findViewById(R.id.miningCountriesTxt);
        TextView quantity = rowView.findViewById(R.id.minedQuantityText);
        rank.setText((position + 1) + ".");
        country.setText(countries[position]);
        quantity.setText(String.valueOf(values[position]));

        if (position == CommodityActivity.selectedCountry) country.setTextColor(Color.parseColor("#2962FF"));
        else country.setTextColor(Color.parseColor("#FF787878"));

        return rowView;
    }
}
