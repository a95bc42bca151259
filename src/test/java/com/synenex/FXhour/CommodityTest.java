/*
 * Drives the commodity screen under Robolectric at SDK 35 with native graphics. Each test opens
 * the screen through the bottom bar's route with the static selection fields reset, then clicks
 * views and advances the paused main looper's clock so that posted and delayed work runs. The
 * helpers pair every click with a fixed idle, so assertions see settled state. cell builds a fresh
 * adapter row to read its text.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import processing.android.PFragment;
import processing.data.JSONObject;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommodityTest {
    private ActivityController<CommodityActivity> controller;
    private CommodityActivity a;

    @Before
    public void open() throws Exception {
        // The position and tab are static and survive between tests, so resetting them makes every
        // test start on the first commodity's price tab.
        CommodityActivity.selectedCommodityPos = 0;
        CommodityActivity.horizSelectedBtn = "priceButton";
        Intent next = ScreenRoutes.route("commodities"); // the bottom bar's gold button
        // The route is checked first, so a wrong route fails here rather than in a later view
        // lookup.
        assertEquals(CommodityActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(CommodityActivity.class, next).setup();
        a = controller.get();
        idle(1500);
    }

    /**
     * Advances the looper clock by ms and runs every task due in that span. A plain idle would
     * leave delayed posts pending.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
        idle(1000);
    }

    private void pick(int position) {
        ScreenRoutes.tap(a.findViewById(R.id.commodityPairsList), position);
        idle(100);
    }

    /**
     * Builds a new view for the row from the adapter instead of reading a laid-out child, so rows
     * that are not yet drawn can still be read. The cast assumes id names a TextView.
     */
    private static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCommodityShowsItsPriceTable() {
        // Expected label and first-row price for list positions 0 to 3. Prices use grouping and
        // two decimals.
        String[][] shown = {{"GOLD", "2,031.50"}, {"SILVER", "23.10"}, {"XPT", "905.00"}, {"XPD", "1,010.00"}};
        for (int i = 0; i < shown.length; i++) {
            pick(i);
            assertEquals(shown[i][0], text(R.id.metalchoice));
            assertEquals("1 Ounce", cell(a.listView, 0, R.id.goldWeightId));
            assertEquals(shown[i][1], cell(a.listView, 0, R.id.goldPricesId));
            assertEquals("USD", cell(a.listView, 0, R.id.currencyId));
        }
        // Position 4 has no price table: the table layout goes away and the mini chart web view
        // shows instead.
        pick(4);
        assertEquals(View.GONE, a.metalPriceLayout.getVisibility());
        assertEquals(View.VISIBLE, a.minichartPriceWebView.getVisibility());
        a.findViewById(R.id.goldImageBackButton).performClick(); // the ad stand-in has no ad: straight back
        // Back finishes the screen and sets the static position back to 0.
        assertTrue(a.isFinishing());
        assertEquals(0, CommodityActivity.selectedCommodityPos);
    }

    @Test
    public void tabsSwitchPanesAndTheChartTipShowsOnce() {
        // Each pair is a tab button and the one pane it should leave visible. panes lists all
        // five, so every tap also checks that the other four are gone.
        int[][] tabs = {{R.id.chartbtn, R.id.chartWeb}, {R.id.ideabtn, R.id.ideaWeb}, {R.id.signalsbtn, R.id.signalWeb},
                {R.id.pricebtn, R.id.metalPriceLayout}, {R.id.prodbtn, R.id.statisticContainer}};
        int[] panes = {R.id.chartWeb, R.id.ideaWeb, R.id.signalWeb, R.id.metalPriceLayout, R.id.statisticContainer};
        for (int[] tab : tabs) {
            tap(tab[0]);
            // The message names both ids, so a failure shows which tab and pane disagreed.
            for (int pane : panes)
                assertEquals(tab[1] + " " + pane, pane == tab[1] ? View.VISIBLE : View.GONE, a.findViewById(pane).getVisibility());
        }
        // The first chart tap stores ChartTips. ShadowDialog.reset clears the dialog shown
        // earlier, so the second chart tap can be checked to show none.
        assertTrue(a.getSharedPreferences("savefile", 0).getBoolean("ChartTips", false));
        ShadowDialog.reset();
        tap(R.id.chartbtn);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void productionAndReservesRankServedCountriesAndTheTappedOneIsMarkedOnTheMap() throws Exception {
        tap(R.id.prodbtn);
        ListView countries = a.miningCountrieslistView;
        // The rankings load off the main thread, so this sleeps real time and idles until rows
        // appear, giving up after 50 rounds.
        for (int i = 0; i < 50 && countries.getCount() == 0; i++) {
            Thread.sleep(100);
            idle(1000);
        }
        assertEquals("Gold Production   ( Tonnes )", text(R.id.miningCountriesTitle));
        String[] ranked = {"China", "Australia", "Russia", "Canada", "United States", "Peru"};
        for (int i = 0; i < ranked.length; i++) assertEquals(ranked[i], cell(countries, i, R.id.miningCountriesTxt));
        assertEquals("1.", cell(countries, 0, R.id.countryRankTxt));

        // The map is the statistics layout's first child. The tap on row 4 must change its drawing
        // and store index 4 in selectedCountry.
        View map = ((ViewGroup) a.statisticLayout).getChildAt(0);
        Bitmap before = snapshot(map);
        ScreenRoutes.tap(countries, 4);
        idle(300);
        assertEquals(4, CommodityActivity.selectedCountry);
        assertFalse(before.sameAs(snapshot(map)));

        tap(R.id.reservebtn);
        assertEquals("Gold Reserves   ( Tonnes )", text(R.id.miningCountriesTitle));
        assertEquals("Australia", cell(countries, 0, R.id.miningCountriesTxt));
    }

    @Test
    public void aCommodityFileTheServerFailsLeavesTheOthersLoaded() throws Exception {
        // The gold file name is rewritten before loading, so only that file fails while the other
        // four load from their usual names.
        CommodityMapDataSketch map = new CommodityMapDataSketch() {
            @Override
            public JSONObject loadJSONObject(String name) { // the server answers 404 for the gold file
                return super.loadJSONObject(name.replace("gold.json", "missing.json"));
            }
        };
        // The sketch needs a host view with an id inside the activity, so a 400 by 400 box is
        // added for PFragment.
        FrameLayout box = new FrameLayout(a);
        box.setId(View.generateViewId());
        a.addContentView(box, new ViewGroup.LayoutParams(400, 400));
        new PFragment(map).setView(box, a);
        SketchDriver.await(() -> map.oilShowMapSwitch);
        assertFalse(map.goldShowMapSwitch);
        assertTrue(map.silverShowMapSwitch && map.platShowMapSwitch && map.palladShowMapSwitch && map.oilShowMapSwitch);
    }

    /**
     * Width and height are clamped to at least 1 because createBitmap rejects a zero size, which
     * an unmeasured view reports.
     */
    private static Bitmap snapshot(View v) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void changingTheCurrencyChangesTheTable() {
        tap(R.id.currencyChangehbtn);
        Intent picker = shadowOf(a).getNextStartedActivity();
        // The picker is built from the started intent while this screen is paused. Resuming after
        // picking row 2 lets the table show the new currency.
        controller.pause();
        SelectedCurrencyActivity currencies = Robolectric.buildActivity(SelectedCurrencyActivity.class, picker).setup().get();
        ScreenRoutes.tap(currencies.findViewById(R.id.selectCurrencyList), 2);
        controller.resume();
        idle(100);
        assertEquals("EUR", cell(a.listView, 0, R.id.currencyId));
        // Row 2 is EUR, so the price must be XAUBID[2] in the table's format and below the default
        // USD price.
        assertEquals(String.format(Locale.US, "%,.2f", MetalDataSketch.XAUBID[2]), cell(a.listView, 0, R.id.goldPricesId));
        assertTrue(MetalDataSketch.XAUBID[2] < 2031.5f);
    }
}
