package com.synenex.FXhour;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Pie slice labels: the slice's percentage in the given format, with a % sign while the chart
 * shows percent values.
 */
public class MyValueFormatter extends ValueFormatter {
    private final DecimalFormat format;
    private final PieChart pieChart;

    public MyValueFormatter(DecimalFormat format, PieChart pieChart) {
        this.format = format;
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + (pieChart.isUsePercentValuesEnabled() ? " %" : "");
    }
}
