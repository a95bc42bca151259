package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Elliott-wave calculator, driven by taps on the sketch's own keypad and buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ElliotTest {
    private ElliotSketch sketch;

    /** Opens the screen as the drawer does, types High and Low, picks the trend and taps Calculate. */
    private List<String> calculate(String high, String low, float trendY) {
        SketchDriver elliot = SketchDriver.open(ElliotActivity.class);
        sketch = (ElliotSketch) elliot.sketch;
        elliot.enter(13, 23.6f, high)   // High Price box
                .enter(13, 39.5f, low)  // Low Price box
                .tap(7.33f, trendY)     // Uptrend (54) or Downtrend (64)
                .tap(13, 80.8f);        // Calculate
        return Arrays.asList(elliot.shown().split("\n"));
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

    @Test
    public void aSecondPointInOneEntryIsIgnored() {
        assertTrue(calculate("1..5", "1", 54).contains("1.0 → 1.5"));
        assertEquals(1.5f, sketch.high, 0);
    }
}
