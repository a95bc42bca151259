/*
 * Shows trading signals in three lists (forex, crypto and archive), a web chart for the tapped
 * pair, and summary charts for closed signals. onCreate sizes parallel string arrays from the
 * FXhours counts and fills them with empty strings. It then starts a worker thread that fetches
 * login details, records a daily usage row and reads the signals table into those arrays. A
 * Handler rebinds the forex list every 3 s while online until the worker sets signalsDataIsReady.
 * Every adapter reads the same arrays, so a rebind shows whatever rows the worker has written by
 * then. Long-pressing a row copies its fields into static fields of SignalWebViewChartActivity
 * before that activity starts.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import processing.core.PApplet;

public class SignalsActivity extends AppCompatActivity {

    /**
     * Set on each long press to the chart.html page with the pair as a query parameter, just
     * before SignalWebViewChartActivity is started.
     */
    public  static String signalUrl="";

    public PendingIntent alarmIntent;
    public AlarmManager alarmManager;
    /**
     * Volatile because the worker thread writes it and the Handler runnable reads it on the main
     * thread; once true, the runnable stops re-posting itself.
     */
    public volatile boolean signalsDataIsReady=false;

    public BarChart barChart;
    private HorizontalBarChart hBarChart;
    PieChart pieChart;
    ArrayList barEntriesArrayList;

    public LinearLayout barChartLayout,pieChartLayout,signalsListLayout,chartWebViewLayout,noConnectLayout,signalsContainerLayout;
    public  WebView chartWebView;


/**
 * Filled by loadSignalsDbLogin and read by connectDataBaseForSignals, so the worker must call them
 * in that order.
 */
