// Stand-in for MPAndroidChart's Transformer: maps value pairs to view pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    private final Matrix mValueToPx = new Matrix(), mPxToValue = new Matrix();
    private final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) { mViewPortHandler = viewPortHandler; }

    /**
     * The first value of each pair runs left to right over the content width, the second bottom to
     * top over its height; then the zoom applies.
     */
    public void prepareMatrix(float minA, float rangeA, float minB, float rangeB) {
        RectF r = mViewPortHandler.getContentRect();
        mValueToPx.setTranslate(-minA, -minB);
        mValueToPx.postScale(r.width() / rangeA, -r.height() / rangeB);
        mValueToPx.postTranslate(0f, r.height());
        mValueToPx.postConcat(mViewPortHandler.getMatrixTouch());
        mValueToPx.postTranslate(r.left, r.top);
        mValueToPx.invert(mPxToValue);
    }

    /** Converts (a, b) value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) { mValueToPx.mapPoints(pts); }

    /** Converts pixel pairs back to values in place. */
    public void pixelsToValue(float[] pts) { mPxToValue.mapPoints(pts); }
}
