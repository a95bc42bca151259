/*
 * Runs each alarm-driven check on a background thread. onReceive hands off to check, which builds
 * a pair-to-price map from two JSON feeds and splits the alert list stored in SharedPreferences
 * into reached and remaining. It then writes both lists back and schedules the next alarm. Reached
 * alerts are posted through notify. The active and archive lists live in the savePriceFile and
 * saveToPriceAlertArchiveFile preference files.
 */
package com.synenex.FXhour;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import processing.core.PApplet;

/**
 * Price check started by the alarm that SearchActivityForPriceAlert sets. It loads the forex and
 * crypto prices, and every saved alert whose condition holds is notified and moved to the archive
 * with the price it closed at. While alerts remain it sets itself again two minutes later.
 */
public class PriceCheckReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The feeds are loaded with blocking calls, which Android forbids on the main thread.
        final PendingResult result = goAsync();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    check(context);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Releases the broadcast held by goAsync even when check throws, so the system
                    // is not left waiting on this receiver.
                    result.finish();
                }
            }
        }).start();
    }

    /**
     * An exception, such as a failed feed load or an alert missing one of its four keys, ends the
     * check before anything is written. Both stored lists then stay as they were and no new alarm
     * is set.
     */
    void check(Context context) throws Exception {
        // Pair name -> { ask, bid }, from both feeds
        Map<String, String[]> prices = new HashMap<>();
        processing.data.JSONArray forex = new PApplet().loadJSONArray("https://prices.example/forex_prices.php");
        for (int i = 0; i < forex.size(); i++) {
            processing.data.JSONObject o = forex.getJSONObject(i);
            prices.put(o.getString("s"), new String[]{plain(o.getDouble("a")), plain(o.getDouble("b"))});
        }
        // Crypto entries are added after forex ones, so a symbol present in both feeds keeps the
        // crypto prices.
        processing.data.JSONArray crypto = new PApplet().loadJSONArray("https://prices.example/crypto_prices.php");
        for (int i = 0; i < crypto.size(); i++) {
            processing.data.JSONObject o = crypto.getJSONObject(i);
            prices.put(o.getString("symbol"), new String[]{o.getString("askPrice"), o.getString("bidPrice")});
        }

        SharedPreferences activePrefs = context.getSharedPreferences("savePriceFile", Context.MODE_PRIVATE);
        SharedPreferences archivePrefs = context.getSharedPreferences("saveToPriceAlertArchiveFile", Context.MODE_PRIVATE);
        // A missing key reads as an empty array, so with no alerts nothing is notified and no
        // alarm is set.
        JSONArray alerts = new JSONArray(activePrefs.getString("priceData", "[]"));
        JSONArray archive = new JSONArray(archivePrefs.getString("archivePriceAlertData", "[]"));
        JSONArray remaining = new JSONArray();

        for (int i = 0; i < alerts.length(); i++) {
            JSONObject alert = alerts.getJSONObject(i);
            String pair = alert.getString("currencyPair");
            String target = alert.getString("targetPriceStr");
            String type = alert.getString("priceType");
            String greater = alert.getString("greater");
            String[] pairPrices = prices.get(pair);
            // "a" picks the ask, any other type the bid.
            String price = pairPrices == null ? null : pairPrices[type.equals("a") ? 0 : 1];
            // Example: bid 1.0850 against target 1.0800 gives 0.0050, which fires a ≥ alert; any
            // greater sign other than ≥ is treated as ≤.
            double difference = price == null ? Double.NaN : Double.parseDouble(price) - Double.parseDouble(target);
            // NaN (pair in no feed) satisfies neither comparison, so such an alert stays active.
            if (greater.equals("\u2265") ? difference >= 0 : difference <= 0) {
                notify(context, pair + " " + (type.equals("a") ? "Ask" : "Bid") + " " + greater + " " + target,
                        "Price now " + price);
                // The archive entry uses targetPrice and closedPrice, not the active list's
                // targetPriceStr.
                archive.put(new JSONObject().put("currencyPair", pair).put("closedPrice", price)
                        .put("targetPrice", target).put("priceType", type).put("greater", greater));
            } else {
                remaining.put(alert);
            }
        }

        // Both lists are rewritten whole on every run; commit writes synchronously, which this
        // background thread can afford.
        activePrefs.edit().putString("priceData", remaining.toString()).commit();
        archivePrefs.edit().putString("archivePriceAlertData", archive.toString()).commit();

        if (remaining.length() > 0) {
            // Request code 10 with the same intent yields an equal PendingIntent each run, and an
            // alarm set with an equal PendingIntent replaces the earlier one, so at most one
            // follow-up check is pending from here.
            PendingIntent again = PendingIntent.getBroadcast(context, 10, new Intent(context, PriceCheckReceiver.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // 120000 ms is the two minute interval; setAlarmClock fires at that time even in idle
            // modes.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 120000, again), again);
        }
    }

    /**
     * String.valueOf then BigDecimal drops trailing zeros and scientific notation: 110.50 gives
     * 110.5 and 1.0E-5 gives 0.00001.
     */
    private static String plain(double price) {
        return new BigDecimal(String.valueOf(price)).stripTrailingZeros().toPlainString();
    }

    private void notify(Context context, String title, String text) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.tesla_style_notification_layout);
        view.setTextViewText(R.id.notification_title, title);
        view.setTextViewText(R.id.notification_text, text);

        Intent open = new Intent(context, PriceAlertActivity.class);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PriceAlertActivity.CHANNEL_ID)
                .setSmallIcon(R.drawable.fx4blue)
                .setContentTitle(title)
                .setContentText(text)
                .setCustomContentView(view)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 11, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one that already exists leaves it
        // unchanged, so doing it on each notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nManager.createNotificationChannel(new NotificationChannel(PriceAlertActivity.CHANNEL_ID,
                    "Price alerts", NotificationManager.IMPORTANCE_HIGH));
        }
        // Tagged with the alert's text, so alerts reached together each keep their notification.
        nManager.notify(title, 10, builder.build());
    }
}
