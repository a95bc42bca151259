/*
 * Decides what happens when the user asks to set an event alarm. If
 * AgendaSketch.timeCounterInMinute is zero or more, it adds one OK button that closes the screen.
 * Otherwise, if "ValidAlarmOn" is saved as true, it offers NO to keep the existing alarm, or YES
 * to clear the stored event fields, cancel the alarm through TimePickerActivity.cancelAlarmEvent
 * and open TimePickerActivity. When neither holds, no button is added and only the layout's
 * message shows.
 */
package com.synenex.FXhour;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Alert extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
        TextView alertMsg = findViewById(R.id.alertMsg);
        SharedPreferences prefs = getSharedPreferences(
                "savefile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Reads false when never saved, which skips the replace prompt.
        boolean validAlarmOn = prefs.getBoolean("ValidAlarmOn", false);
        if (AgendaSketch.timeCounterInMinute >= 0) { // the selected time has already passed
            alertMsg.setText("Sorry, you can't set an alarm for an old event !!");
            Button okButton = new Button(this);
            okButton.setText("OK");
            // The ids come from resources, so the added buttons have fixed ids.
            okButton.setId(R.id.alertBtn);
            okButton.setBackgroundColor(Color.parseColor("#1E222D"));
            okButton.setTextColor(Color.parseColor("#28A69A"));
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            okButton.setOnClickListener(listener);
            LinearLayout lLayout = findViewById(R.id.alertLiner);
            lLayout.addView(okButton, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        } else if (validAlarmOn) {
            alertMsg.setText("You have an alarm before, Do you want to change it ?");
            Button yesButton = new Button(this);
            yesButton.setText("YES");
            yesButton.setId(R.id.yesBtn);
            yesButton.setBackgroundColor(Color.parseColor("#1E222D"));
            yesButton.setTextColor(Color.parseColor("#28A69A"));
            Button noButton = new Button(this);
            noButton.setText("NO");
            noButton.setId(R.id.NoBtn);
            noButton.setBackgroundColor(Color.parseColor("#1E222D"));
            noButton.setTextColor(Color.parseColor("#28A69A"));
            View.OnClickListener yesListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clear the stored alarm before picking a new time
                    editor.putBoolean("ValidAlarmOn", false);
                    // All stored event fields are reset along with the flag, so a later visit does
                    // not take this branch until a new alarm is saved.
                    editor.putInt("EventDateOn", 0);
                    editor.putString("EventTitleOn", "");
                    editor.putInt("timePickerHour", 0);
                    editor.putInt("timePickerMinute", 0);
                    editor.apply();
                    Toast.makeText(getApplication(), " The previous alarm is deleted", Toast.LENGTH_LONG).show();
                    // The old alarm is cancelled before the picker opens, so it is gone even if
                    // the user leaves the picker without choosing.
                    TimePickerActivity.cancelAlarmEvent();

                    Intent intent = new Intent(Alert.this, TimePickerActivity.class);
                    startActivity(intent);
                    // Finishing here means Back from the picker does not return to this prompt.
                    finish();
                }
            };
            yesButton.setOnClickListener(yesListener);
            View.OnClickListener noListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            noButton.setOnClickListener(noListener);
            LinearLayout lLayout = findViewById(R.id.alertLiner);
            lLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Two buttons of weight 1 in a sum of 2 take half the row each; NO is added first, so
            // it sits on the start side.
            lLayout.setWeightSum(2.0f);
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonLayoutParams.weight = 1.0f;
            yesButton.setLayoutParams(buttonLayoutParams);
            noButton.setLayoutParams(buttonLayoutParams);
            lLayout.addView(noButton);
            lLayout.addView(yesButton);
        }
    }
}
