/*
 * Downloads and caches a set of gesture images once per stored preference value. On the first
 * start it clears the stored rows, sets up the disk cache and downloader, and fetches a URL list
 * for a fixed id from the API on a new thread. A "200" response fills mAllGesturesRandomImageList
 * and starts GesturesRandomImageTask. That task inserts a row of type "2" for each URL through a
 * greenDAO async session, then reads them back and passes the URLs to DownloadUtils. isCancel, the
 * cache util's cancel status and the stored task references let onDestroy stop downloads and
 * running tasks.
 */
package com.selmevan.study.ui.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.selmevan.baselibrary.utils.DownloadUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.diskLruCache.DiskLruCacheManageUtil;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.LoadImageResponse;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

/**
 * 下载旋转小手图片
 */
public class LoadingGesturesImageService extends IntentService {

    /**
     * Log tag for every message written by this service.
     */
    private static final String TAG = "LoadingGesturesImageService";

    /***
     * 图片数据库类
     */
    private LoadImageResponseDaoUtils loadImageResponseDaoUtils = new LoadImageResponseDaoUtils(MyApplication
            .getAppContext());

    /**
     * Counts cache reads that returned a bitmap. It is reset to 0 on each run that starts the
     * download flow.
     */
    private int index;

    /**
     * 创建 DiskLruCache 工具类
     */
    private DiskLruCacheManageUtil mDiskLruCacheUtil;

    /**
     * 图片 下载工具类
     */
    private DownloadUtils downloadUtils;

    /**
     * Passed unchanged to getResources to choose which resource list is returned.
     */
    private String mGesturesClassId = "5184";

    /**
     * Reused between responses: cleared and refilled rather than replaced.
     */
    private List<String> mAllGesturesRandomImageList;

    private List<LoadImageResponse> imageResponseList;

    /**
     * Kept so onDestroy can cancel it while it is running.
     */
    private GesturesRandomImageTask gesturesRandomImageTask;

    /**
     * Recreated by initDiskLruCache on each run. onDestroy cancels any member whose status is
     * RUNNING.
     */
    private Set<GesturesBitmapWorkerTask> gesturesTaskCollection;

    /**
     * Set false at the start of a run and true in onDestroy. Worker tasks check it between slow
     * steps.
     */
    private boolean isCancel;

    NotificationManager notificationManager;

    String notificationId = "com.selmevan.study";
    String notificationName = "service";

    public LoadingGesturesImageService() {
        // Names the IntentService worker thread.
        super("LoadingGesturesImageService");
    }

    /**
     * Empty. onStartCommand does not call super, so this is not reached from start commands.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Reads a string preference with "" as the default. An empty value means the images
            // have not yet been requested.
            String diskLruCache = SPUtils.get(MyApplication.getAppContext(), "user", "diskLruCacheGesturesImage",
                    "")
                    .toString();
            // Order matters. The cache util must exist before any download, and the old rows must
            // be deleted before new ones are inserted, so the later read-back of type "2" sees
            // only this run's URLs.
            if (TextUtils.isEmpty(diskLruCache)) {
                this.index = 0;
                // 将取消下载的状态设置为正常状态
                this.isCancel = false;
                // 1.创建 DiskLruCache 工具类
                initDiskLruCache();
                // 2.所有小手图片图片加载之前，将历史数据清空
                loadImageResponseDaoUtils.deleteByFlag("2");
                // 3.创建图片下载工具类
                downloadUtils = new DownloadUtils();
                // 4.开始执行图片加载使用的接口
                queryGesturesUrl();
            }
            // Written after the block on every start, whether or not the flow ran or the network
            // check let it continue. While the value stays stored, later starts skip the flow.
            SPUtils.put(MyApplication.getAppContext(), "user", "diskLruCacheGesturesImage", "diskLruCacheImage");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Stops the downloader first, then raises both cancel flags, then cancels running tasks.
     * Exceptions are printed so that super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (downloadUtils != null) {
                downloadUtils.stop();
            }
            isCancel = true;
            if (mDiskLruCacheUtil != null) {
                mDiskLruCacheUtil.setCancelStatus(true);
            }
            // 小手图片获取后台任务
            if (gesturesRandomImageTask != null && gesturesRandomImageTask
                    .getStatus() == AsyncTask.Status
                    .RUNNING) {
                // cancel(true) interrupts the task's thread; a task that has already finished is
                // left alone by the status check.
                gesturesRandomImageTask.cancel(true);
            }
            // 下载小手图片的任务队列
            if (gesturesTaskCollection != null) {
                for (GesturesBitmapWorkerTask gesturesTask : gesturesTaskCollection) {
                    if (gesturesTask.getStatus() == AsyncTask.Status.RUNNING) {
                        gesturesTask.cancel(true);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /***
     * 加载url到sqlLite
     *
     */
    private void queryGesturesUrl() {
        // Without a network the request is never made, although onStartCommand still stores the
        // preference afterwards.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The subscription is set up on a new thread instead of the main thread.
        new UploadResourcesThread().start();
    }

