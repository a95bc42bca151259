/*
 * Handles each market-hours alarm broadcast. It finds every exchange's opening hour in
 * device-local time from the current UTC offsets and re-arms one alarm-clock alarm for each
 * enabled exchange, which keeps the daily chain going. It then checks the weekend closure. If the
 * local time is inside an opening window, it plays a chime, shows a toast, posts a notification
 * and stores the market name in marketMsg for AlarmAlert. toGetLocalTime reads UTCint, hourNow and
 * minuteNow, so those must be set before it runs. The class also loads database login values and
 * counts trading signals from a MySQL table.
 */
package com.synenex.FXhour;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import processing.core.PApplet;
import processing.data.XML;

//------------ Market Hours Alarm Alert

public class AlarmReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVER = "Receiver";
    /**
     * Local opening hours (0–23) copied from lo24 in onReceive; they are static, so they keep
     * their last values between broadcasts.
     */
    public static int tokyoOpen;
    public static int londonOpen;
    public static int newYorkOpen;
    public static int austOpen;
    public static int frankOpen;

    public static Ringtone ringtone;
    public static Ringtone signalRingtone;
    /**
     * Holds the name of the last market that alerted. With several matches in one broadcast, the
     * last assignment wins.
     */
    public static String marketMsg = "";

    public int hourNow;
    public int minuteNow;
    public int secondNow;
    public int NewYorkT;
    public int LondonT;
    public int TokyoT;
    public int SydneyT;
    public int FrankfurtT;
    public int UTCint;
    /**
     * UTC weekday in Calendar numbering (1 = Sunday), shifted by ±1 from the local weekday, so it
     * can reach 0 or 8.
     */
    public int UTCNo;
    public String UTCDay;
    /**
     * lo24[i] is the local hour (0–23) when the UTC hour is i.
     */
    public static long[] lo24 = new long[24];
    public static Uri uri;
    public String unicode;
    public Connection con2;
    public String msqlUrl2 = "";
    public String msqlUsr2 = "";
    public String msqlPass2 = "";
    public int pairID = 0;
    public String pairName = "";
    public String sellORbuy = "";
    public String entryPrice = "";
    public String takeProfit = "";
    public String stopLoss = "";
    public boolean alert = false;
    public int activeSignals = 0;
    public double[] gre = new double[24];
    public double def;
    public double[] lt = new double[24];
    /**
     * lo holds the same hours on a 12-hour clock (1–12).
     */
    public long[] lo = new long[24];
    /**
     * Whole hours and leftover minutes of the device's UTC offset. Both take the offset's sign,
     * e.g. -210 minutes gives -3 and -30.
     */
    public int userHoursOffset = 0;
    public int userMinutesOffset = 0;

    NotificationManager nManager;

    //-------------------------------
    @Override
    public void onReceive(final Context context, Intent intent) {

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);

        // A muted alarm stream is raised to its maximum so the chime can be heard; any non-zero
        // level is left as the user set it.
        if (streamVolume == 0) {
            streamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        }

       audioManager.setStreamVolume(AudioManager.STREAM_ALARM, streamVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);


        // Stored in the static field so AlarmAlert can stop the same Ringtone instance later.
        ringtone = RingtoneManager.getRingtone(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.chime));
        ringtone.setStreamType(AudioManager.STREAM_ALARM);

        final SharedPreferences prefs = context.getSharedPreferences("savefile", Context.MODE_PRIVATE);

        boolean tokyoOn        = prefs.getBoolean("TokyoOn", false);
        boolean sydenyOn       = prefs.getBoolean("SydenyOn", false);
        boolean frankOn        = prefs.getBoolean("FrankOn", false);
        boolean londonOn       = prefs.getBoolean("LondonOn", false);
        boolean newYorkOn      = prefs.getBoolean("NewYorkOn", false);

        Calendar calendar = Calendar.getInstance();
        int dayNo = calendar.get(Calendar.DAY_OF_WEEK);
        hourNow = calendar.get(Calendar.HOUR_OF_DAY);
        minuteNow = calendar.get(Calendar.MINUTE);
        secondNow = calendar.get(Calendar.SECOND);
        Date todayTime = new Date();


        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");

