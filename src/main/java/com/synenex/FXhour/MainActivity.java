/*
 * Runs the app's home screen: a Processing sketch (FXhours, held as a PApplet) drawn inside a
 * fragment, with a navigation drawer and a row of section buttons around it. onCreate reads the
 * premium flag and the 24-hour setting from the "savefile" preferences and starts a handler poll
 * that shows FXhours.activeSignals as a badge. It then attaches every listener. Most drawer items
 * start another activity or an external intent. Each section button sets static fields on FXhours
 * and activitySelected, tints itself blue and opens Loading, and onStop turns every button grey
 * again. Permission results and new intents are passed on to the sketch.
 */
package com.synenex.FXhour;

import android.Manifest;
import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.Timer;

import processing.android.PFragment;
import processing.core.PApplet;

public class MainActivity extends AppCompatActivity {

    public static final String APP_TAG = "ALARM";
    private PApplet sketch;
    private DrawerLayout mainDrawerLayout;
    private NavigationView mainNavView;
    ImageButton watchlistBtn;
    ImageButton chart;
    ImageButton btc;
    ImageButton gold;
    ImageButton signalsBtn;
    Vibrator vibrator;
    Handler mHandler;
    TextView signalsTxt;
    final Timer waitTimer = new Timer();
    /**
     * Static, so the chosen section outlives this instance; each section button sets it to
     * "signals", "watchlist", "crypto", "commodities" or "forex" just before starting Loading.
     */
    public static String activitySelected = "";
    /**
     * Text form of the signal count shown in the badge; the refresh runnable rewrites it on each
     * run.
     */
    String activeSig = "";
    private boolean isChecked = false; // switch to 24h
    private Menu mainNavMenu;
    /**
     * Read from the "premiumM" key in onCreate; false when the key is missing or the read throws.
     */
    public boolean premiumM = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        SplashActivity.preventOpenAppAd = true;

        FrameLayout canvasLayout = findViewById(R.id.container);
        sketch = new FXhours();
        // The sketch is kept in a field so that permission results and new intents can be passed
        // to it later.
        new PFragment(sketch).setView(canvasLayout, this);

        SharedPreferences prefs = this.getSharedPreferences("savefile", Context.MODE_PRIVATE);
        // SharedPreferences.getBoolean throws ClassCastException if the key holds another type;
        // the catch then falls back to non-premium.
        try {
            premiumM = prefs.getBoolean("premiumM", false);

        } catch (Exception e) {
            premiumM = false;
        }

        // A Handler made with no arguments is bound to the main thread's looper, so the badge
        // runnable runs on the UI thread and may touch signalsTxt.
        mHandler = new Handler();
        // Periodically refresh the active signals badge
        mHandler.postDelayed(signalsBadgeRefresh, 3000);

        // Read before the drawer switch is built, so the switch starts in the saved state.
        FXhours.switchTo24Format = prefs.getBoolean("Switch24hStatus", false);

        // One editor serves both the switch listener and the drawer-row handler; each change is
        // written with apply().
        final SharedPreferences.Editor editor = prefs.edit();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // reference the new NavigationView
        mainNavView = findViewById(R.id.main_nav_view);
        // A null tint list keeps each menu icon in its own colours.
        mainNavView.setItemIconTintList(null);
        mainDrawerLayout = findViewById(R.id.drawerLayout);
        mainNavMenu = mainNavView.getMenu();
        mainDrawerLayout.setDrawerElevation(0);
        // find and store our switch menu item
        MenuItem settingsMenuItem = mainNavMenu.findItem(R.id.switchbtnitem24);
        // The switch lives in the menu item's action view, so it must be found inside that view
        // and not in the activity layout.
        settingsMenuItem.setActionView(R.layout.switch_to_24h_layout);
        Switch switchWidget = settingsMenuItem.getActionView().findViewById(R.id.switch24);
        switchWidget.setChecked(FXhours.switchTo24Format);


