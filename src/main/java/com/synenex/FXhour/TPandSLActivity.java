/*
 * Hosts TPandSLSketch in the tp_and_sl_activity layout's container.
 */
package com.synenex.FXhour;

public class TPandSLActivity extends SketchActivity {
    public TPandSLActivity() {
        super(R.layout.tp_and_sl_activity, R.id.tp_and_sl_container, TPandSLSketch.class);
    }
}
