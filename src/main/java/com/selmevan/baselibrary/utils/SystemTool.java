/*
 * Static helpers that read device, locale, telephony and task information from Android system
 * services and Build fields. getIMEIT picks one of three identifier readers by API level: below 21
 * getIMEI, 21 to 22 getImeiAndMeid through reflection on system properties, and 23 or above
 * getIMEIforO. It then fills any empty "meid", "imei1" or "imei2" entry, with getUniquePsuedoID as
 * the last fallback. The remaining methods check running tasks and processes, SIM state, and map a
 * value to an overlay color.
 */
package com.selmevan.baselibrary.utils;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 类描述 : 获取手机硬件信息，操作系统信息，屏幕信息，等系统相关的信息
 */
public final class SystemTool {

    @SuppressWarnings("unused")
    private static final String TAG = "SystemTool";

    /**
     * 按指定格式获取当前时间
     */
    public static String getDataTime(String strPattern) {
        // A new formatter on every call, in the default locale, so no SimpleDateFormat instance is
        // shared between threads.
        SimpleDateFormat format = new SimpleDateFormat(strPattern);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * 读取SDK版本｜例如：当前手机是2.2,返回值就是8
     */
    public static int getSDKVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * 读取系统语言
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 系统支持语言列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();

    }

    /**
     * 读取系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取设备名称，失败时返回Build.DEVICE
     */
    public static String getPhoneName() {
        BluetoothAdapter adapter = null;
        try {
            // getDefaultAdapter returns null on devices without Bluetooth; the resulting
            // NullPointerException, like any other exception, falls back to Build.DEVICE.
            adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter.getName();
        } catch (Exception e) {
            e.printStackTrace();
            return android.os.Build.DEVICE;
        }
    }

    /**
     * 获取ID
     */
    public static String getID() {
        return android.os.Build.ID;
    }

