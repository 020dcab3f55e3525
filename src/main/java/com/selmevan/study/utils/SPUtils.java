package com.selmevan.study.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selmevan.study.bean.MessageBean;

import java.util.List;
import java.util.Map;

/**
 * Shared preferences by file name. A value is stored with the type it is put with (String, Integer,
 * Boolean, Float, Long; a Map as JSON, as its readers parse it with Gson; anything else as its text) and
 * read back with the type of the default.
 */
public class SPUtils {

    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, fileName).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Map) {
            editor.putString(key, new Gson().toJson(value));
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context, fileName);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String fileName, String key) {
        return prefs(context, fileName).getBoolean(key, false);
    }

    /**
     * Stores the list as JSON; getList gives that JSON back ("" when none).
     */
    public static void putList(Context context, String fileName, String key, List<MessageBean> list) {
        prefs(context, fileName).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static String getList(Context context, String fileName, String key) {
        return prefs(context, fileName).getString(key, "");
    }

    public static void clear(Context context, String fileName) {
        prefs(context, fileName).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