//----------------------
        sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // Each exchange's current hour (0–23) comes from formatting the same instant with that
        // exchange's time zone.
        NewYorkT = Integer.parseInt(sdf.format(todayTime));


        sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        SydneyT = Integer.parseInt(sdf.format(todayTime));


        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        FrankfurtT = Integer.parseInt(sdf.format(todayTime));


        sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        LondonT = Integer.parseInt(sdf.format(todayTime));


        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        TokyoT = Integer.parseInt(sdf.format(todayTime));


        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTCint = Integer.parseInt(sdf.format(todayTime));
        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
        // UTC day of month, compared below with the local day to shift the weekday.
        int utcDayOfMonth = Integer.parseInt(sdf2.format(todayTime));


        // timeDiff gives (local − UTC) mod 24, e.g. UTC 12 and New York 8 gives 20, and UTC 12
        // with New York 7 gives 19.
        double sydneyDiff = timeDiff(UTCint, SydneyT);
        double newYorkDiff = timeDiff(UTCint, NewYorkT);
        // Must run after UTCint, hourNow and minuteNow are set, because it derives the offset from
        // them.
        toGetLocalTime();

        // Sydney uses UTC hour 21, or UTC hour 22 when Sydney is 11 hours ahead of UTC.
        austOpen  = (int) lo24[21];
        if (sydneyDiff == 11) {
            austOpen = (int) lo24[22];
        }
        tokyoOpen = (int) lo24[0];



        frankOpen   = (int) lo24[6];
        // When the London hour equals the UTC hour, Frankfurt and London open one UTC hour later.
        if (LondonT == UTCint) {//London not in DST
            frankOpen = (int) lo24[7];
        }

        londonOpen  = (int) lo24[7];
        if (LondonT == UTCint) {//London not in DST
            londonOpen = (int) lo24[8];
        }


        newYorkOpen = (int) lo24[12];
        // A difference of 19 (New York at UTC−5) moves the New York opening from UTC 12 to UTC 13.
        if (newYorkDiff == 19) {
            newYorkOpen = (int) lo24[13];
        }

                // Each market uses its own request code (0, 1, 7, 3, 4), so re-arming one market
                // does not replace another market's alarm.
                if (sydenyOn) {
                    setMarketAlarm(context, austOpen, 0);
                }

                if (tokyoOn) {
                    setMarketAlarm(context, tokyoOpen, 1);
                }


                if (frankOn) {
                    setMarketAlarm(context, frankOpen, 7);
                }

                if (londonOn) {
                    setMarketAlarm(context, londonOpen, 3);
                }

                if (newYorkOn) {
                    setMarketAlarm(context, newYorkOpen, 4);
                }



//-------------------------------------------------
//---------- Get No day of the Corresponding UTC Calendar dd date

        int dayDiff = (utcDayOfMonth - PApplet.day());


        // dayDiff compares the UTC day of month with the local one, and -27 to -30 catch a month end.
        // For example, UTC on the 1st and local on the 31st gives -30, so UTC is a day ahead.
        if (dayDiff == 1 || dayDiff == -27 || dayDiff == -28 || dayDiff == -29 || dayDiff == -30) {//Yesterday
            // UTC is a day ahead, so the weekday moves forward; Saturday 7 becomes 8, which is
            // read as SUN below.
            UTCNo = dayNo + 1;
        }

        if (dayDiff == 0) {//Today
            UTCNo = dayNo;
        }


        if (dayDiff == -1 || dayDiff == 27 || dayDiff == 28 || dayDiff == 29 || dayDiff == 30) {//Tomorrow
            // UTC is a day behind; Sunday 1 becomes 0, which is read as SAT below.
            UTCNo = dayNo - 1;

        }

//-------------------------------------------------
//------------ Set Today as String

        if (UTCNo == 1 || UTCNo == 8) {
            UTCDay = "SUN";
        }

        if (UTCNo == 2) {
            UTCDay = "MON";
        }

        if (UTCNo == 3) {
            UTCDay = "TUE";
        }

        if (UTCNo == 4) {
            UTCDay = "WED";
        }

        if (UTCNo == 5) {
            UTCDay = "THU";
        }

        if (UTCNo == 6) {
            UTCDay = "FRI";
        }

        if (UTCNo == 7 || UTCNo == 0) {
            UTCDay = "SAT";
        }

