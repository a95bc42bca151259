package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartsTest {
    private static final int RED = Color.parseColor("#FFB82942"), GREEN = Color.parseColor("#FF008E77");

    private static Bitmap draw(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Colour at the pixel of a value pair (x then y; value then x for horizontal bars), nudged by dx/dy px. */
    private static int at(Bitmap b, BarLineChartBase<?> chart, float a, float c, float dx, float dy) {
        float[] p = {a, c};
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(p);
        return b.getPixel(Math.round(p[0] + dx), Math.round(p[1] + dy));
    }

    @Test
    public void chartActivityLineChartHoldsAndDrawsItsPoints() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.reportingChart);
        Entry third = chart.getData().getDataSets().get(0).getEntryForIndex(2);
        assertEquals(64, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(2f, third.getX(), 0f);
        assertEquals(2.5f, third.getY(), 0f);
        // The 64 points are days 0 to 63 in order, so the last one is day 63.
        assertEquals(63f, chart.getData().getDataSets().get(0).getEntryForIndex(63).getX(), 0f);
        Bitmap b = draw(chart, 800, 600);
        float ring = 4.5f * activity.getResources().getDisplayMetrics().density;
        // The black circle of the first point (0, 0.5) at the left edge of the 28x zoomed x axis.
        assertEquals(Color.BLACK, at(b, chart, 0f, 0.5f, 1f, ring));
        // The x-axis formatter ran: the sticky label names the month of the leftmost day.
        assertEquals("Jan\n2018", ((TextView) activity.findViewById(R.id.sticky_label)).getText().toString());
    }

    @Test
    public void pieAndHorizontalBarsDrawThroughTheAppsRenderers() {
        PieChart pie = new PieChart(RuntimeEnvironment.getApplication(), null);
        pie.setRenderer(new RoundedSlicesPieChartRenderer(pie, pie.getAnimator(), pie.getViewPortHandler()));
        pie.setHoleRadius(70f);
        PieDataSet slices = new PieDataSet(new ArrayList<>(Arrays.asList(new PieEntry(3, "Gainers"), new PieEntry(1, "Losers"))), "");
        slices.setColors(Arrays.asList(RED, GREEN));
        pie.setData(new PieData(slices));
        Bitmap b = draw(pie, 400, 400);
        float cx = pie.getCircleBox().centerX(), cy = pie.getCircleBox().centerY(), mid = pie.getRadius() * 0.85f;
        // From 12 o'clock clockwise: three quarters red, then one quarter green, on the ring outside the hole.
        assertEquals(RED, b.getPixel(Math.round(cx + mid), Math.round(cy)));
        // The green slice (180-270 degrees) is found inside it and, by its rounded start cap, just before it.
        for (double deg : new double[]{200, 175}) {
            double g = Math.toRadians(deg);
            assertEquals(GREEN, b.getPixel((int) Math.round(cx + mid * Math.cos(g)), (int) Math.round(cy + mid * Math.sin(g))));
        }
        assertEquals(Color.WHITE, b.getPixel(Math.round(cx), Math.round(cy)));

        HorizontalBarChart bars = new HorizontalBarChart(RuntimeEnvironment.getApplication(), null);
        bars.setRenderer(new CircleHorizontalBarChartRenderer(bars, bars.getAnimator(), bars.getViewPortHandler()));
        bars.setFitBars(true);
        BarDataSet set = new BarDataSet(new ArrayList<>(Arrays.asList(new BarEntry(1, 40), new BarEntry(2, 90))), "Pip Amount");
        set.setColors(Arrays.asList(RED, GREEN));
        BarData data = new BarData(set);
        data.setBarWidth(0.8f);
        bars.setData(data);
        b = draw(bars, 600, 400);
        // Each bar is a 70 px pill (the renderer takes the bar thickness from the border width, 0 here).
        assertEquals(RED, at(b, bars, 20f, 1f, 0f, 30f));
        assertEquals(GREEN, at(b, bars, 80f, 2f, 0f, -30f));
        assertNotEquals(GREEN, at(b, bars, 80f, 2f, 0f, -40f));
        assertNotEquals(RED, at(b, bars, 60f, 1f, 0f, 0f));
    }
}
