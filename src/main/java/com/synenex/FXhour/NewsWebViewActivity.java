/*
 * Picks one of three web views in the news_webview layout by the first non-empty URL among
 * FxNewsActivity's static fields. It hands that view to WebPanes to show, to set up with the
 * spinner and to load the URL. The back button closes the screen with the reverse slide animation.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the article whose URL was set last in FxNewsActivity.newsUrl, cryptoNewsUrl or
 * centralBankNewsUrl, in the web view of its kind. newsUrl is checked first: the commodity ideas
 * page sets only that one.
 */
public class NewsWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_webview);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);

        ImageButton backBtn = findViewById(R.id.newsImageButton);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
        });

        ProgressBar newsSpinner = findViewById(R.id.newsProgressBar);
        WebView newsWeb = findViewById(R.id.newsWeb);
        WebView cryptoNewsWeb = findViewById(R.id.cryptoNewsWeb);
        WebView centralBankNewsWeb = findViewById(R.id.centralBankNewsWeb);
        // The central bank view is the default, so when newsUrl and cryptoNewsUrl are both empty
        // it is used even if centralBankNewsUrl is empty too.
        WebView web = centralBankNewsWeb;
        String url = FxNewsActivity.centralBankNewsUrl;
        if (!FxNewsActivity.newsUrl.equals("")) {
            web = newsWeb;
            url = FxNewsActivity.newsUrl;
        } else if (!FxNewsActivity.cryptoNewsUrl.equals("")) {
            web = cryptoNewsWeb;
            url = FxNewsActivity.cryptoNewsUrl;
        }
        // The chosen view is passed first and then again among the full set of three, the same
        // call shape PairPanes uses for its tabs.
        WebPanes.show(web, newsWeb, cryptoNewsWeb, centralBankNewsWeb);
        WebPanes.setUp(web, newsSpinner, false);
        WebPanes.load(this, web, url);
    }
}