//----------- no alerts while the market is closed for the weekend


     if (!UTCDay.equals("SAT")) { //not satturday

       // On a UTC Sunday, alerts are allowed only from 21 UTC.
       if(!UTCDay.equals("SUN") ||  UTCint >= 21){ // not Sunday before 21 UTC

          // A New York difference of 20 means UTC−4, and the Friday cut-off is 21 UTC; at UTC−5 it
          // is 22 UTC.
          if (!((newYorkDiff == 20)  && UTCDay.equals("FRI") && (UTCint >= 21))){//not friday summer time from 21 UTC on.


              if (!((newYorkDiff == 19) && UTCDay.equals("FRI") && (UTCint >= 22))) {//not friday winter time from 22 UTC on.
                  // No alert sounds while the settings screen is marked open.
                  if (!AlarmSetting.settingScreenOpen) {

                      // The window runs from the alarm minute to five minutes after it. For a
                      // +5:30 zone, the alarm is set for :30 and is accepted up to :35 of the
                      // opening hour.
                      if ((hourNow == austOpen && (minuteNow <= Math.abs(userMinutesOffset) + 5)) && (sydenyOn)) {

                          ringtone.play();

                          Toast.makeText(context, "Sydney Exchange is Open Now: ", Toast.LENGTH_LONG).show();

                          notification(context, "MARKET ALERT", "Sydney Exchange is Open Now");
                          marketMsg = "Sydeny";

                      }
                      if ((hourNow == tokyoOpen && (minuteNow <= Math.abs(userMinutesOffset) + 5)) && (tokyoOn)) {

                          ringtone.play();
                          Toast.makeText(context, "Tokyo Exchange is Open Now: ", Toast.LENGTH_LONG).show();

                          notification(context, "MARKET ALERT", "Tokyo Exchange is Open Now");
                          marketMsg = "Tokyo";

                      }

                      if ((hourNow == frankOpen && (minuteNow <= Math.abs(userMinutesOffset) + 5)) && (frankOn)) {

                          ringtone.play();
                          Toast.makeText(context, "Frankfort Exchange is Open Now: ", Toast.LENGTH_LONG).show();

                          notification(context, "MARKET ALERT", "Frankfort Exchange is Open Now");
                          marketMsg = "Frankfort";

                      }

                      if ((hourNow == londonOpen && (minuteNow <= Math.abs(userMinutesOffset) + 5)) && (londonOn)) {

                          ringtone.play();

                          Toast.makeText(context, "London Exchange is Open Now: ", Toast.LENGTH_LONG).show();

                          notification(context, "MARKET ALERT", "London Exchange is Open Now");
                          marketMsg = "London";

                      }

                      if ((hourNow == newYorkOpen && (minuteNow <= Math.abs(userMinutesOffset) + 5)) && (newYorkOn)) {

                          ringtone.play();
                          Toast.makeText(context, "NewYork Exchange is Open Now: ", Toast.LENGTH_LONG).show();

                          notification(context, "MARKET ALERT", "NewYork Exchange is Open Now");
                          marketMsg = "NewYork";

                      }

                  }
              }
          }
        }

      }


    }


    //------------------- Notification-------------

    public void notification(Context context, String title, String text){

        NotificationCompat.Builder builder = new  NotificationCompat.Builder(context,"notify_001");
        Intent intent = new Intent(context, SplashActivity.class);

        // Tapping the notification opens SplashActivity; FLAG_UPDATE_CURRENT reuses request code
        // 101 for every alert.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,101, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.fx4blue);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(false);

        nManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "Your_channel_id";
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            nManager.createNotificationChannel(channel);
            // On Android O and later the channel id set here replaces the one passed to the
            // builder, and creating an existing channel again has no effect.
            builder.setChannelId(channelId);

        }
        // Notification id 0 is always used, so each new alert replaces the previous notification.
        nManager.notify(0, builder.build());

    }


    public void cancelAlarmTokyo(Context context){
    }




    /**
     * Builds lo24 and lo by adding def, the local-minus-UTC hour shift, to each UTC hour 0–23. For
     * example, with def 5 and UTC hour 21, the sum 26 wraps to 2.
     */
    void toGetLocalTime(){

        for (int i = 0; i < 24; i++) {
            gre[i] = i;
        }



        TimeZone tz = Calendar.getInstance().getTimeZone();
        Date nowTime = new Date();
        long offset = tz.getOffset(nowTime.getTime());
        long secondsFromGMT = offset / 1000;
        long minutes = secondsFromGMT / 60;


        // The cast applies to minutes before the division, and Java integer division and %
        // truncate toward zero.
        userHoursOffset = (int) minutes/60;
        userMinutesOffset = (int) minutes%60;


        // Zones whose offset has minutes (e.g. GMT+05:30) need extra handling
        def = timeDiff(UTCint, hourNow);

        // For offsets with a minutes part outside the −2 and −3 hour cases, def is the whole-hour
        // part, e.g. +5:30 gives 5.
        if ((userMinutesOffset != 0)&&(userHoursOffset != -3)&&(userHoursOffset != -2)) {

            def  = userHoursOffset;

        }

        // For −3:30 at UTC 15:40 and local 12:10, the minute is under 30, so it compares 15 with
        // 11 and gets 20. At 15:10 and 11:40 it compares 15 with 11 directly, so def stays 20
        // across the hour. Then lo24[13] = 33 − 24 = 9, and the alarm minute is 30, which gives
        // local 9:30.
        if ((userMinutesOffset != 0)&&((userHoursOffset == -3)||(userHoursOffset == -2)))
        {
            def = timeDiff(UTCint, hourNow);

            if (((minuteNow >= 00) && (minuteNow < 30))) {

                def = timeDiff(UTCint, hourNow -1);
            }
        }


        for(int i=0; i<24; i++){

            lt[i] = (gre[i] + def);

            // One subtraction is enough when def lies in 0–23, since the sum is then at most 46.
            if (lt[i] > 23){

                lt[i] = (lt[i] - 24);
            }
        }

        for(int i=0; i<24; i++){

            lo[i] = (long) lt[i];
            lo24[i] = (long) lt[i];



            // Converts to 12-hour form: 13 becomes 1 and 0 becomes 12.
            if(lo[i] > 12){

                lo[i] = (lo[i] - 12);

            }

            if (lo[i] == 0){

                lo[i] = (lo[i] + 12);
            }

        }


    }

