/*
 * Web client for the chart web view that keeps only the bundled gold chart page inside the view.
 */
package com.synenex.FXhour;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommodityChartWebClient extends WebViewClient {
    final CommodityActivity owner;

    CommodityChartWebClient(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onPageFinished(WebView webView, String url) {
    }

    /**
     * Returning true cancels every navigation the view would make on its own. Only the exact gold
     * chart asset URL is loaded again into the same view; any other link does nothing.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.equals("file:///android_asset/fxchart/goldChart.html")) {
            webView.loadUrl(url);
        }
        return true;
    }

    public void onPageStarted(WebView webView, String url) {
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The default handling cancels the load on certificate errors
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}
