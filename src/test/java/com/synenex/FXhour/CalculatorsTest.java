package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CalculatorsTest {

    /** Picks row `position` in the list screen the sketch has just started. */
    private static Intent pick(SketchDriver d, Class<? extends Activity> screen, int listId, int position) {
        Intent intent = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf((ListView) picker.findViewById(listId)).performItemClick(position);
        assertTrue(picker.isFinishing());
        return intent;
    }

    @Test
    public void pipValueForChosenPairLotAndAccountCurrency() throws Exception {
        SketchDriver d = SketchDriver.open(PipValueActivity.class);
        d.tap(13, 82);
        assertTrue(d.shown().contains("Enter a valid Value !"));

        d.tap(13, 18.5f);
        assertEquals("pipv", pick(d, SelectedPairsActivity.class, R.id.selectPairsList, 1).getStringExtra("msgKey"));
        assertEquals("GBP/USD", PipValueSketch.selectedPairs);
        d.tap(80, 5);
        pick(d, SelectedCurrencyActivity.class, R.id.selectCurrencyList, 2);
        PipValueSketch pip = (PipValueSketch) d.sketch;
        SketchDriver.await(() -> pip.accountCurrencyPrice[2] > 0);

        d.enter(13, 34, "100000").tap(13, 82);
        String shown = d.shown();
        assertTrue(shown, shown.contains("GBP/USD") && shown.contains("9.2148  EUR"));
        PipValueSketch.selectedAccountCurrency = 0;
    }

    @Test
    public void positionSizeFromBalanceRiskAndStopLoss() {
        SketchDriver d = SketchDriver.open(PositionSizeActivity.class);
        d.enter(13, 32.6f, "10000").enter(13, 46.5f, "2").enter(13, 60.4f, "50").tap(16, 86);
        String shown = d.shown();
        for (String result : new String[] {"200  USD", "40,000", "0.4", "4", "40", "10  USD"}) {
            assertTrue(result + " in\n" + shown, shown.contains(result + "\n"));
        }
    }

    @Test
    public void stopLossAndTakeProfitForBuyAndSell() {
        SketchDriver d = SketchDriver.open(TPandSLActivity.class);
        d.enter(13, 32.6f, "100000").enter(13, 46.5f, "20").enter(13, 60.4f, "1.1").enter(13, 74.3f, "1.105")
                .tap(16, 86);
        String shown = d.shown();
        assertTrue(shown, shown.contains("1.098  (20 pips)") && shown.contains("1.105  (50 pips)")
                && shown.contains("1 : 2.5"));

        d.tap(50, 78.67f).enter(13, 74.3f, "1.095").tap(16, 86);
        shown = d.shown();
        assertTrue(shown, shown.contains("1.102  (20 pips)") && shown.contains("1.095  (50 pips)"));
    }

    @Test
    public void pivotPointsAndTheirWarnings() {
        SketchDriver d = SketchDriver.open(PivotActivity.class);
        d.enter(13, 23.6f, "1.2").enter(13, 39.5f, "1.1").tap(13, 80.8f);
        assertTrue(d.shown().contains("Enter a valid Value !"));

        d.enter(13, 55.4f, "1.15").tap(13, 80.8f);
        assertTrue(d.shown().contains("1.3\n1.25\n1.2\n1.15\n1.1\n1.05\n1\n"));

        d.enter(13, 39.5f, "1.3").tap(13, 80.8f);
        assertTrue(d.shown().contains("High must be above Low, Close between them !"));
    }

    @Test
    public void fibonacciLevelsForUpAndDownTrend() {
        SketchDriver d = SketchDriver.open(FiboActivity.class);
        d.enter(13, 23.6f, "1.2").enter(13, 39.5f, "1.1").tap(13, 80.8f);
        assertTrue(d.shown().contains("1.2\n1.1764\n1.1618\n1.15\n1.1382\n1.1214\n1.1\n"));

        d.tap(7.33f, 64).tap(13, 80.8f);
        assertTrue(d.shown().contains("1.1\n1.1236\n1.1382\n1.15\n1.1618\n1.1786\n1.2\n"));

        d.enter(13, 39.5f, "1.3").tap(13, 80.8f);
        assertTrue(d.shown().contains("High must be above Low !"));
    }

    @Test
    public void elliottWavesAfterChangedRatios() {
        SketchDriver d = SketchDriver.open(ElliotActivity.class);
        d.tap(85, 5);
        Intent intent = shadowOf(d.activity).getNextStartedActivity();
        Activity ratios = Robolectric.buildActivity(WaveRatiosActivity.class, intent).setup().get();
        ((Spinner) ratios.findViewById(R.id.spinner2)).setSelection(1);
        SketchDriver.idle(100);
        assertEquals(0.5, ElliotSketch.wave2Ratio, 0);

        d.enter(13, 23.6f, "1.2").enter(13, 39.5f, "1.1").tap(13, 80.8f);
        String shown = d.shown();
        assertTrue(shown, shown.contains("0.5 %") && shown.contains("1.2 → 1.15"));
        WaveRatiosActivity.setRatio(0, 0);
    }
}
