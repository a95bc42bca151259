// Stand-in for MPAndroidChart's IDataSet: what renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    int getValueTextColor();

    void setValueTextSize(float size);

    float getValueTextSize();
}
