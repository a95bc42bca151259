// Stand-in for MPAndroidChart's AxisBase: line, grid, granularity and label formatter of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawAxisLine = true, mDrawGridLines = true, mGranularityEnabled;
    protected float mGranularity = 1f;
    protected int mGridColor = Color.GRAY;
    protected ValueFormatter mValueFormatter;

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    /**
     * Only the step is stored here, whereas MPAndroidChart's setter also turns granularity on;
     * here setGranularityEnabled(true) must be called too, or labelStep ignores the value.
     */
    public void setGranularity(float granularity) { mGranularity = granularity; }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public void setGridColor(int color) { mGridColor = color; }

    public int getGridColor() { return mGridColor; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() { };
        return mValueFormatter;
    }

    /** Distance between labels for a visible range: a round step near range/6, never below the granularity if enabled. */
    public float labelStep(float range) {
        double raw = Math.max(range, 1e-6f) / 6.0, mag = Math.pow(10, Math.floor(Math.log10(raw))), n = raw / mag;
        float step = (float) ((n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * mag);
        return mGranularityEnabled ? Math.max(step, mGranularity) : step;
    }
}
