/*
 * Covers the forex and indices screens, the watchlist with the search and edit screens it starts,
 * the prices widget's currency button, and the per-flag prices screen. A screen started by another
 * is found through the starter's next started intent and built by hand. Pausing both controllers
 * and resuming the watchlist replays a return to it, after which the watchlist must reflect what
 * the other screen changed.
 */
package com.synenex.FXhour;

import static com.synenex.FXhour.ScreenRoutes.page;
import static com.synenex.FXhour.ScreenRoutes.route;
import static com.synenex.FXhour.ScreenRoutes.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The forex screen, the watchlist with its search and edit screens, and a flag's prices. */
@RunWith(RobolectricTestRunner.class)
public class ForexWatchlistTest {

    @Test
    public void chartButtonOpensForexAndChosenPairLoadsItsViews() throws Exception {
        Intent next = route("forex");
        // Checks that the route resolves to ForexActivity before building it.
        assertEquals(ForexActivity.class.getName(), next.getComponent().getClassName());
        ForexActivity forex = Robolectric.buildActivity(ForexActivity.class, next).setup().get();
        View root = forex.getWindow().getDecorView();
        ListView list = forex.findViewById(R.id.trendsList);
        // Row 2 is USD/JPY. Tapping it must point all three web views at pages for USDJPY, with
        // the slash dropped, and set that row's text colour to the fixed ARGB value.
        assertEquals("USD/JPY", list.getAdapter().getItem(2));
        tap(list, 2);
        assertTrue(page(root, R.id.priceWeb).endsWith("fxchart/miniChartPrice.html?pair=USDJPY"));
        assertTrue(page(root, R.id.chartWeb).endsWith("fxchart/chart.html?pair=USDJPY"));
        assertTrue(page(root, R.id.forexIdeasWeb).endsWith("fxchart/ideas.html?pair=USDJPY"));
        assertEquals(0xFF2962FF, ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.trendsText)).getCurrentTextColor());
        // button2 shows the chart pane and hides the price pane.
        forex.findViewById(R.id.button2).performClick();
        assertEquals(View.VISIBLE, forex.findViewById(R.id.chartWeb).getVisibility());
        assertEquals(View.GONE, forex.findViewById(R.id.priceWeb).getVisibility());
    }

    @Test
    public void indicesScreenLoadsChosenIndexAndShowsItsSpinnerWhileAPageLoads() {
        // ShadowMediaPlayer needs media info registered for a data source before a player can load
        // it, so the button sound resource is registered first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.buttonsound2), new ShadowMediaPlayer.MediaInfo());
        IndicesActivity indices = Robolectric.setupActivity(IndicesActivity.class);
        // Row 4 of the indices list loads the chart with pair DEU40.
        tap((ListView) indices.findViewById(R.id.indicesList), 4);
        WebView chart = indices.findViewById(R.id.indicesChartWeb);
        assertTrue(shadowOf(chart).getLastLoadedUrl().endsWith("fxchart/chart.html?pair=DEU40"));
        View spinner = indices.findViewById(R.id.indicesProgressBar);
        // The spinner is hidden by hand, then the web view's client is told a page started.
        // onPageStarted must make the spinner visible again.
        spinner.setVisibility(View.INVISIBLE);
        shadowOf(chart).getWebViewClient().onPageStarted(chart, "file:///android_asset/fxchart/forex_activity.html", null);
        assertEquals(View.VISIBLE, spinner.getVisibility());
    }

    @Test
    public void watchlistShowsAddedSymbolsDropsRemovedOnesAndIsEmptyWithoutAny() throws Exception {
        // Clearing the stored watchlist makes the screen start with no pairs and show its empty
        // layout.
        RuntimeEnvironment.getApplication().getSharedPreferences("mywatchlist", Context.MODE_PRIVATE).edit().clear().commit();
        Intent next = route("watchlist");
        assertEquals(WatchlistActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WatchlistActivity> controller = Robolectric.buildActivity(WatchlistActivity.class, next).setup();
        WatchlistActivity watchlist = controller.get();
        assertEquals(View.VISIBLE, watchlist.findViewById(R.id.noPairLayout).getVisibility());

        // The add button starts SearchActivity, and row 1 of its list adds GBPUSD.
        watchlist.findViewById(R.id.addImgBtn).performClick();
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, shadowOf(watchlist).getNextStartedActivity()).setup();
        ListView symbols = search.get().findViewById(R.id.lv1);
        tap(symbols, 1); // GBPUSD
        // After the return, the list must hold exactly GBPUSD and the price pane's URL must end
        // with it.
        controller.pause();
        search.pause();
        controller.resume();
        ListView pairs = watchlist.findViewById(R.id.pairList);
        assertEquals(View.GONE, watchlist.findViewById(R.id.noPairLayout).getVisibility());
        assertEquals(1, pairs.getAdapter().getCount());
        assertEquals("GBPUSD", pairs.getAdapter().getItem(0));
        assertTrue(page(watchlist.getWindow().getDecorView(), R.id.priceWeb).endsWith("pair=GBPUSD"));

        watchlist.findViewById(R.id.editImgBtn).performClick();
        ActivityController<DeleteWatchListPairsActivity> edit = Robolectric.buildActivity(DeleteWatchListPairsActivity.class, shadowOf(watchlist).getNextStartedActivity()).setup();
        ListView current = edit.get().findViewById(R.id.currentSelectedPairList);
        // Tapping row 0 in the edit screen starts a restart of that screen.
        tap(current, 0);
        // The restart's new instance comes up before the old list redraws the row, which drops the pair.
        Robolectric.buildActivity(DeleteWatchListPairsActivity.class, shadowOf(edit.get()).getNextStartedActivity()).create();
        current.getAdapter().getView(0, null, current);
        // With the pair dropped, the resumed watchlist must have an empty adapter and show the
        // empty layout again.
        controller.pause();
        edit.pause();
        controller.resume();
        assertEquals(0, pairs.getAdapter().getCount());
        assertEquals(View.VISIBLE, watchlist.findViewById(R.id.noPairLayout).getVisibility());
    }

    @Test
    public void widgetsCurrencyButtonOpensTheWatchlist() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates the widget layout through the provider. Clicking the currency
        // button must start WatchlistActivity.
        int id = widgets.createWidget(FxWidgetPricesProvider.class, R.layout.fxwidgetprices);
        widgets.getViewFor(id).findViewById(R.id.currencyhbtn).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatchlistActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void tappedFlagOpensItsGroupsPrices() {
        // The pairName extra selects the group. For "AUD & NZD", the title shows it and the price
        // page URL lists AUDUSD, NZDUSD and AUDNZD joined by encoded commas (%2C).
        Intent flag = new Intent(RuntimeEnvironment.getApplication(), PairPriceActivity.class).putExtra("pairName", "AUD & NZD");
        PairPriceActivity prices = Robolectric.buildActivity(PairPriceActivity.class, flag).setup().get();
        View root = prices.getWindow().getDecorView();
        assertEquals("AUD & NZD", ((TextView) prices.findViewById(R.id.pairTitle)).getText().toString());
        assertTrue(page(root, R.id.pairPriceWeb).contains("pairPrices.html?pairs=AUDUSD%2CNZDUSD%2CAUDNZD"));
        // The target button shows its web view and hides the price pane.
        prices.findViewById(R.id.targetImageButton).performClick();
        assertEquals(View.VISIBLE, prices.findViewById(R.id.targetWeb).getVisibility());
        assertEquals(View.GONE, prices.findViewById(R.id.pairPriceWeb).getVisibility());
    }
}
