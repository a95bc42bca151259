// Stand-in for MPAndroidChart's BarBuffer: 4 floats per bar (left, top, right, bottom) in value space.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer extends AbstractBuffer<IBarDataSet> {
    protected float mBarWidth = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;

    public BarBuffer(int size) { super(size); }

    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }

    public void setDataSet(int index) { mDataSetIndex = index; }

    public void setInverted(boolean inverted) { mInverted = inverted; }

    /** Bars grow from 0 to their value scaled by phaseY; phaseX limits how many bars are fed. */
    @Override
    public void feed(IBarDataSet data) {
        index = 0;
        int n = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < n; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float lo = Math.min(0f, e.getY()) * phaseY, hi = Math.max(0f, e.getY()) * phaseY;
            if (mInverted) addBar(e.getX(), hi, lo); else addBar(e.getX(), lo, hi);
        }
    }

    /** A vertical bar centred on x: left, top (hi), right, bottom (lo). */
    protected void addBar(float x, float lo, float hi) {
        put(x - mBarWidth / 2f, hi, x + mBarWidth / 2f, lo);
    }
}
