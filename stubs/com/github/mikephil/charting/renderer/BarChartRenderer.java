// Stand-in for MPAndroidChart's BarChartRenderer: fills one buffer per data set and draws each bar as a rectangle.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint = new Paint();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** One buffer per data set, 4 floats per bar. */
    public void initBuffers() {
        BarData d = mChart.getBarData();
        mBarBuffers = new BarBuffer[d.getDataSets().size()];
        // Four floats per entry, with no room for stack segments; MPAndroidChart multiplies by the
        // stack size for stacked sets.
        for (int i = 0; i < mBarBuffers.length; i++) mBarBuffers[i] = newBuffer(d.getDataSets().get(i).getEntryCount() * 4);
    }

    protected BarBuffer newBuffer(int size) { return new BarBuffer(size); }

    @Override
    public void drawData(Canvas c) {
        initBuffers();
        // Hidden data sets are drawn too, where MPAndroidChart skips sets that are not visible.
        for (int i = 0; i < mBarBuffers.length; i++) drawDataSet(c, mChart.getBarData().getDataSets().get(i), i);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int j = 0; j < buffer.size(); j += 4) {
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }
}
