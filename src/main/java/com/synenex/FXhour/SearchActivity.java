/*
 * Shows a searchable list of forex, commodity, index and crypto pair symbols, and adds any tapped
 * symbol to a watchlist kept in SharedPreferences. onCreate builds the crypto pairs by joining
 * every coin with every base, appends them after the fixed forex list, and binds the result to a
 * ListView whose filter follows the SearchView text. A tap stores the symbol as a true flag in the
 * "mywatchlist" preferences and sets isItemClicked. onPause then writes a "Refresh" flag to
 * "savefile" if anything was added, and finishes the activity.
 */
package com.synenex.FXhour;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.util.ArrayUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SearchActivity extends AppCompatActivity {
    SearchView searchView;
    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * One slot per merged symbol: -1 until the row at that position is tapped, then the position
     * itself. It is static, so it is shared beyond this instance.
     */
    public static int selectedItem[];
    public boolean isItemClicked=false;
    LinearLayout searchLayout;
    public String cryptoSymbolList[] =  {"BTC","ETH","USDT","BNB","SOL","ADA","XRP","USDC","LUNA","DOT","AVAX","DOGE","SHIB","MATIC","CRO","BUSD","WBTC","LINK","LTC","ALGO","UST","DAI","BCH","UNI","NEAR","ATOM","TRX","OKB","XLM","AXS","VET","SAND","FTT","HBAR","FTM","FIL","THETA","EGLD","ICP","ETC","MANA","MIM","XTZ","HNT","XMR","GALA","AAVE","GRT","KLAY","EOS","LEO","CAKE","ONE","FLOW","AR","KSM","ENJ","LRC","QNT","STX","BTT","OHM","AMP","MKR","KDA","BSV","RUNE","XEC","CVX","NEO","CRV","BAT","ZEC","SPELL","TFUEL","BCHA","CELO","SUSHI","CHZ","KCS","WAVES","CEL","OMI","HT","DASH","OSMO","HOT","COMP","NEXO","IOTX","TUSD","MINA","SNX","XEM","EXRD","ROSE","1INCH","RVN","YFI","USDP"};
    public String coinBaseList[] = {"USDT","USDC","BUSD","BTC","ETH","USD","EUR","GBP","AUD"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        setTitle(" ");
        String[] forexList = new String[] { "EURUSD", "GBPUSD", "AUDUSD", "NZDUSD", "USDJPY", "USDCHF", "USDCAD", "USDCNH", "GBPJPY", "EURJPY", "AUDJPY", "CADJPY", "NZDJPY", "CHFJPY", "EURGBP", "EURCAD", "EURAUD", "EURCHF", "EURNZD", "EURCZK", "EURDKK", "EURSEK", "EURNOK", "EURPLN", "EURSGD", "GBPAUD", "GBPCAD", "GBPCHF", "GBPNZD", "GBPDKK", "GBPSEK", "GBPSGD", "GBPNOK", "GBPPLN", "AUDNZD", "AUDCAD", "AUDCHF", "CADCHF", "NZDCHF", "NZDCAD", "USDCZK", "USDDKK", "USDHKD", "USDMXN", "USDNOK", "USDPLN", "USDSEK", "USDSGD", "USDTRY", "USDZAR","XAUUSD","XAGUSD","XPTUSD","XPDUSD","WTICOUSD","BCOUSD","S&P 500","NASDAQ 100","DJI","NIKKEI 225","DAX","UK 100","CAC 40"};
        // The outer loop runs over bases, so the pairs are grouped by base (BTCUSDT, ETHUSDT, ...
        // then BTCUSDC, ...), and a pair's index is i * cryptoSymbolList.length + j.
        String[] cryptoList = new String[cryptoSymbolList.length*coinBaseList.length];
        int index=0;
        for (int i = 0; i < coinBaseList.length; i++) {
            for (int j = 0; j < cryptoSymbolList.length; j++) {
                cryptoList[index] = cryptoSymbolList[j]+coinBaseList[i];
                index++;
            }
        }

        searchLayout = findViewById(R.id.searchActivityId);
        // Touching the background hides the keyboard; returning false lets the touch go on to
        // normal handling.
        searchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyboard();
                return false;
            }
        });

        searchView = findViewById(R.id.searchView);
        // Stops the full-screen input editor from covering the list in landscape.
        searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        listView = findViewById(R.id.lv1);

        String[] mergedList = ArrayUtils.concat(forexList, cryptoList);
        List<String> mergedSymbols = Arrays.asList(mergedList);

        adapter = new ArrayAdapter<String>(this, R.layout.watchlist_row, mergedSymbols);

        listView.setAdapter(adapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submit only filters on an exact symbol, compared in upper case, so "eurusd"
                // matches EURUSD. Anything else shows a toast and leaves the list as it is.
                if(mergedSymbols.contains(query.toUpperCase(Locale.ROOT))){
                    adapter.getFilter().filter(query);
                }
                else{
                    Toast.makeText(SearchActivity.this,"No Match found",Toast.LENGTH_LONG).show();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Refilters on every keystroke with ArrayAdapter's filter, which matches
                // case-insensitively on prefixes.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // Sized to the full merged list so every position has a slot.
        selectedItem = new int[mergedList.length];
        for (int i = 0; i < selectedItem.length; i++) {
            selectedItem[i] = -1;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                closeKeyboard();
                selectedItem[position] = position;
                isItemClicked = true;

                SharedPreferences prefs = getSharedPreferences("mywatchlist", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The key is the row's symbol text from the adapter's current, possibly filtered,
                // list; tapping the same symbol again just rewrites true.
                editor.putBoolean(parent.getItemAtPosition(position) + "", true);
                editor.apply();
                Toast.makeText(getBaseContext(), parent.getItemAtPosition(position) + " is added", Toast.LENGTH_SHORT).show();

                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Needs the focused view's window token, so it does nothing when no view has focus.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The refresh flag is only written when a symbol was added during this visit.
        if (isItemClicked){
            SharedPreferences.Editor sharedPreferences = SearchActivity.this.getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();
            sharedPreferences.putBoolean("Refresh", true);
            sharedPreferences.apply();
        }
        // Finishing on pause means leaving the screen closes it; the reverse slide plays on the
        // way out.
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

}
