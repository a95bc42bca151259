/*
 * Shows each string in pairs as one text row. The row whose position equals
 * CommodityActivity.selectedCommodityPos is painted blue and every other row grey.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MetalTrendsAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] pairs;

    public MetalTrendsAdapter(Activity context, String[] pairs){
        super(context, R.layout.metal_trends_list, pairs);

        this.context = context;
        this.pairs = pairs;

    }
    @Override
    public View getView(int position, View view, ViewGroup parent){
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call, so every row's colour is set fresh from the current
        // selected position.
        View rowView = inflater.inflate(R.layout.metal_trends_list, null, true);

        TextView item = rowView.findViewById(R.id.metalTrendsText);
        item.setText(pairs[position]);

        if(position == CommodityActivity.selectedCommodityPos) item.setTextColor(Color.parseColor("#2962FF"));
        else item.setTextColor(Color.parseColor("#FF787878"));


        return rowView;
    }

}
