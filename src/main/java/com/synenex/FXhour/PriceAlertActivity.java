/*
 * Shows the user's stored price alerts in two tabs, active and archive, each backed by a JSON
 * array in its own SharedPreferences file, and fills in the current ask or bid price for each
 * active alert. Worker threads download forex, commodity and crypto quotes into static parallel
 * arrays and then raise two volatile flags. The main-thread runnable m_Runnable joins those quotes
 * with the stored alerts and resets the list adapters. activeArchiveSwitch, set by the tab
 * buttons, tells the runnable and the delete dialog which tab and which store to use. Deleting
 * removes an entry by list position and reposts the runnable so the list is rebuilt from storage.
 * Refreshes pause while the activity is paused or a list is being scrolled.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import processing.core.PApplet;

public class PriceAlertActivity extends AppCompatActivity {
    ListView pairAlertList;
    /**
     * The active-alert data is held in parallel arrays indexed by list position. Index i of
     * currencyPairs, currentPrices, targetPrices, priceTypes, greaterThanCurrent and
     * decimalFormats all describe the same alert, and displayArrayFromPreferences replaces them
     * together on each rebuild.
     */
    public String[] currencyPairs;
    public String[] targetPrices;
    public String[] priceTypes;
    public String[] greaterThanCurrent;
    public String[] currentPrices;
    PriceAlertAdapter adapter;
    Handler mHandler;
    /**
     * Holds "ACTIVE" or "ARCHIVE". The two tab buttons set it, and m_Runnable and the delete
     * dialog read it to choose which list to refresh and which preferences store to change.
     */
    public String activeArchiveSwitch = "ACTIVE";
    /**
     * Parallel archive arrays in the same layout as the active ones. They are assigned by
     * displayArchiveArrayFromPreferences, which onCreate calls before either tab button can read
     * currencyPairsArchive.length.
     */
    public String[] currencyPairsArchive ;
    public String[] targetPricesArchive ;
    public String[] closePricesArchive ;
    public String[] priceTypesArchive ;
    public String[] greaterThanCurrentArchive;
    PriceAlertArchiveAdapter archiveAdapter;
    ListView pairAlertArchiveList;
    GifImageView gifImageView;
    LinearLayout mainLayout,pairListLayout,noDataLayout;
    TextView noDataMsgTxt;
    /**
     * One number per active alert, read from the stored "decimalFormat" field and passed to the
     * adapter together with the other active arrays.
     */
    public double[] decimalFormats ;

    /**
     * The quote arrays are static, so they outlive this activity instance; pairName[j],
     * askPrices[j], bidPrices[j] and time[j] belong to one symbol. Only getForexData and
     * fetchAndDisplayCurrentPrice assign the forex and commodity sets.
     */
    public static String[] pairName;
    public static String[] askPrices;
    public static String[] bidPrices;
    public static String[] time;

    /**
     * Commodity quotes are the symbols from the forex feed whose name starts with "X", kept in the
     * same parallel layout as the forex arrays.
     */
    public static String[] commodityPairName;
    public static String[] commodityAskPrices;
    public static String[] commodityBidPrices;
    public static String[] commodityTime;

    /**
     * Crypto quotes, filled by getCryptoData or fetchCryptoCurrentPrice. This feed supplies no
     * time value, so there is no crypto time array.
     */
    public static String[] cryptoPairName;
    public static String[] cryptoAskPrices;
    public static String[] cryptoBidPrices;

    public static boolean switchData =false;

    /**
     * Set to true by a completed fetch. The fields are volatile because a fetch thread writes them
     * while the main thread reads them, and a read that sees true also sees the arrays assigned
     * before the write. Unlike the static arrays, they start false for every new instance.
     */
    volatile boolean forexDataHasLoaded = false;
    volatile boolean cryptoDataHasLoaded = false;

    static final String CHANNEL_ID = "price_alert_channel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_alert);

        // Runs before any data work. On Android 12 and later it may show a dialog whose Close
        // button finishes the activity.
        getAlarmPermission();

        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread in onCreate. Every post of m_Runnable goes through it, so all list and view
        // changes happen on the UI thread.
        mHandler = new Handler();

        noDataMsgTxt = findViewById(R.id.noDataMsg);
        gifImageView = findViewById(R.id.gifLoadingImage);

        if (isNetworkAvailable()) {
            // getForexData and getCryptoData load over the network synchronously, and Android
            // rejects network calls on the main thread, so they run on a worker thread. An
            // exception in the forex fetch also skips the crypto fetch, and either exception is
            // swallowed here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getForexData();
                        getCryptoData();
                    }catch (Exception e){

                    }
                }
            }).start();

            // The thread has only just started, so the flags are normally still false at this
            // point. The else branch then shows the loading image and lets m_Runnable poll after
            // three seconds; the true branch covers a fetch that has already finished.
            if (forexDataHasLoaded && cryptoDataHasLoaded) {
                displayArrayFromPreferences();
            }else {
                gifImageView.setVisibility(View.VISIBLE);
                noDataMsgTxt.setVisibility(View.GONE);
                mHandler.postDelayed(m_Runnable, 3000);
            }

        } else {
            // When the app starts offline, nothing is fetched or scheduled here. onResume still
            // posts m_Runnable, but that does nothing while the network stays down.
            Toast.makeText(this, "No Network Available", Toast.LENGTH_SHORT).show();
            gifImageView.setVisibility(View.GONE);
            noDataMsgTxt.setVisibility(View.VISIBLE);
            noDataMsgTxt.setText("Check internet connection .. !!");
        }

        ImageButton backBtn = findViewById(R.id.backImageButton);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
        });

        ImageButton addBtn = findViewById(R.id.addAlertBtn);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens only once both feeds have loaded. Otherwise m_Runnable
                // is posted with a 2 ms delay, so a refetch and a list refresh start almost at
                // once.
                if (isNetworkAvailable()) {
                    if (forexDataHasLoaded && cryptoDataHasLoaded) {
                        Intent intent = new Intent(PriceAlertActivity.this, SearchActivityForPriceAlert.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(PriceAlertActivity.this, "Loading data, please wait ..", Toast.LENGTH_SHORT).show();
                        mHandler.postDelayed(m_Runnable, 2);
                    }
                } else {
                    Toast.makeText(PriceAlertActivity.this, "Check internet connection .. !!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mainLayout = findViewById(R.id.mainLayout);
        pairListLayout = findViewById(R.id.pairListLayout);
        noDataLayout = findViewById(R.id.noDataLayout);

        // The screen starts on the no-data panel. A later rebuild replaces it with the list once
        // stored alerts and prices are both available.
        pairListLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);

        pairAlertList = findViewById(R.id.pairAlertList);
        pairAlertArchiveList = findViewById(R.id.pairAlertArchiveList);

        // Loading the archive here makes currencyPairsArchive non-null before the archive button
        // reads its length. getArchiveArrayFromPreferences never returns null, and the arrays are
        // allocated before any parsing can fail.
        displayArchiveArrayFromPreferences();

        Button activeAlertBtn=findViewById(R.id.activeAlertBtn);
        Button archiveAlertBtn=findViewById(R.id.archiveAlertBtn);
        Button subButton=findViewById(R.id.subButton);

        // The active tab is selected at start: white text marks the chosen tab and grey marks the
        // other.
        activeAlertBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
        archiveAlertBtn.setTextColor(Color.parseColor("#FF787878"));

        // Pending refreshes are removed first, so that none runs while this activity is being
        // finished and the subscription screen opens.
        subButton.setOnClickListener(v -> {
            mHandler.removeCallbacks(m_Runnable);
            startActivity(new Intent(PriceAlertActivity.this,SubscActivity.class));
            finish();
        });


        activeAlertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeArchiveSwitch = "ACTIVE";
                activeAlertBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                archiveAlertBtn.setTextColor(Color.parseColor("#FF787878"));

                if (isNetworkAvailable()) {
                    // The layout fades out, the visibility switch happens in onAnimationEnd while
                    // the layout is invisible, and then the layout fades back in.
                    mainLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (currencyPairs != null) {
                                pairAlertArchiveList.setVisibility(View.GONE);
                                pairListLayout.setVisibility(View.VISIBLE);
                                pairAlertList.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                            } else {
                                pairListLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                                gifImageView.setVisibility(View.GONE);
                                noDataMsgTxt.setVisibility(View.VISIBLE);
                                noDataMsgTxt.setText("No Price Alerts.  Click  +  to add new");
                            }
                            // Clearing the listener is needed because a ViewPropertyAnimator keeps
                            // its listener for later animations. Without this, the end of the
                            // fade-in would call this handler again and start another fade-out.
                            mainLayout.animate().alpha(1f).setListener(null);
                        }
                    });
                    // The adapter is rebuilt right away, before the fade ends, from whatever
                    // arrays the last rebuild left. currencyPairs stays null until prices and
                    // storage have been combined at least once.
                    if (currencyPairs !=null) {
                        adapter = new PriceAlertAdapter(PriceAlertActivity.this, currencyPairs, currentPrices,
                                targetPrices, priceTypes, greaterThanCurrent,decimalFormats);
                        pairAlertList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    pairListLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    noDataMsgTxt.setVisibility(View.VISIBLE);
                    noDataMsgTxt.setText("Check internet connection .. !!");
                }
                // Posting with zero delay refreshes the chosen tab at once. When offline,
                // m_Runnable does nothing.
                mHandler.postDelayed(m_Runnable, 0);
            }
        });

        archiveAlertBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                activeArchiveSwitch = "ARCHIVE";
                archiveAlertBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                activeAlertBtn.setTextColor(Color.parseColor("#FF787878"));
                // The archive store is reread first, so the length checks below reflect any
                // deletions made since the last load.
                displayArchiveArrayFromPreferences();
                mainLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        pairAlertList.setVisibility(View.GONE);
                        pairAlertArchiveList.setVisibility(View.VISIBLE);
                        if (currencyPairsArchive.length>0) {
                            pairListLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                        }else {
                            pairListLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            noDataMsgTxt.setVisibility(View.VISIBLE);
                            noDataMsgTxt.setText("No Archive Data Is Available");
                        }
                        mainLayout.animate().alpha(1f).setListener(null);
                    }
                });
                // An empty archive sets no adapter here. The m_Runnable posted below builds and
                // sets one regardless of the length.
                if (currencyPairsArchive.length > 0) {
                    archiveAdapter = new PriceAlertArchiveAdapter(PriceAlertActivity.this, currencyPairsArchive, closePricesArchive,
                            targetPricesArchive, priceTypesArchive, greaterThanCurrentArchive);
                    pairAlertArchiveList.setAdapter(archiveAdapter);
                    archiveAdapter.notifyDataSetChanged();
                }
                mHandler.postDelayed(m_Runnable, 0);
            }
        });

        pairAlertList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both currencyPairs and the stored JSON array, which match
                // because currencyPairs is built from storage in the same order. builder.show()
                // returns at once, so the notify below runs before the user answers; the real
                // refresh comes from the runnable that the dialog posts.
                deleteAlertDialog(position,currencyPairs[position]);
                adapter.notifyDataSetChanged();
            }
        });

        pairAlertList.setOnScrollListener(new AbsListView.OnScrollListener() {

            private boolean isScrolling = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Detect if scrolling is in progress
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    // User is scrolling
                    isScrolling = true;
                    // setAdapter resets the list, so pending refreshes are dropped while the user
                    // drags or flings it.
                    mHandler.removeCallbacks(m_Runnable);
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Scrolling stopped
                    isScrolling = false;
                    // Three seconds after scrolling stops, one refresh runs. It repeats only under
                    // the runnable's own rescheduling rule.
                    mHandler.postDelayed(m_Runnable, 3000);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        pairAlertArchiveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the active list, except that the position indexes the archive
                // arrays and the archive store.
                deleteAlertDialog(position,currencyPairsArchive[position]);
                archiveAdapter.notifyDataSetChanged();
            }
        });

        pairAlertArchiveList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isScrolling = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Detect if scrolling is in progress
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    // User is scrolling
                    isScrolling = true;
                    // Same pause-and-resume rule as the active list.
                    mHandler.removeCallbacks(m_Runnable);
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Scrolling stopped
                    isScrolling = false;
                    mHandler.postDelayed(m_Runnable, 3000);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Runs on the main thread through mHandler. It refetches in the background until both feeds
     * have loaded, then rebuilds only the visible tab from stored data. It posts itself again only
     * while currencyPairs is null (prices not loaded yet) or empty. Otherwise the next run comes
     * from a button, a scroll stop, a delete or onResume.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            try
            {
                // When offline, the run does nothing and posts nothing, so polling stops until a
                // button, a scroll stop, a delete or onResume posts it again. Each online run with
                // a feed still missing starts another fetch thread, so several fetches can
                // overlap, and each one reassigns all the arrays of its feeds.
                if (isNetworkAvailable()) {
                    // Fetch data again while it has not loaded yet
                    if (!forexDataHasLoaded || !cryptoDataHasLoaded)
                    {
                        // Fetch data in a new thread
                        new Thread(new Runnable() {
                            @Override
                            public void run()
                            {try {getForexData();getCryptoData();}catch (Exception e){}}
                        }).start();
                    }
                    // Rebuilding from storage on every run picks up stored changes and the latest
                    // fetched prices together.
                    if  (activeArchiveSwitch.equals("ACTIVE")) {
                        displayArrayFromPreferences();
                        if (currencyPairs != null) {
                        adapter = new PriceAlertAdapter(PriceAlertActivity.this, currencyPairs, currentPrices,
                                    targetPrices, priceTypes, greaterThanCurrent, decimalFormats);
                            pairAlertList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (activeArchiveSwitch.equals("ARCHIVE")) {
                            displayArchiveArrayFromPreferences();
                            // The archive adapter is replaced on every run, even when the archive
                            // is empty.
                            archiveAdapter = new PriceAlertArchiveAdapter(PriceAlertActivity.this, currencyPairsArchive, closePricesArchive,
                                    targetPricesArchive, priceTypesArchive, greaterThanCurrentArchive);
                            pairAlertArchiveList.setAdapter(archiveAdapter);
                            archiveAdapter.notifyDataSetChanged();
                    }
                    // Keeps polling every three seconds only while the prices have not loaded or
                    // there are no active alerts to show.
                    if (currencyPairs == null || currencyPairs.length <= 0) {
                        mHandler.postDelayed(this,3000); // Schedule the next request after 3 seconds
                    }
                }
            }catch (Exception e){
            }
        }
    };

    /**
     * Volley version of the crypto fetch. It creates a new request queue per call, and Volley
     * delivers the response and error callbacks on the main thread. Unlike getCryptoData, it
     * parses each price as a double and normalizes it; for example, 0.00001230 becomes
     * "0.0000123". A parse error clears cryptoDataHasLoaded before the arrays are reassigned, so
     * the old arrays stay. A network error only logs and leaves the flag unchanged.
     */
    private void fetchCryptoCurrentPrice() {
        // Instantiate the RequestQueue
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = "https://prices.example/crypto_prices.php";

        // Request a string response from the provided URL
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        int length = jsonArray.length();

                        List<String> nameList = new ArrayList<>();
                        List<String> askList = new ArrayList<>();
                        List<String> bidList = new ArrayList<>();

                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("symbol");
                            double ask = jsonObject.getDouble("askPrice");
                            double bid = jsonObject.getDouble("bidPrice");

                            nameList.add(name);
                            // String.valueOf of a double can produce scientific notation, so the
                            // value goes through BigDecimal and toPlainString. stripTrailingZeros
                            // drops trailing zeros; for example, 42000.0 gives 4.2E+4, which
                            // prints as "42000".
                            String askValue = new BigDecimal(String.valueOf(ask)).stripTrailingZeros().toPlainString();
                            String bidValue = new BigDecimal(String.valueOf(bid)).stripTrailingZeros().toPlainString();
                            askList.add(askValue);
                            bidList.add(bidValue);

                        }

                        cryptoPairName = nameList.toArray(new String[0]);
                        cryptoAskPrices = askList.toArray(new String[0]);
                        cryptoBidPrices = bidList.toArray(new String[0]);

                        cryptoDataHasLoaded = true;

                    } catch (JSONException e) {
                        cryptoDataHasLoaded = false;
                        Log.e("PriceAlertActivity", "Error parsing JSON response", e);
                    }
                },
                error -> {
                    Log.e("PriceAlertActivity", "Error in network request", error);
                }
        );

        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Blocking crypto fetch, meant for worker threads. It loads the feed through Processing's
     * PApplet.loadJSONArray and copies symbol, askPrice and bidPrice into the static crypto
     * arrays. Prices are kept as the strings getString returns and are not normalized as in the
     * Volley fetches. The arrays are assigned only after the whole loop, and cryptoDataHasLoaded
     * is set last, so a reader that sees the flag as true also sees the new arrays.
     */
    public void getCryptoData(){
        processing.data.JSONArray jsonArray = new PApplet().loadJSONArray("https://prices.example/crypto_prices.php");

        DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
        twoDecimalFormat.setGroupingUsed(true);
        twoDecimalFormat.setGroupingSize(3);

        DecimalFormat eightDecimalFormat = new DecimalFormat("#.########");
        eightDecimalFormat.setGroupingUsed(true);
        eightDecimalFormat.setGroupingSize(3);

        List<String> nameList = new ArrayList<>();
        List<String> askList = new ArrayList<>();
        List<String> bidList = new ArrayList<>();

        // An empty feed still assigns empty arrays and sets the flag, so lookups then find no
        // crypto prices.
        for (int i = 0; i < jsonArray.size(); i++) {
            processing.data.JSONObject jsonObject = jsonArray.getJSONObject(i);//Retrieves the JSON object at the corresponding index
            String name = jsonObject.getString("symbol");
            String ask = jsonObject.getString("askPrice");
            String bid = jsonObject.getString("bidPrice");

            nameList.add(name);
            askList.add(ask);
            bidList.add(bid);
        }

        cryptoPairName = nameList.toArray(new String[0]);
        cryptoAskPrices = askList.toArray(new String[0]);
        cryptoBidPrices = bidList.toArray(new String[0]);

        cryptoDataHasLoaded = true;
    }

    /**
     * Blocking forex fetch, meant for worker threads. Each record's s, a, b and t fields are read
     * as name, ask, bid and time, and records are split into forex and commodity arrays by the
     * first character of the name. All eight arrays are assigned after the loop, and
     * forexDataHasLoaded is set last, as in getCryptoData.
     */
    public void getForexData(){
        processing.data.JSONArray jsonArray = new PApplet().loadJSONArray("https://prices.example/forex_prices.php");

        DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
        twoDecimalFormat.setGroupingUsed(true);
        twoDecimalFormat.setGroupingSize(3);

        DecimalFormat eightDecimalFormat = new DecimalFormat("#.########");
        eightDecimalFormat.setGroupingUsed(true);
        eightDecimalFormat.setGroupingSize(3);

        List<String> nameList = new ArrayList<>();
        List<String> askList = new ArrayList<>();
        List<String> bidList = new ArrayList<>();
        List<String> forexTimeList = new ArrayList<>();

        List<String> commodityNameList = new ArrayList<>();
        List<String> commodityAskList = new ArrayList<>();
        List<String> commodityBidList = new ArrayList<>();
        List<String> commodityTimeList = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            processing.data.JSONObject jsonObject = jsonArray.getJSONObject(i);
            String name = jsonObject.getString("s");
            double ask = jsonObject.getDouble("a");
            double bid = jsonObject.getDouble("b");
            long time = jsonObject.getLong("t");

            // Symbols starting with "X" are commodities
            if (name.startsWith("X")) {
                // For example, a name such as "XABC" goes to the commodity arrays while "EURUSD"
                // goes to the forex arrays; only the first character is checked.
                commodityNameList.add(name);
                // Example: an ask of 2350.0 prints as "2350.0"; stripTrailingZeros turns it into
                // 2.35E+3, and toPlainString writes "2350".
                String askValue = new BigDecimal(String.valueOf(ask)).stripTrailingZeros().toPlainString();
                String bidValue = new BigDecimal(String.valueOf(bid)).stripTrailingZeros().toPlainString();
                commodityAskList.add(askValue);
                commodityBidList.add(bidValue);
                commodityTimeList.add(String.valueOf(time)); // Store time in the list
            } else {
                nameList.add(name);
                String askValue = new BigDecimal(String.valueOf(ask)).stripTrailingZeros().toPlainString();
                String bidValue = new BigDecimal(String.valueOf(bid)).stripTrailingZeros().toPlainString();
                askList.add(askValue);
                bidList.add(bidValue);
                forexTimeList.add(String.valueOf(time)); // Store time in the list
            }
        }

        // The arrays are published only after the loop finishes, so if the loop throws partway,
        // the previous arrays stay in place.
        pairName = nameList.toArray(new String[0]);
        askPrices = askList.toArray(new String[0]);
        bidPrices = bidList.toArray(new String[0]);
        time = forexTimeList.toArray(new String[0]);

        commodityPairName = commodityNameList.toArray(new String[0]);
        commodityAskPrices = commodityAskList.toArray(new String[0]);
        commodityBidPrices = commodityBidList.toArray(new String[0]);
        commodityTime = commodityTimeList.toArray(new String[0]);

        forexDataHasLoaded = true;
    }

    /**
     * Volley version of getForexData, with the same prefix split and number formatting, running
     * its callbacks on the main thread. A parse error clears forexDataHasLoaded and keeps the old
     * arrays; a network error only logs. It only stores prices, and the list shows them when
     * displayArrayFromPreferences next runs.
     */
    private void fetchAndDisplayCurrentPrice() {
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = "https://prices.example/forex_prices.php";
        Log.d("PriceAlertActivity", "Fetching data from URL: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        int length = jsonArray.length();

                        List<String> nameList = new ArrayList<>();
                        List<String> askList = new ArrayList<>();
                        List<String> bidList = new ArrayList<>();
                        List<String> forexTimeList = new ArrayList<>();

                        List<String> commodityNameList = new ArrayList<>();
                        List<String> commodityAskList = new ArrayList<>();
                        List<String> commodityBidList = new ArrayList<>();
                        List<String> commodityTimeList = new ArrayList<>();

                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("s");
                            double ask = jsonObject.getDouble("a");
                            double bid = jsonObject.getDouble("b");
                            long time = jsonObject.getLong("t");

                            // Same first-character rule as getForexData.
                            if (name.startsWith("X")) {
                                commodityNameList.add(name);
                                String askValue = new BigDecimal(String.valueOf(ask)).stripTrailingZeros().toPlainString();
                                String bidValue = new BigDecimal(String.valueOf(bid)).stripTrailingZeros().toPlainString();
                                commodityAskList.add(askValue);
                                commodityBidList.add(bidValue);
                                commodityTimeList.add(String.valueOf(time));
                            } else {
                                nameList.add(name);
                                String askValue = new BigDecimal(String.valueOf(ask)).stripTrailingZeros().toPlainString();
                                String bidValue = new BigDecimal(String.valueOf(bid)).stripTrailingZeros().toPlainString();
                                askList.add(askValue);
                                bidList.add(bidValue);
                                forexTimeList.add(String.valueOf(time));
                            }
                        }

                        pairName = nameList.toArray(new String[0]);
                        askPrices = askList.toArray(new String[0]);
                        bidPrices = bidList.toArray(new String[0]);
                        time = forexTimeList.toArray(new String[0]);

                        commodityPairName = commodityNameList.toArray(new String[0]);
                        commodityAskPrices = commodityAskList.toArray(new String[0]);
                        commodityBidPrices = commodityBidList.toArray(new String[0]);
                        commodityTime = commodityTimeList.toArray(new String[0]);

                        forexDataHasLoaded = true;

                    } catch (JSONException e) {
                        forexDataHasLoaded = false;
                        Log.e("PriceAlertActivity", "Error parsing JSON response", e);
                    }
                },
                error -> {
                    Log.e("PriceAlertActivity", "Error in network request", error);
                }
        );

        queue.add(stringRequest);
    }

    /**
     * Rebuilds the active-alert arrays from storage and attaches current prices. It requires the
     * forex and crypto arrays, checked through askPrices and cryptoPairName. It also reads the
     * commodity arrays, so those must already be assigned. With no forex or crypto prices yet it
     * does nothing, so the screen keeps its current state.
     */
    public void displayArrayFromPreferences() {
        JSONArray jsonArray = getArrayFromPreferences();

        // getArrayFromPreferences never returns null. In practice only askPrices and
        // cryptoPairName decide whether anything happens.
        if (jsonArray != null && askPrices!=null && cryptoPairName!=null) {
            try {
                // The arrays are allocated at full length before parsing. A JSONException partway
                // through therefore leaves the later slots null while currencyPairs is already
                // non-null.
                currencyPairs = new String[jsonArray.length()];
                targetPrices = new String[jsonArray.length()];
                priceTypes = new String[jsonArray.length()];
                greaterThanCurrent = new String[jsonArray.length()];
                decimalFormats = new double[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    currencyPairs[i] = jsonObject.getString("currencyPair");
                    targetPrices[i] = jsonObject.getString("targetPriceStr");
                    priceTypes[i] = jsonObject.getString("priceType");
                    greaterThanCurrent[i] = jsonObject.getString("greater");
                    // The stored "decimalFormat" must be numeric, or getDouble throws and the rest
                    // of the rebuild, including the price lookup and the adapter, is skipped.
                    decimalFormats[i] = jsonObject.getDouble("decimalFormat");
                }

                // Create an array to store current prices
                currentPrices = new String[jsonArray.length()];

                // Look up the current ask or bid price of each alert in forex, commodity and crypto data
                for (int i = 0; i < currencyPairs.length; i++) {
                    // Each source is scanned in full with no break, so the last match wins: a name
                    // found in both forex and crypto takes the crypto price. priceTypes "a"
                    // selects the ask and "b" the bid. Any other type, or a name found in no
                    // source, leaves currentPrices[i] null. Example: an EURUSD alert with type
                    // "b", where pairName[3] is EURUSD, gets bidPrices[3].
                    for (int j = 0; j < pairName.length; j++) {
                        if (currencyPairs[i].equals(pairName[j]) && priceTypes[i].equals("a")) {
                            currentPrices[i] = askPrices[j];
                        }
                        else if (currencyPairs[i].equals(pairName[j]) && priceTypes[i].equals("b")) {
                            currentPrices[i] = bidPrices[j];
                        }
                    }

                    for (int j = 0; j < commodityPairName.length; j++) {
                        if (currencyPairs[i].equals(commodityPairName[j]) && priceTypes[i].equals("a")) {
                            currentPrices[i] = commodityAskPrices[j];
                        }
                        else if (currencyPairs[i].equals(commodityPairName[j]) && priceTypes[i].equals("b")) {
                            currentPrices[i] = commodityBidPrices[j];
                        }
                    }

                    for (int j = 0; j < cryptoPairName.length; j++) {
                        if (currencyPairs[i].equals(cryptoPairName[j]) && priceTypes[i].equals("a")) {
                            currentPrices[i] = cryptoAskPrices[j];
                        }
                        else if (currencyPairs[i].equals(cryptoPairName[j]) && priceTypes[i].equals("b")) {
                            currentPrices[i] = cryptoBidPrices[j];
                        }
                    }
                }

                // An empty stored array gives zero-length arrays rather than null, so this branch
                // shows the add hint and m_Runnable keeps polling.
                if (currencyPairs.length>0) {
                    pairListLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    // Pass the array to the adapter
                    adapter = new PriceAlertAdapter(this, currencyPairs, currentPrices,
                            targetPrices, priceTypes, greaterThanCurrent, decimalFormats);
                    pairAlertList.setAdapter(adapter);
                }else {
                    pairListLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    noDataMsgTxt.setVisibility(View.VISIBLE);
                    noDataMsgTxt.setText("No Price Alerts.  Click  +  to add new");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns an empty array when the key is absent or the stored text is not valid JSON, so
     * callers never receive null.
     */
    public JSONArray getArrayFromPreferences() {
        SharedPreferences preferences = getSharedPreferences("savePriceFile", MODE_PRIVATE);
        String jsonString = preferences.getString("priceData", null);
        JSONArray jsonArray = new JSONArray();

        if (jsonString != null) {
            try {
                jsonArray = new JSONArray(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }

    /**
     * Rebuilds the parallel archive arrays from storage. Because the array is never null, each
     * call replaces all five arrays, even with zero-length ones. The archive entries are read with
     * "closedPrice" and "targetPrice", while the active rebuild reads "targetPriceStr".
     */
    public void displayArchiveArrayFromPreferences() {
        JSONArray jsonArray = getArchiveArrayFromPreferences();

        if (jsonArray != null) {
            try {
                currencyPairsArchive = new String[jsonArray.length()];
                closePricesArchive = new String[jsonArray.length()];
                targetPricesArchive = new String[jsonArray.length()];
                priceTypesArchive = new String[jsonArray.length()];
                greaterThanCurrentArchive = new String[jsonArray.length()];

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    currencyPairsArchive[i] = jsonObject.getString("currencyPair");
                    closePricesArchive[i] = jsonObject.getString("closedPrice");
                    targetPricesArchive[i] = jsonObject.getString("targetPrice");
                    priceTypesArchive[i] = jsonObject.getString("priceType");
                    greaterThanCurrentArchive[i] = jsonObject.getString("greater");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same contract as getArrayFromPreferences, applied to the archive store.
     */
    public JSONArray getArchiveArrayFromPreferences() {
        SharedPreferences preferences = getSharedPreferences("saveToPriceAlertArchiveFile", MODE_PRIVATE);
        String jsonString = preferences.getString("archivePriceAlertData", null);
        JSONArray jsonArray = new JSONArray();

        if (jsonString != null) {
            try {
                jsonArray = new JSONArray(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }

    /**
     * Removes the first stored alert whose currencyPair equals the argument and writes the array
     * back. Any later duplicates remain, and the array is written back even when nothing matched.
     */
    public void deleteFromPreferences(String currencyPairToDelete) {

        SharedPreferences.Editor editor = getSharedPreferences("savePriceFile", MODE_PRIVATE).edit();
        // Read the existing JSON array from SharedPreferences using the correct key
        JSONArray jsonArray = getArrayFromPreferences();

        // Find and remove the entry to delete
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String currentCurrencyPair = jsonObject.getString("currencyPair");

                if (currentCurrencyPair.equals(currencyPairToDelete)) {
                    // Remove the entry from the array
                    jsonArray.remove(i);
                    // Stopping after the first removal also avoids skipping the element that
                    // shifts into index i.
                    break; // Exit the loop after deletion
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Save the modified JSON array back to SharedPreferences using the correct key
        editor.putString("priceData", jsonArray.toString());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read made right after this sees the change.
        editor.apply();
    }

    /**
     * The index is the list position and must match the order in storage. activeORArchive picks
     * the store to read, and fileName and jsonKey pick where to write. Callers must pass a
     * matching set, or one store's data is written into the other. An index out of range writes
     * nothing and shows the array length instead.
     */
    public void deleteFromPreferencesByIndex(int index, String currencyPairToDelete,String fileName,String jsonKey ,String activeORArchive) {
        // Get the SharedPreferences instance
        SharedPreferences preferences = getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Read the existing JSON array from SharedPreferences using the correct key
        JSONArray jsonArray = getArrayFromPreferences();
        // The active array read just above is the default. These branches replace it, and an
        // activeORArchive other than the two values keeps the active data.
        if (activeORArchive.equals("ACTIVE")){
            jsonArray = getArrayFromPreferences();
        }else if (activeORArchive.equals("ARCHIVE")){
            jsonArray = getArchiveArrayFromPreferences();
        }

        // Check if the index is within bounds
        if (index >= 0 && index < jsonArray.length()) {
            // Remove the entry at the specified index
            jsonArray.remove(index);

            // Save the modified JSON array back to SharedPreferences using the correct key
            editor.putString(jsonKey, jsonArray.toString());
            editor.apply();

            Toast.makeText(PriceAlertActivity.this, currencyPairToDelete+" Alert is deleted", Toast.LENGTH_SHORT).show();
        } else {
            // Handle the case where the index is out of bounds
            System.out.println("Index out of bounds");
            // Example: with three stored alerts, index 2 removes the last one, while index 3
            // removes nothing and only shows "jsonArray.length=3".
            Toast.makeText(PriceAlertActivity.this, "jsonArray.length="+ jsonArray.length(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation before deleting, with a message that names the current tab, for
     * example "Do you want to delete ACTIVE EURUSD alert?". Nothing is removed unless DELETE is
     * pressed, and CANCEL just closes the dialog.
     */
    public void deleteAlertDialog(int position,String currencyPair) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setTitle("Alert");
        builder.setMessage("Do you want to delete "+activeArchiveSwitch+ " "+ currencyPair+" alert?");


        builder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // activeArchiveSwitch is read when DELETE is pressed, not when the dialog opens,
                // so the tab selected at that moment decides which store changes.
                if  (activeArchiveSwitch.equals("ACTIVE")) {
                    deleteFromPreferencesByIndex(position, currencyPair,"savePriceFile","priceData","ACTIVE");
                    // This redraws the old adapter, whose arrays still contain the deleted row.
                    // The m_Runnable posted below rebuilds them from storage; for the active tab
                    // that happens only once prices have loaded.
                    adapter.notifyDataSetChanged();
                }
                if  (activeArchiveSwitch.equals("ARCHIVE")) {
                    deleteFromPreferencesByIndex(position, currencyPair,"saveToPriceAlertArchiveFile","archivePriceAlertData","ARCHIVE");
                    archiveAdapter.notifyDataSetChanged();
                }
                mHandler.postDelayed(m_Runnable, 0);
            }
        });

        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Reports whether the active network uses Wi-Fi, cellular or Ethernet. It does not check that
     * the network actually reaches the internet. On Android 9 and below it relies on
     * NetworkInfo.isConnected instead.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For Android 10 (API level 29) and above
                Network network = connectivityManager.getActiveNetwork();
                // No active network means offline, so the method returns before any capabilities
                // are read.
                if (network == null) return false;

                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                isConnected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            } else {
                // For Android 9 (API level 28) and below
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                isConnected = activeNetwork != null && activeNetwork.isConnected();
            }
        }

        return isConnected;
    }

    /**
     * On Android 12 (API 31) and later, checks whether exact alarms may be scheduled and shows a
     * dialog if they may not. "Turn it on" opens the system screen for that permission, and
     * "Close" finishes this activity. Earlier versions show nothing. The permission is checked
     * again only on the next onCreate.
     */
    public void getAlarmPermission(){
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S){
            if (!alarmManager.canScheduleExactAlarms()){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setTitle("Fxhours's Alarm & Reminder is Off");
                builder.setMessage("Please TURN ON Alarm & Reminder to get Notifications");
                builder.setPositiveButton("Turn it on", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming triggers an immediate refresh. postDelayed adds another entry even when one is
        // already queued, so a run posted by onCreate may also still be pending.
        mHandler.postDelayed(m_Runnable, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // removeCallbacks drops every pending entry of m_Runnable, so no refresh or repost happens
        // while the activity is not in the foreground. Fetch threads that have already started
        // keep running.
        mHandler.removeCallbacks(m_Runnable);
    }

}
