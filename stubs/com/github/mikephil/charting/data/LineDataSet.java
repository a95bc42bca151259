// Stand-in for MPAndroidChart's LineDataSet: line entries with line width and point circles (sizes in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> implements ILineDataSet {
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = 4f, mCircleHoleRadius = 2f, mLineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setCircleColor(int color) { mCircleColor = color; }

    @Override public int getCircleColor() { return mCircleColor; }

    public void setCircleRadius(float radius) { mCircleRadius = radius; }

    @Override public float getCircleRadius() { return mCircleRadius; }

    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = radius; }

    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }

    /**
     * Kept in dp and unclamped, while MPAndroidChart limits it to 0 to 10 dp and stores pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }

    @Override public float getLineWidth() { return mLineWidth; }
}
