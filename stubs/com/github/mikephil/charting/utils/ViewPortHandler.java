// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size, its content area and its zoom.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    /** Zoom, in content-area coordinates (origin at the content's top left). */
    private final Matrix mMatrixTouch = new Matrix();
    private final float[] mValues = new float[9];
    private float mChartWidth, mChartHeight;

    public void setChartDimens(float width, float height) { mChartWidth = width; mChartHeight = height; }

    public float getChartWidth() { return mChartWidth; }

    public float getChartHeight() { return mChartHeight; }

    /** Content area = chart minus the given offsets on each side. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, mChartWidth - right), Math.max(top, mChartHeight - bottom));
        limit();
    }

    public RectF getContentRect() { return mContentRect; }

    public Matrix getMatrixTouch() { return mMatrixTouch; }

    /** Scales about a pixel point of the chart. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mMatrixTouch.postScale(scaleX, scaleY, x - mContentRect.left, y - mContentRect.top);
        limit();
    }

    /** Keeps the scale at least 1 and the zoomed content covering the whole content area. */
    private void limit() {
        mMatrixTouch.getValues(mValues);
        float sx = Math.max(1f, mValues[Matrix.MSCALE_X]), sy = Math.max(1f, mValues[Matrix.MSCALE_Y]);
        float w = mContentRect.width(), h = mContentRect.height();
        mValues[Matrix.MSCALE_X] = sx;
        mValues[Matrix.MSCALE_Y] = sy;
        mValues[Matrix.MTRANS_X] = Math.min(0f, Math.max(w - w * sx, mValues[Matrix.MTRANS_X]));
        mValues[Matrix.MTRANS_Y] = Math.min(0f, Math.max(h - h * sy, mValues[Matrix.MTRANS_Y]));
        mMatrixTouch.setValues(mValues);
    }

    /** Compared at 1/100 px so that edges computed in floats count as inside. */
    public boolean isInBoundsTop(float y) { return mContentRect.top <= Math.round(y * 100f) / 100f; }

    public boolean isInBoundsBottom(float y) { return Math.round(y * 100f) / 100f <= mContentRect.bottom; }
}
