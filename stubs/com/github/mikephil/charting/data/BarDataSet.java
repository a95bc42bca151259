// Stand-in for MPAndroidChart's BarDataSet: bar entries with border, shadow and highlight settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BaseDataSet<BarEntry> implements IBarDataSet {
    private float mBarBorderWidth;
    private int mBarBorderColor = Color.BLACK, mBarShadowColor = Color.rgb(215, 215, 215);
    private int mHighLightColor = Color.BLACK, mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public void setBarBorderColor(int color) { mBarBorderColor = color; }

    /**
     * Nothing here sets the border width, so it stays 0.
     */
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }

    @Override public int getBarShadowColor() { return mBarShadowColor; }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
}
