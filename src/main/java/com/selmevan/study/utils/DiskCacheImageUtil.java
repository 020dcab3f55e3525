/*
 * Starts background services that download three groups of images for disk caching, through a
 * lazily created singleton. Each start method first checks the network through NetUtils. It then
 * launches its service only while the matching "user" preference flag is empty.
 * clearDiskLruCacheImage empties all three flags, so the next start call launches the services
 * again. stopEvaluationDownloadService stops all three services.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selmevan.study.application.MyApplication;
import com.selmevan.study.ui.service.LoadingGesturesImageService;
import com.selmevan.study.ui.service.LoadingGraphImageService;
import com.selmevan.study.ui.service.LoadingImageService;

public class DiskCacheImageUtil {
    private static final String TAG = DiskCacheImageUtil.class.getSimpleName();
    private Context mContext;
    private static volatile DiskCacheImageUtil diskCacheImageUtil;
    /**
     * The passed context is ignored and the application context is kept instead. The long-lived
     * singleton therefore holds no reference to the caller's context.
     */
    private DiskCacheImageUtil(Context context) {
        mContext = MyApplication.getAppContext();
    }

    /**
     * Uses double-checked locking on the volatile field, so only the first call across threads
     * builds the instance.
     */
    public static DiskCacheImageUtil getInstance(Context context){
        if(diskCacheImageUtil == null){
            synchronized (DiskCacheImageUtil.class){
                if(diskCacheImageUtil == null){
                    diskCacheImageUtil = new DiskCacheImageUtil(context);
                }
            }
        }
        return diskCacheImageUtil;
    }

    /**
     * 开始后台下载图形的图片进行磁盘缓存
     */
    public  void startGraphDiskCache(){
        // Starts nothing when NetUtils.isNetworkErrThenShowMsg returns false.
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        String diskLruCache = SPUtils.get(mContext,
                "user",
                "diskLruCacheGraphImage", "").toString();
        // A non-empty flag means the group counts as cached, so no service is started.
        if(TextUtils.isEmpty(diskLruCache)){
            //启动图形图片磁盘缓存
            initDiskLruCacheImage(mContext,LoadingGraphImageService.class);
        }
    }

    /**
     * 开始后台下载手势的图片进行磁盘缓存
     */
    public  void startGesturesDiskCache(){
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        String diskLruCache = SPUtils.get(mContext,
                "user",
                "diskLruCacheGesturesImage", "").toString();
        if(TextUtils.isEmpty(diskLruCache)){
            //启动手势图片磁盘缓存
            initDiskLruCacheImage(mContext,LoadingGesturesImageService.class);
        }
    }
    /**
     * 开始后台下载项目表达的图片进行磁盘缓存
     */
    public  void startExpressionDiskCache(){
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        String diskLruCache = SPUtils.get(mContext,
                "user",
                "diskLruCacheExpressionImage", "").toString();
        if (TextUtils.isEmpty(diskLruCache)) {
            //启动item图片磁盘缓存
            initDiskLruCacheImage(mContext, LoadingImageService.class);
        }
    }

    public static void startEvaluationDownloadService(Context context, Class service) {
        Intent intent = new Intent(context, service);
        context.startService(intent);
    }

    /**
     * 启动图片磁盘缓存
     */
    public static void initDiskLruCacheImage(Context context, Class service) {
        try {
            // Any exception from starting the service is caught and only printed, so callers never
            // see a failed start.
            startEvaluationDownloadService(context, service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the three flags makes each start method launch its service again.
     */
    public void clearDiskLruCacheImage(){
        SPUtils.put(MyApplication.getAppContext(), "user",
                "diskLruCacheGraphImage", "");
        SPUtils.put(MyApplication.getAppContext(), "user",
                "diskLruCacheGesturesImage", "");
        SPUtils.put(MyApplication.getAppContext(), "user",
                "diskLruCacheExpressionImage", "");
    }

    public void stopEvaluationDownloadService(){
        Intent intent = new Intent(MyApplication.getAppContext(), LoadingGraphImageService.class);
        MyApplication.getAppContext().stopService(intent);
        intent = new Intent(MyApplication.getAppContext(), LoadingGesturesImageService.class);
        MyApplication.getAppContext().stopService(intent);
        intent = new Intent(MyApplication.getAppContext(), LoadingImageService.class);
        MyApplication.getAppContext().stopService(intent);
    }
}
