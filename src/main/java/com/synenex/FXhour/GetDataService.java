package com.synenex.FXhour;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The data service that AlarmSetting starts. Off the main thread it reads the signals database's
 * address from the config host, reads the signals (count of active ones, the latest one) and arms
 * the signal alarm one minute ahead, through AlarmReceiver's signal methods.
 */
public class GetDataService extends Service {
    public final AlarmReceiver signals = new AlarmReceiver();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                signals.loadSignalsDbLogin();
                signals.connectDataBaseForSignals();
                signals.setSignalNotificationAlarm(GetDataService.this);
                stopSelf();
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
