/*
 * Builds the pair list from three static tables according to the caller's key and shows it in a
 * ListView. On a tap it writes the chosen pair into the static selectedPairs field of the matching
 * sketch, then finishes. The screen also finishes whenever it is paused, so it never stays behind
 * in the back stack.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the currency pairs the calculator named by the "msgKey" extra ("pipv", "ps" or "sltp")
 * knows. A pick sets that sketch's selectedPairs, and then this closes.
 */
public class SelectedPairsActivity extends AppCompatActivity {

    // The pairs all three calculators price; pip value and position size also take gold, pip value
    // silver and the coins as well.
    static final String[] PAIRS = {"EUR/USD", "GBP/USD", "AUD/USD", "NZD/USD", "USD/JPY", "USD/CHF",
            "USD/CAD", "USD/CNH", "USD/CZK", "USD/DKK", "USD/HKD", "USD/MXN", "USD/NOK", "USD/PLN",
            "USD/SEK", "USD/SGD", "USD/TRY", "USD/ZAR", "EUR/GBP", "EUR/JPY", "EUR/CHF", "EUR/CAD",
            "EUR/AUD", "EUR/NZD", "EUR/CZK", "EUR/DKK", "EUR/NOK", "EUR/PLN", "EUR/SEK", "EUR/SGD",
            "GBP/JPY", "GBP/CHF", "GBP/CAD", "GBP/AUD", "GBP/NZD", "GBP/DKK", "GBP/NOK", "GBP/PLN",
            "GBP/SEK", "GBP/SGD", "AUD/JPY", "AUD/CHF", "AUD/CAD", "AUD/NZD", "NZD/JPY", "NZD/CHF",
            "NZD/CAD", "CAD/JPY", "CAD/CHF", "CHF/JPY", "CHF/USD", "CAD/USD", "JPY/USD", "CNH/USD",
            "SGD/USD", "HKD/USD", "SAR/USD", "RUB/USD", "MXN/USD", "ZAR/USD", "TRY/USD", "ARS/USD",
            "BRL/USD", "INR/USD", "KRW/USD", "THB/USD", "AED/USD", "KWD/USD", "QAR/USD", "BHD/USD",
            "OMR/USD"};
    /**
     * Added for every key except sltp.
     */
    static final String[] GOLD = {"XAU/USD", "XAU/EUR", "XAU/GBP", "XAU/AUD"};
    /**
     * Added only for pipv.
     */
    static final String[] SILVER_AND_COINS = {"XAG/USD", "XAG/EUR", "XAG/GBP", "XAG/AUD",
            "BTC/USD", "ETH/USD", "ETH/BTC"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pairs);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        String msgKey = getIntent().getStringExtra("msgKey");

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and addAll on
        // it would throw.
        ArrayList<String> pairs = new ArrayList<>(Arrays.asList(PAIRS));
        // Sizes: sltp gets the 71 PAIRS, ps 75 with gold, pipv 82 with silver and coins; a missing
        // or unknown key also gets 75, since only sltp skips gold.
        if (!"sltp".equals(msgKey)) {
            pairs.addAll(Arrays.asList(GOLD));
        }
        if ("pipv".equals(msgKey)) {
            pairs.addAll(Arrays.asList(SILVER_AND_COINS));
        }
        ((TextView) findViewById(R.id.selectedTitle)).setText("Select a Currency Pair");
        ListView listView = (ListView) findViewById(R.id.selectPairsList);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.select_pairs_list, R.id.selectPairsText, pairs));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // pairs is the same list the adapter shows, so the tapped position indexes it
                // directly.
                String pair = pairs.get(position);
                if ("pipv".equals(msgKey)) {
                    PipValueSketch.selectedPairs = pair;
                } else if ("ps".equals(msgKey)) {
                    PositionSizeSketch.selectedPairs = pair;
                } else if ("sltp".equals(msgKey)) {
                    TPandSLSketch.selectedPairs = pair;
                }
                // With an unknown key no field is set and the screen just closes.
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // As SelectedCurrencyActivity: leaving the foreground closes this screen.
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
