/*
 * Shows two bundled HTML volatility pages in stacked WebViews, a pip view and a percent view, with
 * two buttons that switch between them. The pip page loads first, and each time it finishes the
 * percent page is loaded into the second view. The network check then decides between the real
 * page and a local error page. Immersive full-screen mode is applied on resume and again whenever
 * focus returns. dataBaseConnection separately records a daily usage count and the device serial
 * in MySQL tables over JDBC.
 */
package com.synenex.FXhour;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class FxVolatilityActivity extends AppCompatActivity {
    private Statement stmt;
    private Connection con;
    private String unicode;
    public WebView volatilityWebView,volatilityWebViewPercent;
    private ProgressBar volatilitySpinner;
    /**
     * Both pages are app assets, and each view's shouldOverrideUrlLoading compares navigations
     * against its own URL, so changing a URL here changes what that view will reload.
     */
    public String volatilityUrl="file:///android_asset/fxcorrelations/fxvolatility.html";
    public String volatilityUrlPercent="file:///android_asset/fxcorrelations/fxvolatilityPercent.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fxvolatility);
        overridePendingTransition(R.anim.slide_in_top,R.anim.slide_out_bottom);
        ImageButton backBtn = findViewById(R.id.volatilityImageButton);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed already finishes the activity. The extra finish call is harmless,
                // and the override after it plays the reverse of the slide used on entry.
                onBackPressed();
                finish();
                overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_top);
            }
        });

        volatilitySpinner = findViewById(R.id.volatilityProgressBar);
        // MULTIPLY tints the indeterminate spinner's drawable grey.
        volatilitySpinner.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        volatilityWebView = findViewById(R.id.volatilityWeb);
        WebSettings volatilitySettings = volatilityWebView.getSettings();
        volatilitySettings.setJavaScriptEnabled(true);
        volatilitySettings.setDomStorageEnabled(true);//for html5 caching
        volatilityWebViewPercent = findViewById(R.id.volatilityWebPercent);
        WebSettings volatilitySettingsPercent = volatilityWebViewPercent.getSettings();
        volatilitySettingsPercent.setJavaScriptEnabled(true);
        volatilitySettingsPercent.setDomStorageEnabled(true);
        // Android 10 to 12 use setForceDark. From Android 13 on, that setting has no effect, so
        // setAlgorithmicDarkeningAllowed is used in its place.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            volatilitySettings.setForceDark(WebSettings.FORCE_DARK_ON);//android 10
            volatilitySettingsPercent.setForceDark(WebSettings.FORCE_DARK_ON);//android 10
        }else if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            volatilitySettings.setAlgorithmicDarkeningAllowed(true);//android 13
            volatilitySettingsPercent.setAlgorithmicDarkeningAllowed(true);//android 13
        }
        // clearCache(true) also drops disk-cached resources, so a connected start does not serve
        // an earlier copy of the page's data. When offline, the error page is shown and the cache
        // is kept.
        if (isNetworkAvailable()){
            volatilityWebView.clearCache(true);
            volatilityWebView.clearHistory();
            volatilityWebView.loadUrl(volatilityUrl);
        } else {
            volatilityWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");
        }
        volatilityWebView.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                volatilitySpinner.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                volatilitySpinner.setVisibility(View.INVISIBLE);
                if (isNetworkAvailable()){
                    volatilityWebViewPercent.loadUrl(volatilityUrlPercent);
                } else {
                    volatilityWebViewPercent.loadUrl("file:///android_asset/fxchart/errormsg.html");
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.equals(volatilityUrl)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handler cancels the load, so a page with a certificate error is not
                // shown.
                super.onReceivedSslError(view, handler, error);

            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed subresources, so only a failed page itself
                // is replaced with the error page.
                if (request.isForMainFrame()) view.loadUrl("file:///android_asset/fxchart/oopsmsg.html");
            }
        });
        volatilityWebViewPercent.setWebViewClient(new WebViewClient() {


            public void onPageStarted(WebView view, String url) {
            }
            @Override
            public void onPageFinished(WebView view, String url) {
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.equals(volatilityUrlPercent)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) view.loadUrl("file:///android_asset/fxchart/oopsmsg.html");
            }
        });


        // The starting colours mark the pip button as active, which matches the layout's initial
        // visibility of the two WebViews.
        Button pipButton = findViewById(R.id.pipButton);
        pipButton.setTextColor(Color.WHITE);
        Button percentButton = findViewById(R.id.percentButton);
        percentButton.setTextColor(Color.parseColor("#FF787878"));
        pipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button shows its own view, hides the other with GONE so it takes no space,
                // and swaps the active and inactive text colours.
                volatilityWebView.setVisibility(View.VISIBLE);
                volatilityWebViewPercent.setVisibility(View.GONE);
                pipButton.setTextColor(Color.WHITE);
                percentButton.setTextColor(Color.parseColor("#FF787878"));
            }
        });
        percentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volatilityWebViewPercent.setVisibility(View.VISIBLE);
                volatilityWebView.setVisibility(View.GONE);
                percentButton.setTextColor(Color.WHITE);
                pipButton.setTextColor(Color.parseColor("#FF787878"));
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied each time the window regains focus, as well as in onResume,
        // so the bars are hidden again after they have been revealed.
        if (hasFocus) {
           hideSystemUI();
        }
    }
    private void hideSystemUI() {
        // The LAYOUT_ flags lay the content out as if the bars were already hidden, so it does not
        // jump when they appear or vanish. With IMMERSIVE, the bars stay hidden while the user
        // touches the screen, until an edge swipe reveals them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        //hide nav & status
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }
    /**
     * Opens a JDBC connection using the address and credentials held in SplashSketch's static
     * fields. It then compares today's database date with the date saved for the 'correlation'
     * row: the same day adds one to the count, while a new day resets the count to 1 and empties
     * correlation_daily_users. Last, it inserts this device's serial number. Any exception ends
     * the work without a report.
     */
    public void dataBaseConnection() {
        try {
            unicode = "?useUnicode=yes&characterEncoding=UTF-8";
            Class.forName("com.mysql.jdbc.Driver");
            con = DriverManager.getConnection("jdbc:mysql://" + SplashSketch.msqlUrl + unicode, SplashSketch.msqlUsr, SplashSketch.msqlPass);
            stmt =  con.createStatement();//creat statement object
            // The flag is cleared before any query runs, so it is false even when a later step
            // fails.
            SplashSketch.dailyUsersData=false;
            ResultSet resultSet = stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
            String savedDate="",currentDate="";
            // Only the last row read is kept. With no row, the value stays the empty string.
            while (resultSet.next()) {
                currentDate = resultSet.getString("CURRENT_TIMESTAMP");
            }
            resultSet.close();
            ResultSet usage = stmt.executeQuery("SELECT * FROM daily_usage WHERE id='correlation';");
            while (usage.next()) {
                savedDate = usage.getString("date");
            }
            usage.close();
            // The first ten characters are the date part of a MySQL timestamp string, so the date
            // comparison ignores the time of day. An empty savedDate throws here and is caught, so
            // nothing is counted or inserted.
            if (savedDate.substring(0,10).equals(currentDate.substring(0,10))){
                stmt.executeUpdate("UPDATE daily_usage SET  num=num+1,date=CURRENT_TIMESTAMP WHERE id='correlation';");
            }else {
                stmt.executeUpdate("UPDATE daily_usage SET  num=1,date=CURRENT_TIMESTAMP WHERE id='correlation';");
                stmt.executeUpdate("DELETE FROM correlation_daily_users;");
            }
            // The serial number is bound as a parameter. The date comes from the database clock,
            // like the dates in daily_usage, so all of them use the same clock.
            PreparedStatement insertUser = con.prepareStatement("insert into correlation_daily_users(id,date) " +
                    " values(?,CURRENT_TIMESTAMP);");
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
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network. isConnected then
        // separates a connected network from one that is only connecting.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnected();
    }

}
