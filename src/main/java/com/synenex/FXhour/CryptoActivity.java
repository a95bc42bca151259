/*
 * Builds the crypto screen from one coin list and two groups of views. A tab click shows the pane
 * at the tab's own index and marks that tab. A coin click stores the coin and reloads all four
 * WebViews through runCryptoWebViews. The More lists load once per create: loadLists reads four
 * API paths on a worker thread, showLists parses them on the UI thread, fill stores each section's
 * outcome as view tags, and showMore turns those tags into visibility. Rows renders every list
 * here except the coin list and the categories list.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * The crypto screen of the bottom bar's BTC button, in the way of the forex screen: the coin list
 * and the price, chart, ideas and trend views of the chosen coin; under "More" the market caps,
 * categories (CategoriesAdapter), exchanges and coin profiles read from the coin-market host, each
 * list with its no-connection state.
 */
public class CryptoActivity extends AppCompatActivity {
    /**
     * Base of every request in read. Paths are appended with no separator, so a path must not
     * start with a slash.
     */
    static final String API = "https://api.coingecko.com/api/v3/";
    /**
     * Coin symbols in list order: a row's position in the pair list indexes this array.
     */
    String[] coins = {"BTC", "ETH", "BNB", "SOL", "ADA", "XRP", "DOT", "AVAX", "DOGE", "SHIB", "MATIC", "LINK",
            "LTC", "ALGO", "TRX", "XLM", "ATOM", "ETC", "UNI", "NEAR"};
    /**
     * Row texts of the More list. Row i opens row i of moreSections, so the two must keep the same
     * order.
     */
    String[] moreLists = {"Market Cap", "Categories", "Exchanges", "Coin Profile"};
    /**
     * coin holds the last symbol passed to runCryptoWebViews and is read when the buy button is
     * tapped.
     */
    String baseCoin = "USDT", coin = "BTC";
    View firstLayout, moreLayout, cryptoChartProgressBar;
    /**
     * Mini chart, chart, ideas and trend views, in the same order as the URL prefixes in
     * runCryptoWebViews.
     */
    WebView[] webs;
    /**
     * panes and tabs are parallel arrays: tab i shows panes[i].
     */
    View[] panes;
    Button[] tabs;
    /**
     * One row per More section. View 0 is its title and is never tagged. In the first three rows
     * the last view is the no-connection layout, which fill relies on.
     */
    View[][] moreSections;
    TextView cryptoChoice, cryptoNameText, cryptoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crypto_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        firstLayout = findViewById(R.id.firstLayout);
        moreLayout = findViewById(R.id.moreLayout);
        cryptoChoice = findViewById(R.id.cryptoChoice);
        cryptoNameText = findViewById(R.id.cryptoNameText);
        cryptoInfo = findViewById(R.id.cryptoInfo);
        ((TextView) findViewById(R.id.metal_monitor)).setText("Crypto");
        ((TextView) findViewById(R.id.baseCoinTxt)).setText(baseCoin);

