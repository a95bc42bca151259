/*
 * Runs the commodity screen. onCreate wires the views, attaches two Processing sketches in
 * PFragments, loads the web pages for the selected commodity and hands every tap to a separate
 * listener class. Those listeners share state through the static fields horizSelectedBtn,
 * selectedCommodityPos, selectedCountry and selectedCurrency. The price methods turn the per-ounce
 * bids from MetalDataSketch into formatted strings that CommodityListClickListener passes to
 * CommodityAdapter. onResume reloads the currency and starts m_Runnable, which reapplies the
 * current selection every second until the prices and the active tab's country list are loaded.
 */
package com.synenex.FXhour;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

import processing.android.PFragment;

/**
 * Commodity screen: the commodity list, a price table in the chosen currency, chart, ideas and
 * signal pages, and the production and reserve maps with their ranked countries. Its listeners
 * and callbacks are the Commodity*Listener, Commodity*WebClient and CommodityAd*Callback classes.
 */
public class CommodityActivity extends AppCompatActivity {
    /**
     * The tab listeners set this, and CommodityListClickListener and m_Runnable compare it with
     * equals, so the spellings must match exactly.
     */
    static String horizSelectedBtn = "priceButton";
    /**
     * These are static, so they outlast the activity. CommodityBackClickListener resets only
     * selectedCommodityPos, and selectedCurrency indexes the MetalDataSketch bid arrays.
     */
    static int selectedCommodityPos = 0, selectedCountry = 0, selectedCurrency = 0;
    InterstitialAd interstitialCommodity;
    ProgressBar chartSpinner;
    LinearLayout mainLayout, pairListLayout, metalPriceLayout, miningCountriesLayout, statisticLayout;
    WebView minichartPriceWebView, chartWebView, signalWebView, ideaWebView;
    ListView listView, miningCountrieslistView;
    TextView miningTitleTxt;
    /**
     * isInSideChart is true only while the chart tab is active, and only then does a long press
     * toggle isWider, which records whether pairListLayout is hidden.
     */
    boolean isWider = false, isInSideChart = false;
    Handler mHandler;
    /**
     * Built in onCreate and first posted in onResume, which always runs after onCreate, so the
     * runnable exists before it is posted.
     */
    Runnable m_Runnable;
    // Only gold's trend id (1984) is named by the code; the others follow it in list order.
    String[] metalsymbols = {"XAUUSD", "XAGUSD", "XPTUSD", "XPDUSD", "USOIL", "UKOIL"};
    /**
     * Parallel to metalsymbols and metalpairs. The same index picks the id, the symbol and the
     * name passed to runTrendsWebView.
     */
    String[] pairsListIds = {"1984", "1985", "1986", "1987", "1988", "1989"};
    String[] metalpairs = {"GOLD", "SILVER", "PLATINUM", "PALLADIUM", "WTI OIL", "BRENT OIL"};
    /**
     * These stay null until the matching price method fills them. CommodityListClickListener calls
     * the method just before it reads them.
     */
    String[] weight, carat, goldPrices, silverWeight, silverPurity, silverPrices, platWeight, platPurity, platPrices, pladWeight, pladPurity, pladPrices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commodity_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        SharedPreferences shref = getSharedPreferences("savefile", MODE_PRIVATE);

        MobileAds.initialize(this, new CommodityAdsInitListener(this));
        // The load is asynchronous. interstitialCommodity stays null until CommodityAdLoadCallback
        // sets it, so an early back tap finishes without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new CommodityAdLoadCallback(this));

        chartSpinner = findViewById(R.id.goldChartProgressBar);
        mainLayout = findViewById(R.id.mainLayout);
        pairListLayout = findViewById(R.id.pairListLayout);
        metalPriceLayout = findViewById(R.id.metalPriceLayout);
        miningCountriesLayout = findViewById(R.id.miningCountriesLayout);
        statisticLayout = findViewById(R.id.statisticContainer);
        minichartPriceWebView = findViewById(R.id.miniChartWeb);
        chartWebView = findViewById(R.id.chartWeb);
        signalWebView = findViewById(R.id.signalWeb);
        ideaWebView = findViewById(R.id.ideaWeb);
        listView = findViewById(R.id.goldPriceList);
        miningCountrieslistView = findViewById(R.id.miningCountriesList);
        miningTitleTxt = findViewById(R.id.miningCountriesTitle);
        TextView metalChoice = findViewById(R.id.metalchoice);
        TextView goldUpdateTime = findViewById(R.id.goldUpdateTime);
        FrameLayout goldContainer = findViewById(R.id.goldcontainer);

        mainLayout.animate().alpha(0f).setDuration(150).setListener(new CommodityOpeningFadeListener(this));