        // Keeps FXhours.switchTo24Format and the "Switch24hStatus" key in step whenever the switch
        // itself is flipped.
        switchWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FXhours.switchTo24Format = true;
                    editor.putBoolean("Switch24hStatus", true);
                    editor.apply();
                } else {
                    FXhours.switchTo24Format = false;
                    editor.putBoolean("Switch24hStatus", false);
                    editor.apply();
                }
            }
        });
        // Each case starts a screen or an external intent. Returning false means the tapped item
        // is not shown as selected.
        mainNavView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.correlation:
                        startActivity(new Intent(MainActivity.this, FxCorrelationActivity.class));
                        break;
                    case R.id.volatility:
                        startActivity(new Intent(MainActivity.this, FxVolatilityActivity.class));
                        break;
                    case R.id.news:
                        startActivity(new Intent(MainActivity.this, FxNewsActivity.class));
                        break;
                    case R.id.calendar:
                        startActivity(new Intent(MainActivity.this, AgendaActivity.class));
                        break;
                    case R.id.interest_rates:
                        startActivity(new Intent(MainActivity.this, InterestRatesActivity.class));
                        break;
                    case R.id.pivot:
                        startActivity(new Intent(MainActivity.this, PivotActivity.class));
                        break;
                    case R.id.elliot:
                        startActivity(new Intent(MainActivity.this, ElliotActivity.class));
                        break;
                    case R.id.fibo:
                        startActivity(new Intent(MainActivity.this, FiboActivity.class));
                        break;
                    case R.id.alarm:
                        // Exact-alarm access is checked before the alarm screen can open.
                        getAlarmPermission();
                        break;
                    case R.id.twitter:
                        // The app's URI scheme is tried first. If no app handles it, startActivity
                        // throws and the broad catch opens the web profile.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=sampleprofile")));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/sampleprofile")));
                        }
                        break;
                    case R.id.instagram:
                        Uri uri = Uri.parse("https://instagram.com/_u/sampleprofile");
                        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Restricting the intent to the Instagram package makes startActivity
                        // throw ActivityNotFoundException when that app is missing, so the catch
                        // below falls back to the browser.
                        instagramIntent.setPackage("com.instagram.android");
                        try {
                            startActivity(instagramIntent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/sampleprofile")));
                        }

                        break;
                    case R.id.share:
                        // A plain-text share sheet; createChooser lets the user pick the target
                        // app each time.
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "FXHours App for Forex Traders");
                        String shareText = "FXhours is one of the best assistant apps for forex traders, I recommend to download it " +
                                "https://play.google.com/store/apps/details?id=com.synenex.FXhour";
                        i.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(i, "Share via"));

                        break;

                    case R.id.rate:
                        try {
                            // The market: scheme opens the store app. Without one,
                            // ActivityNotFoundException leads to the web store page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;

                    case R.id.premium:
                        // Sets the same FXhours flag that most section buttons set before leaving
                        // this screen.
                        FXhours.goldActivitySwitch = true;
                        startActivity(new Intent(MainActivity.this, SubscActivity.class));
                        break;


                    case R.id.Cconverter:
                        startActivity(new Intent(MainActivity.this, CurrencyConverterWebView.class));
                        break;
                    case R.id.Crconverter:
                        startActivity(new Intent(MainActivity.this, CryptoConverterActivity.class));
                        break;

                    case R.id.contact_us:
                        Intent messageIntent = new Intent(Intent.ACTION_SEND);
                        messageIntent.setType("text/plain");
                        // EXTRA_EMAIL expects a String array of recipients.
                        messageIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});

                        startActivity(Intent.createChooser(messageIntent, "Send mail..."));
                        break;
                    case R.id.position_size:
                        startActivity(new Intent(MainActivity.this, PositionSizeActivity.class));
                        break;
                    case R.id.pip:
                        startActivity(new Intent(MainActivity.this, PipValueActivity.class));
                        break;
                    case R.id.tp_and_sl:
                        startActivity(new Intent(MainActivity.this, TPandSLActivity.class));
                        break;
                    case R.id.price_alert:
                        startActivity(new Intent(MainActivity.this, PriceAlertActivity.class));
                        break;

                    // Tapping the row, not the switch, flips the setting here. setChecked also
                    // fires the switch listener above, which writes the same value again.
                    case R.id.switchbtnitem24: //24h switch
                        if (switchWidget.isChecked()) {
                            FXhours.switchTo24Format = false;
                            switchWidget.setChecked(FXhours.switchTo24Format);
                            editor.putBoolean("Switch24hStatus", false);
                            editor.apply();
                        } else {
                            FXhours.switchTo24Format = true;
                            switchWidget.setChecked(FXhours.switchTo24Format);
                            editor.putBoolean("Switch24hStatus", true);
                            editor.apply();
                        }
                        break;
                }

                return false;
            }
        });


        ImageButton imageNavButton = findViewById(R.id.imageNavButton);
        // Opens the drawer on every tap. On API 33+ it first makes sure the runtime
        // POST_NOTIFICATIONS permission is granted.
        imageNavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        // shouldShowRequestPermissionRationale returns true after one denial, when
                        // the system dialog can still be shown, so the request is simply repeated.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                        } else {
                            // The rationale check is false both before the first request and after
                            // a permanent denial. The "isFirstRequest" flag in "permissionPrefs"
                            // tells the two apart, and in the second case only the settings screen
                            // can grant it.
                            SharedPreferences prefs = getSharedPreferences("permissionPrefs", Context.MODE_PRIVATE);
                            boolean isFirstRequest = prefs.getBoolean("isFirstRequest", true);

                            if (isFirstRequest) {
                                ActivityCompat.requestPermissions(MainActivity.this,
                                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);

                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putBoolean("isFirstRequest", false);
                                editor.apply();
                            } else {
                                showSettingsDialog();
                            }

                        }
                    }
                }

                // Runs whether or not a permission dialog was just raised.
                mainDrawerLayout.openDrawer(GravityCompat.START);
            }
        });
        signalsBtn = findViewById(R.id.signalsButton);
        signalsTxt = findViewById(R.id.signalsTxt);
        // Unlike the other section buttons, this one also clears FXhours.signalNotificationSwitch
        // and hides the badge. The badge then stays hidden until that flag is set again, because
        // the refresh shows it only when both the count and the flag allow. It also tells Loading
        // the section through the "section" extra.
        signalsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FXhours.goldActivitySwitch = true;
                FXhours.signalNotificationSwitch = false;
                signalsTxt.setVisibility(View.GONE);
                signalsBtn.setColorFilter(Color.argb(255, 41, 98, 255));
                activitySelected = "signals";
                final Intent mainIntent = new Intent(MainActivity.this, Loading.class);
                mainIntent.putExtra("section", "signals");
                MainActivity.this.startActivity(mainIntent);
                // Zero animation resources make the switch to Loading instant.
                MainActivity.this.overridePendingTransition(0, 0);
            }

        });


        watchlistBtn = findViewById(R.id.watchlistButton);
        // Same steps as the signals button, but with no extra on the intent and no change to the
        // badge.
        watchlistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FXhours.goldActivitySwitch = true;
                watchlistBtn.setColorFilter(Color.argb(255, 41, 98, 255));
                activitySelected = "watchlist";
                final Intent mainIntent = new Intent(MainActivity.this, Loading.class);
                MainActivity.this.startActivity(mainIntent);
                MainActivity.this.overridePendingTransition(0, 0);
            }

        });

        btc = findViewById(R.id.btcButton);
        btc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FXhours.goldActivitySwitch = true;
                btc.setColorFilter(Color.argb(255, 41, 98, 255));
                activitySelected = "crypto";
                final Intent mainIntent = new Intent(MainActivity.this, Loading.class);
                MainActivity.this.startActivity(mainIntent);
                MainActivity.this.overridePendingTransition(0, 0);
            }

        });
        gold = findViewById(R.id.goldButton);
        gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FXhours.goldActivitySwitch = true;
                gold.setColorFilter(Color.argb(255, 41, 98, 255));
                activitySelected = "commodities";
                final Intent mainIntent = new Intent(MainActivity.this, Loading.class);
                MainActivity.this.startActivity(mainIntent);
                MainActivity.this.overridePendingTransition(0, 0);
            }

        });
        chart = findViewById(R.id.chartButton);
        // Starts grey, the unselected colour that onStop restores. Unlike the other section
        // buttons, its click leaves FXhours.goldActivitySwitch unchanged.
        chart.setColorFilter(Color.argb(255, 200, 200, 200));
        chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chart.setColorFilter(Color.argb(255, 41, 98, 255));
                activitySelected = "forex";
                final Intent mainIntent = new Intent(MainActivity.this, Loading.class);
                MainActivity.this.startActivity(mainIntent);
                MainActivity.this.overridePendingTransition(0, 0);
            }

        });


    }

    /**
     * Badge poll, first posted 3 s after onCreate. With FXhours.activeSignals at 3 and
     * signalNotificationSwitch true, the badge shows "3" and no further run is posted. With a
     * count of 0, the badge is hidden and the runnable posts itself again for 3 s later. So
     * polling continues only while the count stays zero, and any exception ends the run silently.
     */
    private final Runnable signalsBadgeRefresh = new Runnable() {

        public void run() {
            try {
                activeSig = FXhours.activeSignals + "";
                if (FXhours.activeSignals > 0 && FXhours.signalNotificationSwitch) {
                    signalsTxt.setVisibility(View.VISIBLE);
                    signalsTxt.setText(activeSig);
                }

                if (FXhours.activeSignals == 0) {
                    signalsTxt.setVisibility(View.GONE);
                    mHandler.postDelayed(signalsBadgeRefresh, 3000);
                }


            } catch (Exception e) {
            }
        }
    };

    /**
     * From API 31, exact alarms need a special access the user grants in system settings. The
     * dialog sends the user there; once access is granted, AlarmSetting opens. Below API 31 it
     * opens at once.
     */
    public void getAlarmPermission() {

        AlarmManager scheduler = (AlarmManager) getSystemService(ALARM_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (!scheduler.canScheduleExactAlarms()) {
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("FXhours's Alarm & Reminder is Off")
                        .setMessage("Please TURN ON Alarm & Reminder to get Notifications")
                        .setPositiveButton("Turn it on", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Nothing waits for this screen's result. After granting access,
                                // the user must pick the alarm item again, and the check above
                                // then passes and opens AlarmSetting.
                                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            // An empty handler; the dialog closes itself and nothing else happens.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            } else {
                startActivity(new Intent(MainActivity.this, AlarmSetting.class));
            }
        } else {
            startActivity(new Intent(MainActivity.this, AlarmSetting.class));
        }
    }

    /**
     * Focus comes back after dialogs, the drawer or other activities close. The immersive flags
     * are set again then, so the bars are hidden once more.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * SYSTEM_UI_FLAG_IMMERSIVE without the sticky variant lets an edge swipe show the bars and
     * clear these flags until they are set again.
     */
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                // Keep the app in immersive mode.
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Lay out content as if the bars were hidden.
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the navigation bar.
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide the status bar.
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    /**
     * Passed on so the sketch also sees request results, including the POST_NOTIFICATIONS request
     * sent above with code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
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

    /**
     * Shown only after the notification permission was asked for before and can no longer be
     * requested. A "package:" URI opens this app's own details page in system settings.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(MainActivity.this)
                .setTitle("Permission Required")
                .setMessage("Notification permissions are required for this app. Please enable them in the app settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onResume() {  // Always call the superclass method first
        super.onResume();
        // Hides the bars again each time the screen returns, as well as on focus changes.
        hideSystemUI();

    }

    @Override
    public void onPause() {  // Always call the superclass method first
        super.onPause();
    }

    /**
     * Turns every section button back to grey, so none looks selected when the user comes back
     * from Loading or another screen.
     */
    @Override
    public void onStop() {  // Always call the superclass method first
        super.onStop();
        watchlistBtn.setColorFilter(Color.argb(255, 200, 200, 200));
        chart.setColorFilter(Color.argb(255, 200, 200, 200));
        gold.setColorFilter(Color.argb(255, 200, 200, 200));
        btc.setColorFilter(Color.argb(255, 200, 200, 200));
        signalsBtn.setColorFilter(Color.argb(255, 200, 200, 200));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer's background thread so it does not outlive the activity.
        waitTimer.cancel();
        this.finish();
    }


}
