/*
 * Wires five web panes, their five tab buttons and three more buttons of an activity whose layout
 * must already be set, since the constructor looks every view up by id. Panes, tabs and PAGES are
 * matched by index, and a tab click shows its pane and marks itself selected. load then stores the
 * pair, titles the screen and loads all five local chart pages for it. The TradingView button
 * later reads the stored pair.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The price, chart, ideas, signal and strength panes of the chosen symbol with their tab buttons,
 * the news and TradingView buttons and the back button, as the forex and watchlist screens (same
 * view ids) show them, one pane at a time.
 */
class PairPanes {
    /**
     * Page names under assets/fxchart, in the same order as webs and tabs.
     */
    private static final String[] PAGES = {"miniChartPrice", "chart", "ideas", "miniChartForSignalActivity", "strength"};
    private final Activity activity;
    private final WebView[] webs;
    private final Button[] tabs;
    private final TextView pairTitle;
    /**
     * Empty until load runs; the TradingView button builds its URL from it.
     */
    String pair = "";

    PairPanes(final Activity activity) {
        this.activity = activity;
        ProgressBar chartSpinner = activity.findViewById(R.id.chartProgressBar);
        webs = new WebView[]{activity.findViewById(R.id.priceWeb), activity.findViewById(R.id.chartWeb),
                activity.findViewById(R.id.forexIdeasWeb), activity.findViewById(R.id.signalWeb),
                activity.findViewById(R.id.stringthWeb)};
        tabs = new Button[]{activity.findViewById(R.id.priceButton), activity.findViewById(R.id.button2),
                activity.findViewById(R.id.button3), activity.findViewById(R.id.button4),
                activity.findViewById(R.id.fxStrengthBtn)};
        pairTitle = activity.findViewById(R.id.metal_monitor);
        for (int i = 0; i < webs.length; i++) {
            WebPanes.setUp(webs[i], chartSpinner, true);
            // Java lets the listener capture only a final local, so each click keeps its own index
            // rather than the loop variable.
            final int shown = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebPanes.show(webs[shown], webs);
                    WebPanes.select(tabs[shown], tabs);
                }
            });
        }
        // The price tab starts selected.
        WebPanes.select(tabs[0], tabs);
        activity.findViewById(R.id.fxNewsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FxNewsActivity.class));
            }
        });
        activity.findViewById(R.id.tvButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // newsUrl is the field NewsWebViewActivity checks first, so the symbol page opens
                // in its news view; Uri.encode turns EUR/USD into EUR%2FUSD.
                FxNewsActivity.newsUrl = "https://www.tradingview.com/symbols/" + Uri.encode(pair) + "/";
                activity.startActivity(new Intent(activity, NewsWebViewActivity.class));
            }
        });
        activity.findViewById(R.id.imageButton2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
        });
    }

    /** Loads every pane for pair (the error page when offline). */
    void load(String pair) {
        this.pair = pair;
        pairTitle.setText(pair);
        for (int i = 0; i < webs.length; i++) {
            // For example, pair EUR/USD loads chart.html?pair=EUR%2FUSD into the chart pane.
            WebPanes.load(activity, webs[i], "file:///android_asset/fxchart/" + PAGES[i] + ".html?pair=" + Uri.encode(pair));
        }
    }
}
