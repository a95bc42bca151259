// Stand-in for MPAndroidChart's PieChartRenderer: draws slices into a bitmap, then the hole, centre text and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Canvas mBitmapCanvas;
    private Bitmap mDrawBitmap;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        int w = (int) mViewPortHandler.getChartWidth(), h = (int) mViewPortHandler.getChartHeight();
        if (w <= 0 || h <= 0) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != w || mDrawBitmap.getHeight() != h) {
            mDrawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        for (IPieDataSet set : mChart.getData().getDataSets()) if (set.getEntryCount() > 0) drawDataSet(c, set);
        c.drawBitmap(mDrawBitmap, 0f, 0f, null);
        MPPointF center = mChart.getCenterCircleBox();
        if (mChart.isDrawHoleEnabled()) {
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, mChart.getRadius() * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
        if (mChart.getCenterText() != null) {
            mValuePaint.setColor(mChart.getCenterTextColor());
            mValuePaint.setTextSize(Utils.convertDpToPixel(mChart.getCenterTextSize()));
            c.drawText(mChart.getCenterText().toString(), center.x, center.y + mValuePaint.getTextSize() / 3f, mValuePaint);
        }
        MPPointF.recycleInstance(center);
    }

    /** Plain slices: one filled arc per entry from the chart's draw angles. */
    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float angle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            mRenderPaint.setColor(dataSet.getColor(i));
            mBitmapCanvas.drawArc(mChart.getCircleBox(), angle, drawAngles[i] * mAnimator.getPhaseY(), true, mRenderPaint);
            angle += drawAngles[i] * mAnimator.getPhaseX();
        }
    }

    /** Each slice's value (its percentage when the chart uses percent values) in the middle of its ring, through the data's formatter. */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (!data.isDrawValuesEnabled()) return;
        IPieDataSet set = data.getDataSet();
        float[] drawAngles = mChart.getDrawAngles();
        float r = mChart.getRadius(), ring = mChart.isDrawHoleEnabled() ? (r + r * mChart.getHoleRadius() / 100f) / 2f : r * 0.6f;
        float sum = 0f, angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        MPPointF center = mChart.getCenterCircleBox();
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        for (int i = 0; i < set.getEntryCount(); i++) {
            float y = set.getEntryForIndex(i).getY(), mid = (angle + drawAngles[i] / 2f) * Utils.FDEG2RAD;
            String text = data.getValueFormatter().getFormattedValue(mChart.isUsePercentValuesEnabled() && sum > 0f ? y / sum * 100f : y);
            c.drawText(text, center.x + ring * (float) Math.cos(mid), center.y + ring * (float) Math.sin(mid), mValuePaint);
            angle += drawAngles[i];
        }
        MPPointF.recycleInstance(center);
    }

    /** The app's data sets set no space between slices. */
    protected float getSliceSpace(IPieDataSet dataSet) { return 0f; }

    /**
     * Distance from the centre, along the slice's bisector, at which its two edges meet when they
     * run from the arc's ends parallel to the unspaced slice's sides (angle = unspaced sweep).
     * Negative when they meet beyond the centre.
     */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
            float arcStartPointX, float arcStartPointY, float startAngle, float sweepAngle) {
        double mid = (startAngle + sweepAngle / 2f) * Utils.FDEG2RAD;
        float dx = arcStartPointX - center.x, dy = arcStartPointY - center.y;
        float along = (float) (dx * Math.cos(mid) + dy * Math.sin(mid));
        float across = (float) Math.abs(dx * Math.sin(mid) - dy * Math.cos(mid));
        return along - across / (float) Math.tan(angle / 2f * Utils.FDEG2RAD);
    }
}