        webs = new WebView[]{findViewById(R.id.cryptoMiniChartWeb), findViewById(R.id.cryptoChartWeb),
                findViewById(R.id.cryptoIdeaWeb), findViewById(R.id.cryptoTrendWeb)};
        // Every WebView is set up with the same progress bar.
        for (WebView web : webs) WebPanes.setUp(web, (android.widget.ProgressBar) findViewById(R.id.cryptoChartProgressBar), true);
        // webs[0] is not a pane of its own. The price tab shows firstLayout and the More tab shows
        // moreLayout.
        panes = new View[]{firstLayout, webs[1], webs[2], webs[3], moreLayout};
        tabs = new Button[]{findViewById(R.id.cryptoPricebtn), findViewById(R.id.cryptoChartbtn),
                findViewById(R.id.cryptoIdeabtn), findViewById(R.id.cryptoTrendsbtn), findViewById(R.id.moreCryptobtn)};
        for (int i = 0; i < tabs.length; i++) {
            // The index is copied to a final local so each listener captures its own tab's index.
            final int shown = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebPanes.show(panes[shown], panes);
                    WebPanes.select(tabs[shown], tabs);
                }
            });
        }
        // Start with the price tab marked, matching firstLayout as the first pane.
        WebPanes.select(tabs[0], tabs);

        final ListView pairsList = findViewById(R.id.cryptoPairsList);
        final String[] pairNames = new String[coins.length];
        // For example, ETH becomes ETH/USDT.
        for (int i = 0; i < coins.length; i++) pairNames[i] = coins[i] + "/" + baseCoin;
        final TrendsAdapter tAdapter = new TrendsAdapter(this, pairNames);
        pairsList.setAdapter(tAdapter);
        // The static selection index shared with IndicesActivity is reset to row 0 and coin 0 is
        // loaded, so the marked row and the shown coin agree.
        IndicesActivity.tSelectedItem = 0;
        runCryptoWebViews(coins[0]);
        pairsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored first, then the list redraws and the coin's pages load.
                IndicesActivity.tSelectedItem = position;
                tAdapter.notifyDataSetChanged();
                runCryptoWebViews(coins[position]);
            }
        });
        findViewById(R.id.cryptoSymbolBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pairsList.setVisibility(pairsList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        findViewById(R.id.cryptoNewsbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CryptoActivity.this, FxNewsActivity.class));
            }
        });
        findViewById(R.id.buybtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // coin is read at tap time, so after choosing SOL this opens buy.html?coin=SOL.
                openPage(CryptoActivity.this, "file:///android_asset/crypto/buy.html?coin=" + coin);
            }
        });
        findViewById(R.id.cryptoImageBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then overriding the transition plays the reverse of the
                // slide used on entry.
                finish();
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
        });

        // "More": one of the market-cap, categories, exchanges and profile lists at a time.
        moreSections = new View[][]{
                {findViewById(R.id.allMktCapTitleLayout), findViewById(R.id.cryptoMktCapList), findViewById(R.id.allCryptoCapList), findViewById(R.id.mktcapNoConnectionLayout)},
                {findViewById(R.id.categoriesTitleLayout), findViewById(R.id.categoriesList), findViewById(R.id.categoriesNoConnectionLayout)},
                {findViewById(R.id.exchangesTitleLayout), findViewById(R.id.exchangesList), findViewById(R.id.exchangesNoConnectionLayout)},
                {findViewById(R.id.cryptoProfileLayout)}};
        ListView moreList = findViewById(R.id.moreCryptoList);
        // The image, header, expand and link ids are all 0, so Rows only sets each row's single
        // text.
        moreList.setAdapter(new Rows(this, R.layout.more_crypto_list, 0, 0, 0, 0, new int[]{R.id.moreListSelectedText}, rowsOf(moreLists)));
        moreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showMore(position);
            }
        });
        // Market caps are shown first. When loadLists finishes, it tags the views and shows the
        // current section again.
        showMore(0);
        loadLists();
    }

    /** Shows the chosen list of "More" (with its no-connection state if its load failed). */
    void showMore(int position) {
        // Views outside the chosen section are hidden. Inside it, a tag set by fill decides the
        // visibility, and an untagged view such as the title is shown.
        for (int i = 0; i < moreSections.length; i++) {
            for (View v : moreSections[i]) {
                if (i != position) v.setVisibility(View.GONE);
                else if (v.getTag() != null) v.setVisibility((Integer) v.getTag());
                else v.setVisibility(View.VISIBLE);
            }
        }
    }

    public void runCryptoWebViews(String symbol) {
        coin = symbol;
        // For example, ETH gives ETHUSDT, which is appended to each URL prefix.
        String pair = symbol + baseCoin;
        cryptoChoice.setText(symbol);
        cryptoNameText.setText(symbol + "/" + baseCoin);
        String[] urls = {"file:///android_asset/fxchart/miniChartPrice.html?pair=", "file:///android_asset/fxchart/chart.html?pair=",
                "file:///android_asset/fxchart/ideas.html?pair=", "file:///android_asset/trends/pairtrend.html?pairname="};
        // urls[i] belongs to webs[i], and both arrays have four entries.
        for (int i = 0; i < webs.length; i++) WebPanes.load(this, webs[i], urls[i] + pair);
    }

    /** Reads the market caps, categories and exchanges off the UI thread, then fills their lists. */
    void loadLists() {
        // With no network, showLists gets four nulls, every section is marked failed at once and
        // no thread starts.
        if (!WebPanes.isNetworkAvailable(this)) {
            showLists(null, null, null, null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The four reads run one after another on this worker thread. Each gives null on
                // failure, which showLists treats as a failed section.
                final String markets = read("coins/markets?vs_currency=usd&order=market_cap_desc&per_page=100&page=1&sparkline=false");
                final String global = read("global");
                final String categories = read("coins/categories");
                final String exchanges = read("exchanges?per_page=50&page=1");
                // Views may only be changed on the UI thread, so parsing and filling are posted
                // back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLists(markets, global, categories, exchanges);
                    }
                });
            }
        }).start();
    }

    static String read(String path) {
        // try-with-resources closes the stream on every path.
        try (InputStream in = new URL(API + path).openStream()) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token. An empty body throws, which also gives null.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns the responses into row lists and marks each section as loaded or failed. Market caps
     * and profiles come from global plus markets and share one outcome. Any exception here, such
     * as from a null or malformed response, sets caps to null, so section 0 shows its
     * no-connection layout.
     */
    void showLists(String markets, String global, String categories, String exchanges) {
        List<String[]> caps = new ArrayList<>(), all = new ArrayList<>(), profiles = new ArrayList<>();
        try {
            JSONObject g = new JSONObject(global).getJSONObject("data");
            caps.add(new String[]{"Total market cap", money(g.getJSONObject("total_market_cap").getDouble("usd"))});
            caps.add(new String[]{"24h volume", money(g.getJSONObject("total_volume").getDouble("usd"))});
            caps.add(new String[]{"24h change", pct(g.getDouble("market_cap_change_percentage_24h_usd"))});
            caps.add(new String[]{"BTC dominance", pct(g.getJSONObject("market_cap_percentage").getDouble("btc"))});
            caps.add(new String[]{"Cryptocurrencies", g.getString("active_cryptocurrencies")});
            JSONArray a = new JSONArray(markets);
            for (int i = 0; i < a.length(); i++) {
                final JSONObject c = a.getJSONObject(i);
                String symbol = c.getString("symbol").toUpperCase(Locale.ROOT);
                // Ten texts fill the ten text ids. The image URL sits at index 10, which is
                // textIds.length, and the buy page at index 11, the last entry, which Rows opens
                // from the buy button.
                all.add(new String[]{c.getString("market_cap_rank"), c.getString("name"), "$ " + c.getString("current_price"),
                        pct(c.getDouble("price_change_percentage_24h")), "Market cap " + money(c.getDouble("market_cap")),
                        "Volume 24h " + money(c.getDouble("total_volume")), "High 24h " + c.optString("high_24h"),
                        "Low 24h " + c.optString("low_24h"), "Circulating " + c.optString("circulating_supply"),
                        "Total " + c.optString("total_supply"), c.getString("image"),
                        "file:///android_asset/crypto/buy.html?coin=" + symbol});
                // The name is at index 0 for the single text id and the image at 1. The info line
                // at 2 is shown in cryptoInfo when the row is tapped.
                profiles.add(new String[]{c.getString("name") + " (" + symbol + ")", c.getString("image"),
                        c.getString("name") + " (" + symbol + ")  rank " + c.getString("market_cap_rank")
                                + "  price $ " + c.getString("current_price") + "  market cap " + money(c.getDouble("market_cap"))});
            }
        } catch (Exception e) {
            // Partly built lists are dropped as well, since fill only sees whether caps is null.
            caps = null;
        }
        // fill returns the loaded flag, so the adapters are set only on success.
        if (fill(0, caps != null)) {
            ((ListView) findViewById(R.id.cryptoMktCapList)).setAdapter(new Rows(this, R.layout.crypto_cap_list, 0, 0, 0, 0,
                    new int[]{R.id.cryptoCapTitle, R.id.cryptoCapValue}, caps));
            ((ListView) findViewById(R.id.allCryptoCapList)).setAdapter(new Rows(this, R.layout.all_crypto_caps_list,
                    R.id.cryptoCoinImg, R.id.mmheader, R.id.mmexpandable, R.id.buybtnAllcrypto,
                    new int[]{R.id.cryptoRankText, R.id.cryptoNameText, R.id.cryptoLastPriceText, R.id.cryptoChangeText,
                            R.id.cryptoCapText, R.id.tradedVolText, R.id.high24Text, R.id.low24Text, R.id.availCoinText,
                            R.id.totalCoinText}, all));
            // A final copy lets the click listener read the rows.
            final List<String[]> profileRows = profiles;
            ListView profileList = findViewById(R.id.cryptoProfileList);
            profileList.setAdapter(new Rows(this, R.layout.crypto_profile_list, R.id.currencyImg, 0, 0, 0,
                    new int[]{R.id.currencyName}, profileRows));
            profileList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cryptoInfo.setText(profileRows.get(position)[2]);
                }
            });
        }

        try {
            JSONArray a = new JSONArray(categories);
            int n = a.length();
            // The array is column-major: c[k] holds field k of every category, matching
            // CategoriesAdapter's eight arrays. With zero categories, each column is empty.
            String[][] c = new String[8][n];
            for (int i = 0; i < n; i++) {
                JSONObject o = a.getJSONObject(i);
                JSONArray top = o.getJSONArray("top_3_coins");
                // optString gives an empty string for a missing content field or when there are
                // fewer than three top coins.
                String[] row = {o.getString("name"), money(o.getDouble("market_cap")),
                        String.format(Locale.US, "%.2f", o.getDouble("market_cap_change_24h")), o.optString("content"),
                        top.optString(0), top.optString(1), top.optString(2), money(o.getDouble("volume_24h"))};
                for (int k = 0; k < 8; k++) c[k][i] = row[k];
            }
            ((ListView) findViewById(R.id.categoriesList)).setAdapter(new CategoriesAdapter(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
            fill(1, true);
        } catch (Exception e) {
            fill(1, false);
        }

        List<String[]> exch = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(exchanges);
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                // Six texts fill the six text ids, the image is at index 6, and the site URL at 7
                // is the last entry, opened by the site button. The volume is grouped with no
                // decimals, so 12345.6 gives 12,346 BTC.
                exch.add(new String[]{o.getString("trust_score_rank"), o.getString("name"), "Trust " + o.getString("trust_score"),
                        "Volume 24h " + String.format(Locale.US, "%,.0f BTC", o.getDouble("trade_volume_24h_btc")),
                        "Established " + o.optString("year_established"), o.optString("country"), o.getString("image"), o.getString("url")});
            }
            ((ListView) findViewById(R.id.exchangesList)).setAdapter(new Rows(this, R.layout.exchanges_list, R.id.exchImg,
                    R.id.exchHeader, R.id.exchExpandable, R.id.exchangeSiteBtn, new int[]{R.id.exchRankText, R.id.exchNameText,
                    R.id.exchScoreText, R.id.exchVolText, R.id.exchYearEst, R.id.exchCountry}, exch));
            fill(2, true);
        } catch (Exception e) {
            fill(2, false);
        }
        // The new tags are applied to the section on screen, so a load that finishes while a list
        // is open updates it at once.
        showMore(Arrays.asList(moreSections).indexOf(currentSection()));
    }

    private View[] currentSection() {
        // The section whose title is visible is current. Titles are never tagged, so only the
        // chosen section's title is visible. If none is visible, section 0 is used.
        for (View[] s : moreSections) if (s[0].getVisibility() == View.VISIBLE) return s;
        return moreSections[0];
    }

    /** Records whether section i loaded: its lists, or its no-connection layout (the last view). */
    private boolean fill(int i, boolean loaded) {
        View[] s = moreSections[i];
        // k starts at 1 so the title view stays untagged.
        for (int k = 1; k < s.length; k++) {
            boolean noConnection = k == s.length - 1;
            // On success the lists are shown and the last view hidden; on failure it is the
            // reverse.
            s[k].setTag(loaded != noConnection ? View.VISIBLE : View.GONE);
        }
        return loaded;
    }

    static String money(double v) {
        // Grouped with no decimals in the US locale, so 1234567.8 gives 1,234,568.
        return String.format(Locale.US, "%,.0f", v);
    }

    static String pct(double v) {
        // Two decimals and a literal percent sign, so 1.5 gives 1.50 %.
        return String.format(Locale.US, "%.2f %%", v);
    }

    static List<String[]> rowsOf(String[] texts) {
        List<String[]> rows = new ArrayList<>();
        // Each text becomes a one-element row for a Rows adapter with a single text id.
        for (String t : texts) rows.add(new String[]{t});
        return rows;
    }

    static void openPage(Activity activity, String url) {
        // The URL is handed over through a static field, so it must be set before the activity
        // starts.
        FxNewsActivity.newsUrl = url;
        activity.startActivity(new Intent(activity, NewsWebViewActivity.class));
    }

    /**
     * Rows of this screen's lists: each item holds the texts of textIds in order, then the image URL
     * (if imageId) and the page of linkId's button (if linkId). A tap on headerId shows or hides
     * expandId.
     */
    static class Rows extends ArrayAdapter<String[]> {
        private final Activity context;
        private final int layout, imageId, headerId, expandId, linkId;
        private final int[] textIds;

        Rows(Activity context, int layout, int imageId, int headerId, int expandId, int linkId, int[] textIds, List<String[]> items) {
            super(context, layout, items);
            this.context = context;
            this.layout = layout;
            this.imageId = imageId;
            this.headerId = headerId;
            this.expandId = expandId;
            this.linkId = linkId;
            this.textIds = textIds;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A fresh row is inflated on every call, so the listeners below belong only to this
            // row's item.
            View rowView = LayoutInflater.from(context).inflate(layout, null, true);
            final String[] item = getItem(position);
            for (int i = 0; i < textIds.length; i++) ((TextView) rowView.findViewById(textIds[i])).setText(item[i]);
            if (imageId != 0) {
                // Picasso shows the fallback icon while the image loads and if its URL fails.
                Picasso.with(context).load(item[textIds.length]).placeholder(R.drawable.cryptoiconalt)
                        .error(R.drawable.cryptoiconalt).into((ImageView) rowView.findViewById(imageId));
            }
            if (headerId != 0) {
                final View expandable = rowView.findViewById(expandId);
                rowView.findViewById(headerId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap on the header shows or hides this row's expandable part.
                        expandable.setVisibility(expandable.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    }
                });
            }
            if (linkId != 0) {
                rowView.findViewById(linkId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is always the item's last entry.
                        openPage(context, item[item.length - 1]);
                    }
                });
            }
            return rowView;
        }
    }
}
