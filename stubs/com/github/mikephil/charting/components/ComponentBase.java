// Stand-in for MPAndroidChart's ComponentBase: what every chart part (axis, legend, description) keeps.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    /** Offsets in dp. */
    protected float mXOffset = 5f, mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public float getXOffset() { return mXOffset; }

    public float getYOffset() { return mYOffset; }

    public void setTextColor(int color) { mTextColor = color; }

    public int getTextColor() { return mTextColor; }

    /** Text size in dp. */
    public void setTextSize(float size) { mTextSize = size; }

    public float getTextSizePx() { return Utils.convertDpToPixel(mTextSize); }
}
