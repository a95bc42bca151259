/*
 * Gives LevelsSketch its labels and, through levels, seven values in the order R3 down to S3.
 */
package com.synenex.FXhour;

/** Classic pivot points from the last period's High, Low and Close. */
public class PivotSketch extends LevelsSketch {

    public PivotSketch() {
        super("PIVOT POINTS", "High must be above Low, Close between them !",
                new String[] {"High Price", "Low Price", "Close Price"},
                new String[] {"R3", "R2", "R1", "Pivot", "S1", "S2", "S3"});
    }

    @Override
    double[] levels(float[] v) {
        double high = v[0], low = v[1], close = v[2];
        if (high < low || close > high || close < low) {
            return null;
        }
        // Example: High 110, Low 90, Close 100 give p 100, then R3 130, R2 120, R1 110, Pivot 100,
        // S1 90, S2 80, S3 70, matching the order of the names.
        double p = (high + low + close) / 3;
        return new double[] {high + 2 * (p - low), p + (high - low), 2 * p - low, p,
                2 * p - high, p - (high - low), low - 2 * (high - p)};
    }
}
