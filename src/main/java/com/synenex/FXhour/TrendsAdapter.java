/*
 * Array adapter for the pair-name rows. Each row is colored by comparing its position with the
 * static IndicesActivity.tSelectedItem, so the highlight only moves when the list is redrawn.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Lists the pair names of the indices and forex screens and highlights the row at
 * IndicesActivity.tSelectedItem in blue.
 */
public class TrendsAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] pairs;

    public TrendsAdapter(Activity context, String[] pairs) {
        super(context, R.layout.trends_list, pairs);
        this.context = context;
        this.pairs = pairs;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view argument is ignored, so a new row is inflated on every call; the null
        // root means no ListView layout params are applied.
        View rowView = inflater.inflate(R.layout.trends_list, null, true);

        TextView Item = rowView.findViewById(R.id.trendsText);
        Item.setText(pairs[position]);

        // Matches by position, not name, so a selected index past the end highlights no row.
        if (position == IndicesActivity.tSelectedItem) Item.setTextColor(Color.parseColor("#2962FF"));
        else Item.setTextColor(Color.parseColor("#FF787878"));

        return rowView;
    }
}
