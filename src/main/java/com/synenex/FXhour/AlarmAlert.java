/*
 * Shows the alert screen for whichever alarm last fired and lets the user silence it. It reads
 * static state left by CalendarAlarmReceiver and AlarmReceiver: the calendar message is checked
 * first, then the market name. Exit stops the ringtone and cancels that market's alarm through
 * AlarmSetting, or cancels the calendar event and clears its stored flag. Open stops the sound and
 * starts SplashActivity. AlarmReceiver.ringtone is only assigned in AlarmReceiver.onReceive, so
 * that receiver must have run in this process before its ringtone is stopped here.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class AlarmAlert extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_activity);
        Toast.makeText(getApplicationContext(), "Device is booting ...", Toast.LENGTH_LONG).show();

        // The editor is created once and captured by both click listeners, and each branch calls
        // apply() to persist its changes.
        final SharedPreferences prefs = getSharedPreferences("savefile", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();


        TextView txtMsg = findViewById(R.id.textViewMsg);

        // The calendar check runs first, so a pending calendar message wins even when
        // AlarmReceiver.marketMsg also holds a market name.
        if(CalendarAlarmReceiver.marketMsg.equals("forexCalendar")){

            txtMsg.setTextSize(14);
            txtMsg.setTextColor(Color.parseColor("#FF05B0F4"));
            txtMsg.setText("" + CalendarAlarmReceiver.forexCalendarMsg);

        }

       else if (!AlarmReceiver.marketMsg.equals("")) {

            txtMsg.setTextSize(14);
            txtMsg.setTextColor(Color.parseColor("#f05e02"));
            txtMsg.setText(AlarmReceiver.marketMsg + " Market is open now");

        }

        Button exitButton = findViewById(R.id.buttonExit);
        Button openButton = findViewById(R.id.buttonOpen);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only schedules the close, so the rest of this handler still runs; the
                // later finish() call repeats the request.
                AlarmAlert.this.finish();

                // The market name is the exact literal stored by AlarmReceiver, "Sydeny" included.
                // An empty name matches no case, and "Tokyo" only stops the sound.
                switch (AlarmReceiver.marketMsg) {

                    case "Sydeny":

                        AlarmSetting.cancelAlarmSydeny();
                        AlarmReceiver.ringtone.stop();
                        break;
                    case "Tokyo":
                        AlarmReceiver.ringtone.stop();
                        break;

                    case "NewYork":

                        AlarmSetting.cancelAlarmNewYork();
                        AlarmReceiver.ringtone.stop();
                        break;

                    case "Frankfort":

                        AlarmSetting.cancelAlarmFrank();
                        AlarmReceiver.ringtone.stop();
                        break;

                    case "London":

                        AlarmSetting.cancelAlarmLondon();
                        AlarmReceiver.ringtone.stop();
                        break;
                }

                // This check is separate from the switch, so one press can silence both a market
                // alarm and a calendar alarm.
                if(CalendarAlarmReceiver.marketMsg.equals("forexCalendar")){
                    CalendarAlarmReceiver.ringtone.stop();
                    TimePickerActivity.cancelAlarmEvent();

                    editor.putBoolean("ValidAlarmOn", false);
                    editor.apply();

                }

                finish();

            }
        });

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(CalendarAlarmReceiver.marketMsg.equals("forexCalendar")){

                    CalendarAlarmReceiver.ringtone.stop();
                    TimePickerActivity.cancelAlarmEvent();
                    editor.putBoolean("ValidAlarmOn", false);
                    // Unlike Exit, Open also resets the stored event date to 0 and the event title
                    // to empty.
                    editor.putInt("EventDateOn", 0);
                    editor.putString("EventTitleOn","");
                    editor.apply();

                    Intent i = new Intent( AlarmAlert.this, SplashActivity.class);
                    startActivity(i);
                    finish();

                }

                else if (!AlarmReceiver.marketMsg.equals("")) {

                    AlarmReceiver.ringtone.stop();
                    Intent i = new Intent( AlarmAlert.this, SplashActivity.class);
                    startActivity(i);
                    finish();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
