/*
 * Hosts FiboSketch in the fibo_container view of the fibo_activity layout through SketchActivity.
 */
package com.synenex.FXhour;

public class FiboActivity extends SketchActivity {
    public FiboActivity() {
        super(R.layout.fibo_activity, R.id.fibo_container, FiboSketch.class);
    }
}
