/*
 * Downloads a run-once set of graph-reasoning question images and caches them on disk. On start, a
 * shared-preferences marker decides whether any work is done. If the marker is unset, the disk
 * cache is prepared, database rows for "1" are deleted, and a background thread requests the image
 * URL list from the API. The response is filtered by getGraphImageUrl into fifteen question
 * groups, stored through greenDAO with type "1", read back on the main thread and handed to
 * DownloadUtils. onDestroy stops the downloader and raises the shared isCancel flag, which the
 * cache utility and the AsyncTasks check.
 */
package com.selmevan.study.ui.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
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

public class LoadingGraphImageService extends IntentService {
    private static final String TAG = LoadingGraphImageService.class.getSimpleName();
    /**
     * Incremented by each GraphBitmapWorkerTask that gets past its cancel checks and used only to
     * number log lines. It is reset to 0 on each fresh start.
     */
    private int graphIndex;
    /**
     * Shared cancellation flag. It is false while a run is active, set true in onDestroy and
     * forwarded to the disk cache utility, and worker tasks read it between their steps.
     */
    private boolean isCancel;
    private DiskLruCacheManageUtil mDiskLruCacheUtil;
    /**
     * Kept in a field so onDestroy can cancel it while it is still running.
     */
    private GraphRandomImageTask graphRandomImageTask;
    //图形推理的五级 每一种级别有两种题型 一种带题干一种不带
    private List<Integer> levelOneList, levelTwoList, levelThreeList, levelFourList, levelFiveList;
    /**
     * Built when the service instance is constructed, from the application context rather than the
     * service itself.
     */
    private LoadImageResponseDaoUtils loadImageResponseDaoUtils = new LoadImageResponseDaoUtils(MyApplication.getAppContext());
    private DownloadUtils downloadUtils;
    /**
     * Created in initDiskLruCache. onDestroy cancels each entry whose task is still running.
     */
    private Set<GraphBitmapWorkerTask> graphTaskCollection;
    /**
     * Sent unchanged as the argument of getResources.
     */
    private String mGraphicalClassId = "5208";
    private List<String> mAllGraphRandomImageList;//所有图形推理的图片
    private List<String> mDisplayGrashRandomImageList;//展现出来的图形推理图片
    NotificationManager notificationManager;
    String notificationId = "com.selmevan.study";//通道ID、通道名称
    String notificationName = "service";
    private List<LoadImageResponse> imageResponseList;

