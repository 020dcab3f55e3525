/*
 * Holds app-wide constant flags and strings, plus a mutable static switch for whether Bluetooth is
 * used.
 */
package com.selmevan.baselibrary.utils;

public class ConstantsBase {
    public static final boolean DEBUG = false;
    public static final String OFFICIAL_URL = "http://www.official-site.example/";
    public static final String BLE_AD = "lyx";
    /**
     * App中是否使用到蓝牙，默认使用
     */
    public static boolean USE_BLE = true;

}
