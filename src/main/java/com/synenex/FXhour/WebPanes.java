package com.synenex.FXhour;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

/**
 * What the web-pane screens (forex, watchlist, crypto, correlation, prices, converters, article)
 * share: a pane's settings and spinner, one pane and one tab button shown at a time.
 */
final class WebPanes {
    static final String ERROR_URL = "file:///android_asset/fxchart/errormsg.html";

    private WebPanes() {
    }

    /**
     * JavaScript and DOM storage on; the spinner shows while a page loads. When keepPage is true
     * the pane stays on the page it was given, as the chart panes of IndicesActivity do.
     */
    static void setUp(WebView web, final ProgressBar spinner, final boolean keepPage) {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (spinner != null) spinner.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                if (spinner != null) spinner.setVisibility(View.INVISIBLE);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return keepPage;
            }
        });
    }

    /** Loads url, or the error page when there is no connection. */
    static void load(Context context, WebView web, String url) {
        web.loadUrl(isNetworkAvailable(context) ? url : ERROR_URL);
    }

    static void show(View shown, View... all) {
        for (View v : all) v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
    }

    static void select(Button chosen, Button... all) {
        for (Button b : all) b.setTextColor(Color.parseColor(b == chosen ? "#FFFFFFFF" : "#FF787878"));
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
