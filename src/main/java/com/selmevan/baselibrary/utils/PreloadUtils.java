/*
 * Keeps one shared map from each preload code to its PreloadBean, persisted through ACache under
 * the key "MAP_DATA". updateData merges a fresh list into that map, saves it, then hands the URLs
 * of new or newer-version entries to DownloadUtils, whose listener only logs progress.
 * getUrlByCode reads the same map and loads it from the cache first if this instance has not
 * loaded it yet. The single instance comes from a holder class, so it is created on first use of
 * getInstance.
 */
package com.selmevan.baselibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.selmevan.baselibrary.bean.PreloadBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预加载存储对象
 */
public class PreloadUtils {
    private static final String TAG = "PreloadUtils";
    /**
     * Null until updateData or getUrlByCode loads it from the cache; afterwards both methods share
     * and change this same map object.
     */
    private Map<String, PreloadBean> preloadBeanMap;

    private static class SingletonHolder {
        private static final PreloadUtils sInstance =
                new PreloadUtils();
    }

    public static PreloadUtils getInstance() {
        return PreloadUtils.SingletonHolder.sInstance;
    }

    /**
     * 解析最新预加载数据对比，并存储
     * @param preloadBeans 预加载列表
     */
    public void updateData(List<PreloadBean> preloadBeans) {
        try {
            // Reloaded on every call so the merge starts from what was last saved; if reading or
            // casting fails, the field keeps its earlier value, which may still be null.
            preloadBeanMap = (Map<String, PreloadBean>) ACache.getInstance().getAsObject("MAP_DATA");
        } catch (Exception e) {
        }
        List<String> urlList = new ArrayList<>();
        // First run with nothing cached: every bean is queued. For a code that appears twice in
        // the list, both URLs are queued and the later bean wins in the map.
        if (preloadBeanMap == null) {
            Log.d(TAG, "first cache");
            preloadBeanMap = new HashMap<>();
            for (PreloadBean bean : preloadBeans) {
                urlList.add(bean.getUrl());
                preloadBeanMap.put(bean.getCode(), bean);
            }
        } else {
            for (PreloadBean bean : preloadBeans) {
                // A bean is queued only if its code is unknown or its version is strictly higher.
                // Example: cached "a" at version 2; incoming "a" at 3 is queued and replaces it,
                // while 2 or 1 is skipped and the cached entry stays.
                if (preloadBeanMap.get(bean.getCode()) == null) {
                    Log.d(TAG, "add url:" + bean.getUrl());
                    urlList.add(bean.getUrl());
                    preloadBeanMap.put(bean.getCode(), bean);
                } else if (bean.getVersion() > preloadBeanMap.get(bean.getCode()).getVersion()) {
                    Log.d(TAG, "new url:" + bean.getUrl());
                    urlList.add(bean.getUrl());
                    preloadBeanMap.put(bean.getCode(), bean);
                }
            }
        }
        // Saved before the downloads start, and the listener never changes the map, so the stored
        // versions do not depend on how the downloads end.
        ACache.getInstance().put("MAP_DATA", (Serializable) preloadBeanMap);
        // Started even when urlList is empty; both callbacks only write to the log.
        new DownloadUtils().overWrite().
                setDownloadContextListener(new DownloadContextListener() {
                    @Override
                    public void taskEnd(DownloadContext context, DownloadTask task,
                                        EndCause cause, Exception realCause, int remainCount) {
                        Log.d(TAG, "taskEnd:" + remainCount + ",cause:" + cause + "," + task.getUrl());
                    }

                    @Override
                    public void queueEnd(DownloadContext context) {
                        Log.d(TAG, "queueEnd:");
                    }
                }).start(urlList);
    }

    /**
     * 通过code获取url
     */
    public String getUrlByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // Lazy load, so lookups work in a process where updateData has not run yet.
        if (preloadBeanMap == null) {
            try {
                preloadBeanMap = (Map<String, PreloadBean>) ACache.getInstance().getAsObject("MAP_DATA");
            } catch (Exception e) {
            }
        }
        if (preloadBeanMap != null && preloadBeanMap.get(code)!= null) {
            return preloadBeanMap.get(code).getUrl();
        }
        return null;
    }

}
