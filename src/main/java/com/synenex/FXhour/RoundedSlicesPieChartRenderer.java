/*
 * Draws each pie data set as ring segments with rounded ends in place of the library's straight
 * slice edges. drawDataSet walks the entries in order and keeps a running angle offset, so skipped
 * entries still leave their gap. For each drawn entry it builds one closed Path: a start cap, the
 * outer arc, then either an end cap and an inner arc back along the hole, or a line to the centre
 * when no hole is drawn. Angles are scaled by the animator phases, and each path is filled on the
 * renderer's bitmap canvas with that entry's colour.
 */
package com.synenex.FXhour;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedSlicesPieChartRenderer extends PieChartRenderer{

    public RoundedSlicesPieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // Switches the chart's rounded-slice setting on as soon as this renderer is built.
        chart.setDrawRoundedSlices(true);
    }

    @Override
    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {

        float angle = mChart.getRotationAngle();

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        final RectF circleBox = mChart.getCircleBox();
        final float radius = mChart.getRadius();

        // Distance from the pie center to the centers of the rounded caps.
        final float roundedRadius = radius - (radius - radius * mChart.getHoleRadius() / 100f) / 2f;

        // Get the pie chart center.
        MPPointF pieChartCenter = mChart.getCenterCircleBox();

        // True if a hole has been drawn in pie chart center.
        final boolean drawHole = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled();

        // Get the size of the circle hole.
        float circleHoleRadius = drawHole ? (radius * (mChart.getHoleRadius() / 100f)) : 0f;

        // Radius of the rounded caps: half the width of the ring.
        final float capRadius = (radius -  (radius * mChart.getHoleRadius() /100f)) / 2f;

        // Get the count of filled pie entries.
        int entryCount = dataSet.getEntryCount();
        // Entries whose absolute value is within FLOAT_EPSILON count as empty and are not drawn,
        // so only the rest decide whether slice spacing applies.
        int filledPieEntriesCount = 0;
        for (int e = 0; e < entryCount; e++) {
            PieEntry pieEntry = dataSet.getEntryForIndex(e);
            if (Math.abs(pieEntry.getY()) > Utils.FLOAT_EPSILON)
                filledPieEntriesCount++;
        }

        // Spacing between slices; none when at most one slice is filled.
        final float sliceSpace;
        if (filledPieEntriesCount <= 1)
            sliceSpace = 0f;
        else
            sliceSpace = getSliceSpace(dataSet);


        float angleOffset = 0f;
        Path pieSliceOuterPath = new Path();
        RectF startCapRectF = new RectF();
        RectF endCapRectF = new RectF();
        RectF circleHoleRectF = new RectF();


        // Draw the pie chart entries.
        for (int e = 0; e < entryCount; e++) {

            float sliceAngle = mChart.getDrawAngles()[e];

            PieEntry pieEntry = dataSet.getEntryForIndex(e);

            // Empty entries still advance the offset, so later slices keep their positions around
            // the circle.
            if (!(Math.abs(pieEntry.getY()) > Utils.FLOAT_EPSILON)) {
                angleOffset += sliceAngle * phaseX;
                continue;
            }

            // Without a hole, highlighted entries are left out of this pass but still take up
            // their angle.
            if (mChart.needsHighlight(e) && !drawHole) {
                angleOffset += sliceAngle * phaseX;
                continue;
            }

            // Spacing is only worked into the inner edge for slices of at most 180 degrees.
            boolean accountForSliceSpacing = sliceSpace > 0f && sliceAngle <= 180f;

            mRenderPaint.setColor(dataSet.getColor(e));

            // Converts the pixel gap into degrees at the outer radius, since arc length equals
            // radians times radius: a 5 px gap on a 100 px radius is 5 / (0.01745 * 100), about
            // 2.86 degrees. Half of it is added to the start below, so each neighbour gives up
            // half the gap.
            float sliceSpaceAngleOuter = filledPieEntriesCount == 1 ? 0f : sliceSpace / (Utils.FDEG2RAD * radius);
            float sliceStartAngle = angle + (angleOffset + sliceSpaceAngleOuter / 2f) * phaseY;
            float sliceSweepAngle = (sliceAngle - sliceSpaceAngleOuter) * phaseY;
            // A gap wider than the slice would give a negative sweep, so the sweep is clamped to
            // zero.
            if (sliceSweepAngle < 0f) {
                sliceSweepAngle = 0f;
            }

            pieSliceOuterPath.reset();

            // Outer rim point at the slice start, passed to calculateMinimumRadiusForSpacedSlice
            // below.
            final float startCapXOb = pieChartCenter.x + radius * (float)Math.cos(sliceStartAngle * Utils.FDEG2RAD);
            final float startCapYOb = pieChartCenter.y + radius * (float)Math.sin(sliceStartAngle * Utils.FDEG2RAD);

            // A sweep of a whole turn is drawn as a plain circle with no caps.
            if (sliceSweepAngle >= 360f && sliceSweepAngle % 360f <= Utils.FLOAT_EPSILON) {

                // Draw pie full circle.
                pieSliceOuterPath.addCircle(
                        pieChartCenter.x,
                        pieChartCenter.y,
                        radius,
                        Path.Direction.CW);

            }
            else {

                if (drawHole) {
                    // The cap circle sits midway across the ring with radius half the ring width.
                    // With radius 100 and a 50% hole, it is centred 75 px out with radius 25,
                    // touching both the hole edge and the rim.
                    startCapRectF.set(
                            pieChartCenter.x + roundedRadius * (float)Math.cos(sliceStartAngle * Utils.FDEG2RAD) - capRadius,
                            pieChartCenter.y + roundedRadius * (float)Math.sin(sliceStartAngle * Utils.FDEG2RAD) - capRadius,
                            pieChartCenter.x + roundedRadius * (float)Math.cos(sliceStartAngle * Utils.FDEG2RAD) + capRadius,
                            pieChartCenter.y + roundedRadius * (float)Math.sin(sliceStartAngle * Utils.FDEG2RAD) + capRadius);
                    // Starts on the inner side of the cap (start angle minus 180) and sweeps 180
                    // degrees clockwise, bulging behind the slice start and ending on the rim
                    // where the outer arc begins.
                    pieSliceOuterPath.arcTo(startCapRectF, sliceStartAngle - 180f, 180f);
                }

                // Draw pie slice arc.
                pieSliceOuterPath.arcTo(circleBox, sliceStartAngle, sliceSweepAngle);
            }

            // Draw circle hole of pie chart.
            circleHoleRectF.set(
                    pieChartCenter.x - circleHoleRadius,
                    pieChartCenter.y - circleHoleRadius,
                    pieChartCenter.x + circleHoleRadius,
                    pieChartCenter.y + circleHoleRadius);

            // The inner edge is only built when a hole is drawn; otherwise the else branch closes
            // the slice towards the centre.
            if (drawHole && (circleHoleRadius > 0f || accountForSliceSpacing)) {

                // Spaced slices need at least the radius at which their edges meet.
                float innerRadius = circleHoleRadius;
                if (accountForSliceSpacing) {
                    float minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                            pieChartCenter,
                            radius,
                            sliceAngle * phaseY,
                            startCapXOb,
                            startCapYOb,
                            sliceStartAngle,
                            sliceSweepAngle);

                    // Only the magnitude of the computed radius is used.
                    if (minSpacedRadius < 0f) {
                        minSpacedRadius = -minSpacedRadius;
                    }
                    innerRadius = Math.max(circleHoleRadius, minSpacedRadius);
                    // The inner arc below is drawn at that radius.
                    circleHoleRectF.inset(circleHoleRadius - innerRadius, circleHoleRadius - innerRadius);
                }

                // The same pixel gap spans more degrees on the smaller inner radius. A zero radius
                // is excluded to avoid dividing by zero.
                float sliceSpaceAngleInner = filledPieEntriesCount == 1 || innerRadius == 0f ? 0f : sliceSpace / (Utils.FDEG2RAD * innerRadius);
                float sliceInnerEdgeStartAngle = (angleOffset + sliceSpaceAngleInner / 2f) * phaseY + angle;
                float sliceInnerEdgeSweepAngle = (sliceAngle - sliceSpaceAngleInner) * phaseY;
                if (sliceInnerEdgeSweepAngle < 0f) {
                    sliceInnerEdgeSweepAngle = 0f;
                }
                float sliceInnerEdgeEndAngle = sliceInnerEdgeStartAngle + sliceInnerEdgeSweepAngle;

                // The counter-clockwise inner circle runs opposite to the clockwise outer circle,
                // so the path's default winding fill leaves the hole empty.
                if (sliceSweepAngle >= 360f && sliceSweepAngle % 360f <= Utils.FLOAT_EPSILON) {

                    // Draw ful circle of pie hole.
                    pieSliceOuterPath.addCircle(
                            pieChartCenter.x,
                            pieChartCenter.y,
                            innerRadius,
                            Path.Direction.CCW);

                }
                else {

                    // Draw pie hole rounded caps.
                    endCapRectF.set(
                            pieChartCenter.x + roundedRadius * (float)Math.cos(sliceInnerEdgeEndAngle * Utils.FDEG2RAD) - capRadius,
                            pieChartCenter.y + roundedRadius * (float)Math.sin(sliceInnerEdgeEndAngle * Utils.FDEG2RAD) - capRadius,
                            pieChartCenter.x + roundedRadius * (float)Math.cos(sliceInnerEdgeEndAngle * Utils.FDEG2RAD) + capRadius,
                            pieChartCenter.y + roundedRadius * (float)Math.sin(sliceInnerEdgeEndAngle * Utils.FDEG2RAD) + capRadius);

                    // Starts on the rim side of the cap at the slice end and sweeps 180 degrees
                    // clockwise past the end, ending at the inner side of the cap.
                    pieSliceOuterPath.arcTo(endCapRectF, sliceInnerEdgeEndAngle, 180f);

                    // A negative sweep runs the inner arc backwards from the end angle to the
                    // start angle, back towards the start cap's first point.
                    pieSliceOuterPath.arcTo(circleHoleRectF, sliceInnerEdgeEndAngle, -sliceInnerEdgeSweepAngle);

                }

            }
            else {

                /*
                 Close the slice at the center, or at the inner
                  point of a spaced slice.
                 */
                if (sliceSweepAngle % 360f > Utils.FLOAT_EPSILON) {

                    float innerStartCapX, innerStartCapY;

                    if (accountForSliceSpacing) {

                        float spacedSliceInnerRadius = calculateMinimumRadiusForSpacedSlice(
                                pieChartCenter,
                                radius,
                                sliceAngle * phaseY,
                                startCapXOb,
                                startCapYOb,
                                sliceStartAngle,
                                sliceSweepAngle);

                        // With spacing, the inner point lies on the slice's bisector at the
                        // minimum spaced radius, so neighbouring wedges do not meet at the centre.
                        innerStartCapX = pieChartCenter.x + spacedSliceInnerRadius * (float)Math.cos((sliceStartAngle + sliceSweepAngle / 2) * Utils.FDEG2RAD);
                        innerStartCapY = pieChartCenter.y + spacedSliceInnerRadius * (float)Math.sin((sliceStartAngle + sliceSweepAngle / 2) * Utils.FDEG2RAD);

                    }
                    else {
                        innerStartCapX = pieChartCenter.x;
                        innerStartCapY = pieChartCenter.y;
                    }

                    pieSliceOuterPath.lineTo(innerStartCapX, innerStartCapY);

                }

            }

            // Closing joins the last point back to the path's first point, finishing the inner
            // side or the wedge.
            pieSliceOuterPath.close();

            // Painted on the base renderer's bitmap canvas, not on the Canvas passed in.
            mBitmapCanvas.drawPath(pieSliceOuterPath, mRenderPaint);

            // The offset grows by the phaseX-scaled angle even though the start angle above is
            // scaled by phaseY.
            angleOffset += sliceAngle * phaseX;
        }

        // The centre point comes from the library's pool and goes back to it here, so it must not
        // be used after this line.
        MPPointF.recycleInstance(pieChartCenter);
    }
}
