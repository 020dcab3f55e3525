/*
 * Three shared string constants, kept in one place so callers use the same names.
 */
package com.selmevan.baselibrary.utils;

public class SPNameBaseUtils {
    public static final String USER = "user";
    public static final String LOGIN = "login";
    public static final String USE_BT = "useBT";
}
