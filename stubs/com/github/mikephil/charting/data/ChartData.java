// Stand-in for MPAndroidChart's ChartData: the data sets of a chart, their value settings and x/y extent.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    private boolean mDrawValues = true;
    private ValueFormatter mValueFormatter;

    protected ChartData(T[] dataSets) { mDataSets = Arrays.asList(dataSets); }

    public List<T> getDataSets() { return mDataSets; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() { };
        return mValueFormatter;
    }

    /** Sets the value text size (dp) of every data set. */
    public void setValueTextSize(float size) { for (T s : mDataSets) s.setValueTextSize(size); }

    /** {xMin, xMax, yMin, yMax} over all entries; zeros when there are none. */
    public float[] getExtent() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (T s : mDataSets)
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                r[0] = Math.min(r[0], e.getX()); r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY()); r[3] = Math.max(r[3], e.getY());
            }
        return r[0] > r[1] ? new float[4] : r;
    }
}
