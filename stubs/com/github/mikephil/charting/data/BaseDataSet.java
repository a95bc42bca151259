// Stand-in for MPAndroidChart's BaseDataSet/DataSet: the entries, label, colours and value text of one data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    protected final String mLabel;
    protected List<Integer> mColors = Collections.singletonList(Color.rgb(140, 234, 255));
    protected int mValueTextColor = Color.BLACK;
    protected float mValueTextSize = 10f;

    public BaseDataSet(List<T> entries, String label) { mEntries = entries; mLabel = label; }

    @Override public int getEntryCount() { return mEntries.size(); }

    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    @Override public String getLabel() { return mLabel; }

    /** Colours repeat when there are more entries than colours. */
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColor(int color) { mColors = Collections.singletonList(color); }

    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }

    /** No data set is given another axis, so all use the left one. */
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    @Override public int getValueTextColor() { return mValueTextColor; }

    @Override public void setValueTextSize(float size) { mValueTextSize = size; }

    @Override public float getValueTextSize() { return mValueTextSize; }
}
