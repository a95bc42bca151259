/*
 * Drives the calculator screens through SketchDriver taps and text entries at sketch coordinates,
 * then checks the text each sketch shows. pick() completes a list-picker screen that a sketch has
 * just started. offline() builds a calculator whose price fetch is switched off. Tests that set
 * static selections on sketch classes set them back at the end, because those statics outlive a
 * test. The last test checks the TextField password mode against a stub PApplet.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import processing.core.PApplet;
import quavibex.gui.TextField;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CalculatorsTest {

    /** Picks row `position` in the list screen the sketch has just started. */
    private static Intent pick(SketchDriver d, Class<? extends Activity> screen, int listId, int position) {
        // Checks which picker was started, runs it from that intent, clicks the row and expects
        // the picker to finish; the intent is returned for extra checks.
        Intent intent = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf((ListView) picker.findViewById(listId)).performItemClick(position);
        assertTrue(picker.isFinishing());
        return intent;
    }

    private static void assertShows(SketchDriver d, String... texts) {
        String shown = d.shown();
        for (String text : texts) {
            // On failure, the message includes all of the shown text.
            assertTrue(text + " not in\n" + shown, shown.contains(text));
        }
    }

    /** Opens a calculator whose price fetch never runs, as with no connection. */
    private static SketchDriver offline(Class<? extends Activity> host) {
        // Only create() runs first: pending transactions are then executed so the sketch fragment
        // exists, and the flag is cleared before start and resume bring the sketch up.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(host).create();
        FragmentManager fragments = ((FragmentActivity) c.get()).getSupportFragmentManager();
        fragments.executePendingTransactions();
        PApplet sketch = ReflectionHelpers.getField(fragments.getFragments().get(0), "sketch");
        ReflectionHelpers.<AtomicBoolean>getField(sketch, "pairsPricesForPipSwitch").set(false);
        return new SketchDriver(c.start().postCreate(null).resume().visible().get());
    }

    @Test
    public void pipValueForChosenPairLotAndAccountCurrency() throws Exception {
        SketchDriver d = SketchDriver.open(PipValueActivity.class);
        d.tap(13, 82);
        // Calculating with no lot entered gives the validation message.
        assertShows(d, "Enter a valid Value !");

        d.tap(13, 18.5f);
        // The picker intent carries msgKey "pipv", and row 1 selects GBP/USD.
        assertEquals("pipv", pick(d, SelectedPairsActivity.class, R.id.selectPairsList, 1).getStringExtra("msgKey"));
        assertEquals("GBP/USD", PipValueSketch.selectedPairs);
        d.tap(80, 5);
        pick(d, SelectedCurrencyActivity.class, R.id.selectCurrencyList, 2);
        PipValueSketch pip = (PipValueSketch) d.sketch;
        // Waits for the fetched price of account currency 2 before calculating.
        SketchDriver.await(() -> pip.accountCurrencyPrice[2] > 0);

        d.enter(13, 34, "100000").tap(13, 82);
        assertShows(d, "GBP/USD", "9.2149  EUR");
        PipValueSketch.selectedAccountCurrency = 0;
    }

    @Test
    public void offlineGoldPipValueNeedsNoPrice() {
        PipValueSketch.selectedPairs = "XAU/USD";
        SketchDriver d = offline(PipValueActivity.class);
        d.enter(13, 34, "100").tap(13, 82);
        assertShows(d, "\n1  USD\n");
        PipValueSketch.selectedPairs = "EUR/USD";
    }

    @Test
    public void positionSizeFromBalanceRiskAndStopLoss() {
        SketchDriver d = SketchDriver.open(PositionSizeActivity.class);
        d.enter(13, 32.6f, "10000").enter(13, 46.5f, "2").enter(13, 60.4f, "50").tap(16, 86);
        // 2% of 10,000 is a risk of 200 USD; 40,000 units is 0.4 standard, 4 mini or 40 micro
        // lots.
        assertShows(d, "200  USD\n", "\n40,000\n", "\n0.4\n", "\n4\n", "\n40\n", "\n10  USD\n");
    }

    @Test
    public void stopLossAndTakeProfitForBuyAndSell() {
        SketchDriver d = SketchDriver.open(TPandSLActivity.class);
        // For a buy, the stop loss is 1.1 − 20 × 0.0001 = 1.098.
        d.enter(13, 32.6f, "100000").enter(13, 46.5f, "20").enter(13, 60.4f, "1.1").enter(13, 74.3f, "1.105")
                .tap(16, 86);
        // (1.105f - 1.1f) / 0.0001f is 49.99..., which the sketch truncates.
        assertShows(d, "1.098  (20 pips)", "1.105  (49 pips)", "1 : 2.5");

        // The tap switches to sell, so the stop moves above entry to 1.1 + 0.0020 = 1.102 and the
        // target goes below it.
        d.tap(50, 78.67f).enter(13, 74.3f, "1.095").tap(16, 86);
        assertShows(d, "1.102  (20 pips)", "1.095  (49 pips)");
    }

    @Test
    public void offlineTpAndSlDigitsGoToTheBoxChosenAfterTheManualPrice() {
        TPandSLSketch.selectedPairs = "USD/JPY";
        SketchDriver d = offline(TPandSLActivity.class);
        TPandSLSketch tp = (TPandSLSketch) d.sketch;
        // The manual price for the offline pair is entered in the box at (53, 86).
        d.enter(53, 86, "150");
        assertEquals(150, tp.currentPrice, 0);
        // A later entry in the position box must leave the manual price alone.
        d.enter(13, 32.6f, "100000");
        assertEquals(100000, tp.positionSize, 0);
        assertEquals(150, tp.currentPrice, 0);
        TPandSLSketch.selectedPairs = "EUR/USD";
    }

    @Test
    public void pivotPointsAndTheirWarnings() {
        SketchDriver d = SketchDriver.open(PivotActivity.class);
        // With Close missing, the validation message is shown.
        d.enter(13, 23.6f, "1.2").enter(13, 39.5f, "1.1").tap(13, 80.8f);
        assertShows(d, "Enter a valid Value !");

        d.enter(13, 55.4f, "1.15").tap(13, 80.8f);
        // Pivot = (1.2 + 1.1 + 1.15) / 3 = 1.15; R1 = 2 × 1.15 − 1.1 = 1.2, S1 = 1.1, R2 = 1.15 +
        // 0.1 = 1.25, S2 = 1.05, R3 = 1.2 + 2 × 0.05 = 1.3, S3 = 1.
        assertShows(d, "R3\n1.3\nR2\n1.25\nR1\n1.2\nPivot\n1.15\nS1\n1.1\nS2\n1.05\nS3\n1\n");

        // Setting Low to 1.3 puts it above High.
        d.enter(13, 39.5f, "1.3").tap(13, 80.8f);
        assertShows(d, "High must be above Low, Close between them !");
    }

    @Test
    public void fibonacciLevelsForUpAndDownTrend() {
        SketchDriver d = SketchDriver.open(FiboActivity.class);
        d.enter(13, 23.6f, "1.2").enter(13, 39.5f, "1.1").tap(13, 80.8f);
        // The range is 0.1, so 23.6% down from the high is 1.2 − 0.0236 = 1.1764.
        assertShows(d, "0 %\n1.2\n23.6 %\n1.1764\n38.2 %\n1.1618\n50 %\n1.15\n61.8 %\n1.1382\n78.6 %\n1.1214\n100 %\n1.1\n");

        // The toggle flips the trend, so the levels now run up from the low.
        d.tap(7.33f, 64).tap(13, 80.8f);
        assertShows(d, "0 %\n1.1\n23.6 %\n1.1236\n38.2 %\n1.1382\n50 %\n1.15\n61.8 %\n1.1618\n78.6 %\n1.1786\n100 %\n1.2\n");

        d.enter(13, 39.5f, "1.3").tap(13, 80.8f);
        assertShows(d, "High must be above Low !");
    }

    @Test
    public void elliottWavesAfterChangedRatios() {
        SketchDriver d = SketchDriver.open(ElliotActivity.class);
        // The tap opens the ratio screen, and spinner index 1 sets wave 2's ratio to 0.5 once the
        // looper has idled.
        d.tap(85, 5);
        Intent intent = shadowOf(d.activity).getNextStartedActivity();
        Activity ratios = Robolectric.buildActivity(WaveRatiosActivity.class, intent).setup().get();
        ((Spinner) ratios.findViewById(R.id.spinner2)).setSelection(1);
        SketchDriver.idle(100);
        assertEquals(0.5, ElliotSketch.wave2Ratio, 0);

        d.enter(13, 23.6f, "1.2").enter(13, 39.5f, "1.1").tap(13, 80.8f);
        assertShows(d, "0.5 %", "1.2000 → 1.1500");
        // Restores the default ratio, since it is static.
        WaveRatiosActivity.setRatio(0, 0);
    }

    @Test
    public void passwordFieldShowsStarsAndTakesOnlyTypedCharacters() {
        List<String> drawn = new ArrayList<>();
        // A stub PApplet that records each drawn string and ignores rect.
        PApplet p = new PApplet() {
            @Override
            public void rect(float x, float y, float w, float h, float tl, float tr, float br, float bl) {
            }

            @Override
            public void text(String s, float x, float y, float w, float h) {
                drawn.add(s);
            }
        };
        TextField field = new TextField(p);
        field.setToPasswordMode();
        field.setAlignment(PApplet.RIGHT);
        p.mousePressed = true; // a press inside the field gives it focus
        field.createTextField(p, 0, 0);
        p.mousePressed = false;
        // 'a', right arrow (coded), Tab, Delete, 'b'
        int[][] keys = {{'a', 65}, {0xFFFF, 39}, {'\t', 9}, {127, 127}, {'b', 66}};
        for (int[] k : keys) {
            p.key = (char) k[0];
            p.keyCode = k[1];
            field.keyPressedListener(p);
        }
        // Redrawing the field makes the last recorded string reflect the typed value: the coded
        // arrow, Tab and Delete add nothing, so the value is "ab", drawn as two stars.
        field.createTextField(p, 0, 0);
        // The value, then what the field draws for it.
        assertEquals("ab **", field.getValue() + " " + drawn.get(drawn.size() - 1));
    }
}
