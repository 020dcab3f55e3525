/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served): the real SDK loads native code and keeps a connection to
 * JPush's servers. Here the alias asked for is kept locally, and pushNotification stands for JPush's server sending
 * a notification to an alias: it reaches this device only while that alias is set, and is handed to the app's
 * declared JCommonService as the SDK's connection hands it on.
 */
package cn.jpush.android.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.jpush.android.service.JCommonService;

public class JPushInterface {
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** JPush's server pushing a notification to an alias; false when no device of this app holds that alias. */
    public static boolean pushNotification(Context context, String toAlias, String title, String alert) {
        if (toAlias == null || !toAlias.equals(alias)) {
            return false;
        }
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
                if (JCommonService.class.isAssignableFrom(Class.forName(service.name))) {
                    Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), service.name))
                            .putExtra(EXTRA_NOTIFICATION_TITLE, title).putExtra(EXTRA_ALERT, alert);
                    return context.startService(intent) != null;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return false;
        }
        return false;
    }
}
