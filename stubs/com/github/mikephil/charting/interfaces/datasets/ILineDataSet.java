// Stand-in for MPAndroidChart's ILineDataSet: a data set drawn as a line with point circles (sizes in dp).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    int getCircleColor();

    float getCircleRadius();

    float getCircleHoleRadius();

    float getLineWidth();
}
