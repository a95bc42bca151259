/*
 * Robolectric tests that drive the splash screen and the main session map against live servers and
 * a database, then check what the map publishes in its FXhours object and in static FXhours
 * fields. A before/after pair pins the JVM default zone to GMT+01:00 for each test and then
 * restores it, so clock and open-time strings can be predicted. Loaders run on real threads, so
 * run() alternates real sleeps with advancing the paused main looper, and tests poll with it until
 * the wanted state appears. map() reads the activity's private "sketch" field by reflection.
 * nextServedHighEvent reads the same calendar feed on its own to compute the expected event.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The launcher, the session map and the main screen's drawer and buttons, with the local servers of stubs/start.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Captured when the instance is built, before deviceZone runs; JUnit 4 builds a fresh instance
     * for each test, so each test restores the zone it started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void deviceZone() {
        // A fixed offset with no daylight-saving rule, so the converted times below shift only
        // with London's own summer time.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
    }

    @After
    public void restoreZone() {
        // TimeZone.setDefault is JVM-wide, so skipping this would change the zone for every later
        // test class.
        TimeZone.setDefault(zone);
    }

    // sleeps for the background loaders and runs the main looper for the same time
    private static void run(long ms) throws InterruptedException {
        // Steps in whole 100 ms slices: ms = 250 runs three times (t = 0, 100, 200), so 300 ms
        // pass; ms <= 0 does nothing.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(100);
            // The sleep gives worker threads real time, then idleFor moves the looper clock by the
            // same amount, so anything they posted (including delayed runnables due by then) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static FXhours map(MainActivity main) throws Exception {
        // getDeclaredField looks only at MainActivity itself and throws NoSuchFieldException if
        // the field is renamed or inherited.
        Field f = MainActivity.class.getDeclaredField("sketch");
        f.setAccessible(true);
        return (FXhours) f.get(main);
    }

    private static MainActivity main() {
        // setup() drives create, start, resume and visible, so the loaders started in the
        // activity's lifecycle are already running on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The served week's first high-impact event still ahead on today's local date, as "country title", or "". */
    private static String nextServedHighEvent(ZonedDateTime now) throws Exception {
        String feed;
        // Fetched live on every call; an unreachable feed throws IOException and fails the calling
        // test.
        try (InputStream in = new URL("https://nfs.faireconomy.media/ff_calendar_thisweek.xml").openStream()) {
            feed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The feed's date and time are read as UTC on a 12-hour clock, and 'a' needs English
        // AM/PM, hence the upper-casing below: "1:30pm" becomes "1:30PM".
        DateTimeFormatter utc = DateTimeFormatter.ofPattern("MM-dd-yyyy h:mma", Locale.ENGLISH).withZone(ZoneId.of("UTC"));
        // Matches only High-impact events whose five elements sit adjacent in exactly this order
        // with no whitespace between tags; any other layout is not matched.
        Matcher event = Pattern.compile("<title>([^<]*)</title><country>([^<]*)</country><date>([^<]*)</date><time>([^<]*)</time><impact>High<").matcher(feed);
        while (event.find()) {
            // Group 3 is the date and group 4 the time; the result moves to the caller's zone so
            // "today" means the local date, and a time not matching the pattern throws
            // DateTimeParseException.
            ZonedDateTime at = ZonedDateTime.parse(event.group(3) + " " + event.group(4).toUpperCase(Locale.ENGLISH), utc)
                    .withZoneSameInstant(now.getZone());
            // Comparing with now cut to the minute keeps an event due this minute: at 14:30:45 an
            // event at 14:30 still counts. The first such event in feed order wins.
            if (at.toLocalDate().equals(now.toLocalDate()) && !at.isBefore(now.truncatedTo(ChronoUnit.MINUTES))) {
                return event.group(2) + " " + event.group(1);
            }
        }
        // Empty when nothing remains today, matching the empty-nextHighNews branch of the
        // assertion below.
        return "";
    }

    @Test
    public void splashLeadsToTheSessionMapWithClocksHolidaysAndTheNextHighImpactEvent() throws Exception {
        // Taken before the splash starts, so the expected event is computed for the moment the app
        // began its own read.
        ZonedDateTime start = ZonedDateTime.now();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of sleep and looper time to cover the splash's wait before it starts the
        // main screen.
        run(3000);
        // Pops the recorded intent; it is reused below so MainActivity gets exactly what the
        // splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Uses the connection settings SplashSketch exposes; only that a 'news' row exists is
        // checked, not its count.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://" + SplashSketch.msqlUrl,
                SplashSketch.msqlUsr, SplashSketch.msqlPass)) {
            assertTrue(c.createStatement().executeQuery("SELECT num FROM daily_usage WHERE id='news'").next());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        FXhours map = map(main);
        // Polls up to 300 × 100 ms, about 30 s, using cnyHoliday and techCourseTitle as markers
        // that the loaders finished; a timeout asserts nothing here, the checks below fail
        // instead.
        for (int i = 0; i < 300 && (!map.cnyHoliday || FXhours.techCourseTitle == null); i++) run(100);
        // Extra time so at least one frame redraws the clocks with the loaded data.
        run(500);
        long drawn = System.currentTimeMillis(); // the last frame drew the clocks just before
        assertTrue(map.cnyHoliday);
        assertFalse(map.usdHoliday);
        // Rebuilds the map's event as "country title", or "" when it has none, to match the
        // helper's format.
        assertEquals(nextServedHighEvent(start), map.nextHighNews.isEmpty() ? "" : map.nextHighCountry + " " + map.nextHighNews);
        // London 08:00 today seen from GMT+01:00: "9:00AM" while London is on GMT, "8:00AM" during
        // its summer time; the map stores it in lower case.
        String open = ZonedDateTime.now(ZoneId.of("Europe/London")).withHour(8).withMinute(0)
                .withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH));
        assertEquals(open.toLowerCase(Locale.ENGLISH), map.LondonOpenInUserLocalTime);
        SimpleDateFormat clock = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
        clock.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        // The clock may have been drawn in the second before drawn was read, so either second is
        // accepted; the message shows the actual text.
        assertTrue(map.TokyoClock, map.TokyoClock.equals(clock.format(new Date(drawn)))
                || map.TokyoClock.equals(clock.format(new Date(drawn - 1000))));
        // A delta of 0 makes the comparison exact.
        assertEquals(100, map.newVersion, 0);
        assertTrue(FXhours.fxNewsTitle.length > 0);
        assertTrue(FXhours.cryptoNewsTitle.length > 0);
        assertTrue(FXhours.centralBankNewsTitle.length > 0);
        assertTrue(FXhours.forexCourseLink.length > 0);
        assertFalse(map.preventBeReadyBtn);

        // the first-run hint's X hides it for good
        View view = ((FrameLayout) main.findViewById(R.id.container)).getChildAt(0);
        // Only an ACTION_DOWN is sent, at 93 % of the width and 10 % of the height, so the hint
        // must react on the down event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * 0.93f, view.getHeight() * 0.1f, 0));
        // The default true means a missing key fails; the key must have been written as false.
        assertFalse(main.getSharedPreferences("savefile", Context.MODE_PRIVATE).getBoolean("FXhoursDisappearNote", true));
    }

    @Test
    public void menuButtonAsksForNotificationsThenOpensTheDrawerWhoseItemsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The first click goes through the notification-permission path before the drawer opens.
        main.findViewById(R.id.imageNavButton).performClick();
        for (int i = 0; i < 10; i++) { // Robolectric draws no frames: the drawer's slide is stepped here
            run(100);
            // Each call advances the drawer's settling animation by one step.
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Default true, so this passes only once the first request was recorded as false.
        assertFalse(main.getSharedPreferences("permissionPrefs", Context.MODE_PRIVATE).getBoolean("isFirstRequest", true));
        NavigationView nav = main.findViewById(R.id.main_nav_view);
        // Runs the item's selection handler as a tap would, with no drawer animation needed.
        nav.getMenu().performIdentifierAction(R.id.volatility, 0);
        assertEquals(FxVolatilityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // after a permanent denial the menu button points to the app's settings
        main.findViewById(R.id.imageNavButton).performClick();
        // getLatestDialog returns the most recently created dialog, so this checks that the second
        // click showed one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void the24HourSwitchFlipsTheClocksAndIsRemembered() throws Exception {
        MainActivity main = main();
        NavigationView nav = main.findViewById(R.id.main_nav_view);
        // The switch sits in the menu item's action view, so it is found through the item rather
        // than the activity.
        Switch s = nav.getMenu().findItem(R.id.switchbtnitem24).getActionView().findViewById(R.id.switch24);
        s.performClick();
        // The clock text changes only when a frame redraws it, hence the looper time.
        run(500);
        // 24-hour text with seconds, such as "21:05:09".
        assertTrue(map(main).TokyoClock.matches("\\d\\d:\\d\\d:\\d\\d"));
        SharedPreferences prefs = main.getSharedPreferences("savefile", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("Switch24hStatus", false));

        // A fresh activity shows whether the choice is restored from the saved preference.
        MainActivity again = main();
        nav = again.findViewById(R.id.main_nav_view);
        s = nav.getMenu().findItem(R.id.switchbtnitem24).getActionView().findViewById(R.id.switch24);
        assertTrue(s.isChecked());
        // Tapping the menu item itself, not the switch, also flips the switch.
        nav.getMenu().performIdentifierAction(R.id.switchbtnitem24, 0);
        assertFalse(s.isChecked());
        // A static field, so it holds the last choice for every screen that reads it.
        assertFalse(FXhours.switchTo24Format);
        assertFalse(prefs.getBoolean("Switch24hStatus", true));
    }

    @Test
    public void signalsBadgeShowsTheActiveSignalsAndTheButtonOpensSignals() throws Exception {
        // Set before the activity is built so its start-up sees it.
        FXhours.signalNotificationSwitch = true; // as at app start
        MainActivity main = main();
        TextView badge = main.findViewById(R.id.signalsTxt);
        // Polls up to about 10 s until the badge shows.
        for (int i = 0; i < 100 && badge.getVisibility() != View.VISIBLE; i++) run(100);
        try (Connection db = DriverManager.getConnection("jdbc:mysql://db.example:3306/fxhour_signals", "fxhour_test", "fxhour_test")) {
            // The count comes from the database at assertion time and is compared as text, e.g.
            // "2".
            java.sql.ResultSet active = db.createStatement().executeQuery("SELECT COUNT(*) FROM signals_30m WHERE status='ACTIVE'");
            active.next();
            assertEquals(active.getString(1), badge.getText().toString()); // the ACTIVE rows, whichever test wrote them
        }
        main.findViewById(R.id.signalsButton).performClick();
        // Tapping the button hides the badge at once, before any screen change.
        assertEquals(View.GONE, badge.getVisibility());
        Intent loading = shadowOf(main).getNextStartedActivity();
        // MainActivity routes through Loading; built with that intent, half a second later it
        // starts the signals screen.
        Loading l = Robolectric.buildActivity(Loading.class, loading).setup().get();
        run(500);
        assertEquals(SignalsActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
    }
}
