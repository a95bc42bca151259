/*
 * Builds list rows for a list of pair names, inflating watch_pairs_list for each position. The row
 * whose position equals WatchlistActivity.tSelectedItem is shown in blue and every other row in
 * grey, so the highlight follows that shared index whenever the list redraws.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class LeftWatchListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final List<String> pairs;

    public LeftWatchListAdapter(Activity context, List<String> pairs) {
        super(context, R.layout.watch_pairs_list, pairs);

        this.context = context;
        this.pairs = (pairs);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, without reusing the passed-in view.
        View rowView = inflater.inflate(R.layout.watch_pairs_list, null, true);

        TextView leftnameTextField = rowView.findViewById(R.id.trendsText);
        leftnameTextField.setText(pairs.get(position));

        if (position == WatchlistActivity.tSelectedItem) {
            leftnameTextField.setTextColor(Color.parseColor("#2962FF"));
        } else {
            leftnameTextField.setTextColor(Color.parseColor("#FF787878"));
        }

        return rowView;
    }


}
