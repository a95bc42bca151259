// Stand-in for MPAndroidChart's HorizontalBarChartRenderer: bar renderer whose buffers lay bars along the value axis.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {
    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Only the buffer changes; MPAndroidChart also overrides bar and value drawing.
     */
    @Override
    protected BarBuffer newBuffer(int size) { return new HorizontalBarBuffer(size); }
}
