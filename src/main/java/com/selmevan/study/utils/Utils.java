/*
 * Static access to app resources and to a few values in the "user" SharedPreferences file. init
 * must run first: it keeps the application context in a shared static field. Every resource getter
 * reaches that field through getContext, which throws NullPointerException while it is unset. The
 * preference readers pass the field straight to SPUtils.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.selmevan.baselibrary.utils.StrUtils;

/**
 * 功能: 工具类
 */

public class Utils {

    private static Context context;

    private Utils() {
        // Throwing here makes even reflective instantiation fail, so the class is used only
        // through its static members.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeping the application context rather than the given one stops the static field from
        // holding on to a shorter-lived Activity.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    /**
     * 获取数组资源
     *
     * @param resId  资源Id
     */
    @SuppressWarnings("ResourceType")
    public static int[] getArrayRes(int resId) {
        // Each array entry's resource id is copied out, and 0 is used for entries that are not
        // resource references.
        TypedArray mTypedArray = getContext().getResources().obtainTypedArray(resId);
        int len = mTypedArray.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++) {
            resIds[i] = mTypedArray.getResourceId(i, 0);
        }
        // The TypedArray cannot be used after recycle, so this step must come after the loop.
        mTypedArray.recycle();
        return resIds;
    }

    /**
     * 获取Resources
     *
     * @return Resources
     */
    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取dimen
     *
     * @param resId 资源Id
     */
    public static float getDimension(int resId) {
        return getContext().getResources().getDimension(resId);
    }

    /**
     * 获取颜色
     *
     * @param resId 资源Id
     */
    public static int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    /**
     * 获取图标
     *
     * @param resId 资源Id
     */
    public static Drawable getDrawable(int resId) {
        return getContext().getResources().getDrawable(resId);
    }

    /**
     * 获取assets
     *
     * @return AssetManager
     */
    public static AssetManager getAssets() {
        return getContext().getResources().getAssets();
    }

    /**
     * 获取String
     *
     * @param resId 资源Id
     */
    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /**
     * 保存到用户SharedPreferences
     *
     * @param key  key
     * @param value  value
     */
    public static void putUserSP(String key, Object value) {
        SPUtils.put(context, "user", key, value);
    }

    /**
     * 获取sysPackageId
     */
    public static String getSysPkgId() {
        // Returns an empty string when no package id has been stored.
        Object gradeId = SPUtils.get(context, "user", "sysPackageId", "");
        return gradeId.toString();
    }

    /**
     * 获取未读消息数量
     */
    public static int getIMUnreadCount() {
        Object gradeId = SPUtils.get(context, "user", "IMUnreadMsgCount", 0);
        // The stored value is turned into a string and then into a number, so a stored int and a
        // numeric string both work. With nothing stored, the default 0 gives 0.
        return StrUtils.str2Num(gradeId.toString()).intValue();
    }


    /**
     * 获取版本号
     */
    public static String getVersion() {
        // Returns "0" when no version has been saved.
        Object version = SPUtils.get(context, "user", "version", "0");
        return version.toString();
    }


    /**
     * 空实现，不做任何处理
     */
    public static void strictMode() {
    }

}
