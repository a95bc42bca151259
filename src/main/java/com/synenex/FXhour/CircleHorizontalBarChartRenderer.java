/*
 * Draws horizontal bar chart bars as rounded rectangles. drawDataSet fills the bar buffer from the
 * data set and converts it to pixels with the axis transformer. It then draws each bar inside the
 * viewport, inset vertically and with rounded corners, in the data set's colour for that bar.
 */
package com.synenex.FXhour;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CircleHorizontalBarChartRenderer extends HorizontalBarChartRenderer {

    public CircleHorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mShadowPaint.setColor(dataSet.getBarShadowColor());

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        // The buffer's bar width comes from the data set's border width value, which sets how
        // thick each bar is fed into the buffer.
        buffer.setBarWidth(dataSet.getBarBorderWidth());

        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));

        buffer.feed(dataSet);

        // After this call, each bar occupies four pixel values in buffer.buffer: left, top, right
        // and bottom at j, j+1, j+2 and j+3.
        trans.pointValuesToPixel(buffer.buffer);

        for (int j = 0; j < buffer.size(); j += 4) {
            // Ends the loop at the first bar whose bottom fails the viewport's top-bound check, so
            // no later bar is drawn.
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3])) {
                break;
            }
            if (mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
                // Each bar is shrunk by 35 px at top and bottom and drawn with a 40 px corner
                // radius. A bar spanning y = 100 to 200 is drawn from 135 to 165.
                canvas.drawRoundRect(new RectF(buffer.buffer[j], buffer.buffer[j + 1] + 35f,
                        buffer.buffer[j + 2], buffer.buffer[j + 3] - 35f), 40f, 40f, mRenderPaint);
            }
        }
    }
}
