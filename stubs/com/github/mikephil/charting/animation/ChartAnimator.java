// Stand-in for MPAndroidChart's ChartAnimator: holds the x/y drawing phases (0..1) and runs the y animation.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { mListener = listener; }

    public float getPhaseX() { return mPhaseX; }

    public float getPhaseY() { return mPhaseY; }

    /** Grows the values from 0 to full height over the given time, eased, redrawing on each frame. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.setInterpolator(easing);
        a.addUpdateListener(v -> { mPhaseY = (float) v.getAnimatedValue(); mListener.onAnimationUpdate(v); });
        mPhaseY = 0f;
        a.start();
    }
}
