package com.synenex.FXhour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

import processing.core.PApplet;

/** Drives the sketch an activity hosts: taps at percent positions, runs frames, reads the drawn text. */
final class SketchDriver {
    static final String KEYS = "123456789.0";
    final Activity activity;
    final PApplet sketch;
    final View view;

    SketchDriver(Activity activity) {
        this.activity = activity;
        idle(300);
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        sketch = ReflectionHelpers.getField(fragment, "sketch");
        view = fragment.getView();
        idle(300);
    }

    static SketchDriver open(Class<? extends Activity> host) {
        return new SketchDriver(Robolectric.buildActivity(host).setup().get());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle(200);
    }

    /** Taps at a point in pixels. */
    SketchDriver tapAt(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return this;
    }

    /** Taps at a point in percent of the sketch's size. */
    SketchDriver tap(float px, float py) {
        return tapAt(sketch.width * px / 100, sketch.height * py / 100);
    }

    /** Types on the keypad the calculators share. */
    SketchDriver type(String digits) {
        float[] rows = {18.52f, 39.81f, 59.26f, 78.7f};
        for (char c : digits.toCharArray()) {
            int k = KEYS.indexOf(c);
            tap(67.71f + 10.94f * (k % 3), rows[k / 3]);
        }
        return this;
    }

    /** Taps a box and types a value into it. */
    SketchDriver enter(float px, float py, String digits) {
        return tap(px, py).type(digits);
    }

    /** The texts the sketch draws in its next frames, one a line. */
    String shown() {
        ShadowLegacyCanvas canvas = Shadow.extract((Canvas) ReflectionHelpers.getField(sketch, "canvas"));
        canvas.resetCanvasHistory();
        idle(400);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.append(canvas.getDrawnTextEvent(i).text).append('\n');
        }
        return texts.toString();
    }

    /** Runs frames until the condition holds, for the sketches' fetch threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(100);
        }
    }
}
