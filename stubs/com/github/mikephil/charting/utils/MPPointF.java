// Stand-in for MPAndroidChart's MPPointF: a float point from a small reuse pool.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();
    public float x, y;

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.isEmpty() ? new MPPointF() : POOL.pop();
        p.x = x;
        p.y = y;
        return p;
    }

    /** Gives the point back to the pool; the caller must not use it afterwards. */
    public static synchronized void recycleInstance(MPPointF p) { if (POOL.size() < 20) POOL.push(p); }
}
