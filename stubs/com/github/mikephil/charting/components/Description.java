// Stand-in for MPAndroidChart's Description: a text drawn at the chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) { mText = text; }

    public String getText() { return mText; }
}
