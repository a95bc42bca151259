/*
 * Tests the crypto screen and the currency and crypto converters opened from the main drawer under
 * Robolectric. Each activity is built from an intent, clicked, and the main looper idled. List
 * rows are read either through a fresh adapter view or, where the expand state lives on the
 * laid-out row, through the ListView's children. Web panes are checked by the end of the string
 * ScreenRoutes.page returns for their id.
 */
package com.synenex.FXhour;

import static com.synenex.FXhour.ScreenRoutes.page;
import static com.synenex.FXhour.ScreenRoutes.route;
import static com.synenex.FXhour.ScreenRoutes.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The crypto screen with the local coin-market host, and the two converters of the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    /**
     * Builds a new view for the row, so rows read even before the list lays them out. The cast
     * assumes id names a TextView.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void btcButtonOpensServedMarketCapsAndCategoriesAndChosenCoinLoadsItsViews() throws Exception {
        Intent next = route("crypto");
        assertEquals(CryptoActivity.class.getName(), next.getComponent().getClassName());
        CryptoActivity crypto = Robolectric.buildActivity(CryptoActivity.class, next).setup().get();
        ListView all = crypto.findViewById(R.id.allCryptoCapList);
        // The coin list fills from a background load. This sleeps and idles until an adapter is
        // set, for at most 250 rounds of 20 ms.
        for (int i = 0; i < 250 && all.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The more button shows the more layout with the full list. Row 0 must be Bitcoin, with
        // its cap grouped by thousands.
        crypto.findViewById(R.id.moreCryptobtn).performClick();
        assertEquals(View.VISIBLE, crypto.findViewById(R.id.moreLayout).getVisibility());
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals("Bitcoin", text(all, 0, R.id.cryptoNameText));
        assertEquals("Market cap 845,000,000,000", text(all, 0, R.id.cryptoCapText));
        ListView caps = crypto.findViewById(R.id.cryptoMktCapList);
        assertEquals("Total market cap", text(caps, 0, R.id.cryptoCapTitle));

        // Row 1 of the more list swaps the full list for the categories list.
        tap((ListView) crypto.findViewById(R.id.moreCryptoList), 1);
        ListView categories = crypto.findViewById(R.id.categoriesList);
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, all.getVisibility());
        // Children exist only after a layout pass, so the looper is idled before reading row 0.
        shadowOf(Looper.getMainLooper()).idle();
        View row = categories.getChildAt(0);
        assertEquals("Layer 1 (L1)", ((TextView) row.findViewById(R.id.categNameText)).getText().toString());
        // Each header click toggles the expandable part. The row is fetched again after each idle
        // in case the list rebuilt its children.
        row.findViewById(R.id.categHeader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, categories.getChildAt(0).findViewById(R.id.categExpandable).getVisibility());
        categories.getChildAt(0).findViewById(R.id.categHeader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, categories.getChildAt(0).findViewById(R.id.categExpandable).getVisibility());

        crypto.findViewById(R.id.cryptoChartbtn).performClick();
        // With the chart tab open, row 1 of the pairs list loads the chart page with pair ETHUSDT.
        tap((ListView) crypto.findViewById(R.id.cryptoPairsList), 1);
        assertEquals(View.VISIBLE, crypto.findViewById(R.id.cryptoChartWeb).getVisibility());
        assertTrue(page(crypto.getWindow().getDecorView(), R.id.cryptoChartWeb).endsWith("fxchart/chart.html?pair=ETHUSDT"));
    }

    @Test
    public void categoryPastTheHundredthRowOpensItsPanel() {
        // With 101 entries, index 100 is a valid row, which tests the click handling past the
        // hundredth row. Every column holds "1".
        String[] column = new String[101];
        java.util.Arrays.fill(column, "1");
        android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);
        CategoriesAdapter adapter = new CategoriesAdapter(activity, column, column, column, column, column, column, column, column);
        // A plain Activity supplies the context and a bare ListView the parent. The header click
        // must open this row's panel.
        View row = adapter.getView(100, null, new ListView(activity));
        row.findViewById(R.id.categHeader).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.categExpandable).getVisibility());
    }

    @Test
    public void failedLoadShowsNoConnection() {
        // Removing the active network before start makes the loads fail. The no-connection layouts
        // show and the lists hide, both at startup and after picking row 2 of the more list.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        CryptoActivity crypto = Robolectric.setupActivity(CryptoActivity.class);
        assertEquals(View.VISIBLE, crypto.findViewById(R.id.mktcapNoConnectionLayout).getVisibility());
        assertEquals(View.GONE, crypto.findViewById(R.id.allCryptoCapList).getVisibility());
        tap((ListView) crypto.findViewById(R.id.moreCryptoList), 2);
        assertEquals(View.VISIBLE, crypto.findViewById(R.id.exchangesNoConnectionLayout).getVisibility());
        assertEquals(View.GONE, crypto.findViewById(R.id.exchangesList).getVisibility());
    }

    @Test
    public void bothConvertersOpenFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.main_nav_view);
        // performIdentifierAction fires the drawer item as a tap would. Each started intent is
        // then built into its activity to read the page its web view loaded.
        drawer.getMenu().performIdentifierAction(R.id.Cconverter, 0);
        CurrencyConverterWebView currency = Robolectric.buildActivity(CurrencyConverterWebView.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(page(currency.getWindow().getDecorView(), R.id.currencyConverterApi).endsWith("converter/currencyConverter.html"));
        drawer.getMenu().performIdentifierAction(R.id.Crconverter, 0);
        CryptoConverterActivity cryptoConverter = Robolectric.buildActivity(CryptoConverterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(page(cryptoConverter.getWindow().getDecorView(), R.id.cryptoConverterApi).endsWith("converter/cryptoConverter.html"));
        // The buy button loads a different page into the same converter web view.
        cryptoConverter.findViewById(R.id.buybtn).performClick();
        assertTrue(page(cryptoConverter.getWindow().getDecorView(), R.id.cryptoConverterApi).endsWith("crypto/buy.html"));
    }
}
