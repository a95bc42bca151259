/*
 * Web client for the signal web view. It reloads only the bundled pair-trend page for gold and
 * cancels every other navigation.
 */
package com.synenex.FXhour;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommoditySignalWebClient extends WebViewClient {
    final CommodityActivity owner;

    CommoditySignalWebClient(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onPageFinished(WebView webView, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The whole URL string must match, query included, so the same page with another pair or
        // name is not loaded. Returning true below cancels the default navigation in every case.
        if (url.equals("file:///android_asset/trends/pairtrend.html?pair=1984?pairname=GOLD")) {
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
