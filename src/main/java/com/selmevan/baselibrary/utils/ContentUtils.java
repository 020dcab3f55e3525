/*
 * Static helper that keeps the application context once init has run, and reads resources, assets
 * and shared preferences through it; getContext throws until init is called, so init must come
 * before the resource getters.
 */
package com.selmevan.baselibrary.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class ContentUtils {

    private static Context context;

    private ContentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Stores the application context rather than the passed one, so an Activity passed here is not
     * retained.
     */
    public static void init(Context context) {
        ContentUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("u should init first");
    }

    /**
     * Resolves each entry of a typed array resource to its resource id, using 0 for entries that
     * are not resources, then recycles the array.
     */
    public static int[] getArrayRes(int res) {
        TypedArray typedArray = getContext().getResources().obtainTypedArray(res);
        int len = typedArray.length();
        int[] resId = new int[len];
        for (int i = 0; i < len; i++) {
            resId[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        return resId;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static float getDimension(int res) {
        return getContext().getResources().getDimension(res);
    }

    public static int getColor(int res) {
        return getContext().getResources().getColor(res);
    }

    public static Drawable getDrawable(int res) {
        return getContext().getResources().getDrawable(res);
    }

    public static AssetManager getAssets() {
        return getContext().getResources().getAssets();
    }

    public static String getString(int res) {
        return getContext().getResources().getString(res);
    }

    public static void putSP(String spName, String name, Object data) {
        SPBaseUtils.put(context , spName , name , data);
    }

    /**
     * Non-string stored values come back as their toString form.
     */
    public static String getSP(String spName, String name , String obj){
        return SPBaseUtils.get(context , spName , name , obj).toString();
    }
}
