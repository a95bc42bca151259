// Stand-in for MPAndroidChart's Legend: colour forms and labels of the data, with their layout settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }
    public enum LegendHorizontalAlignment { LEFT, RIGHT }
    public enum LegendVerticalAlignment { TOP, BOTTOM }
    /**
     * The library offers more forms and a CENTER alignment on both axes; only two forms and no
     * CENTER exist here.
     */
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside, mWordWrap;
    /** Sizes in dp. */
    private float mFormSize = 8f, mFormLineWidth = 3f, mFormToTextSpace = 5f;

    /**
     * No setter exists here, so this always gives false, the library's default.
     */
    public boolean isWordWrapEnabled() { return mWordWrap; }

    public void setDrawInside(boolean inside) { mDrawInside = inside; }

    public boolean isDrawInsideEnabled() { return mDrawInside; }

    public void setForm(LegendForm form) { mForm = form; }

    public LegendForm getForm() { return mForm; }

    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public float getFormLineWidth() { return mFormLineWidth; }

    public void setFormSize(float size) { mFormSize = size; }

    public float getFormSize() { return mFormSize; }

    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }

    public float getFormToTextSpace() { return mFormToTextSpace; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontal = a; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { mVertical = a; }

    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }

    public void setOrientation(LegendOrientation o) { mOrientation = o; }

    public LegendOrientation getOrientation() { return mOrientation; }
}