    /***
     * 加载缓存文件
     *
     */
    private void initDiskLruCache() {
        // A new set per run, so tasks from an earlier run are not cancelled again.
        gesturesTaskCollection = new HashSet<GesturesBitmapWorkerTask>();
        mDiskLruCacheUtil = DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
        if (mDiskLruCacheUtil != null) {
            // Clears a cancel status that a previous onDestroy may have set on the cache util.
            mDiskLruCacheUtil.setCancelStatus(false);
        }

    }

    /***
     * 获取小手图片资源地址
     *
     */
    private class UploadResourcesThread extends Thread {
        @Override
        public void run() {
            super.run();
            Api.getApiService().getResources(
                    mGesturesClassId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                        @Override
                        protected void onFail(NetError error) {
                        }

                        @Override
                        public void onNext(ResultBean<Object> configurationListResultBean) {
                            if ("200".equals(configurationListResultBean.getResultCode())) {
                                LogUtils.i(TAG, "旋转小手图片下载成功, 开始缓存");
                                // The result must deserialize as an ArrayList of strings; anything
                                // else throws ClassCastException inside onNext.
                                List<String> gesturesList = (ArrayList<String>) configurationListResultBean
                                        .getResult();
                                if (mAllGesturesRandomImageList == null) {
                                    mAllGesturesRandomImageList = new ArrayList<String>();
                                } else {
                                    mAllGesturesRandomImageList.clear();
                                }
                                mAllGesturesRandomImageList.addAll(gesturesList);
                                // A new task per successful response. execute uses AsyncTask's
                                // serial executor, and the "" argument is not read.
                                gesturesRandomImageTask = new GesturesRandomImageTask();
                                gesturesRandomImageTask.execute("");
                            }
                        }
                    });
        }
    }


    private class GesturesRandomImageTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            try {
                // With no URLs, nothing is inserted and the downloader is never started.
                if (mAllGesturesRandomImageList != null && mAllGesturesRandomImageList.size() > 0) {
                    List<LoadImageResponse> gesturesLoadSources = new ArrayList<>();
                    for (String url : mAllGesturesRandomImageList) {
                        LoadImageResponse cyclopediaLoadSource = new LoadImageResponse();
                        cyclopediaLoadSource.setImageUrl(url);
                        // Type "2" is the value that deleteByFlag and
                        // getLoadImageResponseListByType are given elsewhere in this class.
                        cyclopediaLoadSource.setType("2");
                        gesturesLoadSources.add(cyclopediaLoadSource);
                    }

                    // The insert runs asynchronously; the returned session is used only to get
                    // told when it finishes.
                    AsyncSession asyncSession = loadImageResponseDaoUtils
                            .insertAllLoadImageResponseInfo(gesturesLoadSources);
                    // greenDAO calls this listener on the main thread once the async insert
                    // completes, so the read-back sees the inserted rows.
                    asyncSession.setListenerMainThread(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                            List<LoadImageResponse> loadImageResponses = loadImageResponseDaoUtils
                                    .getLoadImageResponseListByType("2");
                            if (loadImageResponses != null && loadImageResponses.size() > 0) {
                                LogUtils.i(TAG, loadImageResponses.size() + " 张旋转小手图片");
                                List<String> urlList = new ArrayList<String>();
                                for (LoadImageResponse loadImageResponse : loadImageResponses) {
                                    urlList.add(loadImageResponse.getImageUrl());
                                }
                                // Guards the case where the downloader was never created on this
                                // run.
                                if (downloadUtils != null) {
                                    downloadUtils.start(urlList);
                                }

                            }
                        }
                    });

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            super.onPostExecute(r);
        }
    }

    /***
     * 下载图片并加入缓存
     *
     */
    private class GesturesBitmapWorkerTask extends AsyncTask<String, Void, Void> {

        private String imageUrl;

        @Override
        protected Void doInBackground(String... params) {
            try {
                // isCancel is checked before the log, before the cache edit and before the read,
                // so a destroy between steps stops the work early.
                if (isCancel == true) {
                    return null;
                }
                long startTime = System.currentTimeMillis();
                imageUrl = params[0];
                LogUtils.i(TAG, "旋转小手----" + imageUrl);
                if (isCancel == true) {
                    return null;
                }
                // 删除再加载，防止加载不完全的异常
                mDiskLruCacheUtil.doRemove(imageUrl);
                // 请求时给Editor对象传入图片的url
                mDiskLruCacheUtil.doEdit(imageUrl);

                if (isCancel == true) {
                    return null;
                }

                // A non-null bitmap read back from the cache counts as a success; null is logged
                // as a failure with the URL.
                Bitmap gesturesLoadImage = mDiskLruCacheUtil.doGet(imageUrl);
                if (gesturesLoadImage != null) {
                    index++;
                    LogUtils.i(TAG, index + " 次旋转小手缓存成功");
                } else {
                    LogUtils.i(TAG, index + "次旋转小手缓存失败" + imageUrl);
                }


                long endTime = System.currentTimeMillis();
                // Logs how long this one URL took, from the first check to the read-back.
                LogUtils.i(TAG, "旋转小手--" + (endTime - startTime) + " ms");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            super.onPostExecute(r);
        }
    }

    /**
     * Same foreground setup as in the analytics service: the channel is created on API 26 and
     * above, and notification id 1 is used.
     */
    private void startForegroundService(){
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
        startForeground(1, getNotification());
    }

    /**
     * Returns an empty notification. The channel id is set only where the API supports it.
     */
    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }
}
