/*
 * Replaces a birthday or memorial entry's stored alert date with the value from
 * Utils.updateAlertDate, then stops. onStartCommand wraps the intent's "data" entity in a Message.
 * The handler defers the database write through a posted Runnable and calls stopSelf once that
 * write ends. A message without an entity stops the service at once.
 */
package com.zalnotor.calendar.alert;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.util.Utils;

public class AlertService extends Service {

    /**
     * Handler() binds to the looper of the creating thread, here the main thread, so the database
     * update runs there. Messages without an entity are ignored. The service stops itself once a
     * message is handled.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj == null) {
                stopSelf();
                return;
            }
            final BirthDayEntity entity = (BirthDayEntity) msg.obj;
            // Posting instead of running inline moves the write to a later turn of the same
            // main-thread looper.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateEntityDate(getApplicationContext(), entity);
                    stopSelf();
                }
            });
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = Message.obtain();

        // START_STICKY lets the system restart the service with a null intent after killing it.
        // That case lands in this branch, and the empty message stops the service.
        if (intent == null || intent.getSerializableExtra("data") == null) {
            mHandler.sendMessage(msg);
            return START_STICKY;
        }
        BirthDayEntity entity = (BirthDayEntity) intent.getSerializableExtra("data");
        if (entity != null) {
            msg.obj = entity;
        }
        mHandler.sendMessage(msg);
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void updateEntityDate(Context context, BirthDayEntity entity) {
        BirthDBManager birthDBManager = new BirthDBManager(context);
        // The new date is computed from the current alertDate, the lunar flag (1 means lunar) and
        // alertTime. It is set before the update so that the database row receives it.
        entity.setAlertDate(Utils.updateAlertDate(entity.getAlertDate(), entity.getIsLunar() == 1, entity.getAlertTime()));
        birthDBManager.updateBirthMemory(entity);
    }
}
