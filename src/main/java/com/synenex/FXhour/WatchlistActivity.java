/*
 * Watchlist screen. onCreate wires list taps and the add and edit buttons, resets the selection
 * and calls loadPairs(). loadPairs() builds the sorted symbol list from the "mywatchlist"
 * preferences, switches between the list and the empty layout, and has PairPanes load the selected
 * symbol. The static tSelectedItem holds the chosen row across resumes. onResume rebuilds the list
 * only when another screen has set "Refresh", and clears the flag as it does so.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The symbols saved in the "mywatchlist" preferences (SearchActivity adds them,
 * DeleteWatchListPairsActivity removes them) and the price, chart, ideas, signal and strength views
 * of the chosen one. Those screens set "Refresh" and fadingSwitch on leaving; this screen then
 * reloads its list and fades it in.
 */
public class WatchlistActivity extends AppCompatActivity {
    /**
     * Static, so a screen reopened in the same process keeps the value until onCreate resets it;
     * loadPairs() pulls it back into range.
     */
    public static int tSelectedItem;
    public static boolean fadingSwitch = false;
    PairPanes panes;
    ListView listView;
    LinearLayout mainLayout, pairListLayout, noPairLayout, webLayout;
    /**
     * Replaced, never changed in place, by loadPairs(); the click handler reads whichever list is
     * current.
     */
    List<String> pairs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watchlist_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        panes = new PairPanes(this);
        mainLayout = findViewById(R.id.mainLayout);
        pairListLayout = findViewById(R.id.pairListLayout);
        noPairLayout = findViewById(R.id.noPairLayout);
        webLayout = findViewById(R.id.webLayout);
        listView = findViewById(R.id.pairList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before notifying the adapter so that the redrawn rows show the new
                // selection.
                tSelectedItem = position;
                ((LeftWatchListAdapter) listView.getAdapter()).notifyDataSetChanged();
                panes.load(pairs.get(position));
            }
        });
        findViewById(R.id.addImgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WatchlistActivity.this, SearchActivity.class));
            }
        });
        findViewById(R.id.editImgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WatchlistActivity.this, DeleteWatchListPairsActivity.class));
            }
        });
        // Reset before the first load so that each new screen opens on the first symbol.
        tSelectedItem = 0;
        loadPairs();
    }

    /** Lists the saved symbols (in name order), or the empty state when there are none. */
    void loadPairs() {
        pairs = new ArrayList<>();
        // The TreeMap sorts keys in case-sensitive String order, and only values equal to Boolean
        // true count: {"GBPUSD":true, "AUDUSD":true, "EURUSD":false} gives [AUDUSD, GBPUSD].
        for (Map.Entry<String, ?> e : new TreeMap<>(getSharedPreferences("mywatchlist", MODE_PRIVATE).getAll()).entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) pairs.add(e.getKey());
        }
        listView.setAdapter(new LeftWatchListAdapter(this, pairs));
        boolean empty = pairs.isEmpty();
        pairListLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        webLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        noPairLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Example: with 5 symbols and row 3 selected, removing three of them leaves size 2, so the
        // selection falls back to 0; an empty list also resets it to 0.
        if (tSelectedItem >= pairs.size()) tSelectedItem = 0;
        if (!empty) panes.load(pairs.get(tSelectedItem));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("savefile", MODE_PRIVATE);
        // The flag is cleared before reloading, so each request rebuilds the list once.
        if (prefs.getBoolean("Refresh", false)) {
            prefs.edit().putBoolean("Refresh", false).apply();
            loadPairs();
        }
        if (fadingSwitch) {
            fadingSwitch = false;
            // Alpha is forced to 0 first so that the animation always fades in from fully
            // transparent, over the default duration.
            mainLayout.setAlpha(0f);
            mainLayout.animate().alpha(1f);
        }
    }
}
