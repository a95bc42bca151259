// Stand-in for MPAndroidChart's Utils: angle and size constants and dp conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);
    /** Smallest positive float: a value above it counts as non-zero. */
    public static final float FLOAT_EPSILON = Float.MIN_VALUE;

    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}
