/*
 * Exercises the market-open alarm flow under Robolectric with the device zone pinned to São Paulo.
 * It covers the drawer's alarm entry and the exact-alarm access dialog, the Tokyo switch on
 * AlarmSetting that schedules and cancels an alarm, AlarmReceiver at a chosen UTC moment,
 * AlarmAlert's message and the data service's signal alarm. Scheduled alarms are read back from
 * the shadow AlarmManager through alarms(). The receiver tests move the JVM's real wall clock
 * through broadcastAt and clock(). The @Before method has to run before any screen is built,
 * because it fixes the zone, the static opening hour and the chime's media info; @After puts the
 * device zone back.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Market-open alarms: AlarmSetting's switches, AlarmReceiver at an opening, AlarmAlert, the data service. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void saoPauloDevice() {
        // Tokyo opens at 00:00 UTC, 21:00 on a device in São Paulo (UTC-3), as the map sketch works out
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        // These are static fields, so values left by an earlier test would otherwise carry over;
        // 21 with no minute offset gives Tokyo's 00:00 UTC opening in São Paulo time.
        FXhours.loTOK24 = 21;
        FXhours.userMinutesOffset = 0;
        // Access is granted by default; the tests that need the denied path switch it off
        // themselves.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Uri chime = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.chime);
        // Registers a 1000 ms duration with no preparation delay for the chime resource, which the
        // shadow player needs before it can take this data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, chime), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void drawersAlarmOpensTheSwitchesAndTokyosSchedulesNineInTokyoAndOffCancels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu drawer = ((NavigationView) main.findViewById(R.id.main_nav_view)).getMenu();
        // With access denied, the drawer entry shows the access dialog instead of starting
        // AlarmSetting, as the next two asserts check.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        drawer.performIdentifierAction(R.id.alarm, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // asks for the exact-alarm access first
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        drawer.performIdentifierAction(R.id.alarm, 0);
        // The second tap, with access granted, did start AlarmSetting, and building it from that
        // intent runs the real screen.
        AlarmSetting screen = Robolectric.buildActivity(AlarmSetting.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.tokyoSwitch).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        // Worked through: 21:00 in São Paulo is 00:00 UTC, which is 09:00 in Tokyo at UTC+9.
        ZonedDateTime at = Instant.ofEpochMilli(alarm.getTriggerAtMs()).atZone(ZoneId.of("Asia/Tokyo"));
        assertEquals(List.of(9, 0), List.of(at.getHour(), at.getMinute()));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 86400000);
        // Request code 1 marks Tokyo's PendingIntent; the receiver test expects the same code when
        // the alarm is re-armed.
        assertEquals(1, shadowOf(alarm.operation).getRequestCode());
        assertTrue(context.getSharedPreferences("savefile", 0).getBoolean("TokyoOn", false));

        // A second click turns the switch off, which must both cancel the alarm and store false.
        screen.findViewById(R.id.tokyoSwitch).performClick();
        assertTrue(alarms().isEmpty());
        assertFalse(context.getSharedPreferences("savefile", 0).getBoolean("TokyoOn", true));
    }

    @Test
    public void drawersAlarmOpensTheSwitchesAtOnceBelowAndroid12() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is forced through reflection and restored in
        // finally even if the tap throws, keeping later tests on the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30); // no exact-alarm access before API 31
        try {
            ((NavigationView) main.findViewById(R.id.main_nav_view)).getMenu().performIdentifierAction(R.id.alarm, 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Below API 31 no dialog appears and AlarmSetting is started directly.
        assertEquals(AlarmSetting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accessDialogOutlastsBackAndReturnsWhenTheSettingsGaveNoAccess() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Opening AlarmSetting directly without access also shows the dialog at once.
        ActivityController<AlarmSetting> screen = Robolectric.buildActivity(AlarmSetting.class).setup();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.onBackPressed();
        assertTrue(ask.isShowing()); // the switches would schedule without the access
        // Idling the main looper runs the click's posted work, after which the system page for
        // exact-alarm access should have been started.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(screen.get()).getNextStartedActivity().getAction());
        // The restart cycle makes the screen check access again on its way back, so a new dialog
        // has to appear.
        screen.pause().stop().restart().start().resume(); // back from the settings, still no access
        assertNotSame(ask, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void broadcastAtTokyosOpeningChimesNotifiesReArmsAndAlarmAlertNamesTokyo() throws Exception {
        // commit() writes synchronously, so the receiver reads the flag straight away.
        context.getSharedPreferences("savefile", 0).edit().putBoolean("TokyoOn", true).commit();
        // Monday 00:01 UTC, Sunday evening in São Paulo
        List<Notification> shown = broadcastAt("2027-01-04T00:01:00Z");

        assertTrue(AlarmReceiver.ringtone.isPlaying());
        assertEquals("Tokyo Exchange is Open Now: ", ShadowToast.getTextOfLatestToast());
        assertEquals("Tokyo Exchange is Open Now", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm next = alarms().get(0);
        assertEquals(1, shadowOf(next.operation).getRequestCode());
        // Re-armed for exactly the next day's opening, 2027-01-05 at 00:00 UTC.
        assertEquals(ZonedDateTime.parse("2027-01-05T00:00Z").toInstant().toEpochMilli(), next.getTriggerAtMs());

        CalendarAlarmReceiver.marketMsg = ""; // no calendar reminder ringing
        AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class).setup().get();
        assertEquals("Tokyo Market is open now", ((TextView) alert.findViewById(R.id.textViewMsg)).getText().toString());
    }

    @Test
    public void sydneysOpeningIsQuietOnFridayNightAndRingsOnSundayNight() throws Exception {
        context.getSharedPreferences("savefile", 0).edit().putBoolean("SydenyOn", true).commit();
        // Sydney opens at 22:00 UTC in January; the week ends when New York closes at 22:00 UTC on Friday
        assertTrue(broadcastAt("2027-01-08T22:01:00Z").isEmpty());
        // Even the quiet run re-arms an alarm, with request code 0 for Sydney.
        assertEquals(0, shadowOf(alarms().get(0).operation).getRequestCode());
        // 2027-01-10 is a Sunday, and the same 22:01 UTC does ring.
        assertEquals("Sydney Exchange is Open Now", broadcastAt("2027-01-10T22:01:00Z").get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void dataServiceCountsTheServedSignalsAndArmsTheSignalAlarm() throws Exception {
        // Building AlarmSetting starts GetDataService, and the test takes that start intent.
        Robolectric.buildActivity(AlarmSetting.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        GetDataService service = Robolectric.buildService(GetDataService.class, started).create().startCommand(0, 1).get();
        // Polls for up to 200 × 50 ms, i.e. 10 s, for the service to stop itself.
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) Thread.sleep(50);

        // Counts the ACTIVE rows and keeps the pair of the last row read; the asserts below expect
        // the service's counters to match both.
        int active = 0;
        String last = null;
        try (Connection db = DriverManager.getConnection("jdbc:mysql://db.example:3306/fxhour_signals", "fxhour_test", "fxhour_test");
             ResultSet rs = db.createStatement().executeQuery("SELECT pair,status FROM signals_30m")) {
            while (rs.next()) {
                if (rs.getString(2).equals("ACTIVE")) active++;
                last = rs.getString(1);
            }
        }
        assertTrue(active > 0);
        assertEquals(active, service.signals.activeSignals);
        assertEquals(last, service.signals.pairName);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        assertEquals(10, shadowOf(alarm.operation).getRequestCode());
        // The signal alarm has request code 10 and is due about 60 s from now, within 2 s.
        assertEquals(60, (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0, 2);
    }

    /**
     * Cancelled alarms drop out of this list, so an empty list means nothing is armed.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    /** AlarmReceiver's broadcast at a UTC time, the settings screen closed. */
    private List<Notification> broadcastAt(String utc) throws Exception {
        // Cleared so that the receiver treats the settings screen as closed.
        AlarmSetting.settingScreenOpen = false;
        long at = Instant.parse(utc).toEpochMilli();
        // "@" followed by epoch seconds sets an absolute time.
        clock("@" + at / 1000);
        while (Math.abs(System.currentTimeMillis() - at) > 60000) Thread.sleep(100);
        try {
            new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));
        } finally {
            // "+0" returns to real time, and the 2.1 s sleep gives libfaketime time to reread the
            // file before the next test reads the clock.
            clock("+0");
            Thread.sleep(2100);
        }
        // Runs work posted to the main looper so that it has taken effect before the notifications
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Sets the test JVM's wall clock: libfaketime (pom) rereads this file every second or two. */
    private static void clock(String time) throws Exception {
        // The path comes from FAKETIME_TIMESTAMP_FILE; if it is unset, Paths.get(null) throws
        // NullPointerException.
        Files.writeString(Paths.get(System.getenv("FAKETIME_TIMESTAMP_FILE")), time + "\n");
    }
}
