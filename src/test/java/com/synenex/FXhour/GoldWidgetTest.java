/*
 * Tests the gold prices widget against quotes loaded from the quotes URL. The HomeScreen shadow
 * copies each widget update and applies it later on the main looper, so a change shows only after
 * the looper idles. row polls for that. Expected prices come from the served bids, formatted as
 * the widget shows them.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import processing.core.PApplet;
import processing.data.JSONArray;

/** The gold price widget against the local quotes server (stubs/start). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoldWidgetTest.HomeScreen.class)
public class GoldWidgetTest {

    /** As on a phone, the views a widget sends are copied and applied on the home screen's main thread. */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        @Implementation
        @Override
        protected void updateAppWidget(int id, RemoteViews views) {
            // The copy fixes the views at send time, so later changes to the sender's RemoteViews
            // object cannot alter the posted update.
            RemoteViews sent = new RemoteViews(views);
            new Handler(Looper.getMainLooper()).post(() -> HomeScreen.super.updateAppWidget(id, sent));
        }
    }

    @Test
    public void listsTheServedGoldPricesAndItsRefreshButtonUpdatesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONArray served = new PApplet().loadJSONArray("https://api.1forge.com/quotes?pairs=XAU/USD,XAU/GBP&api_key=YOUR_API_KEY");
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true); // a list adapter applies only to a new widget view
        int id = shadowOf(widgets).createWidget(FxWidgetPricesProvider.class, R.layout.fxwidgetprices);
        // In USD, row 0 is the 1 ounce 24K row at the first quote's bid b.
        assertEquals(List.of("1 Ounce 24K", price(served.getJSONObject(0).getFloat("b"))), row(widgets, id, 0, null));

        // the widget's currency is GBP now: the refresh button loads the XAU/GBP quote
        context.getSharedPreferences("savefile", 0).edit().putInt("SelectedCurrency", 1).commit();
        shadowOf(widgets).getViewFor(id).findViewById(R.id.refreshPriceBtn).performClick();
        float gbp = served.getJSONObject(1).getFloat("b");
        // Passing the awaited price makes row wait until the refresh has been applied, not just
        // until the row exists.
        assertEquals(List.of("1 Ounce 24K", price(gbp)), row(widgets, id, 0, price(gbp)));
        // Row 3 gives grams of 21K: ounce price divided by 31.1035 grams per troy ounce, times
        // 21/24. A 1600 ounce price gives 1600 / 31.1035 = 51.44, then times 0.875 gives 45.01.
        assertEquals(List.of("1 Gram 21K", price(gbp / 31.1035f * 21 / 24)), row(widgets, id, 3, null));
    }

    private static String price(float p) {
        return String.format(Locale.US, "%,.2f", p);
    }

    /** Name and price of a row of the widget's list once it shows (and shows the awaited price). */
    private static List<String> row(AppWidgetManager widgets, int id, int i, String awaited) throws InterruptedException {
        // Up to 200 rounds of idle, read, then 50 ms sleep. The last row read is returned, or an
        // empty list if the row never appeared, so a timeout shows as an assertion mismatch.
        List<String> row = new ArrayList<>();
        for (int t = 0; t < 200; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            ListView view = shadowOf(widgets).getViewFor(id).findViewById(R.id.widgetList);
            Adapter list = view.getAdapter();
            if (list != null && list.getCount() > i) {
                View v = list.getView(i, null, view);
                row = List.of(((TextView) v.findViewById(R.id.pairNameId)).getText().toString(),
                        ((TextView) v.findViewById(R.id.pairPricesId)).getText().toString());
                if (awaited == null || row.get(1).equals(awaited)) break;
            }
            Thread.sleep(50);
        }
        return row;
    }
}
