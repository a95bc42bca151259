/*
 * Screen that schedules a reminder for one calendar event. The time picker opens at AgendaSketch's
 * event hour and minute. OK stores the reminder in "savefile", builds the trigger time from the
 * event's year, month and day plus the picked time in the default time zone, and sets an alarm
 * clock that broadcasts to CalendarAlarmReceiver. The alarm is kept in statics so that
 * cancelAlarmEvent() can remove it later.
 */
package com.synenex.FXhour;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Sets the reminder for the calendar event AgendaSketch left in its statics: at the picked time
 * on the event's day, CalendarAlarmReceiver rings. The one reminder is stored under ValidAlarmOn,
 * EventTitleOn and EventDateOn.
 */
public class TimePickerActivity extends AppCompatActivity {

    // Static so that cancelAlarmEvent() can reach them, as in AlarmSetting.
    static AlarmManager alarmMgrEvent;
    /**
     * Uses the same request code and intent each time, so it identifies the one reminder that
     * cancelAlarmEvent() removes.
     */
    static PendingIntent alarmIntentEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_picker);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
        ((TextView) findViewById(R.id.eventText)).setText(AgendaSketch.nowEventTitle);
        TimePicker timePicker = (TimePicker) findViewById(R.id.timePicker1);
        timePicker.setHour(AgendaSketch.eventHour);
        timePicker.setMinute(AgendaSketch.eventMinute);

        findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getHour() is on the 24-hour scale, 0 to 23, whether or not the picker shows
                // AM/PM.
                int hour = timePicker.getHour(), minute = timePicker.getMinute();
                // apply() writes in the background; the stored values record the reminder even if
                // scheduling below fails.
                getSharedPreferences("savefile", Context.MODE_PRIVATE).edit()
                        .putBoolean("ValidAlarmOn", true)
                        .putString("EventTitleOn", AgendaSketch.nowEventTitle)
                        .putInt("EventDateOn", AgendaSketch.nowEventDate)
                        .putInt("timePickerHour", hour)
                        .putInt("timePickerMinute", minute)
                        .apply();
                // Calendar months count from 0 while eventMonth counts from 1, so eventMonth 3
                // becomes index 2, which is March.
                Calendar calendar = new GregorianCalendar(AgendaSketch.eventYear, AgendaSketch.eventMonth - 1,
                        AgendaSketch.nowEventDate, hour, minute);
                alarmMgrEvent = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(TimePickerActivity.this, CalendarAlarmReceiver.class);
                // Request code 5 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and
                // AlarmManager replaces an alarm with a matching PendingIntent, so a second OK
                // moves the reminder instead of adding one.
                alarmIntentEvent = PendingIntent.getBroadcast(TimePickerActivity.this, 5, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The same PendingIntent is also the alarm-clock info's show intent.
                alarmMgrEvent.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), alarmIntentEvent),
                        alarmIntentEvent);
                Toast.makeText(getApplication(), "The alarm is set", Toast.LENGTH_LONG).show();
                finish();
            }
        });
        findViewById(R.id.buttonExit2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit leaves the stored reminder and any alarm already scheduled untouched.
                finish();
            }
        });
    }

    /** Does nothing unless a reminder was set in this process. */
    public static void cancelAlarmEvent() {
        if (alarmMgrEvent != null) {
            // Cancels by matching the PendingIntent, which removes the one request-code-5 alarm.
            alarmMgrEvent.cancel(alarmIntentEvent);
        }
    }
}
