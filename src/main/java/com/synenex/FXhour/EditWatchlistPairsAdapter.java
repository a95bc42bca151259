/*
 * Draws each watchlist name as a text row, and as a side effect of drawing, removes pairs from the
 * watchlist. When the owning DeleteWatchListPairsActivity has marked a row's position, that row's
 * name is written as false into the mywatchlist preferences.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class EditWatchlistPairsAdapter extends ArrayAdapter<String> implements Filterable {

    private final Activity context;
    private final List<String> pairs;

    public EditWatchlistPairsAdapter(Activity context, List<String> pairs) {
        super(context, R.layout.edit_watchlist_list, pairs);
        this.context = context;
        this.pairs = pairs;
    }

    @NonNull
    @Override
    public View getView(final int i, View view, @NonNull final ViewGroup viewGroup) {    // Here we set the single pair to each listview in the lsit
        LayoutInflater inflater = context.getLayoutInflater();
        // convertView is ignored, so every call inflates a fresh row.
        View rowView = inflater.inflate(R.layout.edit_watchlist_list, null, true);
        TextView pairText = rowView.findViewById(R.id.watchlistEditTxt);
        pairText.setText(pairs.get(i));

        final SharedPreferences pairPref = context.getSharedPreferences("mywatchlist", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pairPref.edit();

        // The cast means this adapter works only under DeleteWatchListPairsActivity, whose
        // selectedItem needs a slot for every row; only a tapped row holds its own position, so
        // only that pair is cleared.
        if (i == ((DeleteWatchListPairsActivity) context).selectedItem[i]) {
            editor.putBoolean(pairs.get(i), false);   // remove the clicked pair from the watchlist
            editor.apply();
        }
        notifyDataSetChanged();
        return rowView;
    }

}
