/*
 * Web client for the ideas web view. It hides the chart spinner once a page finishes and answers
 * requests that the ad-block library flags with an empty resource. Any link other than the ideas
 * page itself opens in NewsWebViewActivity instead of this view.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.monstertechno.adblocker.AdBlockerWebView;
import com.monstertechno.adblocker.util.AdBlocker;

class CommodityIdeaWebClient extends WebViewClient {
    final CommodityActivity owner;

    CommodityIdeaWebClient(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onPageFinished(WebView webView, String url) {
        this.owner.chartSpinner.setVisibility(View.INVISIBLE);
    }

    public void onPageStarted(WebView webView, String url) {
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (AdBlockerWebView.blockAds(view, url)) {
            return AdBlocker.createEmptyResource();
        }
        // Requests that are not blocked fall through to the default handling, which loads them
        // normally.
        return super.shouldInterceptRequest(view, url);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The link target is passed through the static FxNewsActivity.newsUrl, so it is set before
        // the activity starts. A navigation to the ideas page itself is cancelled and not
        // reloaded.
        if (!url.equals("https://www.tradingview.com/symbols/XAUUSD/ideas/")) {
            FxNewsActivity.newsUrl = url;
            this.owner.startActivity(new Intent(this.owner, NewsWebViewActivity.class));
        }
        return true;
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The default handling cancels the load on certificate errors
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}
