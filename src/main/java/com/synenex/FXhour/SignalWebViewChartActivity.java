/*
 * Shows one trading signal. The header labels are filled from the static fields, an up or down
 * arrow is chosen from the direction, and a WebView loads the chart page at
 * SignalsActivity.signalUrl. Every static is read once, in onCreate, so each must be set before
 * the activity starts. The close button finishes the screen with the reverse slide.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Professional chart of one signal: the page at SignalsActivity.signalUrl with the signal's pair,
 * direction, entry, stop loss and take profit, which SignalsActivity sets before opening it.
 */
public class SignalWebViewChartActivity extends AppCompatActivity {
    /**
     * The empty defaults give blank labels and hide both arrows; a value changed after the screen
     * opens is not shown until it is opened again.
     */
    public static String status = "", pairName = "", sellORbuy = "", entryPrice = "", stopLoss = "", takeProfit = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signal_webview);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);

        ((TextView) findViewById(R.id.pairName)).setText(pairName);
        ((TextView) findViewById(R.id.sellORbuy)).setText(sellORbuy);
        ((TextView) findViewById(R.id.entryPrice)).setText("Entry " + entryPrice);
        ((TextView) findViewById(R.id.stopLoss)).setText("SL " + stopLoss);
        ((TextView) findViewById(R.id.takeProfit)).setText("TP " + takeProfit);
        // Only the exact strings "BUY" and "SELL" show an arrow, so a lowercase or other value
        // hides both arrows.
        findViewById(R.id.upArrowImg).setVisibility(sellORbuy.equals("BUY") ? View.VISIBLE : View.GONE);
        findViewById(R.id.downArrowImg).setVisibility(sellORbuy.equals("SELL") ? View.VISIBLE : View.GONE);

        final ProgressBar spinner = findViewById(R.id.signalProgressBar);
        WebView chartWebView = findViewById(R.id.signalWebVew);
        chartWebView.getSettings().setJavaScriptEnabled(true);
        chartWebView.getSettings().setDomStorageEnabled(true);
        chartWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // INVISIBLE keeps the spinner's space in the layout; it is never shown again for
                // later loads.
                spinner.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every link navigation, so the pane always stays on the
                // signal's chart.
                return true;
            }
        });
        // Connectivity is not checked here, so with no connection the WebView shows its own error
        // page.
        chartWebView.loadUrl(SignalsActivity.signalUrl);

        findViewById(R.id.signalImageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish() so that this exit animation replaces the default one.
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
        });
    }
}
