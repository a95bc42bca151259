// Stand-in for MPAndroidChart's Chart: a View that keeps data, x axis, legend, description and renderer, and draws through the renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected DataRenderer mRenderer;
    protected float mExtraBottomOffset, mDragDecelerationFrictionCoef = 0.9f;
    protected boolean mHighlightPerTapEnabled = true;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) { mData = data; invalidate(); }

    public T getData() { return mData; }

    public XAxis getXAxis() { return mXAxis; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description desc) { mDescription = desc; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }

    public void animateY(int durationMillis, Easing.EasingFunction easing) { mAnimator.animateY(durationMillis, easing); }

    /** Extra space (dp) below the content. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }

    /**
     * Stored as given, with no clamping, unlike MPAndroidChart, which keeps this coefficient
     * between 0 and 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) { mViewPortHandler.setChartDimens(w, h); }

    /** Nothing is drawn until data is set. */
    @Override
    protected void onDraw(Canvas c) {
        // With no data, nothing at all is drawn here, unlike MPAndroidChart, which draws its
        // no-data text in the middle of the view.
        if (mData == null) return;
        float pad = Utils.convertDpToPixel(5f), lh = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? legendRows() * legendLine() : 0f;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float[] off = {pad, pad + (top ? lh : 0f), pad, pad + (top ? 0f : lh) + Utils.convertDpToPixel(mExtraBottomOffset)};
        calcOffsets(off);
        mViewPortHandler.restrainViewPort(off[0], off[1], off[2], off[3]);
        prepare();
        drawContent(c);
        mRenderer.drawValues(c);
        drawLegend(c);
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(mDescription.getTextSizePx());
            mTextPaint.setColor(mDescription.getTextColor());
            c.drawText(mDescription.getText(), getWidth() - pad, getHeight() - pad, mTextPaint);
        }
    }

    /** Adds the space (px) the chart's parts need around the content: left, top, right, bottom. */
    protected void calcOffsets(float[] offsets) { }

    /** Fits the data to the content area. */
    protected abstract void prepare();

    protected void drawContent(Canvas c) { mRenderer.drawData(c); }

    /** One legend entry per data set: its first colour and label. */
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        for (IDataSet<?> s : mData.getDataSets()) { colors.add(s.getColor(0)); labels.add(s.getLabel()); }
    }

    private int legendRows() {
        List<Integer> colors = new ArrayList<>();
        legendEntries(colors, new ArrayList<>());
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? colors.size() : 1;
    }

    private float legendLine() {
        return Math.max(mLegend.getTextSizePx(), Utils.convertDpToPixel(mLegend.getFormSize())) * 1.3f;
    }

    /** Rows (vertical) or one row of colour forms and labels at the aligned corner. */
    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        legendEntries(colors, labels);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean right = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float pad = Utils.convertDpToPixel(5f), form = Utils.convertDpToPixel(mLegend.getFormSize());
        float space = Utils.convertDpToPixel(mLegend.getFormToTextSpace()), line = legendLine();
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? pad + line * 0.8f
                : getHeight() - pad - legendRows() * line + line * 0.8f;
        float x = right ? getWidth() - pad : pad;
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mLegend.getTextSizePx());
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        formPaint.setStrokeWidth(Utils.convertDpToPixel(mLegend.getFormLineWidth()));
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            float w = form + space + mTextPaint.measureText(label), left = right ? x - w : x;
            formPaint.setColor(colors.get(i));
            if (mLegend.getForm() == Legend.LegendForm.LINE) c.drawLine(left, y - line / 4f, left + form, y - line / 4f, formPaint);
            else c.drawRect(left, y - form, left + form, y, formPaint);
            mTextPaint.setColor(mLegend.getTextColor());
            c.drawText(label, left + form + space, y, mTextPaint);
            if (vertical) y += line; else x += right ? -(w + 2 * space) : w + 2 * space;
        }
    }
}
