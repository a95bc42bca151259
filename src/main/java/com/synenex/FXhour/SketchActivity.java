/*
 * Base class for screens that each host one Processing sketch. A subclass passes a layout, the id
 * of a container view in that layout and a sketch class to the constructor. onCreate inflates the
 * layout, creates the sketch reflectively and attaches it to the container through a PFragment.
 * The system bars are hidden again on every resume and whenever the window regains focus.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import processing.android.PFragment;
import processing.core.PApplet;

/**
 * Shows a Processing sketch in a layout's container through a PFragment, as ElliotActivity does,
 * with the system bars hidden.
 */
public abstract class SketchActivity extends AppCompatActivity {

    private final int layout, container;
    private final Class<? extends PApplet> sketch;

    protected SketchActivity(int layout, int container, Class<? extends PApplet> sketch) {
        this.layout = layout;
        this.container = container;
        this.sketch = sketch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        try {
            // newInstance() needs a public no-argument constructor on the sketch class; a
            // reflective failure is rethrown unchecked, so the screen fails at once instead of
            // showing an empty container.
            new PFragment(sketch.newInstance()).setView(findViewById(container), this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus changes nothing; the flags are applied again once focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }

    private void hideSystemUI() {
        // SYSTEM_UI_FLAG_IMMERSIVE without STICKY lets a user swipe the bars back, and they stay
        // until the next focus change or resume calls this again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
