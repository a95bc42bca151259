// Stand-in for MPAndroidChart's AbstractBuffer: a float array filled from a data set, later mapped to pixels in place.
package com.github.mikephil.charting.buffer;

public abstract class AbstractBuffer<T> {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f, phaseY = 1f;

    public AbstractBuffer(int size) { buffer = new float[size]; }

    public void setPhases(float phaseX, float phaseY) { this.phaseX = phaseX; this.phaseY = phaseY; }

    /** Number of floats filled by the last feed. */
    public int size() { return index; }

    public abstract void feed(T data);

    protected void put(float a, float b, float c, float d) {
        buffer[index++] = a; buffer[index++] = b; buffer[index++] = c; buffer[index++] = d;
    }
}
