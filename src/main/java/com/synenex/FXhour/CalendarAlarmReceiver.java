package com.synenex.FXhour;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * The calendar reminder TimePickerActivity schedules: rings the chime and opens AlarmAlert with
 * the event's title.
 */
public class CalendarAlarmReceiver extends BroadcastReceiver {

    public static String marketMsg = "";
    public static String forexCalendarMsg = "";
    // Static so that AlarmAlert can stop it, as AlarmReceiver.ringtone.
    public static Ringtone ringtone;

    @Override
    public void onReceive(Context context, Intent intent) {
        marketMsg = "forexCalendar";
        forexCalendarMsg = context.getSharedPreferences("savefile", Context.MODE_PRIVATE).getString("EventTitleOn", "");
        ringtone = RingtoneManager.getRingtone(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.chime));
        ringtone.setStreamType(AudioManager.STREAM_ALARM);
        ringtone.play();
        context.startActivity(new Intent(context, AlarmAlert.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
