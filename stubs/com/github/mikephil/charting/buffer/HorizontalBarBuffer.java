// Stand-in for MPAndroidChart's HorizontalBarBuffer: bars lie along the value axis, centred on their x on the vertical axis.
package com.github.mikephil.charting.buffer;

public class HorizontalBarBuffer extends BarBuffer {
    public HorizontalBarBuffer(int size) { super(size); }

    /** left (lo), top (x + half width, higher up), right (hi), bottom (x - half width). */
    @Override
    protected void addBar(float x, float lo, float hi) {
        put(lo, x + mBarWidth / 2f, hi, x - mBarWidth / 2f);
    }
}
