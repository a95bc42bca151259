/*
 * Shows market data for six stock indices in three stacked WebViews for price, chart and ideas,
 * each loading a local asset page. A list lets the user pick an index, and tab buttons slide the
 * web area away and swap which view is visible. onCreate builds the screen. List taps go through
 * runTrendsWebView. isNetworkAvailable decides whether each view gets its real page or a bundled
 * error page. dataBaseConnection separately records a daily usage count in a MySQL database over
 * JDBC. Window focus changes keep the activity in immersive full screen.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class IndicesActivity extends AppCompatActivity {
    private ProgressBar indicesSpinner;
    private AdView mAdView;
    public boolean signalsBool = true;
    public boolean ideasBool = true;
    ListView listView, listViewHistory;
    /**
     * Index of the highlighted list row. It is static, so every instance shares one value, and
     * onCreate resets it to 0.
     */
    public static int tSelectedItem;
    public WebView priceWebView, chartWebView, strengthWebView, ideasForexWebView;
    LinearLayout webLayout;
    MediaPlayer clickSound;
    public InterstitialAd interstitialc;
    /**
     * JDBC handles used only inside dataBaseConnection; unicode holds the URL query that asks the
     * driver for UTF-8.
     */
    private Connection con;
    private Connection con2;
    private Statement stmt;
    private String unicode;
    public boolean signalsDataIsReady = false;
    int rowCounter = 0, rowCounterH = 0;
    /**
     * Parallel arrays for open signals, where slot i of each array describes the same signal;
     * onCreate sizes them from FXhours.activeSignals.
     */
    String[] pairName;
    String[] sellORbuy;
    String[] entryPrice;
    String[] stopLoss;
    String[] takeProfit;
    String[] status;
    /**
     * The H arrays mirror the ones above for closed signals and are sized from
     * FXhours.closedSignals.
     */
    String[] pairNameH;
    String[] sellORbuyH;
    String[] entryPriceH;
    String[] stopLossH;
    String[] takeProfitH;
    String[] statusH;
    /**
     * Position i here pairs with symbol i in pairsList, so both arrays must keep the same order
     * and length.
     */
    public String[] indicesNames = {"S&P 500", "US NAS 100", "Dow 30", "Nikkei 225", "DAX Index", "UK 100"};
    /**
     * Each symbol is appended as the pair query parameter of the asset page URLs.
     */
    String[] pairsList = {"SPXUSD", "NSXUSD", "DJI", "NKY", "DEU40", "UKXGBP"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indices);

        // The arrays are allocated first so that nothing reads them unallocated; a count of zero
        // gives empty arrays, and the fill loops then do nothing.
        pairName = new String[FXhours.activeSignals];
        sellORbuy = new String[FXhours.activeSignals];
        entryPrice = new String[FXhours.activeSignals];
        stopLoss = new String[FXhours.activeSignals];
        takeProfit = new String[FXhours.activeSignals];
        status = new String[FXhours.activeSignals];

        pairNameH = new String[FXhours.closedSignals];
        sellORbuyH = new String[FXhours.closedSignals];
        entryPriceH = new String[FXhours.closedSignals];
        stopLossH = new String[FXhours.closedSignals];
        takeProfitH = new String[FXhours.closedSignals];
        statusH = new String[FXhours.closedSignals];

        // Each slot is filled with an empty string, so later reads see "" rather than null.
        for(int i=0;i< FXhours.activeSignals;i++){
            pairName[i] = "";
            sellORbuy[i] = "";
            entryPrice[i] = "";
            stopLoss[i] = "";
            takeProfit[i] = "";
            status[i] = "";
        }
        for(int i=0;i< FXhours.closedSignals;i++){
            pairNameH[i] = "";
            sellORbuyH[i] = "";
            entryPriceH[i] = "";
            stopLossH[i] = "";
            takeProfitH[i] = "";
            statusH[i] = "";
        }

        // This entry slide is reversed by the transition the back image button applies when it
        // leaves.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom); //  Screen Animation.

        indicesSpinner = findViewById(R.id.indicesProgressBar);
        // The indeterminate drawable is tinted by multiplying it with a fixed colour.
        indicesSpinner.getIndeterminateDrawable().setColorFilter( 0xFF888888, PorterDuff.Mode.MULTIPLY);

        listView = findViewById(R.id.indicesList);
        final TrendsAdapter tAdapter = new TrendsAdapter(this, indicesNames);
        listView.setAdapter(tAdapter);
        tSelectedItem = 0;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored and the rows are redrawn so the adapter can show the new
                // selection.
                tSelectedItem = position;
                tAdapter.notifyDataSetChanged();
                // The tapped position picks its symbol: position 2 gives "DJI", so every page
                // reloads with ?pair=DJI. A position past the end of pairsList matches no index
                // and loads nothing.
                for(int i=0;i<pairsList.length;i++){
                    if(position==i) runTrendsWebView(pairsList[i]);
                }
            }
        });

        webLayout = findViewById(R.id.indicesWebLayout);
        WebSettings webSettings;

        //LOADING PRICES WEBVIEW
        priceWebView = findViewById(R.id.indicesPriceWeb);
        // Each WebView gets JavaScript and DOM storage enabled before its first load.
        webSettings = priceWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Only the online path shows the spinner; offline, the bundled error page loads instead.
        if (isNetworkAvailable()) {
            indicesSpinner.setVisibility(View.VISIBLE); // Set Loading gif visible until web page finish loading.
            priceWebView.loadUrl("file:///android_asset/fxchart/miniChartPrice.html"); // Load the Price Url in the web view.
        }else priceWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
        // Set Webview Client
        priceWebView.setWebViewClient(new WebViewClient() {
            // The price and chart clients toggle the same spinner, so a page finishing in one view
            // hides it even while another view is still loading.
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                indicesSpinner.setVisibility(View.VISIBLE); // Set Loading gif visible until web page finish loading.
            }
            public void onPageFinished(WebView view, String url) {
                indicesSpinner.setVisibility(View.INVISIBLE); // Set Loading gif gone when web page finish loading.
            }
            // Returning true for every URL keeps navigation inside this WebView. Only a link to
            // the exact base page is reloaded; any other target, including the same page with a
            // ?pair query, is dropped.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String ua = "file:///android_asset/fxchart/miniChartPrice.html";
                if (url.equals(ua)) view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);//Reject pages with SSL certificate errors
            }
        });

        //LOADING CHART WEBVIEW
        chartWebView = findViewById(R.id.indicesChartWeb);
        webSettings = chartWebView.getSettings(); // Get settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (isNetworkAvailable()) {
            // At startup this view loads forex_activity.html, while runTrendsWebView later loads
            // chart.html with a chosen symbol.
            chartWebView.loadUrl("file:///android_asset/fxchart/forex_activity.html"); // Load the Chart Url in the web view.
        }else chartWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
        // Set Webview Client
        chartWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                indicesSpinner.setVisibility(View.VISIBLE); // Set Loading gif visible until web page finish loading.
            }
            public void onPageFinished(WebView view, String url) {
                indicesSpinner.setVisibility(View.INVISIBLE); // Set Loading gif gone when web page finish loading.
            }
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String ua = "file:///android_asset/fxchart/forex_activity.html";
                if (url.equals(ua)) view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);//Reject pages with SSL certificate errors
            }
        });

        //LOADING IDEAS WEBVIEW
        ideasForexWebView = findViewById(R.id.indicesIdeasWeb);
        ideasForexWebView.canScrollHorizontally(View.VISIBLE);
        ideasForexWebView.canScrollVertically(View.VISIBLE);
        webSettings = ideasForexWebView.getSettings(); // Get settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Pinch zoom is enabled, but the on-screen zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        if (isNetworkAvailable()) {
            ideasForexWebView.loadUrl("file:///android_asset/fxchart/ideas.html"); // Load the Ideas Url in the web view.
        }else ideasForexWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
        // Set Webview Client
        ideasForexWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url) {
            }
            // This client only hides the spinner; it never shows it.
            public void onPageFinished(WebView view, String url) {
                indicesSpinner.setVisibility(View.INVISIBLE); // Set Loading gif gone when web page finish.
            }
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String ua = "file:///android_asset/fxchart/ideas.html";
                if (url.equals(ua)) view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);//Reject pages with SSL certificate errors
            }
        });


        ImageButton indicesImageBtn = findViewById(R.id.indicesImageButton);
        indicesImageBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When an interstitial ad is held, tapping shows the ad instead of leaving.
                // Otherwise the activity finishes with the slide opposite to its entry.
                if (interstitialc != null) {
                    interstitialc.show(IndicesActivity.this);
                } else {
                    IndicesActivity.this.onBackPressed(); // Screen Animation.
                    IndicesActivity.this.finish();
                    IndicesActivity.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                }
            }
        });

        // Price starts as the selected tab, so its text gets the highlight colour and the other
        // three get the dimmed one.
        Button priceBtn = findViewById(R.id.indicesPriceBtn);
        priceBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
        Button chartBtn = findViewById(R.id.indicesChartBtn);
        chartBtn.setTextColor(Color.parseColor("#FF787878"));
        final Button ideasBtn = findViewById(R.id.indicesIdeasBtn);
        ideasBtn.setTextColor(Color.parseColor("#FF787878"));
        // The news button is only recoloured by the other tabs' handlers; no click handler is set
        // for it here.
        Button newsBtn = findViewById(R.id.indicesNewsBtn);
        newsBtn.setTextColor(Color.parseColor("#FF787878"));

        // One MediaPlayer at very low volume is reused for every tab click and released in
        // onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.buttonsound2);
        clickSound.setVolume((float)0.01, (float)0.01);
        priceBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                closeKeyboard();
                // The tab switch slides the web area 2000 px down over 260 ms, swaps which WebView
                // is visible once it is off screen, then slides it back to 0.
                webLayout.animate()
                        .translationY(2000)
                        .setDuration(260)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                priceWebView.setVisibility(View.VISIBLE);
                                chartWebView.setVisibility(View.GONE);
                                ideasForexWebView.setVisibility(View.GONE);
                                webLayout.animate().translationY(0);
                            }
                        });
                    // The sound plays only if the layout was at rest when tapped, so a tap during
                    // a running slide stays silent.
                    if(webLayout.getTranslationY()==0) clickSound.start();
                // Text colours change at once, before the slide finishes.
                priceBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                chartBtn.setTextColor(Color.parseColor("#FF787878"));
                ideasBtn.setTextColor(Color.parseColor("#FF787878"));
                newsBtn.setTextColor(Color.parseColor("#FF787878"));
            }
        });

        // This uses the same slide-and-swap as the price tab, ending with the chart view visible.
        chartBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                closeKeyboard();

                webLayout.animate()
                        .translationY(2000)
                        .setDuration(260)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                chartWebView.setVisibility(View.VISIBLE);
                                ideasForexWebView.setVisibility(View.GONE);
                                priceWebView.setVisibility(View.GONE);
                                webLayout.animate().translationY(0);
                            }
                        });
                    if(webLayout.getTranslationY()==0) clickSound.start();
                chartBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                priceBtn.setTextColor(Color.parseColor("#FF787878"));
                ideasBtn.setTextColor(Color.parseColor("#FF787878"));
                newsBtn.setTextColor(Color.parseColor("#FF787878"));
            }
        });

        // This uses the same slide-and-swap, ending with the ideas view visible.
        ideasBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                closeKeyboard();

                webLayout.animate()
                        .translationY(2000)
                        .setDuration(260)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ideasForexWebView.setVisibility(View.VISIBLE);
                                chartWebView.setVisibility(View.GONE);
                                priceWebView.setVisibility(View.GONE);
                                webLayout.animate().translationY(0);
                            }
                        });
                    if(webLayout.getTranslationY()==0) clickSound.start();
                ideasBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                priceBtn.setTextColor(Color.parseColor("#FF787878"));
                chartBtn.setTextColor(Color.parseColor("#FF787878"));
                newsBtn.setTextColor(Color.parseColor("#FF787878"));
            }
        });


    } // --------------------------------------------------------- END OF onCreate ----------------------------------------------------------------------------------

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    /**
     * Keeps the stable full-screen layout flags but drops the hide flags, so the bars reappear
     * without the content resizing.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Does nothing when no view has focus, since hiding the keyboard needs the focused view's
     * window token.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Records one use of this screen: it reads the server time and the stored date of the
     * forex_activity row, then either increments or resets the daily count, and adds this device's
     * serial number to chart_daily_users.
     */
    public void dataBaseConnection() {
        // Any exception, including driver loading or SQL failures, is caught and ignored, and the
        // finally block closes the connection.
        try {
            unicode = "?useUnicode=yes&characterEncoding=UTF-8";
            Class.forName("com.mysql.jdbc.Driver");
            // The host, user and password come from static fields on SplashSketch.
            con = DriverManager.getConnection("jdbc:mysql://" + SplashSketch.msqlUrl + unicode, SplashSketch.msqlUsr, SplashSketch.msqlPass);
            stmt = con.createStatement();
            SplashSketch.dailyUsersData = false;

            String dBDate = "", lastUseDate = "";
            // Server time is used, not device time, so the day comparison follows the database
            // clock; the loop keeps the last row read.
            ResultSet currentTime = stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
            while (currentTime.next()) {
                dBDate = currentTime.getString("CURRENT_TIMESTAMP");
            }
            currentTime.close();

            ResultSet usage = stmt.executeQuery("SELECT * FROM daily_usage WHERE id='forex_activity';");
            while (usage.next()) {
                lastUseDate = usage.getString("date");
            }
            usage.close();

            // Compares the first ten characters, the date part of a "yyyy-MM-dd HH:mm:ss"
            // timestamp. On the same day, num is incremented; on a new day, num resets to 1 and
            // chart_daily_users is emptied. If no row was found, lastUseDate is empty, substring
            // throws, and the catch ends the method with nothing written.
            if ((lastUseDate.substring(0, 10)).equals(dBDate.substring(0, 10))) {
                stmt.executeUpdate("UPDATE daily_usage SET  num=num+1,date=CURRENT_TIMESTAMP WHERE id='forex_activity';");
            } else {
                stmt.executeUpdate("UPDATE daily_usage SET  num=1,date=CURRENT_TIMESTAMP WHERE id='forex_activity';");
                stmt.executeUpdate("DELETE FROM chart_daily_users;");
            }

            // The serial number is bound as a parameter, and each call inserts a new row, so
            // several opens on one day add repeated ids.
            PreparedStatement insertUser = con.prepareStatement("insert into chart_daily_users(id,date)  values(?,CURRENT_TIMESTAMP);");
            insertUser.setString(1, String.valueOf(FXhours.serialNumber));
            insertUser.executeUpdate();
            insertUser.close();
            stmt.close();
            con.close();
        } catch (Exception e) {
        } finally {
            // Closing the connection also closes its statements on the error path.
            try { if (con != null) con.close(); } catch (Exception e) {}
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the shared FXhours.signalsServerSwitch flag every time this screen stops.
        FXhours.signalsServerSwitch = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the click player cannot be used, so the tab handlers must not run after
        // this.
        clickSound.release();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns true only when an active network exists and is connected; a null result means
        // there is no network.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Reloads all three views for one symbol and shows the spinner until a page finishes. Offline,
     * every view gets the error page and the spinner is removed from the layout.
     */
    public void runTrendsWebView(String pair){
        if (isNetworkAvailable()) {
            priceWebView.loadUrl("file:///android_asset/fxchart/miniChartPrice.html?pair=" + pair); // Load the Price Url in the web view.
            chartWebView.loadUrl("file:///android_asset/fxchart/chart.html?pair=" + pair); // Load the Chart Url in the web view.
            ideasForexWebView.loadUrl("file:///android_asset/fxchart/ideas.html?pair=" + pair); // Load the Ideas Url in the web view.
            indicesSpinner.setVisibility(View.VISIBLE); // Set Loading gif visible until web page finish.
        } else {
            priceWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
            chartWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
            ideasForexWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
            indicesSpinner.setVisibility(View.GONE);
        }
    }
}
