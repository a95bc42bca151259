/*
 * Shows PositionSizeSketch in position_size_container of the position_size_activity layout through
 * SketchActivity.
 */
package com.synenex.FXhour;

public class PositionSizeActivity extends SketchActivity {
    public PositionSizeActivity() {
        super(R.layout.position_size_activity, R.id.position_size_container, PositionSizeSketch.class);
    }
}
