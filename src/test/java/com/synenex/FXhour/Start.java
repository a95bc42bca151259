/*
 * Boots the app under Robolectric with native graphics and registers every raw resource as empty
 * media, so sounds play silently. It opens the activity named by a system property, then advances
 * real time and the main looper together in 100 ms ticks for the given seconds. On each tick, a
 * newly started activity of the app's own package replaces the current one, so the last one
 * reached is captured. Its decor view is then drawn into a bitmap and written as a PNG under
 * target.
 */
package com.synenex.FXhour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start command (not a test): `mvn test -Dtest=Start [-Dactivity=Name] [-Dseconds=N]` opens
 * SplashActivity (or the named activity), follows the app's activities it starts, lets them run for
 * some seconds with the local servers of stubs/start, and writes target/screen-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h450dp-land-hdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // The media player shadow needs info for each data source; each R.raw field's int value is
        // the resource id in the URI.
        for (java.lang.reflect.Field f : R.raw.class.getFields()) { // the app's sounds play as silent media
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment
                    .getApplication().getPackageName() + "/" + f.getInt(null)), new ShadowMediaPlayer.MediaInfo());
        }
        Activity a = open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.synenex.FXhour." + System.getProperty("activity", "SplashActivity")));
        // Ten ticks per second, so the default of 8 seconds gives 80 ticks.
        for (int i = 10 * Integer.getInteger("seconds", 8); i > 0; i--) {
            Thread.sleep(100); // the background loaders run in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each call takes one queued intent off the list.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, or for another package, are dropped rather than opened.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(a.getPackageName())) a = open(next);
        }
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target/screen-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screen of " + a.getClass().getSimpleName() + ": " + f.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent i) throws Exception {
        // The component is always set here: start uses setClassName, and the loop checks it before
        // calling open.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }
}
