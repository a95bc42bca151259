/*
 * Shows a web calendar page in a WebView, with a spinner that hides when each page finishes
 * loading. Three buttons load a different page of the same site, and a fourth closes the screen.
 * Each click in onClick shows the spinner again, and the WebViewClient's onPageFinished hides it,
 * so the spinner stays up until each new load is done.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full economic calendar web page, opened from the calendar's logo: today, this week, or the
 * page's time-zone setting.
 */
public class AgendaWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    static final String CALENDAR = "https://www.forexfactory.com/";
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agenda_webview);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.agendaWeb);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // The activity handles all four buttons itself. Any id other than the first three, here
        // imageButton2, falls through to the closing branch of onClick.
        for (int id : new int[] {R.id.todayButton, R.id.thisWeekButton, R.id.timeZoneButton, R.id.imageButton2}) {
            findViewById(id).setOnClickListener(this);
        }
        webView.loadUrl(CALENDAR + "calendar?day=today");
    }

    @Override
    public void onClick(View v) {
        progressBar.setVisibility(View.VISIBLE);
        int id = v.getId();
        if (id == R.id.todayButton) {
            webView.loadUrl(CALENDAR + "calendar?day=today");
        } else if (id == R.id.thisWeekButton) {
            webView.loadUrl(CALENDAR + "calendar?week=this");
        } else if (id == R.id.timeZoneButton) {
            webView.loadUrl(CALENDAR + "timezone");
        } else {
            // The transition is set after finish so the screen leaves with the reverse of the
            // slide used in onCreate.
            finish();
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
    }
}
