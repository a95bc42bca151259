// Stand-in for MPAndroidChart's PieRadarChartBase: a round chart with a rotation angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /** Degrees clockwise from 3 o'clock where the first slice starts. */
    protected float mRotationAngle = 270f;
    protected boolean mRotationEnabled = true;

    public PieRadarChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationAngle(float angle) { mRotationAngle = (angle % 360f + 360f) % 360f; }

    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
}
