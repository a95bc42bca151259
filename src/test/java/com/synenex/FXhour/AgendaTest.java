/*
 * Robolectric tests for the economic calendar, driven through SketchDriver on AgendaActivity's
 * sketch. Before each test the default time zone is shifted so that local time is near midday; it
 * is restored afterwards. open() waits until the sketch's event array has loaded. The helpers
 * convert each served event's UTC date and time to local time, pick events by predicate, and find
 * or tap rows by searching the legacy canvas's history of drawn paths and text. The tests cover
 * the day tabs, the impact and currency filters, all-day holidays, the highImpact extra, the
 * calendar web page, and a reminder from the time picker through the fired alarm to AlarmAlert.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import processing.data.XML;

/**
 * LEGACY graphics mode makes the canvas a ShadowLegacyCanvas, which records the drawn paths and
 * text that marked() and tapRow() read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AgendaTest {
    /**
     * Despite the name, this holds whatever default zone was in effect when JUnit created the test
     * instance, which happens before noonZone() runs.
     */
    private final TimeZone utc = TimeZone.getDefault();

    /** A zone where it is now about noon, so that the served events two and four hours ahead fall on today. */
    @Before
    public void noonZone() {
        // The current UTC hour: epoch milliseconds divided into hours, modulo 24.
        int hour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // The offset is 11 − hour hours with 30 minutes in the same direction, so local time falls
        // between 10:30 and 12:29: at 20:15 UTC, GMT-09:30 gives 10:45; at 05:15 UTC, GMT+06:30
        // gives 11:45.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:30", 11 - hour)));
    }

    @After
    public void restoreZone() {
        // Restoring the zone keeps the shift from leaking into later tests.
        TimeZone.setDefault(utc);
    }

    private static SketchDriver open(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume; the wait ends once the
        // sketch's event array is non-null.
        SketchDriver d = new SketchDriver(Robolectric.buildActivity(AgendaActivity.class, intent).setup().get());
        SketchDriver.await(() -> ((AgendaSketch) d.sketch).event != null);
        return d;
    }

    private static SketchDriver open() throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), AgendaActivity.class));
    }

    /** The served event's start, as the sketch converts it to local time. */
    private static Date start(XML event) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("MM-dd-yyyy/h:mma", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Date and time are joined with "/" and parsed as UTC; a time that is not a clock
            // time, such as "All Day", throws, so these helpers are only used on timed events.
            return utcFormat.parse(event.getChild("date").getContent() + "/" + event.getChild("time").getContent());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String local(XML event, String pattern) {
        // Formats in the default zone that noonZone() set, the same zone the sketch uses to show
        // local times.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(start(event));
    }

    /** The first served event that passes the test. */
    private static XML first(SketchDriver d, Predicate<XML> test) {
        // get() throws NoSuchElementException when no served event matches.
        return Arrays.stream(((AgendaSketch) d.sketch).event).filter(test).findFirst().get();
    }

    /** The title in the row that the red next-event bar marks. */
    private static String marked(SketchDriver d) {
        AgendaSketch a = (AgendaSketch) d.sketch;
        ShadowLegacyCanvas canvas = Shadow.extract((Canvas) ReflectionHelpers.getField(d.sketch, "canvas"));
        d.shown();
        RectF bar = new RectF();
        for (int i = 0; i < canvas.getPathPaintHistoryCount(); i++) {
            canvas.getDrawnPath(i).computeBounds(bar, true);
            // A bar is a path painted 0xFFFF5A5A whose left edge is within one pixel of x(132);
            // its title is the text drawn at x(370), 19 scaled units below the bar's top. If no
            // bar or title is found, the method returns null.
            if (canvas.getDrawnPathPaint(i).getColor() == 0xFFFF5A5A && Math.abs(bar.left - a.x(132)) < 1) {
                for (int j = 0; j < canvas.getTextHistoryCount(); j++) {
                    org.robolectric.shadows.ShadowCanvas.TextHistoryEvent t = canvas.getDrawnTextEvent(j);
                    if (Math.abs(t.x - a.x(370)) < 1 && Math.abs(t.y - bar.top - a.y(19)) < 1) {
                        return t.text;
                    }
                }
            }
        }
        return null;
    }

    /** Taps the table row that shows the given title. */
    private static void tapRow(SketchDriver d, String title) {
        AgendaSketch a = (AgendaSketch) d.sketch;
        ShadowLegacyCanvas canvas = Shadow.extract((Canvas) ReflectionHelpers.getField(d.sketch, "canvas"));
        d.shown();
        for (int j = 0; j < canvas.getTextHistoryCount(); j++) {
            if (canvas.getDrawnTextEvent(j).text.equals(title)) {
                // Taps 5 scaled units above the title's baseline, inside its row; the first
                // matching text in the draw history wins.
                d.tapAt(a.x(400), canvas.getDrawnTextEvent(j).y - a.y(5));
                return;
            }
        }
        throw new AssertionError(title + " not shown");
    }

    @Test
    public void weekEventsOfTheChosenDayInLocalTime() throws InterruptedException {
        SketchDriver d = open();
        AgendaSketch a = (AgendaSketch) d.sketch;
        String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        XML other = first(d, event -> !local(event, "EEEE").equals(today));
        d.tapAt(a.x(340), a.y(90)).shown();
        // Looks up the tab index from the upper-cased English weekday; the tab's x is 155 + 75 *
        // index, so index 2 taps x(305).
        int day = Arrays.asList(a.dayOfWeek).indexOf(local(other, "EEEE").toUpperCase());
        d.tapAt(a.x(155 + 75 * day), a.y(20));
        String shown = d.shown();
        // Expects the row's local time, country, impact and title, each followed by a newline; the
        // second assertion relies on the served "Fed Chair Speaks" falling on a different day.
        assertTrue(shown, shown.contains(local(other, "hh:mma") + "\n" + other.getChild("country").getContent() + "\n"
                + other.getChild("impact").getContent() + "\n" + other.getChild("title").getContent() + "\n"));
        assertFalse(shown, shown.contains("Fed Chair Speaks"));
    }

    @Test
    public void filtersByImpactAndCurrencyAndMarksTheNextEvent() throws InterruptedException {
        SketchDriver d = open();
        AgendaSketch a = (AgendaSketch) d.sketch;
        Date now = new Date();
        // Assumes the served events are in start order, so the first one after now is the next
        // event that the red bar marks.
        assertEquals(first(d, event -> start(event).after(now)).getChild("title").getContent(), marked(d));

        d.tapAt(a.x(505), a.y(90));
        String shown = d.shown();
        assertTrue(shown, shown.contains("Fed Chair Speaks") && !shown.contains("ECB President Speaks"));

        // The unchecked box takes effect on the agenda's next draw, without returning to the
        // agenda activity.
        CurrencyFilter filter = Robolectric.buildActivity(CurrencyFilter.class).setup().get();
        ((CheckBox) filter.findViewById(R.id.usdSwitch)).setChecked(false);
        assertFalse(d.shown().contains("Fed Chair Speaks"));
    }

    @Test
    public void allDayHolidayShowsOnItsOwnDayBesideASavedReminderAndTakesNoAlarm() throws Exception {
        SketchDriver d = open();
        AgendaSketch a = (AgendaSketch) d.sketch;
        // commit() writes synchronously, so the flag is stored before the later tap reads it.
        d.activity.getSharedPreferences("savefile", Context.MODE_PRIVATE).edit().putBoolean("ValidAlarmOn", true).commit();
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(new Date());
        XML holiday = new XML(new StringReader("<weeklyevents><event><title>Spring Festival</title><country>CNY</country><date>"
                + today + "</date><time>All Day</time><impact>Holiday</impact><forecast></forecast><previous></previous></event></weeklyevents>"))
                .getChild("event");
        // right after an event of another day, whose date and time it must not take
        List<XML> events = new ArrayList<>(Arrays.asList(a.event));
        // indexOf + 1 puts the holiday directly after the first event of another local day;
        // replacing a.event takes effect on the next draw.
        events.add(events.indexOf(first(d, event -> !local(event, "MM-dd-yyyy").equals(today))) + 1, holiday);
        a.event = events.toArray(new XML[0]);
        String shown = d.shown();
        assertTrue(shown, shown.contains("All Day\nCNY\nHoliday\nSpring Festival\n"));
        tapRow(d, "Spring Festival");
        // Tapping the all-day row starts nothing: neither the time picker nor the Alert, even
        // though a reminder is marked as saved.
        assertNull(shadowOf(d.activity).getNextStartedActivity());
        assertTrue(d.shown().contains("Spring Festival"));
    }

    @Test
    public void mapBannerOpensTheCalendarOnHighImpactAndTheDrawerOnAll() throws InterruptedException {
        // With the "highImpact" extra set to "yes", only high-impact rows show; without it, as in
        // the second assertion, the ECB row shows as well.
        SketchDriver d = open(new Intent(RuntimeEnvironment.getApplication(), AgendaActivity.class).putExtra("highImpact", "yes"));
        String shown = d.shown();
        assertTrue(shown, shown.contains("Fed Chair Speaks") && !shown.contains("ECB President Speaks"));
        assertTrue(open().shown().contains("ECB President Speaks"));
    }

    @Test
    public void logoOpensTheCalendarPageOnceTheHintIsClosed() throws InterruptedException {
        SketchDriver d = open();
        AgendaSketch a = (AgendaSketch) d.sketch;
        d.tapAt(a.x(744), a.y(40));
        assertFalse(d.shown().contains("Press any ROW to set an Alert "));
        d.tapAt(a.x(720), a.y(20));
        // Robolectric records started activities instead of launching them, so each one is built
        // here from the captured intent.
        Intent web = shadowOf(d.activity).getNextStartedActivity();
        AgendaWebViewActivity page = Robolectric.buildActivity(AgendaWebViewActivity.class, web).setup().get();
        page.findViewById(R.id.thisWeekButton).performClick();
        assertEquals("https://www.forexfactory.com/calendar?week=this",
                shadowOf((WebView) page.findViewById(R.id.agendaWeb)).getLastLoadedUrl());
    }

    @Test
    public void reminderOnAFutureEventRingsAtItsTime() throws InterruptedException {
        SketchDriver d = open();
        XML fed = first(d, event -> event.getChild("title").getContent().equals("Fed Chair Speaks"));
        tapRow(d, "Fed Chair Speaks");
        Intent picker = shadowOf(d.activity).getNextStartedActivity();
        TimePickerActivity timePicker = Robolectric.buildActivity(TimePickerActivity.class, picker).setup().get();
        // The picker shows the currency, the local time and the title, joined by "  |  " with two
        // spaces on each side.
        String title = "USD  |  " + local(fed, "hh:mma") + "  |  Fed Chair Speaks";
        assertEquals(title, ((TextView) timePicker.findViewById(R.id.eventText)).getText().toString());
        // Clicking OK without changing the picker keeps the event's own hour and minute, so the
        // alarm should fall at the event's start.
        timePicker.findViewById(R.id.buttonOk).performClick();

        SharedPreferences prefs = d.activity.getSharedPreferences("savefile", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("ValidAlarmOn", false));
        assertEquals(title, prefs.getString("EventTitleOn", ""));
        // A second tap, now that ValidAlarmOn is set, opens the Alert prompt instead of the time
        // picker.
        tapRow(d, "Fed Chair Speaks");
        Alert again = Robolectric.buildActivity(Alert.class, shadowOf(d.activity).getNextStartedActivity()).setup().get();
        assertEquals("You have an alarm before, Do you want to change it ?",
                ((TextView) again.findViewById(R.id.alertMsg)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The trigger time equals the event's start to the millisecond, because the served times
        // carry no seconds.
        assertEquals(start(fed).getTime(), alarms.peekNextScheduledAlarm().triggerAtTime);
        // The chime plays through Robolectric's media player, which needs to know the sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://"
                + app.getPackageName() + "/" + R.raw.chime)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Firing the alarm delivers the broadcast, and idling lets the main looper run the
        // receiver, which starts AlarmAlert from the application context.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        SketchDriver.idle(100);
        Intent alert = shadowOf(app).getNextStartedActivity();
        AlarmAlert alarmAlert = Robolectric.buildActivity(AlarmAlert.class, alert).setup().get();
        assertEquals(title, ((TextView) alarmAlert.findViewById(R.id.textViewMsg)).getText().toString());
        alarmAlert.findViewById(R.id.buttonExit).performClick();
        // The default of true means the test only passes if exiting has stored false, not merely
        // removed the key.
        assertFalse(prefs.getBoolean("ValidAlarmOn", true));
    }
}
