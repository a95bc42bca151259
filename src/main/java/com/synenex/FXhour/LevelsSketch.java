/*
 * Draws a shared calculator screen each frame: a twelve-key pad, one price box per name, a
 * Calculate button and a column of labelled result rows. A tapped box becomes active and mirrors
 * the keypad's text in myNum; Calculate checks every entry, then asks the subclass's levels() for
 * one price per label, and mousePressed adds clearing of all boxes.
 */
package com.synenex.FXhour;

import java.text.DecimalFormat;

/**
 * The pivot and Fibonacci calculators: ElliotSketch's keypad, price boxes, Calculate, Clear and
 * back, with their own prices in and price levels out.
 */
abstract class LevelsSketch extends ElliotSketch {

    /**
     * Laid out three per row over four rows: key k sits in column k % 3 and row k / 3, so "0" at k
     * = 10 is column 1, row 3.
     */
    static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "Clear"};
    final String title, invalid;
    final String[] names, labels;
    /**
     * values holds the parsed price and shows the text typed for each box, both indexed like
     * names.
     */
    final float[] values;
    final String[] shows;
    /**
     * -1 means no box has taken keypad input yet.
     */
    int active = -1;

    LevelsSketch(String title, String invalid, String[] names, String[] labels) {
        this.title = title;
        this.invalid = invalid;
        this.names = names;
        this.labels = labels;
        values = new float[names.length];
        shows = new String[names.length];
        clear();
    }

    /** The price of each label, top to bottom, or null when the entries do not fit together. */
    abstract double[] levels(float[] v);

    /** Controls below the price boxes. */
    void controls() {
    }

    void clear() {
        java.util.Arrays.fill(values, 0);
        java.util.Arrays.fill(shows, "");
    }

    @Override
    void elliot() {
        noStroke();
        fill(21, 25, 36);
        rect(0, 0, width, height);
        fill(255);
        rect(x(2.65f), y(9.31f), x(93.65f), y(84.15f));
        fill(30, 34, 45);
        rect(x(2.6f), y(9.72f), x(93.75f), y(83.33f));
        textAlign(CENTER);
        textFont(font);
        for (int k = 0; k < KEYS.length; k++) {
            float kx = x(67.71f + 10.94f * (k % 3)), ky = y(20.37f + 19.5f * (k / 3));
            fill(200, 8);
            // Lights the key under a pressed finger within a radius of x(4.69).
            if (mousePressed && dist(mouseX, mouseY, kx, ky) < x(4.69f)) {
                fill(0xFFF94A69, 220f);
            }
            ellipse(kx, ky, w(9), w(9));
            fill(255);
            // The "Clear" key at index 11 uses smaller text to fit.
            textSize(k == 11 ? x(2.08f) : x(3.39f));
            text(KEYS[k], kx, ky + y(1.85f));
        }
        image(fxlogo, x(6), y(3), x(2.8f), y(5.3f));
        textAlign(LEFT);
        textSize(y(4.8f));
        fill(239, 83, 80);
        text("|", x(9.5f), y(7.2f));
        fill(240);
        textFont(fontExo);
        textSize(y(3.9f));
        text(title, x(10.5f), y(7.1f));
        textFont(font);
        textAlign(CENTER);
        fill(21, 25, 36);
        rect(x(2.6f), y(9.72f), x(24.0f), y(83.33f), x(0.0f), x(2.0f), x(2.0f), x(0.0f));

        // A tapped box takes the keypad's input until another box is tapped.
        for (int i = 0; i < names.length; i++) {
            float by = y(20.41f + 15.89f * i);
            // Tested on the last pointer position without checking for a press, so while the
            // pointer rests over a box that box stays active and myNum is reset to "0" each frame.
            if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > by && mouseY < by + y(6.48f)) {
                active = i;
                myNum = "0";
            }
            if (active == i) {
                // Only the active box follows the keypad; the others keep their last values.
                values[i] = parseFloat(myNum);
                shows[i] = myNum;
            }
            numBox(x(5.33f), by, x(15.63f), y(6.48f), values[i], names[i], shows[i]);
        }
        controls();

        fill(255);
        if (mousePressed && mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(77.15f) && mouseY < y(84.56f)) {
            fill(0xFF239688);
            calculateON = 1;
            calculatePressed = 0;
        }
        textSize(x(2.34f));
        text("Calculate", x(13.15f), y(82.24f));
        // Calculate counts as pressed once the finger lifts after touching the button.
        if (calculateON == 1 && !mousePressed) {
            calculatePressed = 1;
        }

        double[] levels = null;
        String warning = "";
        if (calculatePressed == 1) {
            numBoxLight = 0;
            for (String show : shows) {
                // An empty or one-character entry, or one not above zero, fails; after clear()
                // every show is "" and so fails.
                if (show.length() <= 1 || parseFloat(show) <= 0) {
                    warning = "Enter a valid Value !";
                }
            }
            // levels() runs only when every entry passed, and its null becomes the subclass's own
            // warning.
            if (warning.isEmpty() && (levels = levels(values)) == null) {
                warning = invalid;
            }
        }
        // Up to five decimals, so 1.13820 prints as 1.1382.
        DecimalFormat format = new DecimalFormat("#.#####");
        for (int i = 0; i < labels.length; i++) {
            float ry = y(12f + 11.5f * i);
            noStroke();
            fill(200, 10);
            rect(x(31.77f), ry, x(13.02f), y(9.0f), x(0.37f), 0, 0, x(0.37f));
            rect(x(45.31f), ry, x(15.5f), y(9.0f), 0, x(0.37f), x(0.37f), 0);
            textSize(x(1.6f));
            fill(200);
            text(labels[i], x(38.28f), ry + y(5.17f));
            if (levels != null) {
                // Rows above the middle are teal, rows below it red and the middle row white; with
                // seven labels, index 3 is white.
                fill(i < labels.length / 2 ? 0xFF239688 : i > labels.length / 2 ? 0xFFF94A69 : 0xFFFFFFFF);
                text(format.format(levels[i]), x(53.06f), ry + y(5.17f));
            }
        }
        if (!warning.isEmpty()) {
            fill(180, 0, 0);
            textSize(x(1.5f));
            text(warning, x(13.15f), y(75.5f));
        }
        image(backB, x(2.2f), y(2.8f), x(3), x(3));
    }

    @Override
    public void mousePressed() {
        super.mousePressed();
        // Clear, as in ElliotSketch, empties every box of this calculator.
        if (dist(mouseX, mouseY, x(89.58f), y(78.7f)) < x(4.69f)) {
            clear();
        }
    }
}
