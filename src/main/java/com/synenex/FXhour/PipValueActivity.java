/*
 * Shows PipValueSketch in pip_value_container of the pip_value_activity layout through
 * SketchActivity.
 */
package com.synenex.FXhour;

public class PipValueActivity extends SketchActivity {
    public PipValueActivity() {
        super(R.layout.pip_value_activity, R.id.pip_value_container, PipValueSketch.class);
    }
}