        // The headless price sketch fills MetalDataSketch's tables; the map sketch draws the
        // production and reserve maps in the statistics pane.
        MetalDataSketch.updateIsDone = false;
        // The static flag is cleared before the sketch is attached, so a true value left from an
        // earlier visit cannot stop m_Runnable's polling early.
        new PFragment(new MetalDataSketch()).setView(goldContainer, this);
        new PFragment(new CommodityMapDataSketch()).setView(statisticLayout, this);

        // All four pages get JavaScript and DOM storage. minichartPriceWebView is the only one
        // left without a custom WebViewClient.
        for (WebView webView : new WebView[]{minichartPriceWebView, chartWebView, signalWebView, ideaWebView}) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }
        chartWebView.setWebViewClient(new CommodityChartWebClient(this));
        signalWebView.setWebViewClient(new CommoditySignalWebClient(this));
        ideaWebView.setWebViewClient(new CommodityIdeaWebClient(this));
        chartWebView.setOnLongClickListener(new CommodityChartLongClickListener(this));

        ListView commodityPairsList = findViewById(R.id.commodityPairsList);
        MetalTrendsAdapter metalTrendsAdapter = new MetalTrendsAdapter(this, metalpairs);
        commodityPairsList.setAdapter(metalTrendsAdapter);
        CommodityListClickListener commodityListener = new CommodityListClickListener(this, metalTrendsAdapter, metalChoice);
        commodityPairsList.setOnItemClickListener(commodityListener);
        miningCountrieslistView.setOnItemClickListener(new CommodityCountryClickListener(this));
        // Because selectedCommodityPos is static, reopening the screen without the back button
        // starts on the commodity chosen last time.
        runTrendsWebView(pairsListIds[selectedCommodityPos], metalsymbols[selectedCommodityPos], metalpairs[selectedCommodityPos]);

        findViewById(R.id.goldImageBackButton).setOnClickListener(new CommodityBackClickListener(this));
        findViewById(R.id.currencyChangehbtn).setOnClickListener(new CommodityCurrencyClickListener(this));

        Button price = findViewById(R.id.pricebtn), chart = findViewById(R.id.chartbtn), idea = findViewById(R.id.ideabtn),
                signals = findViewById(R.id.signalsbtn), news = findViewById(R.id.metalnewsbtn),
                production = findViewById(R.id.prodbtn), reservation = findViewById(R.id.reservebtn);
        // Each tab listener receives its own button first and then the six others, so it can
        // colour itself white and the rest grey.
        price.setOnClickListener(new CommodityPriceTabClickListener(this, price, signals, idea, chart, news, production, reservation));
        // Only the chart listener gets the preferences, because it alone decides whether to show
        // chartTips.
        chart.setOnClickListener(new CommodityChartTabClickListener(this, chart, price, signals, idea, news, production, reservation, shref));
        idea.setOnClickListener(new CommodityIdeaTabClickListener(this, idea, chart, price, signals, news, production, reservation));
        signals.setOnClickListener(new CommoditySignalsTabClickListener(this, signals, idea, price, chart, news, production, reservation));
        production.setOnClickListener(new CommodityProductionTabClickListener(this, production, news, idea, price, chart, signals, reservation));
        reservation.setOnClickListener(new CommodityReservationTabClickListener(this, reservation, news, idea, price, chart, signals, production));

        // Re-applies the chosen commodity to the current tab (a negative position keeps the
        // selection); repeats while the prices or the tab's countries are still loading.
        mHandler = new Handler();
        m_Runnable = () -> {
            // Position -1 matches no index in the listener's trend loop, so no page is reloaded.
            // The switch still rebuilds the price table and country list for the static selection.
            commodityListener.onItemClick(null, null, -1, 0);
            goldUpdateTime.setText(MetalDataSketch.metalLastUpdate);
            // && binds tighter than ||. The runnable repeats while prices are not done, or while
            // the production or reservation tab shows an empty country list. For example, with
            // updateIsDone true and the price tab active, it runs once and stops.
            if (!MetalDataSketch.updateIsDone || (horizSelectedBtn.equals("productionButton") || horizSelectedBtn.equals("reservationButton")) && miningCountrieslistView.getCount() == 0)
                mHandler.postDelayed(m_Runnable, 1000);
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SelectedCurrencyActivity stores the commodity currency under SelectedCurrency.
        selectedCurrency = getSharedPreferences("savefile", MODE_PRIVATE).getInt("SelectedCurrency", 0);
        // Posted on every resume, so returning from SelectedCurrencyActivity reprices the table in
        // the newly stored currency.
        mHandler.postDelayed(m_Runnable, 0);
    }

    void runTrendsWebView(String id, String symbol, String pairName) {
        // All four pages load whatever the active tab is, so switching tabs only changes
        // visibility.
        minichartPriceWebView.loadUrl("file:///android_asset/fxchart/miniChartPrice.html?pair=" + symbol);
        chartWebView.loadUrl("file:///android_asset/fxchart/goldChart.html?pair=" + symbol);
        signalWebView.loadUrl("file:///android_asset/trends/pairtrend.html?pair=" + id + "?pairname=" + pairName);
        ideaWebView.loadUrl("https://www.tradingview.com/symbols/" + symbol + "/ideas/");
        // CommodityIdeaWebClient's onPageFinished hides the spinner again.
        chartSpinner.setVisibility(View.VISIBLE);
    }

    // Prices per troy ounce (31.1035 g) from MetalDataSketch, scaled by weight and fineness.
    void getGoldPairsPrices() {
        // weight, carat and grams are read by the same index, and the loop runs over
        // weight.length, so all three must keep the same length.
        weight = new String[]{"1 Ounce", "1 Gram", "1 Gram", "1 Gram", "1 Gram", "1 Kilo"};
        carat = new String[]{"24K", "24K", "22K", "21K", "18K", "24K"};
        float[] grams = {31.1035f, 1, 1, 1, 1, 1000};
        goldPrices = new String[weight.length];
        // The arithmetic is float from left to right. With a bid of 2000, the 1 Gram 22K row is
        // 2000 × 1 / 31.1035 × 22 / 24, about 58.94. The 1 Kilo 24K row is 2000 × 1000 / 31.1035,
        // formatted as 64,301.45.
        for (int i = 0; i < weight.length; i++)
            goldPrices[i] = String.format(Locale.US, "%,.2f", MetalDataSketch.XAUBID[selectedCurrency] * grams[i] / 31.1035f * Integer.parseInt(carat[i].replace("K", "")) / 24);
    }

    void getSilverPairsPrices() {
        silverWeight = new String[]{"1 Ounce", "1 Gram", "1 Gram", "1 Kilo"};
        // Purity is in thousandths against a 999 base, so 925 silver costs 925/999 of fine silver.
        // With a bid of 25, that row is 25 / 31.1035 × 925 / 999, about 0.74.
        silverPurity = new String[]{"999", "999", "925", "999"};
        float[] grams = {31.1035f, 1, 1, 1000};
        silverPrices = new String[silverWeight.length];
        for (int i = 0; i < silverWeight.length; i++)
            silverPrices[i] = String.format(Locale.US, "%,.2f", MetalDataSketch.XAGBID[selectedCurrency] * grams[i] / 31.1035f * Integer.parseInt(silverPurity[i]) / 999);
    }

    void getPlatPairsPrices() {
        platWeight = new String[]{"1 Ounce", "1 Gram", "1 Gram", "1 Kilo"};
        // The 950 row is scaled to 950/999 of the fine price. The ounce and kilo rows use the full
        // 999.
        platPurity = new String[]{"999", "999", "950", "999"};
        float[] grams = {31.1035f, 1, 1, 1000};
        platPrices = new String[platWeight.length];
        for (int i = 0; i < platWeight.length; i++)
            platPrices[i] = String.format(Locale.US, "%,.2f", MetalDataSketch.XPTBID[selectedCurrency] * grams[i] / 31.1035f * Integer.parseInt(platPurity[i]) / 999);
    }

    void getPladPairsPrices() {
        pladWeight = new String[]{"1 Ounce", "1 Gram", "1 Gram", "1 Kilo"};
        // Same layout as platinum, read from XPDBID. A selectedCurrency past the end of a bid
        // array throws here, and the listener's catch leaves the old table showing.
        pladPurity = new String[]{"999", "999", "950", "999"};
        float[] grams = {31.1035f, 1, 1, 1000};
        pladPrices = new String[pladWeight.length];
        for (int i = 0; i < pladWeight.length; i++)
            pladPrices[i] = String.format(Locale.US, "%,.2f", MetalDataSketch.XPDBID[selectedCurrency] * grams[i] / 31.1035f * Integer.parseInt(pladPurity[i]) / 999);
    }

    // Tells how to widen the chart (CommodityChartLongClickListener); once shown, ChartTips keeps CommodityChartTabClickListener from showing it again.
    void chartTips() {
        // show does not block, so the flag below is saved as soon as the dialog appears, not when
        // it is closed.
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setIcon(R.drawable.chart)
                .setTitle("Wide Chart Mode")
                .setMessage("To widen the chart, press the CHART longer (2 seconds)")
                .setNegativeButton("CLOSE", null)
                .show();
        getSharedPreferences("savefile", MODE_PRIVATE).edit().putBoolean("ChartTips", true).apply();
    }
}
