// Stand-in for MPAndroidChart's PieChart: slices sized by value around a centre hole with a centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieChart extends PieRadarChartBase<PieData> {
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private boolean mDrawHole = true, mDrawSlicesUnderHole, mUsePercentValues, mDrawEntryLabels = true, mDrawRoundedSlices;
    private float mHoleRadiusPercent = 50f, mCenterTextSize = 12f;
    private int mHoleColor = Color.WHITE, mCenterTextColor = Color.BLACK;
    private CharSequence mCenterText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The largest circle centred in the content area; each slice's angle is its share of 360 degrees. */
    @Override
    protected void prepare() {
        RectF r = mViewPortHandler.getContentRect();
        float half = Math.min(r.width(), r.height()) / 2f;
        // The circle fills the whole square, unlike MPAndroidChart, which insets the circle box by
        // the data set's selection shift.
        mCircleBox.set(r.centerX() - half, r.centerY() - half, r.centerX() + half, r.centerY() + half);
        IPieDataSet set = mData.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        mDrawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < mDrawAngles.length; i++) mDrawAngles[i] = sum > 0f ? Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f : 0f;
    }

    /** One legend entry per slice. */
    @Override
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) { colors.add(set.getColor(i)); labels.add(set.getEntryForIndex(i).getLabel()); }
    }

    public RectF getCircleBox() { return mCircleBox; }

    public float getRadius() { return mCircleBox.width() / 2f; }

    /** Pooled point: give it back with MPPointF.recycleInstance. */
    public MPPointF getCenterCircleBox() { return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY()); }

    public float[] getDrawAngles() { return mDrawAngles; }

    /** Nothing is highlighted: this stand-in has no touch selection. */
    public boolean needsHighlight(int index) { return false; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public boolean isDrawSlicesUnderHoleEnabled() { return mDrawSlicesUnderHole; }

    /** Hole radius in percent of the radius. */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }

    public float getHoleRadius() { return mHoleRadiusPercent; }

    public void setHoleColor(int color) { mHoleColor = color; }

    public int getHoleColor() { return mHoleColor; }

    public void setCenterText(CharSequence text) { mCenterText = text; }

    public CharSequence getCenterText() { return mCenterText; }

    public void setCenterTextColor(int color) { mCenterTextColor = color; }

    public int getCenterTextColor() { return mCenterTextColor; }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) { mCenterTextSize = size; }

    public float getCenterTextSize() { return mCenterTextSize; }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }
}
