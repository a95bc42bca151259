/*
 * Lists the watchlist entries that are switched on and lets the user remove one by tapping it. It
 * rebuilds every candidate name: the fixed forex, metal and index names, plus each crypto symbol
 * joined to each quote currency. It keeps the names whose mywatchlist flag is true and hands them
 * to EditWatchlistPairsAdapter. A tap marks the row and restarts the activity, and the adapter
 * clears that pair's flag when it redraws the marked row. Any pause finishes the screen and sets
 * flags for the watchlist screen.
 */
package com.synenex.FXhour;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class DeleteWatchListPairsActivity extends AppCompatActivity {


    LinearLayout pairLayout, noPairLayout;
    /**
     * Set by any row tap and read in onPause, which then stores the Refresh flag instead of
     * playing the slide-out animation.
     */
    public boolean isItemClicked = false;
    ListView listView;
    /**
     * The adapter reads it through its activity, so the instance that a restart opens allocates
     * its own and the list still drawn by the old instance keeps the old one. It is allocated in
     * onCreate, so it always matches the current row count.
     */
    public int[] selectedItem;

    /**
     * Each string is also a preference key in mywatchlist, and these are checked before the crypto
     * pairs, so they appear at the top of the list.
     */
    String[] pairsList = {"EURUSD", "GBPUSD", "AUDUSD", "NZDUSD", "USDJPY", "USDCHF", "USDCAD", "USDCNH",
            "GBPJPY", "EURJPY", "AUDJPY", "CADJPY", "NZDJPY", "CHFJPY", "EURGBP",
            "EURCAD", "EURAUD", "EURCHF", "EURNZD", "EURCZK", "EURDKK", "EURSEK", "EURNOK", "EURPLN", "EURSGD",
            "GBPAUD", "GBPCAD", "GBPCHF", "GBPNZD", "GBPDKK", "GBPSEK", "GBPSGD", "GBPNOK", "GBPPLN",
            "AUDNZD", "AUDCAD", "AUDCHF", "CADCHF", "NZDCHF", "NZDCAD", "USDCZK", "USDDKK", "USDHKD",
            "USDMXN", "USDNOK", "USDPLN", "USDSEK", "USDSGD", "USDTRY", "USDZAR", "XAUUSD",
            "XAGUSD", "XPTUSD", "XPDUSD", "WTICOUSD", "BCOUSD", "S&P 500", "NASDAQ 100",
            "DJI", "NIKKEI 225", "DAX", "UK 100", "CAC 40"};

    public String[] cryptoSymbolList = {"BTC", "ETH", "USDT", "BNB", "SOL", "ADA", "XRP", "USDC", "LUNA", "DOT", "AVAX", "DOGE", "SHIB",
            "MATIC", "CRO", "BUSD", "WBTC", "LINK", "LTC", "ALGO", "UST", "DAI", "BCH", "UNI", "NEAR", "ATOM", "TRX", "OKB", "XLM", "AXS",
            "VET", "SAND", "FTT", "HBAR", "FTM", "FIL", "THETA", "EGLD", "ICP", "ETC", "MANA", "MIM", "XTZ", "HNT", "XMR", "GALA",
            "AAVE", "GRT", "KLAY", "EOS", "LEO", "CAKE", "ONE", "FLOW", "AR", "KSM", "ENJ", "LRC", "QNT", "STX", "BTT", "OHM", "AMP", "MKR",
            "KDA", "BSV", "RUNE", "XEC", "CVX", "NEO", "CRV", "BAT", "ZEC", "SPELL", "TFUEL", "BCHA",
            "CELO", "SUSHI", "CHZ", "KCS", "WAVES", "CEL", "OMI", "HT", "DASH", "OSMO", "HOT", "COMP", "NEXO", "IOTX", "TUSD",
            "MINA", "SNX", "XEM", "EXRD", "ROSE", "1INCH", "RVN", "YFI", "USDP"};

    public String[] coinBaseList = {"USDT", "USDC", "BUSD", "BTC", "ETH", "USD", "EUR", "GBP", "AUD"};

    /**
     * Shared with the adapter as its row data, so a row position here is the adapter position.
     */
    List<String> myWatchListSelectedPairs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_watchlist_pairs_activity);
        // One-shot switch: clearing it means the slide-in plays only for the launch that set it,
        // not for the restart done by refreshActivity.
        if (FXhours.goldActivitySwitch) {
            FXhours.goldActivitySwitch = false;
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        }
        setTitle(" ");
        pairLayout = findViewById(R.id.pairLayout);
        noPairLayout = findViewById(R.id.noPairLayout);

        // The outer loop covers quote currencies and the inner loop covers symbols, so a name
        // lands at index i * cryptoSymbolList.length + j. For example, BTC with USDT (i 0, j 0)
        // goes to 0, and BTC with USDC (i 1, j 0) goes to cryptoSymbolList.length.
        String[] cryptoPairs = new String[cryptoSymbolList.length * coinBaseList.length];

        int pairIndex = 0;
        for (int i = 0; i < coinBaseList.length; ++i) {
            for (int j = 0; j < cryptoSymbolList.length; ++j) {
                cryptoPairs[pairIndex] = cryptoSymbolList[j] + coinBaseList[i];
                ++pairIndex;
            }

        }
        final SharedPreferences pairPref = getSharedPreferences("mywatchlist", MODE_PRIVATE);


        for (int i = 0; i < pairsList.length; i++) {     // finding selected pairs in watchlist
            boolean check = pairPref.getBoolean(pairsList[i], false);  // mywatchlist is the sharedpreference file which stores seletected 'pairs in watchlist'
            if (check) {
                myWatchListSelectedPairs.add(pairsList[i]); // adding selected pair in myWatchListSelectedPairs list
            }
        }

        for (int i = 0; i < cryptoPairs.length; i++) {     // finding selected pairs in watchlist
            boolean check = pairPref.getBoolean(cryptoPairs[i], false);  // mywatchlist is the sharedpreference file which stores seletected 'pairs in watchlist'
            if (check) {
                myWatchListSelectedPairs.add(cryptoPairs[i]); // adding selected pair in myWatchListSelectedPairs list
            }
        }

        // With no flags set, the empty-state layout replaces the list, though the adapter is still
        // attached with zero rows.
        if (myWatchListSelectedPairs.size() == 0) {
            pairLayout.setVisibility(View.GONE);
            noPairLayout.setVisibility(View.VISIBLE);
        } else {
            pairLayout.setVisibility(View.VISIBLE);
            noPairLayout.setVisibility(View.GONE);
        }

        listView = findViewById(R.id.currentSelectedPairList);
        final EditWatchlistPairsAdapter watchlistEditAdapter = new EditWatchlistPairsAdapter(DeleteWatchListPairsActivity.this, myWatchListSelectedPairs);
        listView.setAdapter(watchlistEditAdapter);

        // one slot per list row, indexed by row position
        selectedItem = new int[myWatchListSelectedPairs.size()];
        // -1 can never equal a row position, which starts at 0, so the adapter removes nothing
        // until a row is tapped.
        for (int i = 0; i < selectedItem.length; i++) {
            selectedItem[i] = -1;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Storing the position itself makes selectedItem[i] == i, the test the adapter
                // uses to clear that pair's flag when it draws the row.
                selectedItem[i] = i;
                isItemClicked = true;
                refreshActivity();
                watchlistEditAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Relaunching with the same intent makes onCreate read the preferences again, and the zero
     * animations make the swap look like an in-place update.
     */
    public void refreshActivity() {
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This also runs for the pause caused by refreshActivity, so after a tap the Refresh flag
        // is written to savefile and no slide animation is set.
        if (isItemClicked) {
            WatchlistActivity.fadingSwitch = true;
            SharedPreferences sharedPreferences = getSharedPreferences("savefile", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("Refresh", true);
            editor.apply();
            finish();
        } else {
            WatchlistActivity.fadingSwitch = true;
            finish();
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
    }
}
