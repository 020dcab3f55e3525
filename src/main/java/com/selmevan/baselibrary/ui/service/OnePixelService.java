/*
 * Foreground service: onCreate builds an ongoing low-importance notification and calls
 * startForeground with it, onStartCommand asks to be restarted after being killed, and onDestroy
 * removes the notification.
 */
package com.selmevan.baselibrary.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.selmevan.baselibrary.R;

/**
 * Keeps the app alive while a live class is in the background: runs in the foreground with a
 * notification until it is stopped.
 */
public class OnePixelService extends Service {

    private static final int NOTIFICATION_ID = 2;
    private static final String CHANNEL_ID = "com.selmevan.study.live";
    private static final String CHANNEL_NAME = "live";

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        // From Android O a notification needs a channel; creating a channel again with the same id
        // is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL_ID);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("直播课进行中")
                .setOngoing(true);
        startForeground(NOTIFICATION_ID, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it, which runs onCreate
        // and startForeground again; the intent may then be null and is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // true removes the notification along with the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
