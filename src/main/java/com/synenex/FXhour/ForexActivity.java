package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The forex screen of the bottom bar's chart button: the pair list, and the price, chart, ideas,
 * signal and strength views of the chosen pair (IndicesActivity is its sibling and shares its
 * selected-row field, which TrendsAdapter reads).
 */
public class ForexActivity extends AppCompatActivity {
    String[] pairsList = {"EURUSD", "GBPUSD", "USDJPY", "AUDUSD", "NZDUSD", "USDCAD", "USDCHF", "EURJPY", "GBPJPY",
            "EURGBP", "AUDJPY", "EURAUD", "EURCHF", "GBPCHF", "AUDNZD", "CADJPY", "CHFJPY", "NZDJPY"};
    PairPanes panes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forex_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        panes = new PairPanes(this);

        String[] forexNames = new String[pairsList.length];
        for (int i = 0; i < pairsList.length; i++) {
            forexNames[i] = pairsList[i].substring(0, 3) + "/" + pairsList[i].substring(3);
        }
        ListView listView = findViewById(R.id.trendsList);
        final TrendsAdapter tAdapter = new TrendsAdapter(this, forexNames);
        listView.setAdapter(tAdapter);
        IndicesActivity.tSelectedItem = 0;
        panes.load(pairsList[0]);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndicesActivity.tSelectedItem = position;
                tAdapter.notifyDataSetChanged();
                panes.load(pairsList[position]);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        FXhours.signalsServerSwitch = true;
    }
}
