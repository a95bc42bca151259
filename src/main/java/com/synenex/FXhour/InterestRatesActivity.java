/*
 * Hosts the Processing sketch InterestRatesSketch full screen by wrapping it in a PFragment
 * attached to the prices_container layout. Permission results and new intents reach the sketch
 * only after onCreate has created it, and immersive mode is reapplied on focus gain and on resume.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import processing.android.PFragment;
import processing.core.PApplet;

public class InterestRatesActivity  extends AppCompatActivity {
    private PApplet sketch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currency_prices);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        FrameLayout container = findViewById(R.id.prices_container);

        sketch = new InterestRatesSketch();

        // setView attaches the fragment's drawing surface to the container through this activity.
        PFragment fragment = new PFragment(sketch);
        fragment.setView(container, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This null check guards against the callback arriving before the sketch field is set.
        if (sketch != null) {
            sketch.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sketch != null)
            sketch.onNewIntent(intent);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Reapplies the hide flags on resume, since returning from the background can bring the
        // system bars back.
        hideSystemUI();
    }
    @Override
    protected void onPause()
    {
        super.onPause();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        finish();
    }
}
