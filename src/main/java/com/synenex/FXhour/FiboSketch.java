/*
 * Computes seven Fibonacci retracement prices from a High and a Low entered through LevelsSketch,
 * with radio buttons choosing whether they run down from High or up from Low.
 */
package com.synenex.FXhour;

import quavibex.gui.RadioButton;

/**
 * Fibonacci retracement levels of the move between High and Low: measured down from High for an
 * uptrend, up from Low for a downtrend.
 */
public class FiboSketch extends LevelsSketch {

    /**
     * One ratio per label, in the same order, so both arrays stay seven long.
     */
    static final double[] RATIOS = {0, 0.236, 0.382, 0.5, 0.618, 0.786, 1};

    public FiboSketch() {
        super("FIBONACCI RETRACEMENT", "High must be above Low !",
                new String[] {"High Price", "Low Price"},
                new String[] {"0 %", "23.6 %", "38.2 %", "50 %", "61.8 %", "78.6 %", "100 %"});
    }

    @Override
    void controls() {
        fill(200, 10);
        noStroke();
        rect(x(5.33f), y(49), x(15.63f), y(20.00f), x(1.0f));
        textSize(x(1.7f));
        RadioButton[] trends = {uptrend, downtrend};
        for (int i = 0; i < 2; i++) {
            // The two buttons stack ten units of height apart, at y(54) and y(64).
            trends[i].createRadioButton(this, x(7.33f), y(54 + 10 * i));
            trends[i].setSize(x(1.8f));
            trends[i].setStrokeWeight(x(0.18f));
            trends[i].setOnColor(i == 0 ? 0xFF239688 : 0xFFF94A69);
            trends[i].setOffColor(color(100, 100, 100));
            fill(200);
            textAlign(LEFT);
            text(i == 0 ? "Uptrend" : "Downtrend", x(8.83f), y(55.22f + 10 * i));
        }
        textAlign(CENTER);
    }

    @Override
    double[] levels(float[] v) {
        // Equal or inverted prices return null, which LevelsSketch shows as the "High must be
        // above Low !" warning.
        if (v[0] <= v[1]) {
            return null;
        }
        double[] levels = new double[RATIOS.length];
        for (int i = 0; i < RATIOS.length; i++) {
            // With High 1.2 and Low 1.1, 61.8 % gives 1.2 - 0.1 × 0.618 = 1.1382 in an uptrend and
            // 1.1 + 0.0618 = 1.1618 in a downtrend.
            levels[i] = uptrend.getValue() ? v[0] - (v[0] - v[1]) * RATIOS[i] : v[1] + (v[0] - v[1]) * RATIOS[i];
        }
        return levels;
    }
}
