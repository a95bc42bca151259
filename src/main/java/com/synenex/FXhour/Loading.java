package com.synenex.FXhour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Loading extends AppCompatActivity {
    public String msg = "";
    final Timer waitTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loading_layout);
        setTitle(" ");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            msg = extras.getString("section");
        }
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Loading.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // do the changes here in UI thread

                        switch (MainActivity.activitySelected) {
                            case "forex":
                                startActivity(new Intent(Loading.this, ForexActivity.class));
                                break;
                            case "watchlist":
                                startActivity(new Intent(Loading.this, WatchlistActivity.class));
                                break;
                            case "signals":
                                startActivity(new Intent(Loading.this, SignalsActivity.class));
                                break;
                            case "commodities":
                                startActivity(new Intent(Loading.this, CommodityActivity.class));
                                break;
                            case "crypto":
                                startActivity(new Intent(Loading.this, CryptoActivity.class));
                                break;

                        }
                        Loading.this.overridePendingTransition(0, 0);
                        Loading.this.finish();
                    }
                });
                waitTimer.cancel(); // the task runs once; this ends the timer's thread
            }
        }, 100);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();

        }
    }

    private void hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide status bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUI();
    }
}
