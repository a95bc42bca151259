package com.synenex.FXhour;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each vertical bar with rounded top corners and a square base.
 */
public class RoundedBarChart extends BarChartRenderer {

    public RoundedBarChart(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        // 4 floats per bar: left, top, right, bottom. The corner radius is half the bar width;
        // the lower half of the rounded rectangle is squared off by a plain one.
        for (int j = 0; j < buffer.size(); j += 4) {
            float left = buffer.buffer[j], top = buffer.buffer[j + 1], right = buffer.buffer[j + 2], bottom = buffer.buffer[j + 3];
            float radius = Math.min((right - left) / 2, bottom - top);
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, mRenderPaint);
            canvas.drawRect(left, Math.min(top + radius, bottom), right, bottom, mRenderPaint);
        }
    }
}