    /**
     * 获取手机IMEI
     */
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getDeviceId();// imei
        }
        return null;
    }

    /**
     * Reads hidden properties through reflection, using "" as the default when a key is missing. A
     * comma-separated IMEI value fills both slots: "a,b" gives imei1 "a" and imei2 "b", while "a"
     * alone takes imei2 from getDeviceId(1). A reflection failure returns the map with whatever it
     * held so far.
     */
    public static Map getImeiAndMeid(Context context) {
        Map map = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> c1 = Class.forName("android.os.SystemProperties");
            Method method1 = c1.getMethod("get", String.class, String.class);
            String imei = (String) method1.invoke(null, "ril.gsm.imei", "");
            String meid = (String) method1.invoke(null, "ril.cdma.meid", "");
            if (TextUtils.isEmpty(meid)) {
                map.put("meid", telephonyManager.getDeviceId());
            } else {
                map.put("meid", meid);
            }
            if (!TextUtils.isEmpty(imei)) {
                String[] split = imei.split(",");
                if (split != null && split.length > 0) {
                    map.put("imei1", split[0]);
                    if (split.length > 1) {
                        map.put("imei2", split[1]);
                    } else {
                        map.put("imei2", telephonyManager.getDeviceId(1));
                    }
                } else {
                    map.put("imei1", telephonyManager.getDeviceId(0));
                    map.put("imei2", telephonyManager.getDeviceId(1));
                }
            } else {
                map.put("imei1", telephonyManager.getDeviceId(0));
                map.put("imei2", telephonyManager.getDeviceId(1));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return map;
    }


    public static Map getIMEIforO(Context context) {
        Map map = new HashMap();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Asks each SIM slot separately; when both are empty, the MEID fills both IMEI
            // entries.
            String imei0 = manager.getImei(0);//此处多卡兼容
            String imei1 = manager.getImei(1);
            if (TextUtils.isEmpty(imei0) && TextUtils.isEmpty(imei1)) {
                map.put("imei1", manager.getMeid());
                map.put("imei2", manager.getMeid());

            } else {
                map.put("imei1", imei0);
                map.put("imei2", imei1);
            }
            if (TextUtils.isEmpty(manager.getDeviceId())) {
                String meid = manager.getMeid();
                map.put("meid", meid);
            } else {
                String deviceId = manager.getDeviceId();
                map.put("meid", deviceId);
            }
        } catch (NoSuchMethodError e) {
            // Reached when these TelephonyManager methods are missing at runtime. The device id,
            // or else ANDROID_ID, is then used for all three keys.
            String deviceId = manager.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(
                        context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);

            }
            map.put("meid", deviceId);
            map.put("imei1", deviceId);
            map.put("imei2", deviceId);
        } catch (SecurityException e) {
            // A missing phone permission leaves the map partly filled; getIMEIT fills the gaps.
            e.printStackTrace();
        }
        return map;
    }

    public static Map getIMEIT(Context context) {
        Map map = new HashMap();
        // Below API 21 there is only the single device id, so it is copied to all three keys.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //此处直接获取内置ID，没有mei信息
            String deviceID = getIMEI(context);
            map.put("imei1", deviceID);
            map.put("imei2", deviceID);
            map.put("meid", deviceID);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //21到22通过系统属性读取
                map = getImeiAndMeid(context);
            } else {
                map = getIMEIforO(context);
            }
        }
        // The MEID is filled first so the IMEI fallbacks below copy a non-empty value, which
        // leaves all three keys non-empty on return.
        if (TextUtils.isEmpty((String) map.get("meid"))) {
            String uniquePsuedoID = getUniquePsuedoID();
            map.put("meid", uniquePsuedoID);
        }
        if (TextUtils.isEmpty((String) map.get("imei1"))) {
            map.put("imei1", map.get("meid"));
        }
        if (TextUtils.isEmpty((String) map.get("imei2"))) {
            map.put("imei2", map.get("meid"));
        }
        return map;
    }

    /**
     * 程序是否正在运行
     */
    public static boolean isAppRunning(Context context, String name) {

        //获取Android设备上正在运行的任务
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 100 tasks and matches the package name of each task's base
        // activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);

        //然后遍历  查看该App是否在运行
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(name)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判断指定Activity是否处于前台
     */
    @SuppressWarnings("deprecation")
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is checked; className must be the full class name of its top activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断手机是否有SIM卡
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only ABSENT and UNKNOWN count as no card; states such as PIN required or not ready still
        // return true.
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // no sim card
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
            default:
                break;
        }
        Log.d("try", result ? "有SIM卡" : "无SIM卡");
        return result;
    }

    /**
     * 根据设备信息生成伪唯一ID
     */
    public static String getUniquePsuedoID() {
        // "35" followed by 13 digits, each the length modulo 10 of a Build field, so the string is
        // always 15 characters; for example, a BRAND of "google" gives 6. Its hash becomes the
        // UUID's high 64 bits and the serial's hash the low 64 bits.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        String serial = null;
        String uniqueID = null;
        try {
            // SERIAL is read through reflection rather than as a direct field reference.
            serial = Build.class.getField("SERIAL").get(null).toString();
            uniqueID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            uniqueID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
        return uniqueID;
    }

    public static String getCurProcessName(Context context) {

    int pid = android.os.Process.myPid();
    LogUtils.e("进程","===进程id==："+pid);
    ActivityManager mActivityManager = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);

    // Finds the entry with this process's pid; returns null if none matches.
    for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
            .getRunningAppProcesses()) {

        if (appProcess.pid == pid) {

            return appProcess.processName;

        }
    }
        return null;
}

    public static boolean isCurProcess(Context context){
        // True only when the process name equals the package name, which is the default name of
        // the app's main process. Each call to getCurProcessName scans the process list again.
        if(!TextUtils.isEmpty(getCurProcessName(context)) && getCurProcessName(context).equals(context.getPackageName())){
            LogUtils.e("进程","===进程==："+getCurProcessName(context));
            return true;
        }
        return false;
    }


    /**
     * 获取遮罩颜色
     * 最大menuStarColor是80 最小是10 其他都是等比例显示
     */
    public static int getFilterColor(int menuStarColor) {
        // Clamps to 10 to 80, so persent ranges from 0.125 to 1. At 80 the result is argb(180, 10,
        // 10, 0). At 10 it is argb(22, 176, 158, 52), after truncating 22.5, 176.25, 158.75 and
        // 52.5. Larger values give a more opaque, darker color.
        if (menuStarColor < 10) {
            menuStarColor = 10;
        } else if (menuStarColor > 80) {
            menuStarColor = 80;
        }

        float persent = menuStarColor / 80f;

        int alpha = (int) (180 * persent);
        int red = (int) (200 - 190 * persent);
        int green = (int) (180 - 170 * persent);
        int blue = (int) (60 - 60 * persent);

        return Color.argb(alpha, red, green, blue);
    }

}//end of class
