/*
 * Robolectric tests of price alerts against local price servers, following an alert from the
 * picker through storage, the alarm and the archive. PriceAlertActivity loads prices on background
 * threads and raises forexDataHasLoaded and cryptoDataHasLoaded. SearchActivityForPriceAlert picks
 * a pair and target, and Set saves the alert as JSON under "savePriceFile"/"priceData" and
 * schedules an exact alarm. PriceCheckReceiver compares the prices, moves reached alerts to
 * "saveToPriceAlertArchiveFile"/"archivePriceAlertData", posts a notification and re-arms the
 * alarm while alerts remain. Before each test the device reports Wi-Fi and allows exact alarms;
 * helpers wait on real threads, then idle the main looper.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Price alerts against the local prices server (run stubs/start first). */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertsTest {
    /**
     * Robolectric's application for the current test; every preference file and system service
     * below comes from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow records scheduled alarms, so tests can inspect and fire them.
     */
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    @Before
    public void online() {
        // Allowed by default; one test turns it off after the screen opens.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The active network gets Wi-Fi transport, so connectivity checks see the device as
        // online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void addListFireArchiveAndDeleteAlerts() throws Exception {
        PriceAlertActivity alerts = openAlerts();
        // BTCUSDT on the bid, alerting at or below a target one step above the current price.
        addAlert(R.id.cryptoBtn, "BTCUSDT", R.id.radioBidButton, R.id.radioSmallerButton, R.id.btnIncrease);
        // Reopened after crypto, the screen prices the forex list it shows again.
        SearchActivityForPriceAlert search = addAlert(0, "EURUSD", R.id.radioAskButton, R.id.radioGreaterButton,
                R.id.btnIncrease, R.id.btnIncrease, R.id.btnDecrease);
        // Starting from the ask, 1.08525, two increases and one decrease leave one step above it:
        // 1.08526.
        assertEquals("1.08526", search.<TextView>findViewById(R.id.targetPrice).getText().toString());

        // Switching tabs rebuilds the list, and the looper time lets it finish.
        alerts.findViewById(R.id.activeAlertBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Columns are pair, price type, sign, target and current price; the bid 43120.50000000 is
        // at or below the target 43120.500001, so this alert is due.
        assertRow(alerts.pairAlertList, 0, "BTCUSDT", "Bid", "\u2264", "43120.500001", "43120.50000000");
        assertRow(alerts.pairAlertList, 1, "EURUSD", "Ask", "\u2265", "1.08526", "1.08525");

        // The alarm fires: the crypto bid is at or below its target, the forex ask is still below.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // Delivers the alarm's PendingIntent, which runs the price check.
        shadowOf(alarms).fireAlarm(alarm);
        String archived = waitForArchive();
        // Exactly one notification: the EURUSD ask 1.08525 is still below its target 1.08526, so
        // only the crypto alert fires.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // The archive keeps the closed price, the target, "b" for bid and the comparison sign.
        assertEquals("[{\"currencyPair\":\"BTCUSDT\",\"closedPrice\":\"43120.50000000\",\"targetPrice\":\"43120.500001\","
                + "\"priceType\":\"b\",\"greater\":\"\u2264\"}]", archived);
        // The receiver's thread re-arms the alarm after it writes the archive.
        for (int i = 0; i < 100 && !rearmed(alarm); i++) Thread.sleep(100);
        // rearmed compares trigger times, so a later alarm proves a new one was set rather than
        // the fired one left in place.
        assertTrue("re-armed while an alert remains", rearmed(alarm));

        alerts.findViewById(R.id.archiveAlertBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertRow(alerts.pairAlertArchiveList, 0, "BTCUSDT", "Bid", "\u2264", "43120.500001", "43120.50000000");
        // Deleting the last archived row leaves the key holding "[]" rather than removing it.
        delete(alerts.pairAlertArchiveList);
        assertEquals(0, alerts.pairAlertArchiveList.getAdapter().getCount());
        assertEquals("[]", prefs("saveToPriceAlertArchiveFile").getString("archivePriceAlertData", null));

        alerts.findViewById(R.id.activeAlertBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only the EURUSD alert is still active.
        assertEquals(1, alerts.pairAlertList.getAdapter().getCount());
        delete(alerts.pairAlertList);
        assertEquals("[]", prefs("savePriceFile").getString("priceData", null));
        // With no alerts the empty-state layout and its hint appear.
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals("No Price Alerts.  Click  +  to add new", alerts.noDataMsgTxt.getText().toString());
    }

    @Test
    public void tapLowInTheLongerForexList() throws Exception {
        openAlerts();
        SearchActivityForPriceAlert search = Robolectric.buildActivity(SearchActivityForPriceAlert.class).setup().get();
        // An index past the crypto list's end, valid only in the longer forex list; the tap must
        // read the forex pair at that position.
        int low = PriceAlertActivity.cryptoPairName.length + 3;
        click(search.listView, low);
        assertEquals(PriceAlertActivity.pairName[low], search.<TextView>findViewById(R.id.pairText).getText().toString());
    }

    @Test
    public void reachedCommodityAlertIsArchivedAndNoCheckIsSetAgain() throws Exception {
        // One gold alert: ask at or above 2000.0, stepping by 0.1.
        prefs("savePriceFile").edit().putString("priceData", "[{\"currencyPair\":\"XAUUSD\",\"targetPriceStr\":\"2000.0\","
                + "\"priceType\":\"a\",\"greater\":\"\u2265\",\"decimalFormat\":0.1}]").commit();
        // Sent straight to the receiver instead of through an alarm.
        app.sendBroadcast(new android.content.Intent(app, PriceCheckReceiver.class));
        assertEquals("XAUUSD", new org.json.JSONArray(waitForArchive()).getJSONObject(0).getString("currencyPair"));
        // The reached alert leaves the active list, which becomes "[]".
        assertEquals("[]", prefs("savePriceFile").getString("priceData", null));
        // With no alert left, no new check is scheduled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void listAppearsOnceTheCryptoFeedThatFailedAtFirstAnswers() throws Exception {
        prefs("savePriceFile").edit().putString("priceData", "[{\"currencyPair\":\"EURUSD\",\"targetPriceStr\":\"1.1\","
                + "\"priceType\":\"a\",\"greater\":\"\u2265\",\"decimalFormat\":0.00001}]").commit();
        // Nulling the static price arrays makes the screen load them again.
        PriceAlertActivity.askPrices = null;
        PriceAlertActivity.cryptoPairName = null;
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on worker threads are collected instead of ending the run, and are checked at
        // the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ProxySelector direct = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() { // the crypto feed can't be reached at first
            @Override
            public List<Proxy> select(URI uri) {
                // Only the crypto feed goes through a proxy at port 1 on loopback, where the
                // connection fails; every other URI keeps the default route.
                return uri.getPath().endsWith("crypto_prices.php")
                        ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1))) : direct.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        PriceAlertActivity alerts;
        try {
            alerts = Robolectric.buildActivity(PriceAlertActivity.class).setup().get();
            // Waits for forex only, since the crypto load fails on this pass.
            for (int i = 0; i < 100 && !alerts.forexDataHasLoaded; i++) Thread.sleep(100);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // a refresh with forex prices only, and a retry
            Thread.sleep(1000);
        } finally {
            // Restores the JVM-wide selector even if setup throws, which also lets the retry reach
            // the crypto feed.
            ProxySelector.setDefault(direct);
        }
        // Polls until the list gets an adapter, which happens once the crypto retry succeeds.
        for (int i = 0; i < 100 && alerts.pairAlertList.getAdapter() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Restored before the assertions so a failure cannot leave the collector installed.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // The single seeded alert.
        assertEquals(1, alerts.pairAlertList.getAdapter().getCount());
        // Compared as text so any collected crash is printed in the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void setWithoutTheExactAlarmPermissionSavesNothingAndKeepsItsDialog() throws Exception {
        openAlerts();
        // Turned off after the screen loaded, so the refusal happens when Set is pressed.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        SearchActivityForPriceAlert search = addAlert(0, "EURUSD");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(search.isFinishing());
        // Null means nothing was written, not even an empty array.
        assertNull(prefs("savePriceFile").getString("priceData", null));
    }

    @Test
    public void wholeNumberPriceStepsByOne() {
        // Replaces the static price tables so the picker sees fixed prices; the ask 2000 has no
        // decimals, so its step is 1.
        PriceAlertActivity.pairName = new String[]{"EURUSD"};
        PriceAlertActivity.cryptoPairName = new String[0];
        PriceAlertActivity.commodityPairName = new String[]{"XAUUSD"};
        PriceAlertActivity.commodityAskPrices = new String[]{"2000"};
        PriceAlertActivity.commodityBidPrices = new String[]{"1999.5"};
        SearchActivityForPriceAlert search = addAlert(R.id.commodityBtn, "XAUUSD", R.id.btnIncrease);
        // One increase from the ask 2000 gives 2001.
        assertEquals("2001", search.<TextView>findViewById(R.id.targetPrice).getText().toString());
    }

    private PriceAlertActivity openAlerts() throws InterruptedException {
        PriceAlertActivity alerts = Robolectric.buildActivity(PriceAlertActivity.class).setup().get();
        // Up to 100 × 100 ms for both price sets, then 3 s of looper time to show them.
        for (int i = 0; i < 100 && !(alerts.forexDataHasLoaded && alerts.cryptoDataHasLoaded); i++) Thread.sleep(100);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return alerts;
    }

    /** Picks the category (0: the forex list shown first) and pair, then taps the given controls and Set. */
    private SearchActivityForPriceAlert addAlert(int category, String pair, int... taps) {
        SearchActivityForPriceAlert search = Robolectric.buildActivity(SearchActivityForPriceAlert.class).setup().get();
        // 0 keeps the forex list the picker opens with.
        if (category != 0) search.findViewById(category).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // indexOf gives -1 for an unlisted pair, and getView then throws.
        click(search.listView, search.allPairList.indexOf(pair));
        // Each tap is applied in the order given.
        for (int id : taps) search.findViewById(id).performClick();
        search.findViewById(R.id.setAlertBtn).performClick();
        return search;
    }

    private static void click(ListView list, int position) {
        // The position is passed as both the position and the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void assertRow(ListView list, int position, String... texts) {
        View row = list.getAdapter().getView(position, null, list);
        // The expected texts follow this id order, so texts needs at least five entries.
        int[] ids = {R.id.pairName, R.id.priceTypeTxt, R.id.greaterSymbol, R.id.targetPrice, R.id.currentPrice};
        for (int i = 0; i < ids.length; i++) assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
    }

    private static void delete(ListView list) {
        // Tapping a row opens the delete confirmation; its positive button confirms it.
        click(list, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private boolean rearmed(ShadowAlarmManager.ScheduledAlarm fired) {
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
        // Null means nothing is scheduled; an equal trigger time would be the fired alarm itself.
        return next != null && next.triggerAtTime > fired.triggerAtTime;
    }

    private String waitForArchive() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Runs pending main-looper work before each read, since the archive may be written
            // from there.
            ShadowLooper.idleMainLooper();
            String archived = prefs("saveToPriceAlertArchiveFile").getString("archivePriceAlertData", null);
            if (archived != null) return archived;
            Thread.sleep(100);
        }
        // Null after about 10 s with no archive, so the caller's assertion fails.
        return null;
    }

    private android.content.SharedPreferences prefs(String file) {
        // Always mode private, the mode the app's own files are read with here.
        return app.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
