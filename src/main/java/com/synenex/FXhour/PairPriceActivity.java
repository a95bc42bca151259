/*
 * Maps the tapped group name to its list of seven pairs and titles the screen with the name. It
 * loads the price and target pages for that list into two web views that share one spinner. The
 * two buttons only switch which view is shown.
 */
package com.synenex.FXhour;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Real-time prices of the currency group whose flag was tapped on the map (extra "pairName"), and
 * their price targets; the two image buttons switch between the two views.
 */
public class PairPriceActivity extends AppCompatActivity {
    /**
     * GROUPS and GROUP_PAIRS are parallel by index; a group name must match the extra exactly,
     * e.g. "AUD & NZD".
     */
    static final String[] GROUPS = {"JPY", "AUD & NZD", "EUR & CHF", "GBP", "USD & CAD"};
    static final String[] GROUP_PAIRS = {"USDJPY,EURJPY,GBPJPY,AUDJPY,CADJPY,CHFJPY,NZDJPY",
            "AUDUSD,NZDUSD,AUDNZD,AUDJPY,NZDJPY,EURAUD,GBPAUD", "EURUSD,USDCHF,EURGBP,EURJPY,EURCHF,GBPCHF,CHFJPY",
            "GBPUSD,EURGBP,GBPJPY,GBPCHF,GBPAUD,GBPCAD,GBPNZD", "EURUSD,GBPUSD,USDJPY,USDCAD,USDCHF,AUDUSD,CADJPY"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_price_widget);
        String pairName = getIntent().getStringExtra("pairName");
        String pairs = "";
        for (int i = 0; i < GROUPS.length; i++) {
            // Calling equals on the constant keeps a null extra from throwing; with no match pairs
            // stays empty and both pages get an empty pairs parameter.
            if (GROUPS[i].equals(pairName)) pairs = GROUP_PAIRS[i];
        }
        ((TextView) findViewById(R.id.pairTitle)).setText(pairName);
        ProgressBar spinner = findViewById(R.id.livePriceProgressBar);
        final WebView pairPriceWeb = findViewById(R.id.pairPriceWeb);
        final WebView targetWeb = findViewById(R.id.targetWeb);
        WebPanes.setUp(pairPriceWeb, spinner, true);
        WebPanes.setUp(targetWeb, spinner, true);
        // Uri.encode also encodes the commas, so USDJPY,EURJPY arrives as USDJPY%2CEURJPY.
        WebPanes.load(this, pairPriceWeb, "file:///android_asset/fxchart/pairPrices.html?pairs=" + Uri.encode(pairs));
        WebPanes.load(this, targetWeb, "file:///android_asset/fxchart/pairTargets.html?pairs=" + Uri.encode(pairs));
        findViewById(R.id.pairsImageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebPanes.show(pairPriceWeb, pairPriceWeb, targetWeb);
            }
        });
        findViewById(R.id.targetImageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebPanes.show(targetWeb, pairPriceWeb, targetWeb);
            }
        });
    }
}
