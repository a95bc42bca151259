// Stand-in for MPAndroidChart's ValueFormatter: turns axis and data values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** Data values (pie slices get their percentage when the chart uses percent values). */
    public String getFormattedValue(float value) { return new DecimalFormat("#,##0.##").format(value); }

    /** Axis labels; by default the same text as a data value. */
    public String getFormattedValue(float value, AxisBase axis) { return getFormattedValue(value); }
}
