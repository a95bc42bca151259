/*
 * Shows a line chart of sample values whose x values are read as days counted from 1 January 2018.
 * A separate label, pinned near the chart's left edge, shows the month and year of the leftmost
 * visible day. onCreate builds 64 points, styles the axes, zooms in and, after the first layout
 * pass, places the label above the x-axis labels. StickyDateAxisValueFormatter turns each axis
 * value into a day number, or into a month name where a month begins. It also updates the pinned
 * label's text as the axis is redrawn.
 */
package com.synenex.FXhour;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class ChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_activity);
        final LinearLayout layout = findViewById(R.id.chart_layout);
        LineChart chart = findViewById(R.id.reportingChart);
        TextView sticky = findViewById(R.id.sticky_label);
        sticky.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        List<Entry> entries = new ArrayList<>();
        // Eight repeats of one eight-point pattern give x values 0 to 63. For example, i = 2
        // covers x = 16 to 23.
        for(int i=0; i<8;i++){
            entries.add(new Entry(8*i+0,0.5f));
            entries.add(new Entry(8*i+1,1f));
            entries.add(new Entry(8*i+2,2.5f));
            entries.add(new Entry(8*i+3,2f));
            entries.add(new Entry(8*i+4,1.75f));
            entries.add(new Entry(8*i+5,2.25f));
            entries.add(new Entry(8*i+6,1.25f));
            entries.add(new Entry(8*i+7,1.75f));
        }
        LineDataSet dataSet = new LineDataSet(entries, "data");
        dataSet.setCircleColor(Color.BLACK);
        dataSet.setCircleRadius(6);
        dataSet.setCircleHoleRadius(3);
        dataSet.setColor(Color.BLACK);
        dataSet.setLineWidth(4);
        LineData data = new LineData(dataSet);
        data.setDrawValues(false);
        chart.setData(data);
        final XAxis xa = chart.getXAxis();
        // Granularity 1 keeps labels on whole x values, so each label stands for a whole day.
        xa.setGranularity(1f);
        xa.setGranularityEnabled(true);
        xa.setValueFormatter(new StickyDateAxisValueFormatter(chart, sticky));
        xa.setPosition(XAxis.XAxisPosition.BOTTOM);
        xa.setTextSize(20);
        xa.setDrawGridLines(true);
        chart.setPinchZoom(false);
        // Scales the x-axis 28-fold around the top-left pixel and leaves y unscaled, so only a few
        // days are visible at once and the rest is reached by panning.
        chart.zoom(28, 1, 0, 0);
        sticky.setTextSize( 20);
        // Runs once, after layout has given the chart and axis their sizes. It then removes itself
        // so later layouts do not move the label again.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        float xAxisOffset = xa.getXOffset();
                        float xAxisHeightDp = xa.getYOffset();
                        float displayDensity = getResources().getDisplayMetrics().density;
                        float tvHeightDp = 44;
                        float stickyMarginDp = 10;
                        // Puts the sticky label just above the x-axis labels at the chart's bottom
                        // edge. The dp sizes are converted to pixels with the screen density.
                        float tvYPos = chart.getY() + chart.getMeasuredHeight()
                                - xAxisHeightDp * displayDensity
                                - (tvHeightDp + stickyMarginDp) * displayDensity;
                        float tvXPos = chart.getX() + xAxisOffset * displayDensity;
                        sticky.setTranslationY(tvYPos);
                        sticky.setTranslationX(tvXPos);
                    }
                }
        );
        sticky.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        chart.getAxisLeft().setTextSize(20);
        chart.setExtraBottomOffset(10f);
        chart.getAxisRight().setEnabled(false);
        Description desc = new Description();
        desc.setText("");
        chart.setDescription(desc);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(true);
    }
    /**
     * Stateful label formatter. It compares each value with the previous label and with the pinned
     * label, so results depend on the order in which the chart asks for values.
     */
    public class StickyDateAxisValueFormatter extends ValueFormatter {
        private LineChart chart;
        private TextView sticky;
        private SimpleDateFormat monthFormatter =
                new SimpleDateFormat("MMM", Locale.getDefault());
        private Calendar c = new GregorianCalendar();
        /**
         * Month and year of the previous label. A change in either makes the current label a month
         * name.
         */
        private int lastMonth = 0;
        private int lastYear = 0;
        /**
         * Month and year currently shown on the pinned label, -1 until the first pass sets them.
         */
        private int stickyMonth = -1;
        private int stickyYear = -1;
        /**
         * Starts far above any x value, so the very first call counts as a new pass.
         */
        private float lastFormattedValue = 1000000000;
        StickyDateAxisValueFormatter(LineChart chart, TextView sticky) {
            this.chart = chart;
            this.sticky = sticky;

        }
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // hide values left of the visible range
            if(value < chart.getLowestVisibleX()) return "";
            int daysSinceJanFirst2018 = (int) value;
            // A value lower than the previous one is taken as the start of a new pass over the
            // labels.
            boolean isNewPanSpan = value < lastFormattedValue ? true : false;
            if(isNewPanSpan) {
                lastMonth = 50;
                lastYear = 5000;
                // The pinned label starts from the leftmost visible day, truncated to a whole day.
                // A lowest x of 30.5 gives 1 Jan 2018 + 30 days = 31 Jan 2018, shown as the month
                // name, a newline, and 2018.
                c.set(2018, 0, 1);
                c.add(Calendar.DATE, (int)chart.getLowestVisibleX());
                stickyMonth = c.get(Calendar.MONTH);
                stickyYear = c.get(Calendar.YEAR);
                String formatString = monthFormatter.format(c.getTime());
                formatString += "\n" + stickyYear;
                sticky.setText(formatString);
            }
            // Each value is counted from 1 January 2018. Value 31 gives 1 February 2018, so day is
            // 1 and month is 1, since months are zero-based.
            c.set(2018, 0, 1);
            c.add(Calendar.DATE, daysSinceJanFirst2018);
            Date date = c.getTime();
            int day = c.get(Calendar.DATE);
            int month = c.get(Calendar.MONTH);
            int year = c.get(Calendar.YEAR);
            String monthString = monthFormatter.format(date);
            // In a new pass, if the first label's date is later than the pinned one, the pinned
            // label moves ahead to it. With a pinned Jan 2018 and value 31, it becomes Feb 2018. A
            // year change such as Dec to Jan also counts, through the year test.
            if(month>stickyMonth||year>stickyYear){
                if(isNewPanSpan) {
                    stickyMonth = month;
                    stickyYear = year;
                    String formatString = monthString+ "\n" + year;
                    sticky.setText(formatString);
                }
            }
            // The first label of a new month within a pass shows the month name. For example,
            // value 30 gives "31" and the next value, 31, gives February's name. The first label
            // of a pass always shows a day number.
            String result = (month > lastMonth || year > lastYear) && !isNewPanSpan ?
                    monthString : Integer.toString(day);
            lastMonth = month;
            lastYear = year;
            lastFormattedValue = value;
            return result;
        }
    }
}
