/*
 * Reports the vendor system as "sys_miui" when a system property, read by reflection through
 * android.os.SystemProperties (which the public SDK does not expose), is non-empty, and as
 * "sys_other" otherwise.
 */
package com.selmevan.study.utils;

import java.lang.reflect.Method;

/**
 * Which vendor system the phone runs.
 */
public class BrandUtils {

    public static SystemInfo getSystemInfo() {
        SystemInfo info = new SystemInfo();
        info.os = systemProperty("ro.miui.ui.version.name").isEmpty() ? "sys_other" : "sys_miui";
        return info;
    }

    private static String systemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            // A null receiver is used because get is static; an unset key comes back empty.
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * os: "sys_miui" on Xiaomi's MIUI, "sys_other" elsewhere.
     */
    public static class SystemInfo {
        private String os;

        public String getOs() {
            return os;
        }
    }
}
