package com.synenex.FXhour;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import processing.android.PFragment;

/**
 * The launcher: hosts the SplashSketch inside splash_container through a PFragment for a few
 * seconds, then goes on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    // set by MainActivity once the app has started
    public static boolean preventOpenAppAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity);

        FrameLayout frame = (FrameLayout) findViewById(R.id.splash_container);
        new PFragment(new SplashSketch()).setView(frame, this);

        // the device id the screens log their daily users with
        FXhours.serialNumber = FXhours.getSerialNumber();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                overridePendingTransition(0, 0);
                finish();
            }
        }, 2500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