public String msqlUrl2="",msqlUsr2="",msqlPass2="";



    /**
     * Closed signals (status SUCCESSFUL or FAILED), indexed by rowCounterH; the same index in
     * every array describes one signal, which is how the archive adapter lines up its columns.
     */
    String[] openTimeArchive,closeTimeArchive,signalDateArchive,pairNameArchive,sellORbuyArchive,idArchive,entryPriceArchive,stopLossArchive,takeProfitArchive,statusArchive,sectionArchive;
    /**
     * Signals with status ACTIVE, indexed by rowCounter, with the same one-index-per-signal layout
     * as the archive arrays.
     */
    String[] openTime,closeTime,signalDate,pairName,sellORbuy,id,entryPrice,stopLoss,takeProfit,status,section;
    /**
     * Write cursors for the two array groups; connectDataBaseForSignals resets both to 0 only
     * after it finishes a full pass without an exception.
     */
    int rowCounter=0,rowCounterH=0;
    ListView fxListView,cryptoListView,archiveListView;
    FxSignalsAdapter fxAdapter,cryptoAdapter,archiveAdapter;
    /**
     * Static, so it can be read without a reference to this activity; each tap on the forex list
     * writes the tapped position here.
     */
    public static int selectedItem;
    Handler mHandler;
    /**
     * Incremented once per matching row while the signals query is read.
     */
    int closedSignals=0,activeSignals=0;
    String fxhoursMsg="";
    private Connection con,con2;
    private String unicode;
    private Statement stmt;
    BarDataSet barDataSet;
    BarData barData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signals);

        signalsContainerLayout=findViewById(R.id.signalsContainerLayout);
        signalsListLayout=findViewById(R.id.signalsListLayout);
        chartWebViewLayout=findViewById(R.id.chartWebViewLayout);
        barChartLayout=findViewById(R.id.barChartLayout);
        pieChartLayout=findViewById(R.id.pieChartLayout);
        noConnectLayout=findViewById(R.id.noConnectionLayout);
        pieChart = findViewById(R.id.pieChart_view);
        barChart = findViewById(R.id.barChart_view);
        hBarChart = findViewById(R.id.hBarChart_view);

        // Fades the content out over 150 ms and then back in, so the screen fades in on open. The
        // listener is cleared on the fade-in, because a ViewPropertyAnimator keeps its listener,
        // and onAnimationEnd would otherwise fire again and restart the fade.
        signalsContainerLayout.animate().alpha(0f).setDuration(150).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                signalsContainerLayout.animate().alpha(1f).setListener(null);
            }
        });

        // Array lengths come from FXhours.activeSignals and FXhours.closedSignals as they stand
        // when the activity opens. Every array in a group shares that length.
        id= new String[FXhours.activeSignals];
        pairName= new  String[FXhours.activeSignals];
        signalDate= new String[FXhours.activeSignals];
        openTime= new String[FXhours.activeSignals];
        closeTime= new String[FXhours.activeSignals];
        sellORbuy= new  String[FXhours.activeSignals];
        entryPrice= new  String[FXhours.activeSignals];
        stopLoss= new  String[FXhours.activeSignals];
        takeProfit= new  String[FXhours.activeSignals];
        section= new  String[FXhours.activeSignals];
        status= new  String[FXhours.activeSignals];

        idArchive= new String[FXhours.closedSignals];
        pairNameArchive= new  String[FXhours.closedSignals];
        signalDateArchive= new String[FXhours.closedSignals];
        openTimeArchive= new String[FXhours.closedSignals];
        closeTimeArchive= new String[FXhours.closedSignals];
        sellORbuyArchive= new  String[FXhours.closedSignals];
        entryPriceArchive= new  String[FXhours.closedSignals];
        stopLossArchive= new  String[FXhours.closedSignals];
        takeProfitArchive= new  String[FXhours.closedSignals];
        sectionArchive= new  String[FXhours.closedSignals];
        statusArchive= new  String[FXhours.closedSignals];

        // Each slot starts as an empty string, so adapters bound before the worker finishes read
        // "" rather than null.
        for(int i=0; i< FXhours.activeSignals; i++){
            id[i]="";
            pairName[i]="";
            signalDate[i]="";
            openTime[i]="";
            closeTime[i]="";
            sellORbuy[i]="";
            entryPrice[i]="";
            stopLoss[i]="";
            takeProfit[i]="";
            section[i]="";
            status[i]="";}

        for(int i=0; i< FXhours.closedSignals; i++){

            idArchive[i]="";
            pairNameArchive[i]="";
            signalDateArchive[i]="";
            openTimeArchive[i]="";
            closeTimeArchive[i]="";
            sellORbuyArchive[i]="";
            entryPriceArchive[i]="";
            stopLossArchive[i]="";
            takeProfitArchive[i]="";
            sectionArchive[i]="";
            statusArchive[i]="";}


        // The database work runs off the main thread. loadSignalsDbLogin must fill msqlUrl2,
        // msqlUsr2 and msqlPass2 before connectDataBaseForSignals uses them. Both database methods
        // swallow their exceptions, so the flag is still set when a query fails. If
        // loadSignalsDbLogin throws, the thread ends before the flag is set.
        Thread connect=new Thread(new Runnable() {
            @Override
            public void run() {

                loadSignalsDbLogin();
                dataBaseConnection();
                connectDataBaseForSignals();
                signalsDataIsReady=true;
            }
        });
        connect.start();


        // The Handler is bound to the main looper because it is created here, so m_Runnable can
        // touch the list views; its first run comes 3 s after onCreate.
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable,3000);



        ImageButton backButton = findViewById(R.id.signalsImageButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a back tap, the end listener starts a fade to 0 and then calls finish() only
                // if the alpha already reads 0 at that moment.
                signalsContainerLayout.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                        signalsContainerLayout.animate().alpha(0f);
                        if(signalsContainerLayout.getAlpha()==0){finish();}

                    }
                });

            }
        });

        Button goPremiumPlusBtn = findViewById(R.id.goPremiumPlusBtn);
        goPremiumPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignalsActivity.this, SubscriptionActivity.class));

            }
        });

        chartWebView = findViewById(R.id.chartWebView);
        WebSettings webSettings = chartWebView.getSettings();
        // JavaScript and DOM storage are turned on for the local chart pages under
        // android_asset/fxchart.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);



        // pairName[0] is read at this point, so it may still be the empty placeholder if the
        // worker has not filled it. An empty array gives an empty pair parameter instead of an
        // index error.
        if (isNetworkAvailable()) {
            chartWebView.clearCache(true);
            chartWebView.clearHistory();
            chartWebView.loadUrl("file:///android_asset/fxchart/miniChartForSignalActivity.html?pair=" + (pairName.length > 0 ? pairName[0] : ""));
        }
        else chartWebView.loadUrl("file:///android_asset/fxchart/errormsg.html");

        // The client is installed after the first loadUrl call, and it applies to all later loads.
        chartWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true for every URL stops the WebView from navigating on its own. Only
                // the exact chart.html URL is loaded explicitly, and any other link does nothing.
                if (url.equals("file:///android_asset/fxchart/chart.html"))
                    view.loadUrl(url);
                return true;
            }
        });


        fxListView = findViewById(R.id.fxSignalsList);
        cryptoListView = findViewById(R.id.cryptoSignalsList);
        archiveListView = findViewById(R.id.archiveSignalsList);


        // Starts on the forex tab with the no-connection panel hidden; a failed adapter build
        // below swaps the two back.
        fxListView.setVisibility(View.VISIBLE);
        noConnectLayout.setVisibility(View.GONE);

        // The same "savefile" preferences are written by chartTips, which sets SignalsChartTips
        // once the tip is closed.
        final SharedPreferences shref = getSharedPreferences("savefile", MODE_PRIVATE);

        try {
            // If building or binding the adapter throws, FXhours.newsServerSwitch is set and the
            // list is replaced by the no-connection layout.
            fxAdapter = new FxSignalsAdapter(this, pairName, signalDate, openTime, closeTime, sellORbuy, entryPrice, stopLoss, takeProfit, status);
            fxListView.setAdapter(fxAdapter);
        } catch (Exception ex) {
            FXhours.newsServerSwitch = true;
            fxListView.setVisibility(View.GONE);
            noConnectLayout.setVisibility(View.VISIBLE);
        }

        fxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectedItem= position;

                // Redraws the list after the static selectedItem changes.
                fxAdapter.notifyDataSetChanged();

                // The tip dialog shows on every tap until the user presses CLOSE in it, which
                // stores the flag.
                if(!shref.getBoolean("SignalsChartTips",false)){chartTips();}

                // Fades the chart area out and back in around the page change, clearing the
                // listener for the same reason as the opening fade.
                chartWebViewLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {@Override public void onAnimationEnd(Animator animation) {  super.onAnimationEnd(animation); chartWebViewLayout.animate().alpha(1f).setListener(null); }   });

                // Loads a chart only for a position below FXhours.activeSignals. For example, with
                // 5 active signals, a tap at position 2 loads the chart for pairName[2].
                for (int i = 0; i<FXhours.activeSignals; i++){
                    if(position==i) chartWebView.loadUrl("file:///android_asset/fxchart/miniChartForSignalActivity.html?pair="+pairName[i]);
                }

            }



        });

        fxListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                 // The static fields are set before startActivity so SignalWebViewChartActivity
                 // can read them when it opens.
                 SignalWebViewChartActivity.status=status[i];

                 SignalWebViewChartActivity.pairName=pairName[i];

                 SignalWebViewChartActivity.sellORbuy=sellORbuy[i];

                 SignalWebViewChartActivity.entryPrice=entryPrice[i];

                 SignalWebViewChartActivity.stopLoss=stopLoss[i];

                 SignalWebViewChartActivity.takeProfit=takeProfit[i];

                signalUrl="file:///android_asset/fxchart/chart.html?pair="+pairName[i];

                startActivity(new Intent(SignalsActivity.this, SignalWebViewChartActivity.class));

                // Returning true consumes the long press, so the item click listener does not also
                // fire for the same touch.
                return true;
            }
        });

        try {
            // The crypto adapter is built from the same active arrays as the forex adapter.
            cryptoAdapter = new FxSignalsAdapter(this, pairName, signalDate, openTime, closeTime, sellORbuy, entryPrice, stopLoss, takeProfit, status);
            cryptoListView.setAdapter(cryptoAdapter);
        } catch (Exception ex) {
            FXhours.newsServerSwitch = true;
        }
        cryptoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Taps on crypto rows do nothing; only the forex list reacts to taps.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {}});

        try {
            archiveAdapter = new FxSignalsAdapter(this, pairNameArchive, signalDateArchive, openTimeArchive, closeTimeArchive, sellORbuyArchive, entryPriceArchive, stopLossArchive, takeProfitArchive, statusArchive);
            archiveListView.setAdapter(archiveAdapter);
        } catch (Exception ex) {
            FXhours.newsServerSwitch = true;
        }
        // Taps on archive rows do nothing; the archive chart opens only on a long press below.
        archiveListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            }
        });

        archiveListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Same hand-off as the forex long press, but taken from the archive arrays at the
                // pressed index.
                SignalWebViewChartActivity.status=statusArchive[i];

                SignalWebViewChartActivity.pairName=pairNameArchive[i];

                SignalWebViewChartActivity.sellORbuy=sellORbuyArchive[i];

                SignalWebViewChartActivity.entryPrice=entryPriceArchive[i];

                SignalWebViewChartActivity.stopLoss=stopLossArchive[i];

                SignalWebViewChartActivity.takeProfit=takeProfitArchive[i];

                signalUrl="file:///android_asset/fxchart/chart.html?pair="+pairNameArchive[i];

                startActivity(new Intent(SignalsActivity.this, SignalWebViewChartActivity.class));

                return true;}
        });

        final Button disclaimerButton = findViewById(R.id.disclaimerButton);
        final Button fxButton = findViewById(R.id.forexSignalsButton);
        final Button cryptoButton = findViewById(R.id.cryptoSignalsButton);
        final Button historyButton = findViewById(R.id.archiveButton);
        ImageButton refreshButton = findViewById(R.id.refreshNewsButton);
        // White marks the selected tab and grey the others; each tab's click handler repeats this
        // recolouring.
        fxButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        cryptoButton.setTextColor(Color.parseColor("#FF787878"));
        historyButton.setTextColor(Color.parseColor("#FF787878"));
        disclaimerButton.setTextColor(Color.parseColor("#FF787878"));

        disclaimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              riskWarning();

            }
        });

        // Refresh runs no new query. It rebuilds all three adapters from whatever the arrays hold
        // now, which picks up rows the worker wrote after the last bind.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    cryptoAdapter = new FxSignalsAdapter(SignalsActivity.this, pairName, signalDate, openTime, closeTime, sellORbuy, entryPrice, stopLoss, takeProfit, status);
                    cryptoListView.setAdapter(cryptoAdapter);
                } catch (Exception ex) {
                    FXhours.newsServerSwitch = true;
                }
                try {
                    fxAdapter = new FxSignalsAdapter(SignalsActivity.this, pairName, signalDate, openTime, closeTime, sellORbuy, entryPrice, stopLoss, takeProfit, status);
                    fxListView.setAdapter(fxAdapter);
                } catch (Exception ex) {

                    FXhours.newsServerSwitch = true;
                }
                try {
                    archiveAdapter = new FxSignalsAdapter(SignalsActivity.this, pairNameArchive, signalDateArchive, openTimeArchive, closeTimeArchive, sellORbuyArchive, entryPriceArchive, stopLossArchive, takeProfitArchive, statusArchive);
                    archiveListView.setAdapter(archiveAdapter);
                } catch (Exception ex) {
                    FXhours.newsServerSwitch = true;
                }
            }
        });

        fxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The forex adapter is rebuilt on each tab switch so the list reflects the current
                // array contents.
                try {
                    fxAdapter = new FxSignalsAdapter(SignalsActivity.this, pairName, signalDate, openTime, closeTime, sellORbuy, entryPrice, stopLoss, takeProfit, status);
                    fxListView.setAdapter(fxAdapter);
                }
                catch (Exception ex) {

                    FXhours.newsServerSwitch = true;
                    fxListView.setVisibility(View.GONE);
                    noConnectLayout.setVisibility(View.VISIBLE);
                }

                // The visibility changes run only when the fade-out ends, so the swap happens
                // while the list area is invisible before it fades back in.
                signalsListLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            fxListView.setVisibility(View.VISIBLE);
                                            chartWebView.setVisibility(View.VISIBLE);
                                            pieChartLayout.setVisibility(View.GONE);
                                            barChartLayout.setVisibility(View.GONE);
                                            cryptoListView.setVisibility(View.GONE);
                                            archiveListView.setVisibility(View.GONE);
                                            signalsListLayout.animate().alpha(1f).setListener(null);

                                        }
                                    });
                fxButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                cryptoButton.setTextColor(Color.parseColor("#FF787878"));
                historyButton.setTextColor(Color.parseColor("#FF787878"));

            }
        });
        cryptoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // This adapter is bound through a local variable, so the cryptoAdapter field
                    // keeps the instance set earlier.
                    FxSignalsAdapter cryptoAdapter = new FxSignalsAdapter(SignalsActivity.this, pairName, signalDate, openTime, closeTime, sellORbuy, entryPrice, stopLoss, takeProfit, status);
                    cryptoListView.setAdapter(cryptoAdapter);
                } catch (Exception ex) {
                    FXhours.newsServerSwitch = true;
                    cryptoListView.setVisibility(View.GONE);
                    noConnectLayout.setVisibility(View.VISIBLE);
                }

                // The crypto tab hides the chart WebView along with the other two lists.
                signalsListLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fxListView.setVisibility(View.GONE);
                        archiveListView.setVisibility(View.GONE);
                        chartWebView.setVisibility(View.GONE);
                        cryptoListView.setVisibility(View.VISIBLE);
                        signalsListLayout.animate().alpha(1f).setListener(null);}});

                cryptoButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                fxButton.setTextColor(Color.parseColor("#FF787878"));
                historyButton.setTextColor(Color.parseColor("#FF787878"));

            }
        });
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    archiveAdapter = new FxSignalsAdapter(SignalsActivity.this, pairNameArchive, signalDateArchive, openTimeArchive, closeTimeArchive, sellORbuyArchive, entryPriceArchive, stopLossArchive, takeProfitArchive, statusArchive);
                    archiveListView.setAdapter(archiveAdapter);
                } catch (Exception ex) {
                    FXhours.newsServerSwitch = true;
                    archiveListView.setVisibility(View.GONE);
                    noConnectLayout.setVisibility(View.VISIBLE);
                }

                signalsListLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fxListView.setVisibility(View.GONE);
                        cryptoListView.setVisibility(View.GONE);
                        chartWebView.setVisibility(View.GONE);
                        // The archive tab is the only one that shows the pie and bar chart
                        // layouts; the forex tab hides them again.
                        pieChartLayout.setVisibility(View.VISIBLE);
                        barChartLayout.setVisibility(View.VISIBLE);
                        archiveListView.setVisibility(View.VISIBLE);
                        signalsListLayout.animate().alpha(1f).setListener(null);}});

                // All three charts draw from the FXhours totals, not from the archive arrays. The
                // pip totals are rounded before they are passed to the horizontal bar chart.
                showPieChart(FXhours.wonSignals,FXhours.losedSignals);
                barChart(barChart, FXhours.wonSignals, FXhours.losedSignals);
                hBarchart(hBarChart, Math.round(FXhours.wonPips), Math.round(FXhours.losedPips));
                historyButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                cryptoButton.setTextColor(Color.parseColor("#FF787878"));
                fxButton.setTextColor(Color.parseColor("#FF787878"));
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

   /**
    * Immersive mode is applied again whenever the window regains focus, for example after a dialog
    * closes, because the system can clear these flags when the bars are shown.
    */
   @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {hideSystemUI();}
    }

   private void hideSystemUI() {
       // Hides the status and navigation bars and lets content lay out under them; the
       // LAYOUT_STABLE flag keeps the insets from jumping as the bars toggle.
       getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
               | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
               | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
               | View.SYSTEM_UI_FLAG_FULLSCREEN
               | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide nav bar
               | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

   private void showSystemUI() {
       // Keeps the full-screen layout flags but drops the hide flags, so the bars show without the
       // content resizing.
       getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
               | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
               | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onWindowFocusChanged does not always fire when the activity comes back, so immersive
        // mode is also applied on resume.
        hideSystemUI();
    }

    /**
     * Records this visit in a daily usage counter on the database named by SplashSketch. It reads
     * the server time and the stored date of the 'news' row. If both have the same first 10
     * characters (the yyyy-MM-dd part), num is incremented; otherwise num restarts at 1 and
     * news_daily_users is emptied. Then this device's serial number is inserted with the server
     * timestamp. Every exception is swallowed, and the finally block closes the connection.
     */
    public void dataBaseConnection(){

        try {
            unicode="?useUnicode=yes&characterEncoding=UTF-8";
            String dbs="jdbc:mysql://"+SplashSketch.msqlUrl+unicode;
            Class.forName("com.mysql.jdbc.Driver");
            con= DriverManager.getConnection(dbs,SplashSketch.msqlUsr,SplashSketch.msqlPass);
            stmt=con.createStatement();
            // SplashSketch.dailyUsersData is cleared once the connection and statement are open,
            // before any query runs.
            SplashSketch.dailyUsersData=false;

            ResultSet rs =stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
            String updatedDate="";String dbDate="";
            while (rs.next()) {updatedDate=rs.getString("CURRENT_TIMESTAMP");}
            rs.close();

            ResultSet rs1 =stmt.executeQuery("SELECT * FROM daily_usage WHERE id='news';");
            while (rs1.next()) { dbDate=rs1.getString("date");}
            rs1.close();

            // If no 'news' row exists, dbDate stays empty and substring throws. The catch then
            // skips both the update and the insert.
            if(dbDate.substring(0,10).equals(updatedDate.substring(0,10))) stmt.executeUpdate("UPDATE daily_usage SET  num=num+1,date=CURRENT_TIMESTAMP WHERE id='news';");
            else {stmt.executeUpdate("UPDATE daily_usage SET  num=1,date=CURRENT_TIMESTAMP WHERE id='news';");
            stmt.executeUpdate("DELETE FROM news_daily_users;");}

            // The serial number is bound as a parameter, and the timestamp is taken from the
            // server, not the device.
            PreparedStatement insertUser=con.prepareStatement("insert into news_daily_users(id,date)  values(?,CURRENT_TIMESTAMP);");
            insertUser.setString(1, String.valueOf(FXhours.serialNumber));
            insertUser.executeUpdate();
            insertUser.close();


            stmt.close();
            con.close();
        }
        catch(Exception e){}
        finally {try {con.close();} catch (Exception e) {}}
    }

    /**
     * Restarts this screen with its original intent. The zero transitions on both sides hide the
     * close and reopen.
     */
    public void refreshActivity(){
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    /**
     * Reads every row of signals_30m, newest first, into the array groups. SUCCESSFUL and FAILED
     * rows go to the archive arrays at rowCounterH, ACTIVE rows go to the active arrays at
     * rowCounter, and other statuses are skipped. A ParseException from convertDate or any SQL
     * error ends the loop in the catch, leaving the rows written so far in place.
     */
    public void connectDataBaseForSignals(){
        try {
            unicode="?useUnicode=yes&characterEncoding=UTF-8";
            String dbs="jdbc:mysql://"+msqlUrl2+unicode;
            Class.forName("com.mysql.jdbc.Driver");
            con2= DriverManager.getConnection(dbs,msqlUsr2,msqlPass2);
            Statement statement=con2.createStatement();

            ResultSet rs =statement.executeQuery("SELECT id,date,open_time,close_time,pair,section,type,entry,profit,stoploss,status FROM signals_30m order by date DESC");



            while (rs.next()) {

                // The counters are bumped for each row, in addition to the copies into the arrays
                // below.
                if(rs.getString("status").equals("SUCCESSFUL")||rs.getString("status").equals("FAILED"))  closedSignals++;
                else if(rs.getString("status").equals("ACTIVE"))  activeSignals++;


                if(rs.getString("status").equals("SUCCESSFUL")||rs.getString("status").equals("FAILED")){

                    pairNameArchive[rowCounterH]=rs.getString("pair");
                    signalDateArchive[rowCounterH]=  convertDate(rs.getString("date"));

                    // A blank open or close time is shown as "_" and is never passed to
                    // convertDate, which would throw on an empty string.
                    if(!rs.getString("open_time").equals(""))
                        openTimeArchive [rowCounterH] =  convertDate(rs.getString("open_time"));
                    else
                        openTimeArchive [rowCounterH] =  "_" ;

                    if(!rs.getString("close_time").equals(""))
                        closeTimeArchive[rowCounterH] =  convertDate(rs.getString("close_time"));
                    else
                        closeTimeArchive [rowCounterH] =  "_" ;

                    sellORbuyArchive[rowCounterH]= rs.getString("type");

                    // An outcome symbol replaces the raw status word for closed signals; active
                    // rows keep the word plus " .." below.
                    if(rs.getString("status").equals("SUCCESSFUL"))statusArchive[rowCounterH]= "\u2714";
                    else if(rs.getString("status").equals("FAILED"))statusArchive[rowCounterH]= "\u2718";


                    sectionArchive [rowCounterH] =rs.getString("section");
                    idArchive[rowCounterH]= Integer.toString(rs.getInt("id"));

                    // Prices longer than 8 characters are cut to their first 7. For example,
                    // 1.123456789 prints as 11 characters and becomes "1.12345", while 1.234567
                    // has exactly 8 characters and is kept.
                    entryPriceArchive[rowCounterH]= Double.toString(rs.getDouble("entry"));
                    if(entryPriceArchive[rowCounterH].length()>8)entryPriceArchive[rowCounterH]=Double.toString(rs.getDouble("entry")).substring(0,7);
                    takeProfitArchive[rowCounterH]= Double.toString(rs.getDouble("profit"));
                    if(takeProfitArchive[rowCounterH].length()>8)takeProfitArchive[rowCounterH]=Double.toString(rs.getDouble("profit")).substring(0,7);
                    stopLossArchive[rowCounterH]= Double.toString(rs.getDouble("stoploss"));
                    if(stopLossArchive[rowCounterH].length()>8)stopLossArchive[rowCounterH]=Double.toString(rs.getDouble("stoploss")).substring(0,7);
                    rowCounterH++;
                }

                else if(rs.getString("status").equals("ACTIVE")){

                    pairName[rowCounter]=rs.getString("pair");
                    signalDate[rowCounter]=  convertDate(rs.getString("date"));

                    if(!rs.getString("open_time").equals(""))
                        openTime [rowCounter] =  convertDate(rs.getString("open_time"));
                    else
                        openTime [rowCounter] =  "_" ;

                    if(!rs.getString("close_time").equals(""))
                        closeTime [rowCounter] =  convertDate(rs.getString("close_time"));
                    else
                        closeTime [rowCounter] =  "_" ;

                    sellORbuy[rowCounter]= rs.getString("type");
                    status[rowCounter]=  rs.getString("status")+" ..";
                    section [rowCounter] =rs.getString("section");
                    id[rowCounter]= Integer.toString(rs.getInt("id"));
                    entryPrice[rowCounter]= Double.toString(rs.getDouble("entry"));
                    if(entryPrice[rowCounter].length()>8)entryPrice[rowCounter]=Double.toString(rs.getDouble("entry")).substring(0,7);
                    takeProfit[rowCounter]= Double.toString(rs.getDouble("profit"));
                    if(takeProfit[rowCounter].length()>8)takeProfit[rowCounter]=Double.toString(rs.getDouble("profit")).substring(0,7);
                    stopLoss[rowCounter]= Double.toString(rs.getDouble("stoploss"));
                    if(stopLoss[rowCounter].length()>8)stopLoss[rowCounter]=Double.toString(rs.getDouble("stoploss")).substring(0,7);
                    rowCounter++;
                }
            }
            rs.close();
            statement.close();
            con2.close();
            // The cursors are reset only here, after a complete pass; after an exception they keep
            // their last values.
            rowCounter=0;rowCounterH=0;
        }
        catch (Exception e){}
        finally {try {con2.close();} catch (Exception e) {}}
    }

    /**
     * Rebinds the forex list from the current arrays, so rows written by the worker appear in
     * steps. It re-posts itself every 3 s only while online and while signalsDataIsReady is false.
     * If the network is down on a run, polling stops until something posts it again.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            try {
                fxAdapter = new FxSignalsAdapter(SignalsActivity.this, pairName, signalDate, openTime,closeTime,sellORbuy, entryPrice, stopLoss, takeProfit, status);
                fxListView.setAdapter(fxAdapter);
                if(isNetworkAvailable()){

                    if(!signalsDataIsReady) mHandler.postDelayed(m_Runnable, 3000);
                }
            } catch (Exception e) {
            }
        }
    };



    /**
     * Returns false when there is no active network, and when the active network is not connected.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Parses a UTC timestamp in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and formats it in the device
     * time zone as day, month abbreviation and 12-hour time. For example, a time part of
     * 14:05:00.000Z on a UTC device prints as "02:05 PM" after the day and month. Any other input
     * form throws ParseException.
     */
    public  String convertDate(String dDate) throws ParseException {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = df.parse(dDate);

        DateFormat df2 =new SimpleDateFormat("dd MMM hh:mm aa",Locale.ENGLISH);
        df2.setTimeZone(TimeZone.getDefault());
        return df2.format(date);
    }

    /**
     * Same parsing as convertDate, but the output uses a 24-hour clock with seconds, so
     * 14:05:00.000Z on a UTC device ends in "14:05:00".
     */
    public  String convertDate24h(String dDate) throws ParseException {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = df.parse(dDate);

        DateFormat df2 =new SimpleDateFormat("dd MMM HH:mm:ss",Locale.ENGLISH);
        df2.setTimeZone(TimeZone.getDefault());
        return df2.format(date);
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps are ignored and only OK
     * closes it.
     */
    public void riskWarning() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setMessage("Trading forex, cryptocurrencies, and commodities are potentially high risk and may not be suitable for all investors. Before any investment in forex, cryptocurrencies, and commodities you need to carefully consider your targets, previous experience, and risk level. Trading may result in the loss of your money, therefore, you should not invest capital that you cannot afford to lose.");
        builder.setTitle("Risk Warning !");
        builder.setCancelable(false);
        builder.setNegativeButton("OK", (dialog, which) ->
             dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void initPieChart() {

        // The pie slices are drawn by RoundedSlicesPieChartRenderer instead of the library's
        // default renderer.
        pieChart.setRenderer(new RoundedSlicesPieChartRenderer(pieChart, pieChart.getAnimator(),pieChart.getViewPortHandler()));
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(true);
        pieChart.setDragDecelerationFrictionCoef(0.9f);
        pieChart.setRotationAngle(0);
        // The hole takes 70 percent of the radius, which leaves room for the centre text set
        // below.
        pieChart.setHoleRadius(70f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.setHoleColor(Color.parseColor("#1E222D"));

        pieChart.setCenterText("Last 30 Days");
        pieChart.setCenterTextSize(12f);
        pieChart.setCenterTextColor(Color.parseColor("#DCDCDC"));

        // customize legends
        Legend l = pieChart.getLegend();
        pieChart.getLegend().isWordWrapEnabled();
        pieChart.getLegend().isEnabled();
        // The legend sits at the top right, listed vertically with line-shaped markers.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

        l.setFormSize(15);
        l.setFormLineWidth(6);
        l.setFormToTextSpace(3f);
        l.setTextColor(Color.parseColor("#DCDCDC"));
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.isWordWrapEnabled();

    }

    /**
     * Builds a two-slice pie from the won and lost counts and redraws it; initPieChart runs first
     * on every call, so styling and the Y animation are applied again each time the archive tab
     * opens.
     */
    private void showPieChart(int won, int lost) {
        initPieChart();

        ArrayList<PieEntry> yValues = new ArrayList<>();

        Map<String, Integer> typeAmountMap = new HashMap<>();
        typeAmountMap.put("Gainers", won);
        typeAmountMap.put("Losers", lost);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#FFB82942"));
        colors.add(Color.parseColor("#FF008E77"));

        //fill the yvalues(pie values)
        for (String type : typeAmountMap.keySet()) {
            yValues.add(new PieEntry(typeAmountMap.get(type), type));
        }

        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setColors(colors);
        pieDataSet.setValueTextColor(Color.parseColor("#FFFFFF"));

        //create pie data object and set to pieChart_view
        PieData pieData = new PieData(pieDataSet);
        //format percentage values with one decimal place
        pieData.setValueFormatter(new MyValueFormatter(new DecimalFormat("#,##0.0"), pieChart));
        pieData.setDrawValues(true);
        // Percent mode makes the chart hand percentages to the value formatter; for example, 3 won
        // and 1 lost give 75 and 25.
        pieChart.setUsePercentValues(true);
        pieChart.setData(pieData);

        //refresh
        pieChart.invalidate();
    }

    /**
     * Puts the lost count at x=1 and the won count at x=2. The first colour goes to the first
     * entry, so the colour pairing matches the pie colour list order.
     */
    public void barChart(BarChart barChart, long won, long lost) {

        barEntriesArrayList = new ArrayList<>();
        barEntriesArrayList.add(new BarEntry(1, lost));
        barEntriesArrayList.add(new BarEntry(2, won));

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#FFB82942"));
        colors.add(Color.parseColor("#FF008E77"));

        barDataSet = new BarDataSet(barEntriesArrayList, "Signal Numbers");
        barDataSet.setColors(colors);
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setValueTextSize(12f);
        barDataSet.setBarBorderColor(Color.parseColor("#FF008E77"));

        barData = new BarData(barDataSet);
        // A bar width of 0.4 on a spacing of 1 leaves a gap of 0.6 between the two bars.
        barData.setBarWidth(0.4f);

        // A transparent highlight with alpha 0 makes tapping a bar show no visible highlight.
        barDataSet.setHighLightColor(Color.TRANSPARENT);
        barDataSet.setHighLightAlpha(0);

        barChart.setRenderer(new RoundedBarChart(barChart, barChart.getAnimator(),barChart.getViewPortHandler()));
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.animateY(1400, Easing.EaseInOutQuad);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisLeft().setTextColor(Color.parseColor("#DCDCDC"));
        barChart.getAxisRight().setTextColor(Color.parseColor("#DCDCDC"));
        barChart.getAxis(YAxis.AxisDependency.LEFT).setDrawAxisLine(false);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawAxisLine(false);
        // Limits value labels to charts with at most about 2 visible entries, which these two bars
        // meet.
        barChart.setMaxVisibleValueCount(2);
        barChart.invalidate();


        Legend legend = barChart.getLegend();
        legend.setTextSize(11f);
        legend.setFormSize(11f);
        legend.setTextColor(Color.parseColor("#DCDCDC"));
        legend.setDrawInside(false);
        barChart.setData(barData);

    }

    /**
     * Draws the lost and won pip totals as horizontal bars at x=1 and x=2. The parameter is typed
     * BarChart, which the HorizontalBarChart field satisfies because it is a subclass.
     */
    public void hBarchart(BarChart hBarChart, long wonPips, long lostPips) {

        ArrayList<BarEntry> pipEntries = new ArrayList<>();
        pipEntries.add(new BarEntry(1, lostPips));
        pipEntries.add(new BarEntry(2, wonPips));

        ArrayList<String> axisLabels = new ArrayList<>();
        // IndexAxisValueFormatter maps x to list index, so blank entries at 0 and 3 put the pip
        // labels at x=1 and x=2. For example, lostPips 40 labels x=1 as "40 pip".
        axisLabels.add(" ");//dummy value
        axisLabels.add(lostPips +" pip");
        axisLabels.add(wonPips+" pip");
        axisLabels.add(" ");//dummy value

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#FFB82942"));
        colors.add(Color.parseColor("#FF008E77"));

        hBarChart.setDrawBarShadow(false);
        hBarChart.setFitBars(true);

        hBarChart.setDrawValueAboveBar(true);
        hBarChart.setMaxVisibleValueCount(2);
        hBarChart.setPinchZoom(false);
        hBarChart.setDrawGridBackground(false);
        hBarChart.getDescription().setEnabled(false);
        hBarChart.getXAxis().setDrawGridLines(false);

        hBarChart.getXAxis().setTextColor(Color.parseColor("#DCDCDC"));

        // CircleHorizontalBarChartRenderer replaces the default bar renderer before the data is
        // attached.
        hBarChart.setRenderer(new CircleHorizontalBarChartRenderer(hBarChart, hBarChart.getAnimator(), hBarChart.getViewPortHandler()));
        hBarChart.invalidate();

        BarDataSet dataset = new BarDataSet(pipEntries,"Pip Amount");
        dataset.setColors(colors);
        BarData data = new BarData(dataset);
        data.setBarWidth(0.8f);
        // A text size of 0 hides the numeric value labels on the bars.
        data.setValueTextSize(0f);
        dataset.setHighLightColor(Color.TRANSPARENT);
        dataset.setHighLightAlpha(0);

        Legend legend = hBarChart.getLegend();
        legend.setTextSize(11f);
        legend.setFormSize(11f);
        legend.setTextColor(Color.parseColor("#DCDCDC"));

        XAxis xAxis = hBarChart.getXAxis();
        xAxis.setTextSize(13f);
        xAxis.setGridColor(Color.parseColor("#FF008E77"));
        xAxis.setPosition(XAxis.XAxisPosition.TOP_INSIDE);
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(axisLabels);
        xAxis.setValueFormatter(formatter);
        xAxis.setDrawGridLines(false);
        hBarChart.animateY(1400, Easing.EaseInOutQuad);
        hBarChart.getXAxis().setEnabled(false);
        hBarChart.getAxisRight().setEnabled(false);
        hBarChart.getAxisLeft().setTextColor(Color.parseColor("#DCDCDC"));
        hBarChart.getAxisRight().setTextColor(Color.parseColor("#DCDCDC"));
        hBarChart.getAxis(YAxis.AxisDependency.LEFT).setDrawAxisLine(false);
        hBarChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawAxisLine(false);
        hBarChart.setData(data);

    }

    /**
     * The CLOSE button stores SignalsChartTips=true, which stops onItemClick from showing this
     * dialog again. Dismissing it any other way stores nothing, so the tip returns on the next
     * tap.
     */
    public void chartTips(){

                androidx.appcompat.app.AlertDialog.Builder builder1=new androidx.appcompat.app.AlertDialog.Builder(SignalsActivity.this,R.style.MyDialogTheme);

                builder1.setIcon(R.drawable.chart)
                        .setTitle("Professional Chart Mode")
                        .setMessage("To get Professional Chart, press the CURRENCY PAIR longer (2 seconds)")
                        .setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences shref = getSharedPreferences("savefile", MODE_PRIVATE);
                                SharedPreferences.Editor prefEditor =shref.edit();
                                prefEditor.putBoolean("SignalsChartTips",true);
                                prefEditor.apply();
                            }
                        }).show();
    }



    public void setSignalNotificationAlarm() {

        Intent receiverIntent =new Intent(SignalsActivity.this,AlarmReceiver.class);
        alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // Request code 10 with the same intent yields the same PendingIntent, so the cancel just
        // below removes any alarm already set through it.
        alarmIntent = PendingIntent.getBroadcast(this, 10, receiverIntent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(alarmIntent);
        new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.get(Calendar.DAY_OF_WEEK);
        int hour=calendar.get(Calendar.HOUR_OF_DAY);
        int minute=calendar.get(Calendar.MINUTE);
        int second=calendar.get(Calendar.SECOND);
        int dayOfYear=calendar.get(Calendar.DAY_OF_YEAR);
        // Writes back the current fields, which leaves the time unchanged except that the
        // milliseconds are zeroed just below.
        calendar.set(Calendar.DAY_OF_YEAR,dayOfYear);
        calendar.set(Calendar.HOUR_OF_DAY,hour);
        calendar.set(Calendar.MINUTE,minute);
        calendar.set(Calendar.SECOND,second);
        calendar.set(Calendar.MILLISECOND,0);
        SystemClock.elapsedRealtime();

        // alarm fires one minute from now
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis()+60000, alarmIntent),alarmIntent);
    }

    /**
     * Fetches an XML document over the network, so it must run on the worker thread; Android
     * throws when network I/O runs on the main thread. The content of child "b" holds the URL,
     * user and password between the markers. For example, "*h+u^p?" gives url "h", user "u" and
     * password "p". If any marker is missing, indexOf returns -1 and substring throws, which ends
     * the worker thread.
     */
    private void loadSignalsDbLogin() {

        PApplet pApplet = new PApplet();

        String st= pApplet.loadXML("https://vendor.example/fxapi/temp.xml").getChild("b").getContent();

        // url, user and password sit between the markers * + ^ ?
        int urlStart=st.indexOf("*");
        int usrStart=st.indexOf("+");
        int passStart=st.indexOf("^");
        int passEnd=st.indexOf("?");

        String url=st.substring(urlStart+1,usrStart);

        String usr=st.substring(usrStart+1,passStart);

        String pass=st.substring(passStart+1,passEnd);


        // The characters in the bracket class are stripped from all three values. The password is
        // then wrapped in a fixed prefix and a trailing "$".
        msqlUrl2=url.replaceAll("[!@#%=~>]","");
        msqlUsr2=usr.replaceAll("[!@#%=~>]","");
        msqlPass2="<PASSWORD_PREFIX>"+pass.replaceAll("[!@#%=~>]","")+"$";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending m_Runnable so it does not rebind views after the activity is
        // destroyed.
        mHandler.removeCallbacks(m_Runnable);
        finish();
    }

}
