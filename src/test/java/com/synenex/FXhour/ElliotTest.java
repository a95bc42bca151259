package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

/** The Elliott-wave calculator, driven by taps on the sketch's own keypad and buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ElliotTest {
    private ElliotSketch sketch;
    private View view;

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A press and release at a point given, as the sketch gives it, in percent of the width and height. */
    private void tap(float xPercent, float yPercent) {
        float x = sketch.x(xPercent), y = sketch.y(yPercent);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        frames();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y, 0));
        frames();
    }

    /** Keys 1-9 in three columns and three rows, then ".", "0" on the fourth row. */
    private void type(String keys) {
        float[] col = {67.71f, 78.65f, 89.58f}, row = {18.52f, 39.81f, 59.26f, 78.7f};
        for (char k : keys.toCharArray()) {
            int i = k == '.' ? 9 : k == '0' ? 10 : k - '1';
            tap(col[i % 3], row[i / 3]);
        }
    }

    private List<String> textsOfNextFrame() {
        ShadowCanvas canvas = shadowOf((Canvas) ReflectionHelpers.getField(sketch, "canvas"));
        canvas.resetCanvasHistory();
        frames();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) texts.add(canvas.getDrawnTextEvent(i).text);
        return texts;
    }

    /** Opens the screen as the drawer does, types High and Low, picks the trend and taps Calculate. */
    private List<String> calculate(String high, String low, float trendY) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElliotActivity.class);
        ElliotActivity activity = Robolectric.buildActivity(ElliotActivity.class, intent).setup().get();
        frames();
        sketch = ReflectionHelpers.getField(activity, "sketch");
        view = ((FrameLayout) activity.findViewById(R.id.elliot_container)).getChildAt(0);
        tap(13, 23.6f);      // High Price box
        type(high);
        tap(13, 39.5f);      // Low Price box
        type(low);
        tap(7.33f, trendY);  // Uptrend (54) or Downtrend (64)
        tap(13, 80.8f);      // Calculate
        return textsOfNextFrame();
    }

    @Test
    public void typedHighAndLowGiveTheUptrendWaves() {
        List<String> texts = calculate("1.5", "1", 54);
        assertEquals(1.5f, sketch.high, 0);
        assertEquals(1f, sketch.low, 0);
        // H = 1.5, L = 1: wave 2 ends at H - 0.618 (H - L), wave 3 runs 1.618 (H - L) from there, and so on.
        for (String wave : new String[]{"1.0 → 1.5", "1.5 → 1.191", "1.191 → 2.0", "2.0 → 1.6909", "1.6909 → 2.1909",
                "2.1909 → 1.9999", "1.9999 → 2.118", "2.118 → 1.927"}) {
            assertTrue(wave, texts.contains(wave));
        }
    }

    @Test
    public void downtrendTurnsUptrendOffAndMirrorsTheWaves() {
        List<String> texts = calculate("1.5", "1", 64);
        assertTrue(texts.contains("Impulse Waves  ←"));
        // Values are cut to six characters, so 0.49999999999999994 shows as 0.4999.
        for (String wave : new String[]{"1.5 → 1.0", "1.0 → 1.309", "1.309 → 0.4999", "0.4999 → 0.8090", "0.8090 → 0.3090",
                "0.3090 → 0.5000", "0.5000 → 0.3819", "0.3819 → 0.573"}) {
            assertTrue(wave, texts.contains(wave));
        }
    }
}
