// Stand-in for MPAndroidChart's LineChartRenderer: joins each data set's points with a line and marks them with circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Points are joined in the order of the data set. */
    @Override
    public void drawData(Canvas c) {
        // Hidden sets and the circle switch are not checked, and segments are always straight;
        // MPAndroidChart honours both and also draws cubic and stepped lines.
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            int n = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            float[] pts = new float[n * 2];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[2 * i] = e.getX();
                pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mPath.reset();
            for (int i = 0; i < n; i++) {
                if (i == 0) mPath.moveTo(pts[0], pts[1]); else mPath.lineTo(pts[2 * i], pts[2 * i + 1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor(0));
            c.drawPath(mPath, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            float r = Utils.convertDpToPixel(set.getCircleRadius()), hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
            for (int i = 0; i < n; i++) {
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(pts[2 * i], pts[2 * i + 1], r, mRenderPaint);
                // The hole is always white, where MPAndroidChart uses the set's hole colour.
                mRenderPaint.setColor(Color.WHITE);
                c.drawCircle(pts[2 * i], pts[2 * i + 1], hole, mRenderPaint);
            }
        }
    }
}
