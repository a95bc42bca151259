/*
 * Shows the ElliotSketch Processing sketch full-screen. onCreate wraps the sketch in a PFragment
 * placed in the elliot_container frame. Permission results and new intents are passed on to the
 * sketch, and the system bars are hidden again whenever the window regains focus or the activity
 * resumes.
 */
package com.synenex.FXhour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import processing.android.PFragment;
import processing.core.PApplet;

public class ElliotActivity extends AppCompatActivity {


    private PApplet sketch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.elliot_activity);

        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);

        FrameLayout frame = (FrameLayout) findViewById(R.id.elliot_container);
        sketch = new ElliotSketch();


        // The sketch is kept in a field so the forwarding callbacks can reach it, while the
        // fragment is not stored because setView attaches it to the frame through this activity.
        PFragment fragment = new PFragment(sketch);
        fragment.setView(frame, this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (sketch != null) {
            sketch.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sketch != null) {
            sketch.onNewIntent(intent);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();

        hideSystemUI();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        finish();

    }

}
