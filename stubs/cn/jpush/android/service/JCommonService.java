/*
 * Stand-in for JPush's JCommonService (JPush not served; its service keeps the push connection). A notification
 * pushed to this device (see JPushInterface.pushNotification) is shown here, as the SDK shows it: in its own channel,
 * opening the app's launcher screen when tapped.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    private static final String CHANNEL = "JPush";
    private static int nextId = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(JPushInterface.EXTRA_ALERT)) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            int id = nextId++;
            Notification notification = new Notification.Builder(this, CHANNEL)
                    .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                    .setContentText(intent.getStringExtra(JPushInterface.EXTRA_ALERT))
                    .setContentIntent(PendingIntent.getActivity(this, id, launch, PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .build();
            manager.notify(id, notification);
        }
        return START_NOT_STICKY;
    }
}
