/*
 * Shows currency correlation for four periods in four WebViews, each loading the same local page
 * with a different period query, all loaded when the screen is created. Each period button brings
 * its view forward and marks itself selected through WebPanes, one shared spinner follows page
 * loads, and navigation inside a view is limited to its own page.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Currency correlation over an hour, a day, a week and a month, in four WebViews with one visible
 * at a time through the four buttons (in the way of FxVolatilityActivity).
 */
public class FxCorrelationActivity extends AppCompatActivity {
    /**
     * A period name is appended, giving for example "...fxcorrelation.html?period=hour".
     */
    public String correlationUrl = "file:///android_asset/fxcorrelations/fxcorrelation.html?period=";
    /**
     * Indexed in step with the webs and buttons arrays below, hour first.
     */
    private final String[] periods = {"hour", "day", "week", "month"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fxcorrelation);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        ImageButton backBtn = findViewById(R.id.correlationImageButton);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back, then finish() ends the screen and the reverse slide plays on the way
                // out.
                onBackPressed();
                finish();
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
        });

        final ProgressBar correlationSpinner = findViewById(R.id.correlationProgressBar);
        final WebView[] webs = {findViewById(R.id.correlationWebH), findViewById(R.id.correlationWebD),
                findViewById(R.id.correlationWebW), findViewById(R.id.correlationWebM)};
        final Button[] buttons = {findViewById(R.id.hourButton), findViewById(R.id.dayButton),
                findViewById(R.id.weekButton), findViewById(R.id.monthButton)};
        for (int i = 0; i < webs.length; i++) {
            final String url = correlationUrl + periods[i];
            // No spinner is passed here; the client set next drives the shared spinner instead.
            WebPanes.setUp(webs[i], null, true);
            // Set after WebPanes.setUp, so this client replaces any set earlier on the view.
            webs[i].setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String u, Bitmap favicon) {
                    // All four views share this spinner, so whichever page event comes last
                    // decides whether it shows.
                    correlationSpinner.setVisibility(View.VISIBLE);
                }
                @Override
                public void onPageFinished(WebView view, String u) {
                    correlationSpinner.setVisibility(View.INVISIBLE);
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String u) {
                    // Only the correlation page itself may load here.
                    if (u.equals(url)) view.loadUrl(u);
                    // Returning true stops the WebView's own navigation, so any other link is
                    // dropped.
                    return true;
                }
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Any resource error swaps the view's content for the local oops page.
                    view.loadUrl("file:///android_asset/fxchart/oopsmsg.html");
                }
            });
            WebPanes.load(this, webs[i], url);
            // A final copy of the index for the click listener.
            final int shown = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebPanes.show(webs[shown], webs);
                    WebPanes.select(buttons[shown], buttons);
                }
            });
        }
        // The hour button starts selected.
        WebPanes.select(buttons[0], buttons);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied whenever the window regains focus, keeping the screen fullscreen with the
            // system bars hidden.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
