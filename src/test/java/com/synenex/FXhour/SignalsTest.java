/*
 * Robolectric tests of the signals feature over rows written to the signals_30m table. Before each
 * test the table is emptied and refilled with five forex signals (two ACTIVE, two SUCCESSFUL, one
 * FAILED). The main screen is then built and the test waits until FXhours' static counters show
 * the whole first read: three closed signals and about 160 won pips. Tests then follow the badge,
 * the signals list, the chart screen, the history charts and the subscription screens. await polls
 * real time and the looper together; next() pops the last started intent, checks its class and
 * builds that activity.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Signals with rows inserted in the local MariaDB: the badge, the list, the chart, the history. */
@RunWith(RobolectricTestRunner.class)
public class SignalsTest {
    private MainActivity main;

    @Before
    public void signalsInTheDatabaseAndTheMapCountingThem() throws Exception {
        // UTC timestamps with milliseconds and a literal Z.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Columns: pair, type, entry, profit, stoploss, status.
        Object[][] rows = {{"EURUSD", "BUY", 1.0845, 1.0905, 1.0805, "ACTIVE"}, {"USDJPY", "SELL", 149.80, 148.90, 150.40, "ACTIVE"},
                {"GBPUSD", "BUY", 1.2650, 1.2720, 1.2600, "SUCCESSFUL"}, {"AUDUSD", "SELL", 0.6650, 0.6590, 0.6690, "FAILED"},
                {"EURJPY", "SELL", 162.80, 161.90, 163.40, "SUCCESSFUL"}};
        try (Connection db = DriverManager.getConnection("jdbc:mysql://db.example:3306/fxhour_signals", "fxhour_test", "fxhour_test")) {
            db.createStatement().executeUpdate("DELETE FROM signals_30m");
            PreparedStatement insert = db.prepareStatement("INSERT INTO signals_30m (date, open_time, close_time, pair, section, type, entry, profit, stoploss, status) VALUES (?,?,?,?,'forex',?,?,?,?,?)");
            for (int i = 0; i < rows.length; i++) {
                // Row i is stamped i + 1 hours ago: EURUSD one hour, EURJPY five hours; open time
                // equals the date.
                String when = utc.format(new Date(System.currentTimeMillis() - (i + 1) * 3600_000L));
                insert.setString(1, when);
                insert.setString(2, when);
                // The two ACTIVE rows get an empty close time.
                insert.setString(3, i < 2 ? "" : when);
                // Row values 0 to 5 fill statement parameters 4 to 9 in column order.
                for (int c = 0; c < 6; c++) insert.setObject(c + 4, rows[i][c]);
                insert.executeUpdate();
            }
        }
        FXhours.closedSignals = 0; // a count left by the last test must not pass for this read
        // Both switches are set before the activity is built so the first read runs.
        FXhours.signalsServerSwitch = true;
        FXhours.signalNotificationSwitch = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Won pips are the GBPUSD buy from 1.2650 to 1.2720, 70 pips, plus the EURJPY sell from
        // 162.80 to 161.90, 90 JPY pips: 160.
        await(() -> FXhours.closedSignals == 3 && Math.round(FXhours.wonPips) == 160); // the whole first read
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 × 100 ms, about 30 s; a timeout asserts nothing, and the caller's checks fail
        // instead.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String cell(ListView list, int row, int id) {
        // A null convertView inflates a fresh row on each call.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the popped intent, so its extras reach the screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void badgeCountsActiveSignalsAndTheButtonListsThemWithTheirChart() throws Exception {
        await(() -> main.signalsTxt.getVisibility() == View.VISIBLE);
        // The two ACTIVE rows.
        assertEquals("2", main.signalsTxt.getText().toString());

        main.findViewById(R.id.signalsButton).performClick();
        // The button first starts Loading, after setting the static section it routes by.
        assertEquals(Loading.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Intent route = ScreenRoutes.route(MainActivity.activitySelected);
        assertEquals(SignalsActivity.class.getName(), route.getComponent().getClassName());
        SignalsActivity signals = Robolectric.buildActivity(SignalsActivity.class, route).setup().get();
        ListView list = signals.findViewById(R.id.fxSignalsList);
        // Waits until the list holds both active rows.
        await(() -> !signals.pairName[0].isEmpty() && list.getAdapter().getCount() == 2);
        // Prices appear without trailing zeros (149.80 shows as "149.8") and the type with a
        // leading space; per row the stop comes before the profit.
        String[][] shown = {{"EURUSD", " BUY", "1.0845", "1.0805", "1.0905"}, {"USDJPY", " SELL", "149.8", "150.4", "148.9"}};
        int[] ids = {R.id.pairName, R.id.sellORbuy, R.id.entryPrice, R.id.stopLoss, R.id.takeProfit};
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < ids.length; c++) assertEquals(shown[r][c], cell(list, r, ids[c]));
            assertEquals("ACTIVE ..", cell(list, r, R.id.status));
        }