//----------------
    public void setMarketAlarm(Context context, int timeOpen, int requestCode) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, AlarmReceiver.class);

        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code before making
        // a new one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        alarmManager.cancel(pendingIntent);


        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.setTimeInMillis(System.currentTimeMillis());

        alarmStartTime.set(Calendar.DAY_OF_YEAR, alarmStartTime.get(Calendar.DAY_OF_YEAR));
        // The minute is the absolute leftover offset minutes, so half-hour zones fire at :30 and
        // whole-hour zones at :00.
        alarmStartTime.set(Calendar.HOUR_OF_DAY, timeOpen);
        alarmStartTime.set(Calendar.MINUTE, Math.abs(userMinutesOffset));
        alarmStartTime.set(Calendar.SECOND, 00);
        alarmStartTime.set(Calendar.MILLISECOND, 00);

        Calendar now = Calendar.getInstance();
        // A time already passed today moves to tomorrow. A broadcast at the opening itself
        // therefore schedules the next day, because its seconds are past :00.
        if (alarmStartTime.before(now)) {

            alarmStartTime.add(Calendar.DAY_OF_YEAR, 1);

        }

        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(alarmStartTime.getTimeInMillis(), pendingIntent);
        // setAlarmClock gives an exact alarm shown to the user as an alarm clock.
        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);

    }



        public void setSignalNotificationAlarm (Context context){

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            int alarmIDSignals = 10; // Alarm ID

            Intent i = new Intent(context, AlarmReceiver.class);

            // Request code 10 stays clear of the market codes used by setMarketAlarm.
            PendingIntent pendingIntentSignals = PendingIntent.getBroadcast(context, alarmIDSignals, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            alarmManager.cancel(pendingIntentSignals);


            Date todayTime = new Date();
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTimeInMillis(System.currentTimeMillis());
            int dayNo = calendarNow.get(Calendar.DAY_OF_WEEK);
            int now_Hour = calendarNow.get(Calendar.HOUR_OF_DAY);
            int now_Minute = calendarNow.get(Calendar.MINUTE);
            int now_Second = calendarNow.get(Calendar.SECOND);


            // Setting the fields back to their current values only zeroes the milliseconds, so the
            // alarm lands on a whole second.
            calendarNow.set(Calendar.DAY_OF_YEAR, calendarNow.get(Calendar.DAY_OF_YEAR));
            calendarNow.set(Calendar.HOUR_OF_DAY, now_Hour);
            calendarNow.set(Calendar.MINUTE, now_Minute);
            calendarNow.set(Calendar.SECOND, now_Second);
            calendarNow.set(Calendar.MILLISECOND, 00);

            //-----------------------
            AlarmManager.AlarmClockInfo alarmClockInfo2 = new AlarmManager.AlarmClockInfo(calendarNow.getTimeInMillis() + DateUtils.MINUTE_IN_MILLIS, pendingIntentSignals);
            // Fires once, one minute from now, using request code 10.
            alarmManager.setAlarmClock(alarmClockInfo2, pendingIntentSignals);


        }


    public double fixhour(double hour)
    {
        // Wraps any hour into 0–24, e.g. −5 − floor(−5/24)·24 = −5 + 24 = 19.
        hour = hour - Math.floor(hour / 24) * 24;

        if (hour < 0) hour = 24 + hour;

        return hour;
    }

    //_______________________________________________
    public double timeDiff(double utcHour, double localHour)
    {
        // Example: local 8 and UTC 12 gives fixhour(−4) = 20.
        return fixhour(localHour - utcHour);
    }

    //------- DataBase -------------------------

    public void connectDataBaseForSignals() {

        String query = "SELECT id,date,pair,type,entry,profit,stoploss,status FROM signals_30m";

        try {
            unicode = "?useUnicode=yes&characterEncoding=UTF-8";
            // Loads the MySQL JDBC driver class by name so DriverManager can find it.
            Class.forName("com.mysql.jdbc.Driver");

            // msqlUrl2, msqlUsr2 and msqlPass2 start empty and are only filled by
            // loadSignalsDbLogin, so that must run first.
            String host = "jdbc:mysql://" + msqlUrl2 + unicode;

            con2 = DriverManager.getConnection(host, msqlUsr2, msqlPass2);

            Statement stmt = con2.createStatement();

            ResultSet rsx = stmt.executeQuery(query);

            // ACTIVE rows are counted without resetting activeSignals. The pair fields are
            // overwritten on every row, so afterwards they hold the last row's values.
            while (rsx.next()) {

                String status  = rsx.getString("status");

                if ("ACTIVE".equals(status)){

                    activeSignals ++;
                }

                   pairID = rsx.getInt("id");
                  pairName = rsx.getString("pair");
                sellORbuy = rsx.getString("type");

                entryPrice = Double.toString(rsx.getDouble("entry"));

                // Strings longer than 8 characters are cut to their first 7, e.g. "1.23456789"
                // becomes "1.23456".
                if (entryPrice.length() > 8)
                {
                    entryPrice = Double.toString(rsx.getDouble("entry")).substring(0, 7);
                }


                takeProfit = Double.toString(rsx.getDouble("profit"));

                if (takeProfit.length() > 8)
                {
                    takeProfit = Double.toString(rsx.getDouble("profit")).substring(0, 7);
                }

                stopLoss = Double.toString(rsx.getDouble("stoploss"));

                if (stopLoss.length() > 8)
                {
                    stopLoss = Double.toString(rsx.getDouble("stoploss")).substring(0, 7);
                }

            }

            rsx.close();
            stmt.close();
            con2.close();

        } catch (Exception e) {
            // On any failure the connection is closed if it opened, and activeSignals keeps
            // whatever count was reached.
            e.printStackTrace();
            try { if (con2 != null) con2.close(); } catch (Exception ignored) { }
        }

    }

//---------------------------
    void loadSignalsDbLogin() {// get dataBase stored variabls

        PApplet pApplet = new PApplet();

        String xmlData = "https://config-host.example/fxapi/temp.xml";
        XML data = pApplet.loadXML(xmlData);
        // The login text is the content of the XML child element "b".
        XML xmlDataString = data.getChild("b");
        String content =xmlDataString.getContent();

        // The text holds host, user and password after the markers '*', '+' and '^', ending at
        // '?', in that order. A missing marker gives −1 and makes substring throw.
        int hostMark = content.indexOf("*");
        int userMark = content.indexOf("+");
        int passwordMark = content.indexOf("^");
        int endMark = content.indexOf("?");
        String host = content.substring(hostMark+1, userMark);
        String user = content.substring(userMark+1, passwordMark);
        String password = content.substring(passwordMark+1, endMark);

        // Removes each of the characters !@#%=~> from the three parsed values.
        host = host.replaceAll("[!@#%=~>]","");
        user = user.replaceAll("[!@#%=~>]","");
        password = password.replaceAll("[!@#%=~>]","");

        msqlUrl2  = host;
        msqlUsr2  = user;
        msqlPass2 = "PASSWORD_PREFIX" + password + "PASSWORD_SUFFIX" ;

    }



}
