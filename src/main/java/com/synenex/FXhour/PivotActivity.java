/*
 * Shows PivotSketch in pivot_container of the pivot_activity layout through SketchActivity.
 */
package com.synenex.FXhour;

public class PivotActivity extends SketchActivity {
    public PivotActivity() {
        super(R.layout.pivot_activity, R.id.pivot_container, PivotSketch.class);
    }
}
