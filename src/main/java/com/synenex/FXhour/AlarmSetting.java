/*
 * Lets the user turn a market-open alarm on or off for each of five cities with a switch, and
 * saves each switch in the "savefile" preferences. onCreate asks for exact-alarm access, starts
 * GetDataService, works out the device's hour offset from UTC into the lt/lo/lo24 tables, restores
 * the switches and then attaches their listeners. Turning a switch on schedules a one-shot alarm
 * clock through the matching setAlarm method, at an hour read from FXhours plus
 * FXhours.userMinutesOffset. Turning it off cancels through both cancel methods. The cities'
 * alarms all target AlarmReceiver and are told apart only by PendingIntent request code: Sydney 0,
 * Tokyo 1, London 3, New York 4, Frankfurt 7.
 */
package com.synenex.FXhour;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AlarmSetting extends AppCompatActivity {
    /**
     * gre holds the hours 0 to 23 as doubles, and lt holds the same hours shifted by the device's
     * UTC offset; toGetLocalTime fills both.
     */
    public double[] gre = new double[24];
    public double[] lt = new double[24];
    /**
     * The shifted hours on the 24-hour clock; static, so other classes can read them without an
     * instance of this screen.
     */
    public static long[] lo24 = new long[24];
    /**
     * The same shifted hours on the 12-hour clock, 1 to 12.
     */
    public long[] lo = new long[24];
    /**
     * Only read in this class, as the hour printed in each switch's toast.
     */
    public static int austOpen, tokyoOpen, frankOpen, londonOpen, newYorkOpen;
    /**
     * Set true in onCreate and onResume and false in onPause, so it is true only while this screen
     * is in the foreground.
     */
    public static boolean settingScreenOpen;
    public int hourNow;
    private ImageButton imgButton;
    public Switch sydenySwitch, tokyoSwitch, frankSwitch, londonSwitch, newYorkSwitch;
    /**
     * Loaded from preferences in onCreate; the other three cities' saved states are kept as locals
     * there.
     */
    public static boolean sydenyEvent, newYorkEvent;
    /**
     * Hour of day, 0 to 23, in each named zone and in UTC, all for the same instant.
     */
    public int NewYorkT, SydneyT, FrankfurtT, TokyoT, LondonT, UTCint;
    /**
     * Device offset from UTC in whole hours, 0 to 23, set by toGetLocalTime.
     */
    public double def;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_setting_activity);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_in);

        // Only shows a dialog when access is missing; it does not wait for an answer, so the rest
        // of onCreate runs at once.
        getAlarmPermission();
        Intent intent = new Intent(this, GetDataService.class); // start the data service
        startService(intent);
        final Calendar calendar = Calendar.getInstance();
        // The device-local hour, compared with UTCint below to get the device's offset.
        hourNow = calendar.get(Calendar.HOUR_OF_DAY);
        Date date = new Date();
        // "HH" formats 00 to 23, so each parseInt gives 0 to 23. The one formatter is re-zoned
        // before each call and always formats the same Date, so every hour describes the same
        // moment.
        DateFormat dateFormat = new SimpleDateFormat("HH");
        DateFormat dayFormat = new SimpleDateFormat("dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        NewYorkT = Integer.parseInt(dateFormat.format(date));
        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        SydneyT = Integer.parseInt(dateFormat.format(date));
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        FrankfurtT = Integer.parseInt(dateFormat.format(date));
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        LondonT = Integer.parseInt(dateFormat.format(date));
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        TokyoT = Integer.parseInt(dateFormat.format(date));
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTCint = Integer.parseInt(dateFormat.format(date));
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeDiff(UTCint, SydneyT);
        timeDiff(UTCint, NewYorkT);
        // Must run after hourNow and UTCint are set, as it reads both.
        toGetLocalTime();

        settingScreenOpen = true;
        SharedPreferences prefs = getSharedPreferences(
                "savefile", Context.MODE_PRIVATE);
        // A missing key reads as false, so on a first run every switch starts off.
        sydenyEvent = prefs.getBoolean("SydenyOn", false);
        boolean tokyoEvent = prefs.getBoolean("TokyoOn", false);
        boolean frankEvent = prefs.getBoolean("FrankOn", false);
        boolean londonEvent = prefs.getBoolean("LondonOn", false);
        newYorkEvent = prefs.getBoolean("NewYorkOn", false);

        // switches
        sydenySwitch = findViewById(R.id.sydenySwitch);
        tokyoSwitch = findViewById(R.id.tokyoSwitch);
        frankSwitch = findViewById(R.id.frankSwitch);
        londonSwitch = findViewById(R.id.londonSwitch);
        newYorkSwitch = findViewById(R.id.newYorkSwitch);
        // States are restored before any listener is attached, so restoring them schedules and
        // cancels nothing.
        sydenySwitch.setChecked(sydenyEvent);
        tokyoSwitch.setChecked(tokyoEvent);
        frankSwitch.setChecked(frankEvent);
        londonSwitch.setChecked(londonEvent);
        newYorkSwitch.setChecked(newYorkEvent);
        sydenySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle writes its key at once; apply() saves in the background.
                SharedPreferences.Editor editor = getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();

                if (isChecked) {
                    // The toast shows the absolute offset as minutes. For example, an offset of
                    // -30 shows "Set at H:30", and setAlarmSydeny also uses minute 30.
                    if (Math.abs(FXhours.userMinutesOffset) != 0) {
                        Toast.makeText(getApplicationContext(), "Set at " + austOpen + ":" + Math.abs(FXhours.userMinutesOffset), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Set at " + austOpen + ":00", Toast.LENGTH_SHORT).show();
                    }
                    // The int cast drops any fractional part of the stored hour, so 8.5 becomes 8.
                    setAlarmSydeny((int) FXhours.loAUST24); //only local time in integer hour 24
                    editor.putBoolean("SydenyOn", true);

                    editor.apply();
                } else {
                    // Cancels twice. cancelAlarmSydeny uses the static PendingIntent, which exists
                    // only after a schedule in this process. cancelRepeatedAlarmSydeny rebuilds
                    // the intent from request code 0, so it also matches an alarm scheduled before
                    // the process restarted.
                    cancelAlarmSydeny();
                    cancelRepeatedAlarmSydeny();
                    editor.putBoolean("SydenyOn", false);
                    editor.apply();
                }
            }
        });
        // Same flow as Sydney, with request code 1 and hour FXhours.loTOK24.
        tokyoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences.Editor editor = getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();

                if (isChecked) {
                    if (Math.abs(FXhours.userMinutesOffset) != 0) {
                        Toast.makeText(getApplicationContext(), "Set at " + tokyoOpen + ":" + Math.abs(FXhours.userMinutesOffset), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Set at " + tokyoOpen + ":00", Toast.LENGTH_SHORT).show();
                    }
                    setAlarmTokyo((int) FXhours.loTOK24);
                    editor.putBoolean("TokyoOn", true);
                    editor.apply();
                } else {
                    cancelAlarmTokyo();
                    cancelRepeatedAlarmTokyo();
                    editor.putBoolean("TokyoOn", false);
                    editor.apply();
                }
            }
        });
        // Same flow as Sydney, with request code 7 and hour FXhours.loFRANK24.
        frankSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences.Editor editor = getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();

                if (isChecked) {
                    if (Math.abs(FXhours.userMinutesOffset) != 0) {
                        Toast.makeText(getApplicationContext(), "Set at " + frankOpen + ":" + Math.abs(FXhours.userMinutesOffset), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Set at " + frankOpen + ":00", Toast.LENGTH_SHORT).show();
                    }
                    setAlarmFrank((int) FXhours.loFRANK24);
                    editor.putBoolean("FrankOn", true);
                    editor.apply();
                } else {
                    cancelAlarmFrank();
                    cancelRepeatedAlarmFrank();
                    editor.putBoolean("FrankOn", false);
                    editor.apply();
                }
            }
        });
        // Same flow as Sydney, with request code 3 and hour FXhours.loLOND24.
        londonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences.Editor editor = getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();

                if (isChecked) {
                    if (Math.abs(FXhours.userMinutesOffset) != 0) {
                        Toast.makeText(getApplicationContext(), "Set at " + londonOpen + ":" + Math.abs(FXhours.userMinutesOffset), Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(getApplicationContext(), "Set at " + londonOpen + ":00", Toast.LENGTH_SHORT).show();
                    }
                    setAlarmLondon((int) FXhours.loLOND24);
                    editor.putBoolean("LondonOn", true);
                    editor.apply();
                } else {
                    cancelAlarmLondon();
                    cancelRepeatedAlarmLondon();
                    editor.putBoolean("LondonOn", false);
                    editor.apply();
                }
            }
        });
        // Same flow as Sydney, with request code 4 and hour FXhours.loNY24.
        newYorkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences.Editor editor = getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();

                if (isChecked) {
                    if (Math.abs(FXhours.userMinutesOffset) != 0) {
                        Toast.makeText(getApplicationContext(), "Set at " + newYorkOpen + ":" + Math.abs(FXhours.userMinutesOffset), Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(getApplicationContext(), "Set at " + newYorkOpen + ":00", Toast.LENGTH_SHORT).show();
                    }
                    setAlarmNewYork((int) FXhours.loNY24);
                    editor.putBoolean("NewYorkOn", true);
                    editor.apply();
                } else {
                    cancelAlarmNewYork();
                    cancelRepeatedAlarmNewYork();
                    editor.putBoolean("NewYorkOn", false);
                    editor.apply();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        settingScreenOpen = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        settingScreenOpen = true;
    }

    // Back from the system settings (or any other screen): still no exact-alarm access, so ask again.
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the exact-alarm settings screen restarts this activity, so the access
        // check runs again here.
        getAlarmPermission();
    }

    /**
     * Maps each UTC hour i to a device-local hour, using def = (hourNow - UTCint) wrapped into
     * 0..23 by timeDiff.
     */
    void toGetLocalTime() {
        for (int i = 0; i < 24; i++) {
            gre[i] = i;
        }
        def = timeDiff(UTCint, hourNow);

        for (int i = 0; i < 24; i++) { // to change the added offset to 24h clock
            // def is below 24 and i is at most 23, so one subtraction of 24 is enough. For
            // example, def 3 and i 22 give 25, which becomes 1.
            lt[i] = (gre[i] + def);
            if (lt[i] > 23)
                lt[i] = lt[i] - 24;
        }
        for (int i = 0; i < 24; i++) { // to convert from 24h to 12 h clock
            // 12-hour conversion: 13 to 23 become 1 to 11, 0 becomes 12, and 1 to 12 stay as they
            // are; lo24 keeps the 0 to 23 value.
            lo[i] = (long) lt[i];
            lo24[i] = (long) lt[i];
            if (lo[i] > 12)
                lo[i] = lo[i] - 12;
            if (lo[i] == 0)
                lo[i] = lo[i] + 12;
        }
    }

    public double fixhour(double hour) {
        // Floor-modulo into [0, 24). For -5, floor(-5/24) is -1, so the result is -5 + 24 = 19.
        // For 30, the result is 30 - 24 = 6.
        hour = hour - Math.floor(hour / 24) * 24;
        if (hour < 0) {
            hour = hour + 24;
        }
        return hour;
    }

    /**
     * Returns local minus UTC wrapped to 0..23, so a zone behind UTC comes back as its positive
     * complement: UTC 14 and local 9 give -5, which wraps to 19.
     */
    public double timeDiff(double utcHour, double localHour) {
        double hourOffset;
        hourOffset = localHour - utcHour;
        hourOffset = fixhour(hourOffset);
        return hourOffset;
    }


    /**
     * Static so cancelAlarmSydeny can reach them without an instance; they stay null until
     * setAlarmSydeny or cancelRepeatedAlarmSydeny runs in this process.
     */
    public static AlarmManager alarmMgrSydeny;
    public static PendingIntent alarmIntentSydeny;

    /**
     * Schedules one alarm at hour:minute today, or tomorrow if that time has passed. For example,
     * hour 8 with an offset of 15 at 9:30 finds 8:15 already past, so it sets 8:15 tomorrow.
     */
    public void setAlarmSydeny(int hour) {
        alarmMgrSydeny = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        // Request code 0 with the AlarmReceiver intent identifies this alarm, and both cancel
        // methods rely on that pair. With FLAG_UPDATE_CURRENT the matching PendingIntent is
        // reused, so scheduling again replaces the earlier Sydney alarm instead of adding a second
        // one.
        int requestCode = 0;
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentSydeny = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        // Seconds are zeroed so the alarm falls on the minute; the minute is the absolute user
        // offset.
        calendar.set(Calendar.MINUTE, Math.abs(FXhours.userMinutesOffset));
        calendar.set(Calendar.SECOND, 0);

        // Compares with a fresh "now", so a time equal to or earlier than the current moment moves
        // to the next day.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        // From API 31 this call needs exact-alarm access (see getAlarmPermission). The same
        // PendingIntent serves as both the clock's show intent and the alarm operation.
        alarmMgrSydeny.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), alarmIntentSydeny),
                alarmIntentSydeny);
    }


    public static void cancelAlarmSydeny() {
        // Does nothing when no manager was stored in this process.
        if (alarmMgrSydeny != null) {
            alarmMgrSydeny.cancel(alarmIntentSydeny);
        }
    }

    public void cancelRepeatedAlarmSydeny() {
        alarmMgrSydeny = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 0;
        // FLAG_CANCEL_CURRENT discards any existing PendingIntent with request code 0 before
        // building a new one. That new intent is then passed to cancel, so this works even after a
        // process restart.
        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentSydeny = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        alarmMgrSydeny.cancel(alarmIntentSydeny);
    }

    /**
     * requestCode must be one of the codes used by the set methods (0, 1, 3, 4, 7) to match an
     * alarm.
     */
    public void cancelAlarm(int requestCode) {

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        // Same approach as the per-city cancel methods, but it leaves the static fields untouched.
        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        alarmManager.cancel(alarmIntent);
    }

    /**
     * Tokyo's manager and intent, with the same rules as the Sydney pair.
     */
    public static AlarmManager alarmMgrTokyo;
    public static PendingIntent alarmIntentTokyo;

    /**
     * Same steps as setAlarmSydeny with request code 1; scheduling again replaces the earlier
     * Tokyo alarm.
     */
    public void setAlarmTokyo(int hour) {
        alarmMgrTokyo = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 1;
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentTokyo = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, Math.abs(FXhours.userMinutesOffset));
        calendar.set(Calendar.SECOND, 0);
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        alarmMgrTokyo.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), alarmIntentTokyo),
                alarmIntentTokyo);
    }

    public static void cancelAlarmTokyo() {
        if (alarmMgrTokyo != null) {
            alarmMgrTokyo.cancel(alarmIntentTokyo);
        }
    }

    /**
     * Rebuilds the PendingIntent from request code 1 so it can cancel an alarm set in an earlier
     * process.
     */
    public void cancelRepeatedAlarmTokyo() {
        alarmMgrTokyo = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 1;
        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentTokyo = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        alarmMgrTokyo.cancel(alarmIntentTokyo);
    }

    /**
     * Frankfurt's manager and intent, with the same rules as the Sydney pair.
     */
    public static AlarmManager alarmMgrFrank;
    public static PendingIntent alarmIntentFrank;

    /**
     * Same steps as setAlarmSydeny with request code 7.
     */
    public void setAlarmFrank(int hour) {
        alarmMgrFrank = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 7;
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentFrank = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, Math.abs(FXhours.userMinutesOffset));
        calendar.set(Calendar.SECOND, 0);
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        alarmMgrFrank.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), alarmIntentFrank),
                alarmIntentFrank);
    }

    public static void cancelAlarmFrank() {
        if (alarmMgrFrank != null) {
            alarmMgrFrank.cancel(alarmIntentFrank);
        }
    }

    public void cancelRepeatedAlarmFrank() {
        alarmMgrFrank = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 7;
        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentFrank = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        alarmMgrFrank.cancel(alarmIntentFrank);
    }

    /**
     * London's manager and intent, with the same rules as the Sydney pair.
     */
    public static AlarmManager alarmMgrLondon;
    public static PendingIntent alarmIntentLondon;

    /**
     * Same steps as setAlarmSydeny with request code 3.
     */
    public void setAlarmLondon(int hour) {
        alarmMgrLondon = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 3;
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentLondon = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, Math.abs(FXhours.userMinutesOffset));
        calendar.set(Calendar.SECOND, 0);
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        alarmMgrLondon.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), alarmIntentLondon),
                alarmIntentLondon);
    }

    public static void cancelAlarmLondon() {
        if (alarmMgrLondon != null) {
            alarmMgrLondon.cancel(alarmIntentLondon);
        }
    }

    public void cancelRepeatedAlarmLondon() {
        alarmMgrLondon = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 3;
        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentLondon = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        alarmMgrLondon.cancel(alarmIntentLondon);
    }

    /**
     * New York's manager and intent, with the same rules as the Sydney pair.
     */
    public static AlarmManager alarmMgrNewYork;
    public static PendingIntent alarmIntentNewYork;

    /**
     * Same steps as setAlarmSydeny with request code 4.
     */
    public void setAlarmNewYork(int hour) {
        alarmMgrNewYork = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 4;
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentNewYork = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, Math.abs(FXhours.userMinutesOffset));
        calendar.set(Calendar.SECOND, 0);
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        alarmMgrNewYork.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), alarmIntentNewYork),
                alarmIntentNewYork);
    }

    public static void cancelAlarmNewYork() {
        if (alarmMgrNewYork != null) {
            alarmMgrNewYork.cancel(alarmIntentNewYork);
        }
    }

    public void cancelRepeatedAlarmNewYork() {
        alarmMgrNewYork = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(AlarmSetting.this, AlarmReceiver.class);
        int requestCode = 4;
        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        alarmIntentNewYork = PendingIntent.getBroadcast(this, requestCode, intent, flag);
        alarmMgrNewYork.cancel(alarmIntentNewYork);
    }

    /**
     * Only prompts the user; access itself is granted in system settings.
     */
    public void getAlarmPermission() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Exact alarms through setAlarmClock need this permission from API 31 on, and below
            // that level the check is skipped. The dialog doesn't block onCreate, so the switches
            // are still set up while it shows; Back doesn't close it, as the switches would then
            // schedule without the permission.
            if (!alarmManager.canScheduleExactAlarms()) {

                new AlertDialog.Builder(AlarmSetting.this)
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Fxhours's Alarm & Reminder is Off")
                        .setMessage("Please TURN ON Alarm & Reminder to get Notifications")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("Turn it on", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system screen for granting exact-alarm access; coming
                                // back triggers onRestart, which checks again.
                                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                startActivity(intent);
                            }
                        })

                        .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Closing the dialog leaves this settings screen altogether.
                                finish();
                            }
                        })
                        .show();
            }
        }
    }
}
