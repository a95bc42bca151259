// Stand-in for MPAndroidChart's BarLineChartBase: a chart with x axis, left and right y axes, zoom and a value-to-pixel transformer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    /** Both y axes show the whole data range, so one transformer serves both. */
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected boolean mDrawGridBackground, mPinchZoomEnabled;
    protected int mMaxVisibleCount = 100;
    /** Axis ranges: x min, x max, y min, y max. */
    protected final float[] mRange = new float[4];
    private final Paint mGridPaint = new Paint();

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) { return mTransformer; }

    /** Nothing inverts an axis here. */
    @Override
    public boolean isInverted(YAxis.AxisDependency axis) { return false; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    /** Scales by scaleX/scaleY about the pixel point (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) { mViewPortHandler.zoom(scaleX, scaleY, x, y); invalidate(); }

    /** The x value at the content's left edge (its bottom edge when bars are horizontal). */
    public float getLowestVisibleX() {
        RectF r = mViewPortHandler.getContentRect();
        float[] p = {r.left, r.bottom};
        mTransformer.pixelsToValue(p);
        return Math.max(mRange[0], isHorizontal() ? p[1] : p[0]);
    }

    /** True when x runs up the chart and values across it. */
    protected boolean isHorizontal() { return false; }

    /** Side of the x labels: BOTTOM is below (left when horizontal), TOP_INSIDE the other side. */
    private int xSide() { return (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) != isHorizontal() ? 1 : 0; }

    /** Room added on both x ends. */
    protected float xSpace() { return 0f; }

    /** x range over the entries; y range with a tenth of room added, bars always include 0. */
    @Override
    protected void calcOffsets(float[] off) {
        float[] e = mData.getExtent();
        boolean bars = this instanceof BarDataProvider;
        float lo = bars ? Math.min(0f, e[2]) : e[2], hi = bars ? Math.max(0f, e[3]) : e[3], span = hi > lo ? hi - lo : 1f;
        mRange[0] = e[0] - xSpace();
        mRange[1] = e[1] + xSpace() > mRange[0] ? e[1] + xSpace() : mRange[0] + 1f;
        mRange[2] = bars && lo == 0f ? 0f : lo - span / 10f;
        mRange[3] = hi + span / 10f;
        AxisBase[] axes = {mXAxis, mAxisLeft, mAxisRight};
        int[] sides = {xSide(), 0, 1};
        for (int i = 0; i < 3; i++) {
            if (!axes[i].isEnabled()) continue;
            if ((axes[i] == mXAxis) == isHorizontal()) off[sides[i] * 2] += drawAxis(null, axes[i], sides[i]) + Utils.convertDpToPixel(axes[i].getXOffset());
            else if (sides[i] == 1) off[3] += axes[i].getTextSizePx() + Utils.convertDpToPixel(axes[i].getYOffset());
        }
    }

    @Override
    protected void prepare() {
        if (isHorizontal()) mTransformer.prepareMatrix(mRange[2], mRange[3] - mRange[2], mRange[0], mRange[1] - mRange[0]);
        else mTransformer.prepareMatrix(mRange[0], mRange[1] - mRange[0], mRange[2], mRange[3] - mRange[2]);
    }

    @Override
    protected void drawContent(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mGridPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, mGridPaint);
        }
        drawAxis(c, mXAxis, xSide());
        drawAxis(c, mAxisLeft, 0);
        drawAxis(c, mAxisRight, 1);
        int save = c.save();
        c.clipRect(r);
        mRenderer.drawData(c);
        c.restoreToCount(save);
    }

    /**
     * Draws an axis' grid lines, labels (through its formatter, in ascending order) and line at
     * side 0 (left, or inside the top) or 1 (right, or below the bottom). Without a canvas it only
     * measures the widest label over the whole range.
     */
    private float drawAxis(Canvas c, AxisBase axis, int side) {
        if (!axis.isEnabled()) return 0f;
        boolean runsAcross = (axis == mXAxis) != isHorizontal();
        int k = runsAcross ? 0 : 1, a = axis == mXAxis ? 0 : 2;
        RectF r = mViewPortHandler.getContentRect();
        float[] p = {r.left, r.bottom, r.right, r.top};
        if (c == null) { p[k] = mRange[a]; p[k + 2] = mRange[a + 1]; } else mTransformer.pixelsToValue(p);
        float step = axis.labelStep(p[k + 2] - p[k]), first = (float) Math.ceil(p[k] / step) * step, widest = 0f;
        float th = axis.getTextSizePx(), xo = Utils.convertDpToPixel(axis.getXOffset()), yo = Utils.convertDpToPixel(axis.getYOffset());
        mTextPaint.setTextSize(th);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(runsAcross ? Paint.Align.CENTER : side == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mGridPaint.setColor(axis.getGridColor());
        float[] pt = new float[2];
        for (int i = 0; first + i * step <= p[k + 2] + step / 1000f; i++) {
            float v = first + i * step;
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            widest = Math.max(widest, mTextPaint.measureText(label));
            if (c == null) continue;
            pt[k] = v;
            mTransformer.pointValuesToPixel(pt);
            float px = pt[k];
            if (axis.isDrawGridLinesEnabled()) {
                if (runsAcross) c.drawLine(px, r.top, px, r.bottom, mGridPaint); else c.drawLine(r.left, px, r.right, px, mGridPaint);
            }
            if (runsAcross) c.drawText(label, px, side == 1 ? r.bottom + yo + th : r.top + yo + th, mTextPaint);
            else c.drawText(label, side == 0 ? r.left - xo : r.right + xo, px + th / 3f, mTextPaint);
        }
        if (c != null && axis.isDrawAxisLineEnabled()) {
            if (runsAcross) c.drawLine(r.left, side == 1 ? r.bottom : r.top, r.right, side == 1 ? r.bottom : r.top, mGridPaint);
            else c.drawLine(side == 0 ? r.left : r.right, r.top, side == 0 ? r.left : r.right, r.bottom, mGridPaint);
        }
        return widest;
    }
}
