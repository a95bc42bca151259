/*
 * Checks the interest-rates sketch against the rates feed and the usage database it updates. The
 * test loads the feed itself, sets the visit count and empties the daily users, opens the
 * activity, and lets frames run until the first release date is drawn. It then clears the canvas
 * text history, draws one more frame, and matches each feed event to the texts on that event's
 * row. Finally it polls the database for the counted visit.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import processing.core.PApplet;
import processing.data.XML;

/** The interest-rates screen against the local rates feed and usage database (stubs/start). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class InterestRatesTest {

    @Test
    public void showsTheServedRatesWithReleaseDatesAndRemainingDaysAndCountsTheVisit() throws Exception {
        XML[] served = new PApplet().loadXML("https://rates-feed.example/api/interest_rate.xml").getChildren("event");
        // the usage connection, read the way the splash screen reads it
        Method uData = SplashSketch.class.getDeclaredMethod("uData");
        uData.setAccessible(true);
        uData.invoke(new SplashSketch());
        // Loading the driver class registers it with DriverManager, so getConnection can find it.
        Class.forName("com.mysql.jdbc.Driver");
        try (Connection db = DriverManager.getConnection("jdbc:mysql://db.example:3306/fxhour_usage", "fxhour_test", "fxhour_test");
             Statement st = db.createStatement()) {
            // With the count at 4 and no users, one visit must give 5 and 1.
            st.executeUpdate("UPDATE daily_usage SET num=4, date=CURRENT_TIMESTAMP WHERE id='rates'");
            st.executeUpdate("DELETE FROM rates_daily_users");

            InterestRatesActivity activity = Robolectric.buildActivity(InterestRatesActivity.class).setup().get();
            // The sketch is read by reflection from the activity's field named sketch.
            InterestRatesSketch sketch = (InterestRatesSketch) field(activity, InterestRatesActivity.class, "sketch");
            String firstRelease = served[0].getChild("nextrelease").getContent();
            // Frames run until the first release string is among the drawn texts, for at most 100
            // frames.
            for (int i = 0; i < 100 && !drawn(sketch).contains(firstRelease); i++) frame();
            ShadowCanvas canvas = shadowOf((Canvas) field(sketch, PApplet.class, null));
            // Clearing the history before one more frame leaves a single frame's texts, so no row
            // is matched twice.
            canvas.resetCanvasHistory();
            frame();

            List<String> all = drawn(sketch);
            for (int i = 0; i < served.length; i++) {
                String rate = served[i].getChild("rate").getContent();
                String release = served[i].getChild("nextrelease").getContent();
                // Days run from today to the dd-MM-yyyy release date and are floored at 0. A
                // release 3 days ahead gives 3, and a past one gives 0.
                long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(),
                        LocalDate.parse(release, DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
                List<String> row = new ArrayList<>();
                for (int t = 0; t < canvas.getTextHistoryCount(); t++) {
                    // A row collects the texts whose baseline is within half a pixel of
                    // sketch.y(175 + i * 27). They must be country, last change, release and days,
                    // in that order. The rate is matched anywhere, with a % suffix.
                    if (Math.abs(canvas.getDrawnTextEvent(t).y - sketch.y(175 + i * 27)) < 0.5f) row.add(canvas.getDrawnTextEvent(t).text);
                }
                assertEquals(List.of(served[i].getChild("country").getContent(), served[i].getChild("latestchange").getContent(),
                        release, String.valueOf(days)), row);
                assertTrue(rate, all.contains(rate + "%"));
            }

            int num = 0, users = 0;
            // The visit is recorded off the test thread, so the database is polled every 100 ms
            // until a user row appears, for at most 100 tries.
            for (int i = 0; i < 100 && users == 0; i++) {
                Thread.sleep(100);
                ResultSet rs = st.executeQuery("SELECT num, (SELECT COUNT(*) FROM rates_daily_users) FROM daily_usage WHERE id='rates'");
                rs.next();
                num = rs.getInt(1);
                users = rs.getInt(2);
            }
            assertEquals(5, num);
            assertEquals(1, users);
        }
    }

    private static void frame() throws InterruptedException {
        // The real-time sleep gives background work time to run. The 200 ms idle then lets the
        // sketch's posted frames run.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static List<String> drawn(PApplet sketch) throws Exception {
        List<String> texts = new ArrayList<>();
        Canvas drawing = (Canvas) field(sketch, PApplet.class, null);
        // Returns an empty list until the sketch has a canvas.
        if (drawing == null) return texts;
        ShadowCanvas canvas = shadowOf(drawing);
        for (int t = 0; t < canvas.getTextHistoryCount(); t++) texts.add(canvas.getDrawnTextEvent(t).text);
        return texts;
    }

    /** The named field, or with no name the first field of type Canvas (where the sketch draws). */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // Only the given class's own fields are searched, and the first match wins. A miss throws
        // with the name, which is null in the Canvas case.
        for (Field f : type.getDeclaredFields()) {
            if (name == null ? f.getType() == Canvas.class : f.getName().equals(name)) {
                f.setAccessible(true);
                return f.get(owner);
            }
        }
        throw new NoSuchFieldException(name);
    }
}