        // The listener is called directly with a null view for row 1, USDJPY.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        SignalWebViewChartActivity chart = next(signals, SignalWebViewChartActivity.class);
        assertEquals("USDJPY", ((TextView) chart.findViewById(R.id.pairName)).getText().toString());
        assertEquals("SL 150.4", ((TextView) chart.findViewById(R.id.stopLoss)).getText().toString());
        // The down arrow is shown for this SELL signal.
        assertEquals(View.VISIBLE, chart.findViewById(R.id.downArrowImg).getVisibility());
        assertEquals("file:///android_asset/fxchart/chart.html?pair=USDJPY", ScreenRoutes.page(chart.getWindow().getDecorView(), R.id.signalWebVew));
    }

    @Test
    public void historyChartsTheClosedSignalsAndRiskWarningAndRefreshWork() throws Exception {
        SignalsActivity signals = Robolectric.buildActivity(SignalsActivity.class).setup().get();
        // A third archive name means all three closed rows were read.
        await(() -> signals.pairNameArchive[2] != null && !signals.pairNameArchive[2].isEmpty());
        signals.findViewById(R.id.archiveButton).performClick();
        await(() -> signals.findViewById(R.id.archiveSignalsList).getVisibility() == View.VISIBLE);
        ListView archive = signals.findViewById(R.id.archiveSignalsList);
        assertEquals(3, archive.getAdapter().getCount());
        // Two of the three closed rows succeeded and one failed, so both marks occur.
        assertEquals("✔", cell(archive, 0, R.id.status));
        assertEquals("✘", cell(archive, 1, R.id.status));

        PieData pie = ((PieChart) signals.findViewById(R.id.pieChart_view)).getData();
        float won = 0, lost = 0;
        // Pie entries are matched by label, so their order is not assumed.
        for (int i = 0; i < 2; i++) {
            if (pie.getDataSet().getEntryForIndex(i).getLabel().equals("Gainers")) won = pie.getDataSet().getEntryForIndex(i).getY();
            else lost = pie.getDataSet().getEntryForIndex(i).getY();
        }
        assertEquals(2f, won, 0f);
        assertEquals(1f, lost, 0f);
        // 2 / 3 × 100 = 66.67, shown as "66.7 %".
        assertEquals("66.7 %", pie.getValueFormatter().getFormattedValue(won / (won + lost) * 100));
        BarChart bars = signals.findViewById(R.id.barChart_view);
        // Bar 0 counts the one loss and bar 1 the two wins.
        assertEquals(1f, bars.getBarData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, bars.getBarData().getDataSets().get(0).getEntryForIndex(1).getY(), 0f);
        BarChart pips = signals.findViewById(R.id.hBarChart_view);
        // The loss is the AUDUSD sell from 0.6650 to its stop 0.6690, 40 pips; 0.5 absorbs float
        // rounding.
        assertEquals(40f, pips.getBarData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.5f);
        assertEquals(160f, pips.getBarData().getDataSets().get(0).getEntryForIndex(1).getY(), 0.5f);

        signals.findViewById(R.id.disclaimerButton).performClick();
        assertEquals("Risk Warning !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Object before = archive.getAdapter();
        signals.findViewById(R.id.refreshNewsButton).performClick();
        // The refresh builds a new adapter over the same three rows.
        assertNotSame(before, archive.getAdapter());
        assertEquals(3, archive.getAdapter().getCount());
    }

    @Test
    public void withNoActiveSignalTheScreenOpensOnAnEmptyList() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:mysql://db.example:3306/fxhour_signals", "fxhour_test", "fxhour_test")) {
            // Runs after setup's read, so the counters are reset and the read is enabled again
            // below.
            db.createStatement().executeUpdate("DELETE FROM signals_30m WHERE status = 'ACTIVE'");
        }
        FXhours.closedSignals = 0;
        FXhours.signalsServerSwitch = true;
        await(() -> FXhours.closedSignals == 3);
        // The new read found no active row.
        assertEquals(0, FXhours.activeSignals);
        SignalsActivity signals = Robolectric.buildActivity(SignalsActivity.class).setup().get();
        // The list gets an adapter, but it holds no rows.
        assertEquals(0, ((ListView) signals.findViewById(R.id.fxSignalsList)).getAdapter().getCount());
    }

    @Test
    public void theMapCountsAgainWithoutAddingToTheLastCount() throws Exception {
        FXhours.closedSignals = 0;
        FXhours.signalsServerSwitch = true; // as IndicesActivity sets it on leaving
        // Had the read added to the old count instead of replacing it, the total could not settle
        // at 3.
        await(() -> FXhours.closedSignals == 3 && Math.round(FXhours.wonPips) == 160);
        assertEquals(2, FXhours.wonSignals);
        assertEquals(1, FXhours.losedSignals);
        assertEquals(160, Math.round(FXhours.wonPips));
    }

    @Test
    public void bothSubscriptionScreensAnswerUnpaid() throws Exception {
        ((NavigationView) main.findViewById(R.id.main_nav_view)).getMenu().performIdentifierAction(R.id.premium, 0);
        // The drawer's premium item opens SubscActivity.
        SubscActivity premium = next(main, SubscActivity.class);
        SignalsActivity signals = Robolectric.buildActivity(SignalsActivity.class).setup().get();
        signals.findViewById(R.id.goPremiumPlusBtn).performClick();
        // The target is SubscriptionActivity, and it is assigned to a SubscActivity variable, so
        // it is that type or a subclass.
        SubscActivity premiumPlus = next(signals, SubscriptionActivity.class);
        // Runs posted work so both screens show their billing status.
        shadowOf(Looper.getMainLooper()).idle();
        for (SubscActivity screen : new SubscActivity[]{premium, premiumPlus}) {
            assertEquals("Premium not active", screen.txtPremium.getText().toString());
            // Default true, so the flag must have been written as false.
            assertFalse(screen.getSharedPreferences("savefile", 0).getBoolean("premiumM", true));
            screen.findViewById(R.id.btnPremium).performClick();
            // Pressing the button on either screen replaces the status with this message.
            assertEquals("Billing is not available on this device", screen.txtPremium.getText().toString());
        }
        premiumPlus.findViewById(R.id.btnPremiumPlus).performClick();
        // Only the start is fixed, since the plus screen's message may go on.
        assertTrue(premiumPlus.txtPremium.getText().toString().startsWith("Billing is not available"));
    }
}
