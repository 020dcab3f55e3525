package com.selmevan.study.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selmevan.baselibrary.utils.ToastUtils;

/**
 * Network state checks made before a request.
 */
public class NetUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the network is up; otherwise tells the user and returns false.
     */
    public static boolean isNetworkErrThenShowMsg() {
        if (isNetworkAvailable()) {
            return true;
        }
        ToastUtils.showToastAtCenter("网络不可用，请检查网络设置");
        return false;
    }
}