    public LoadingGraphImageService() {
        super(TAG);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (TextUtils.isEmpty(SPUtils.get(MyApplication.getAppContext(), "user", "diskLruCacheGraphImage", "").toString())) {
                graphIndex = 0;
                isCancel = false;
                initDiskLruCache();
                // Called with the same "1" that GraphRandomImageTask later stores as the type, and
                // before the new list is fetched.
                loadImageResponseDaoUtils.deleteByFlag("1");
                // Must exist before queryGraphUrl runs, because the database callback in
                // GraphRandomImageTask starts downloads only when downloadUtils is non-null.
                downloadUtils = new DownloadUtils();
                queryGraphUrl();
            }
            // Written after setup and inside the same try. If a setup step throws, the marker
            // stays empty and the next start tries again; if setup merely returns early, the
            // marker is still written.
            SPUtils.put(MyApplication.getAppContext(), "user", "diskLruCacheGraphImage", "diskLruCacheImage");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The system does not restart the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            if (downloadUtils != null)
                downloadUtils.stop();
            isCancel = true;
            if (mDiskLruCacheUtil != null)
                mDiskLruCacheUtil.setCancelStatus(isCancel);
            if (graphRandomImageTask != null && graphRandomImageTask.getStatus() == AsyncTask.Status.RUNNING)
                graphRandomImageTask.cancel(true);
            if (graphTaskCollection != null) {
                for (GraphBitmapWorkerTask task : graphTaskCollection) {
                    if (task.getStatus() == AsyncTask.Status.RUNNING)
                        task.cancel(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    public void queryGraphUrl() {
        // When the network check returns false the run ends here. Because onStartCommand still
        // writes the marker afterwards, the fetch is not attempted on later starts.
        if (!NetUtils.isNetworkErrThenShowMsg())
            return;
        // The request is issued from a new Thread, and its onNext then starts
        // GraphRandomImageTask.
        new UploadResourcesThread().start();
    }

    /**
     * 初始化diskLruCache的对象
     */
    private void initDiskLruCache() {
        // Recreated on each fresh start, so onDestroy iterates only over tasks from this run.
        graphTaskCollection = new HashSet<>();
        //初始化disklruCache
        mDiskLruCacheUtil = DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
        if (mDiskLruCacheUtil != null)
            mDiskLruCacheUtil.setCancelStatus(false);
    }

    /**
     * 得到图形推理的题目图片
     */
    private void getGraphImageUrl(List<String> allList) {
        // The outer loop, a=1..5, picks the level letter A to E. The inner loop runs three times
        // per level, each time taking and removing the head of that level's number list, so the
        // fifteen numbers from addTopicData are each used once, in insertion order. For each
        // number, every URL containing for example "A3_" is added in the order of allList. The
        // trailing underscore stops the number 1 from also matching a name containing "C10_".
        levelOneList = new ArrayList<>();
        levelTwoList = new ArrayList<>();
        levelThreeList = new ArrayList<>();
        levelFourList = new ArrayList<>();
        levelFiveList = new ArrayList<>();
        addTopicData();//将每种题型的个数加入集合中
        // The list is reused across calls and cleared rather than replaced.
        if (mDisplayGrashRandomImageList == null) //展现出来的图形推理图片
            mDisplayGrashRandomImageList = new ArrayList<>();
        else
            mDisplayGrashRandomImageList.clear();
        for (int a = 1; a < 6; a++) {
            for (int i = 0; i < 3; i++) {
                if (a == 1) {
                    for (int j = 0; j < allList.size(); j++) {
                        // The two checks split on "question" but exclude each other, so each
                        // matching URL is added once, at its position in allList.
                        if (allList.get(j).contains("A" + String.valueOf(levelOneList.get(0)) + "_") && !allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                        if (allList.get(j).contains("A" + String.valueOf(levelOneList.get(0)) + "_") && allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                    }
                    // Removing the head makes the next inner pass see the next number. After three
                    // passes the level list is empty.
                    levelOneList.remove(0);
                } else if (a == 2) {
                    for (int j = 0; j < allList.size(); j++) {
                        if (allList.get(j).contains("B" + String.valueOf(levelTwoList.get(0)) + "_") && !allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                        if (allList.get(j).contains("B" + String.valueOf(levelTwoList.get(0)) + "_") && allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                    }
                    levelTwoList.remove(0);
                } else if (a == 3) {
                    for (int j = 0; j < allList.size(); j++) {
                        if (allList.get(j).contains("C" + String.valueOf(levelThreeList.get(0)) + "_") && !allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                        if (allList.get(j).contains("C" + String.valueOf(levelThreeList.get(0)) + "_") && allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }

                    }
                    levelThreeList.remove(0);
                } else if (a == 4) {
                    for (int j = 0; j < allList.size(); j++) {
                        if (allList.get(j).contains("D" + String.valueOf(levelFourList.get(0)) + "_") && !allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                        if (allList.get(j).contains("D" + String.valueOf(levelFourList.get(0)) + "_") && allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                    }
                    levelFourList.remove(0);
                } else if (a == 5) {
                    for (int j = 0; j < allList.size(); j++) {
                        if (allList.get(j).contains("E" + String.valueOf(levelFiveList.get(0)) + "_") && !allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                        if (allList.get(j).contains("E" + String.valueOf(levelFiveList.get(0)) + "_") && allList.get(j).contains("question")) {
                            mDisplayGrashRandomImageList.add(allList.get(j));
                        }
                    }
                    levelFiveList.remove(0);
                }
            }
        }
    }

    /**
     * Three question numbers per level. getGraphImageUrl consumes them front to back, so this
     * order is the order of the groups in the display list; for example, level one yields the
     * groups A3_, A6_ and A10_.
     */
    private void addTopicData() {
        levelOneList.add(3);
        levelOneList.add(6);
        levelOneList.add(10);
        levelTwoList.add(4);
        levelTwoList.add(7);
        levelTwoList.add(10);
        levelThreeList.add(1);
        levelThreeList.add(2);
        levelThreeList.add(7);
        levelFourList.add(1);
        levelFourList.add(5);
        levelFourList.add(8);
        levelFiveList.add(1);
        levelFiveList.add(6);
        levelFiveList.add(8);
    }

    private class UploadResourcesThread extends Thread {
        @Override
        public void run() {
            super.run();
            // The two transformers are applied before subscribe. Failures reach onFail, which does
            // nothing, so a failed request ends the run.
            Api.getApiService().getResources(mGraphicalClassId)
                    .compose(XApi.<ResultBean<Object>>getApiTransformer())
                    .compose(XApi.<ResultBean<Object>>getScheduler())
                    .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                        @Override
                        protected void onFail(NetError error) {
                        }
                        @Override
                        public void onNext(ResultBean<Object> testInfoResponse) {
                            // Any result code other than "200" ends the run without caching.
                            if (!"200".equals(testInfoResponse.getResultCode()))
                                return;
                            LogUtils.i(TAG, "图形推理图片下载成功, 开始缓存");
                            // The untyped result is cast to a list of image URL strings and copied
                            // into the reused field.
                            ArrayList<String> graphImageList = (ArrayList<String>) testInfoResponse.getResult();
                            if (mAllGraphRandomImageList == null) //所有的图形推理的图片
                                mAllGraphRandomImageList = new ArrayList<>();
                            else
                                mAllGraphRandomImageList.clear();
                            mAllGraphRandomImageList.addAll(graphImageList);
                            // A new task is created for each response, and the field keeps the
                            // latest one for onDestroy.
                            graphRandomImageTask = new GraphRandomImageTask();
                            graphRandomImageTask.execute("");
                        }
                    });
        }
    }

    private class GraphRandomImageTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                // An empty or missing list skips selection, insertion and download entirely.
                if (mAllGraphRandomImageList != null && mAllGraphRandomImageList.size() > 0) {
                    List<LoadImageResponse> graphidpList = new ArrayList<>();
                    getGraphImageUrl(mAllGraphRandomImageList);
                    for (int i = 0; i < mDisplayGrashRandomImageList.size(); i++) {
                        LoadImageResponse graphidpResponse = new LoadImageResponse();
                        graphidpResponse.setImageUrl(mDisplayGrashRandomImageList.get(i));
                        graphidpResponse.setType("1");
                        graphidpList.add(graphidpResponse);
                    }
                    // The listener runs on the main thread after the insert. It reads back every
                    // type "1" row instead of using graphidpList, so all stored rows of that type
                    // are what gets downloaded.
                    loadImageResponseDaoUtils.insertAllLoadImageResponseInfo(graphidpList).setListenerMainThread(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                            List<LoadImageResponse> imageResponseList = loadImageResponseDaoUtils.getLoadImageResponseListByType("1");
                            if (imageResponseList != null && imageResponseList.size() > 0) {
                                LogUtils.i(TAG, imageResponseList.size() + " 张图形推理图片");
                                List<String> diskLruCacheNumeralList = new ArrayList<>();
                                for (LoadImageResponse loadImageResponse : imageResponseList) {
                                    diskLruCacheNumeralList.add(loadImageResponse.getImageUrl());
                                }
                                // Guards against onDestroy having run before the insert completed,
                                // in which case downloadUtils may be null.
                                if (downloadUtils != null)
                                    downloadUtils.start(diskLruCacheNumeralList);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 下载 图形推理的图片
     */
    private class GraphBitmapWorkerTask extends AsyncTask<String, Void, Void> {
        /**
         * 图形推理图片链接。
         */
        private String imageUrl;

        @Override
        protected Void doInBackground(String... params) {
            try {
                if (!isCancel) {
                    // Start time for the per-image duration written to the log below.
                    long time = System.currentTimeMillis();
                    imageUrl = params[0];
                    LogUtils.i(TAG, "图形推理----" + imageUrl);
                    if (!isCancel) {
                        mDiskLruCacheUtil.doRemove(imageUrl);
                        mDiskLruCacheUtil.doEdit(imageUrl);
                        if (!isCancel) {
                            graphIndex++;
                            if (mDiskLruCacheUtil.doGet(imageUrl) != null) {
                                LogUtils.i(TAG, graphIndex + "次图形推理缓存成功");
                            } else {
                                LogUtils.i(TAG, graphIndex + "次图形推理缓存失败" + imageUrl);
                            }
                            long time1 = System.currentTimeMillis();
                            LogUtils.i(TAG, "图形推理" + (time1 - time) + " ms");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * 开启前台服务
     */
    private void startForegroundService() {
        // On Android O and later, a notification channel with notificationId must exist before
        // startForeground; earlier versions skip creating it. The notification id passed to
        // startForeground is fixed at 1.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
        startForeground(1, getNotification());
    }

    /**
     * 获取notification
     */
    private Notification getNotification() {
        // The one-argument Builder is used on all versions. On O and later the channel id is set,
        // so the notification belongs to the channel created in startForegroundService.
        Notification.Builder builder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        Notification notification = builder.build();
        return notification;
    }

}
