/*
 * Prepares image caches for three exercises, but only while the "diskLruCacheExpressionImage"
 * preference is still empty. In that case it fetches the expression-guessing image URLs from the
 * server and picks which of them to show for each caption. It then stores the chosen URLs in the
 * database as type "3" and hands them to DownloadUtils. Control passes from UploadResourcesThread
 * to ExpressionRandomImageTask on a background thread, then to a greenDAO insert whose main-thread
 * callback calls downLoadImage. GraphRandomImageTask (type "1") and GesturesRandomImageTask (type
 * "2") follow the same insert-then-cache pattern through the shared DiskLruCacheManageUtil
 * instance, and onDestroy stops work through isCancel and the cache's cancel status.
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
import com.selmevan.study.R;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 表情猜猜|图形推理|旋转小手图片缓存
 */
public class LoadingImageService extends IntentService {
    private static final String TAG = LoadingImageService.class.getSimpleName();
    /**
     * Built from the application context when the field is initialised, so it exists before
     * onStartCommand runs. Every insert and query on the type flags "1", "2" and "3" goes through
     * it.
     */
    private LoadImageResponseDaoUtils loadImageResponseDaoUtils = new LoadImageResponseDaoUtils(MyApplication.getAppContext());
    /**
     * Sent as the only argument of getResources in UploadResourcesThread to request the expression
     * image list.
     */
    private String mExpressionClassId="5223"; // 表情猜猜类型id
    private List<LoadImageResponse> imageResponseList; // 存放从DB获取的图片
    /**
     * Per-level puzzle numbers for getGraphImageUrl. They are recreated and refilled by
     * addTopicData on each call and consumed from the front, one entry per group.
     */
    private List<Integer> levelOneList;
    private List<Integer> levelTwoList;
    private List<Integer> levelThreeList;
    private List<Integer> levelFourList;
    private List<Integer> levelFiveList;
    private DiskLruCacheManageUtil mDiskLruCacheUtil; // DiskLruCache管理类
    /**
     * index is incremented by GesturesBitmapWorkerTask, expressionIndex by BitmapWorkerTask and
     * graphIndex by GraphBitmapWorkerTask. onStartCommand resets all three to zero before a run,
     * and they are only used in log messages.
     */
    private int index = 0, expressionIndex = 0, graphIndex = 0;// 记录表情数量
    /**
     * Graph-reasoning URLs picked by getGraphImageUrl in group order; GraphRandomImageTask turns
     * each one into a type "1" row.
     */
    private  List<String> mDisplayGrashRandomImageList;
    private List<String> mDisplayImageList; // 每次展示的图片集合
    private List<String> mTempAllRandomImageList; // 存放从后台返回的图片集合
    private List<String> mAllRandomTextList; // 所有表情猜猜文案
    private List<String> mAllDisplayImageList; // 所有表情猜猜需要展示的图片集合
    private List<String> mAllRandomImageList; // 表情图片总集合
    private List<String> mAllGraphRandomImageList; // 下载的图形推理图片集合
    private List<String> mAllGesturesRandomImageList; // 下载的所有旋转小手图片集合
    /**
     * The three task sets are created in initDiskLruCache, so that method must run before any
     * worker is started. onDestroy walks taskCollection to cancel running expression workers,
     * while graph and gesture workers remove themselves in onPostExecute.
     */
    private Set<BitmapWorkerTask> taskCollection;
    private Set<GesturesBitmapWorkerTask> gesturesTaskCollection;
    private Set<GraphBitmapWorkerTask> graphTaskCollection;
    private DownloadUtils downloadUtils;
    /**
     * Kept so onDestroy can cancel the selection task while it is still RUNNING.
     */
    private ExpressionRandomImageTask randomImageTask;
    /**
     * Set to false when a run starts and to true in onDestroy. BitmapWorkerTask reads it before
     * each of its steps and returns early once it is true.
     */
    private boolean isCancel;

    /**
     * IntentService needs a worker-thread name, and the class's simple name is passed.
     */
    public LoadingImageService () {
        super(TAG);
    }
    /**
     * Because onStartCommand below is overridden without calling super, IntentService never queues
     * intents for this method. All work therefore starts from onStartCommand instead.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }
    /**
     * Returning null means clients cannot bind; the service is used only through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception from the preference read, the cache setup or the DAO delete is caught and
        // printed, which also skips the flag write below, so the next start tries again.
        // START_NOT_STICKY means the system will not restart the service after killing it.
        try {
        // 表情猜猜图片写入磁盘只执行一次,删除应用之后继续写入
        String hasImageSp = SPUtils.get(MyApplication.getAppContext() , "user",
                "diskLruCacheExpressionImage", "").toString();
            // The guard is read with a default of "", so a missing or empty value means no caching
            // run has been started yet. initDiskLruCache must come before any worker can start,
            // because it creates the task sets and clears the cache's cancel status.
            if (TextUtils.isEmpty(hasImageSp)) {
                index=0;expressionIndex = 0;graphIndex = 0;
            // cancel ===  true 结束线程，false 继续执行缓存
            isCancel = false;
            // disLruCache创建
            initDiskLruCache();
            // 更新数据库
            loadImageResponseDaoUtils.deleteByFlag("3");
            // 开启下载任务
            downloadUtils = new DownloadUtils();
            // 开启工作线程缓存表情猜猜
            queryFaceExpressionUrl();
        }
        // Written as soon as a run has been started, not when the images finish caching. A later
        // start therefore skips the whole block even if the request or the downloads fail.
        SPUtils.put(MyApplication.getAppContext(), "user", "diskLruCacheExpressionImage", "diskLruCacheImage");
    } catch (Exception e) {
        e.printStackTrace();
    }
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    /**
     * Channel id and name shared by startForegroundService and getNotification, so the posted
     * notification names the channel that was created.
     */
    NotificationManager notificationManager;
    String notificationId = "com.selmevan.study";
    String notificationName = "service";
    /**
     * On Android O and later the channel must exist before a notification carrying its id is
     * posted, so it is created first with default importance. startForeground is then called with
     * notification id 1.
     */
    private void startForegroundService() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        startForeground(1, getNotification());
    }
    /**
     * Channels exist only on O and later, so the builder is bound to the channel id only on those
     * versions.
     */
    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }

        return builder.build();
    }
    @Override
    public void onDestroy() {
        // Teardown runs in order: stop downloads, raise isCancel, set the cache util's cancel
        // status, then cancel running AsyncTasks. Each object is null-checked because
        // onStartCommand creates them only when a run starts. Exceptions are caught so
        // super.onDestroy is always reached.
        try {
            LogUtils.i(TAG, "表情猜猜进入销毁方法");
            // 关闭工作线程,下载任务
            if (downloadUtils != null) {
                downloadUtils.stop();
            }
            isCancel = true;
            // 关闭DiskLruCache相关任务线程
            if (mDiskLruCacheUtil != null) {
                mDiskLruCacheUtil.setCancelStatus(true);
            }
            // 关闭表情猜猜图片分配的全部工作线程
            if (randomImageTask != null && randomImageTask.getStatus() == AsyncTask.Status.RUNNING) {
                randomImageTask.cancel(true);
            }
            // 关闭表情猜猜图片写入缓存的线程
            if (taskCollection != null) {
                for (BitmapWorkerTask task : taskCollection) {
                    if (task.getStatus() == AsyncTask.Status.RUNNING) {
                        task.cancel(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    /**
     * 上传参数，获取表情猜猜图片
     */
    public void queryFaceExpressionUrl() {
        // When the check returns false, nothing is fetched, although onStartCommand still writes
        // the preference flag.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        UploadResourcesThread uploadResourcesThread = new UploadResourcesThread();
        uploadResourcesThread.start();
    }
    /**
     * Requests the resource list for mExpressionClassId. On a "200" result code it replaces
     * mAllRandomImageList with the returned URLs and starts ExpressionRandomImageTask; the
     * callback threads come from the XApi transformers.
     */
    private class UploadResourcesThread extends Thread{
        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            super.run();
            Api.getApiService()
                    .getResources(mExpressionClassId)
                    .compose(XApi.<ResultBean<Object>>getApiTransformer())
                    .compose(XApi.<ResultBean<Object>>getScheduler())
                    .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                        @Override
                        protected void onFail(NetError error) {
                            LogUtils.i(TAG, "下载表情资源失败");
                        }
                        @Override
                        public void onNext(ResultBean<Object> result) {
                            try {
                                // Other result codes are ignored without a log line, and failures
                                // that reach onFail are only logged.
                                if ("200".equals(result.getResultCode())) {
                                    LogUtils.i(TAG, "表情猜猜图片下载成功, 开始缓存");
                                    // The untyped result is cast to a list of URL strings. If the
                                    // payload has another shape, the cast throws, the catch prints
                                    // it and no selection task starts.
                                    ArrayList<String> list = (ArrayList<String>) result.getResult();
                                    // 表情图片url地址,全量文案类型对应的地址
                                    if (mAllRandomImageList == null) {
                                        mAllRandomImageList = new ArrayList<String>();
                                    } else {
                                        mAllRandomImageList.clear();
                                    }
                                    mAllRandomImageList.addAll(list);
                                    // A fresh task is created each time because an AsyncTask
                                    // instance can execute only once. The empty-string argument is
                                    // not read by doInBackground.
                                    randomImageTask = new ExpressionRandomImageTask();
                                    randomImageTask.execute("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
    /**
     * 表情猜猜算法处理，写入disk文件系统
     */
    private class ExpressionRandomImageTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... voids) {
            try {
                // A missing or empty server list means no rows are written and no download starts.
                if (mAllRandomImageList != null && mAllRandomImageList.size() > 0) {
                    List<LoadImageResponse> list = new ArrayList<LoadImageResponse>();
                    // Must be emptied before selection: setRandomContent appends to it, and both
                    // pickers use it to reject URLs already chosen.
                    if (mAllDisplayImageList == null) {
                        mAllDisplayImageList = new ArrayList<String>();
                    } else {
                        mAllDisplayImageList.clear();
                    }
                    // 随机展示表情猜猜的图片集合,全量的
                    getFaceExpressionImageUrl(mAllRandomImageList);
                    // 表情猜猜需要展示的图片url地址
                    for (int i = 0; i < mAllDisplayImageList.size(); i++) {
                        LoadImageResponse loadImageResponse = new LoadImageResponse();
                        loadImageResponse.setImageUrl(mAllDisplayImageList.get(i));
                        loadImageResponse.setType("3"); // 表情猜猜图片地址
                        list.add(loadImageResponse);
                    }
                    // 将所有需要缓存的图片地址写入数据库，通过查询读取图片写入disk
                    loadImageResponseDaoUtils.
                            insertAllLoadImageResponseInfo(list).setListenerMainThread(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                            LogUtils.i(TAG, "表情猜猜图片url已下载完成, 去缓存图片");
                            downLoadImage();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    @SuppressWarnings("all")
    private void getFaceExpressionImageUrl(List<String> imageResponseList) {
        if (mDisplayImageList == null) {
            mDisplayImageList = new ArrayList<String>();
        } else {
            mDisplayImageList.clear();
        }
        if (mAllRandomTextList == null) {
            mAllRandomTextList = new ArrayList<String>();
        } else {
            mAllRandomTextList.clear();
        }
        if (mTempAllRandomImageList == null) {
            mTempAllRandomImageList = new ArrayList<String>();
        } else {
            mTempAllRandomImageList.clear();
        }

        mTempAllRandomImageList.addAll(imageResponseList);

        // 读取全部表情猜猜文案
        String[] strings = getResources().getStringArray(R.array.faceExpressionTextArray);
        for (String text : strings) {
            mAllRandomTextList.add(text);
        }
        // 设置随机展示文案图片
        setRandomContent();
    }
    // 根据文案的顺序遍历查出需要展示的图片
    private void setRandomContent() {
        // mTempAllRandomImageList是所有图片url集合
        for (int i = 0; i < mAllRandomTextList.size(); i++) {
            String content = mAllRandomTextList.get(i);
            // Holds only the current caption's picks, so it is emptied before each caption.
            if (mDisplayImageList == null) {
                mDisplayImageList = new ArrayList<String>();
            } else {
                mDisplayImageList.clear();
            }
            // Checks run in this order, so a caption containing two keywords takes the pair of
            // whichever appears first here.
            if (content.contains("高兴")) {
                revertDisplayImage("HF", "HM");
            } else if (content.contains("愤怒/生气")) {
                revertDisplayImage("AF", "AM");
            } else if (content.contains("悲伤/伤心")) {
                revertDisplayImage("SAF", "SAM");
            } else if (content.contains("恐惧/害怕")) {
                revertDisplayImage("FF", "FM");
            } else if (content.contains("讨厌/厌恶")) {
                revertDisplayImage("DF", "DM");
            } else if (content.contains("惊讶")) {
                revertDisplayImage("SUF", "SUM");
            }
            mAllDisplayImageList.addAll(mDisplayImageList);
        }
    }
    /**
     * The matching image must be chosen first, because revertDisplayErrorImage stops at four
     * entries, counting the one already added.
     */
    private void revertDisplayImage(String female, String male) {
        // 选出一张与文案相符的图片
        revertDisplayCorrectImage(female, male);
        // 选出与文案不符的干扰图片
        revertDisplayErrorImage(female, male);
    }
    //随机正确
    private synchronized void revertDisplayCorrectImage(String female, String male) {
        String tem = "";
        for (int i = 0; i < mTempAllRandomImageList.size(); i++) {
            if (mDisplayImageList.size() == 1) {
                break;
            }
            String imageStr = mTempAllRandomImageList.get(i);
            String imageUrl = getIndexString(imageStr);
            if ((imageUrl.startsWith(female) || imageUrl.startsWith(male)) && !mDisplayImageList.contains(imageStr) && !mAllDisplayImageList.contains(imageStr)) {
                mDisplayImageList.add(imageStr);
                tem = imageStr;
            }
        }
        // 将已经筛选的图片，从候选集合中移除
        Iterator<String> iterator = mTempAllRandomImageList.iterator();
        while (iterator.hasNext()) {
            if (tem.equals(iterator.next())) {
                iterator.remove();
            }
        }
    }
    //随机干扰
    private synchronized void revertDisplayErrorImage(String female, String male) {
        for (int i = 0; i < mTempAllRandomImageList.size(); i++) {
            if (mDisplayImageList.size() == 4) {
                break;
            }
            String imageStr = mTempAllRandomImageList.get(i);
            String imageUrl = getIndexString(imageStr);
            if (!imageUrl.startsWith(female) && !imageUrl.startsWith(male) && !mDisplayImageList.contains(imageStr) && !mAllDisplayImageList.contains(imageStr)) {
                mDisplayImageList.add(imageStr);
            }
        }
    }

    /**
     * Returns the text between the last "/" and the last ".". With no "/" it starts at index 0. A
     * URL with no "." or with its last "." before its last "/" makes substring throw, which aborts
     * the whole selection in ExpressionRandomImageTask's catch.
     */
    private String getIndexString(String imageStr) {
        return imageStr.substring(imageStr.lastIndexOf("/") + 1, imageStr.lastIndexOf("."));
    }
    /**
     * 创建DiskLruCache
     */
    private void initDiskLruCache() {
        taskCollection = new HashSet<BitmapWorkerTask>();
        gesturesTaskCollection = new HashSet<GesturesBitmapWorkerTask>();
        graphTaskCollection = new HashSet<GraphBitmapWorkerTask>();
        mDiskLruCacheUtil = DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
        if (mDiskLruCacheUtil != null) {
            mDiskLruCacheUtil.setCancelStatus(false);
        }
    }
    /**
     * 将DB中取得的图片url地址，异步缓存在disk文件系统
     */
    private void downLoadImage() {
        imageResponseList = loadImageResponseDaoUtils.getLoadImageResponseListByType("3");
        if (imageResponseList != null && imageResponseList.size() > 0) {
            LogUtils.i(TAG, "表情猜猜" + imageResponseList.size() + " 张图片");
            List<String> imgList = new ArrayList<>();
            for (LoadImageResponse responseBean: imageResponseList) {
                imgList.add(responseBean.getImageUrl());
            }
            if (downloadUtils != null) {
                downloadUtils.start(imgList);
            }
        }
    }
    /**
     * 从网络获取Bitmap对象，并写入缓存
     */
    private void getBitmapFromNet(String imageUrl) {
        // The task is added to taskCollection before it starts so onDestroy can cancel it. Each
        // call gives the task its own new scheduled thread pool with a core size of 500.
        BitmapWorkerTask task = new BitmapWorkerTask();
        taskCollection.add(task);
        task.executeOnExecutor(Executors.newScheduledThreadPool(500), imageUrl);
    }
    /**
     * 异步下载图片并写入缓存
     */
    private class BitmapWorkerTask extends AsyncTask<String, Void, Void> {
        private String imageUrl;
        @Override
        protected Void doInBackground(String... params) {
            try {
                LogUtils.i(TAG, "isCancel---"+isCancel);
                if (isCancel) {
                    return null;
                }
                long start = System.currentTimeMillis();
                imageUrl = params[0];
                LogUtils.i(TAG, "表情猜猜---" + imageUrl);
                if (isCancel) {
                    return null;
                }
                mDiskLruCacheUtil.doRemove(imageUrl);
                mDiskLruCacheUtil.doEdit(imageUrl);
                if (isCancel) {
                    return null;
                }
                // Counted whether or not the cache write worked; the log line below reports
                // success only when doGet returns non-null.
                expressionIndex++;
                // 判断是否下载成功
                if (mDiskLruCacheUtil.doGet(imageUrl) != null) {
                    LogUtils.i(TAG, expressionIndex + " 次表情猜猜缓存成功");
                } else {
                    LogUtils.i(TAG, expressionIndex + "次表情猜猜缓存失败" + imageUrl);
                }
                long end = System.currentTimeMillis();
                LogUtils.i(TAG, "表情猜猜" + (end - start) + " ms");
            } catch (Exception e) {
                LogUtils.i(TAG, "表情猜猜缓存失败-->" + e.getMessage().toString());
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    /**
     * Filename prefixes per expression, female and male. setRandomContent passes the same values
     * as literals, so editing a constant here does not change the selection.
     */
    public static final String AM = "AM"; // 愤怒 male
    public static final String AF = "AF"; // 愤怒 female
    public static final String HM = "HM"; // 高兴 male
    public static final String HF = "HF"; // 高兴 female
    public static final String SAM = "SAM"; // 伤心 male
    public static final String SAF = "SAF"; // 伤心 female
    public static final String FM = "FM"; // 害怕 male
    public static final String FF = "FF"; // 害怕 female
    public static final String DM = "DM"; // 讨厌 male
    public static final String DF = "DF"; // 讨厌 female
    public static final String SUM = "SUM"; // 惊讶 male
    public static final String SUF = "SUF"; // 惊讶 female
    /**
     * 图形推理图片生成规则
     */
    private void getGraphImageUrl(List<String> graphList) {
        levelOneList = new ArrayList<Integer>();
        levelTwoList = new ArrayList<Integer>();
        levelThreeList = new ArrayList<Integer>();
        levelFourList = new ArrayList<Integer>();
        levelFiveList = new ArrayList<Integer>();
        addTopicData();
        if (mDisplayGrashRandomImageList == null) {
            mDisplayGrashRandomImageList = new ArrayList<String>();
        } else {
            mDisplayGrashRandomImageList.clear();
        }
        // 5个等级，每个等级3组数据
        for (int i = 1; i < 6; i++) {
            // j is only a counter; the group's number comes from remove(0) order, not from j.
            for (int j = 0; j < 3; j++) {
                if (i == 1) {
                    for (int k = 0; k < graphList.size(); k++) {
                        // The two conditions split question from non-question images but sit in
                        // the same loop. Each matching URL is therefore added once at its list
                        // position, rather than question images being moved last.
                        if (graphList.get(k).contains("A" + levelOneList.get(0) + "_") && !graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                        if (graphList.get(k).contains("A" + levelOneList.get(0) + "_") && graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                    }
                    levelOneList.remove(0);
                } else if (i == 2) {
                    for (int k = 0; k < graphList.size(); k++) {
                        if (graphList.get(k).contains("B" + levelTwoList.get(0) + "_") && !graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                        if (graphList.get(k).contains("B" + levelTwoList.get(0) + "_") && graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                    }
                    levelTwoList.remove(0);
                } else if (i == 3) {
                    for (int k = 0; k < graphList.size(); k++) {
                        if (graphList.get(k).contains("C" + levelThreeList.get(0) + "_") && !graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                        if (graphList.get(k).contains("C" + levelThreeList.get(0) + "_") && graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                    }
                    levelThreeList.remove(0);
                } else if (i == 4) {
                    for (int k = 0; k < graphList.size(); k++) {
                        if (graphList.get(k).contains("D" + levelFourList.get(0) + "_") && !graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                        if (graphList.get(k).contains("D" + levelFourList.get(0) + "_") && graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                    }
                    levelFourList.remove(0);
                } else if (i == 5) {
                    for (int k = 0; k < graphList.size(); k++) {
                        if (graphList.get(k).contains("E" + levelFiveList.get(0) + "_") && !graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                        if (graphList.get(k).contains("E" + levelFiveList.get(0) + "_") && graphList.get(k).contains("question")) {
                            mDisplayGrashRandomImageList.add(graphList.get(k));
                        }
                    }
                    levelFiveList.remove(0);
                }
            }
        }
    }
    /**
     * 图形推理缓存所到所有图片
     */
    private class GraphRandomImageTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            try {
                if (mAllGraphRandomImageList != null && mAllGraphRandomImageList.size() > 0) {
                    List<LoadImageResponse> list = new ArrayList<LoadImageResponse>();
                    getGraphImageUrl(mAllGraphRandomImageList);
                    // 图形推理需要展示的图片url地址
                    for (int i = 0; i < mDisplayGrashRandomImageList.size(); i++) {
                        LoadImageResponse loadImageResponse = new LoadImageResponse();
                        loadImageResponse.setImageUrl(mDisplayGrashRandomImageList.get(i));
                        loadImageResponse.setType("1"); // 图形推理图片地址
                        list.add(loadImageResponse);
                    }
                    // 将所有需要缓存的图片地址写入数据库，通过查询读取图片写入disk
                    loadImageResponseDaoUtils.
                            insertAllLoadImageResponseInfo(list).setListenerMainThread(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                            // 开始缓存图形推理图片到disk文件系统
                            List<LoadImageResponse> imageResponseList = loadImageResponseDaoUtils.getLoadImageResponseListByType("1");
                            if (imageResponseList != null && imageResponseList.size() > 0) {
                                LogUtils.i(TAG, imageResponseList.size() + " 张图形推理图片");
                                for (LoadImageResponse imageResponse : imageResponseList) {
                                    GraphBitmapWorkerTask task = new GraphBitmapWorkerTask();
                                    graphTaskCollection.add(task);
                                    task.executeOnExecutor(Executors.newScheduledThreadPool(500), imageResponse.getImageUrl());
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    /**
     * 异步下载图片并写入缓存
     */
    private class GraphBitmapWorkerTask extends AsyncTask<String, Void, Void> {
        private String imageUrl;

        @Override
        protected Void doInBackground(String... strings) {
            try {
                long start = System.currentTimeMillis();
                imageUrl = strings[0];
                LogUtils.i(TAG, "图形推理----" + imageUrl);
                mDiskLruCacheUtil.doEdit(imageUrl);
                if (mDiskLruCacheUtil.doGet(imageUrl) != null) {
                    graphIndex++;
                    LogUtils.i(TAG, graphIndex + "次图形推理");
                }
                long end = System.currentTimeMillis();
                LogUtils.i(TAG, "图形推理" + (end - start) + " ms");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground and drops the finished task from the
            // tracking set. AsyncTask skips this method for a cancelled task.
            graphTaskCollection.remove(this);
        }
    }
    /**
     * 旋转小手图片地址写入数据库，并缓存到disk文件系统
     */
    private class GesturesRandomImageTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            try {
                if (mAllGesturesRandomImageList != null && mAllGesturesRandomImageList.size() > 0) {
                    List<LoadImageResponse> list = new ArrayList<LoadImageResponse>();
                    for (String imageUrl : mAllGesturesRandomImageList) {
                        LoadImageResponse loadImageResponse = new LoadImageResponse();
                        loadImageResponse.setImageUrl(imageUrl);
                        loadImageResponse.setType("2"); // 旋转小手图片地址
                        list.add(loadImageResponse);
                    }
                    // 将所有需要缓存的图片地址写入数据库，通过查询读取图片写入disk
                    loadImageResponseDaoUtils.
                            insertAllLoadImageResponseInfo(list).setListenerMainThread(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                            // 开始缓存旋转小手图片到disk文件系统
                            List<LoadImageResponse> imageResponseList = loadImageResponseDaoUtils.getLoadImageResponseListByType("2");
                            if (imageResponseList != null && imageResponseList.size() > 0) {
                                LogUtils.i(TAG, imageResponseList.size() + " 张旋转小手图片");
                                for (LoadImageResponse imageResponse : imageResponseList) {
                                    GesturesBitmapWorkerTask task = new GesturesBitmapWorkerTask();
                                    gesturesTaskCollection.add(task);
                                    task.executeOnExecutor(Executors.newScheduledThreadPool(500), imageResponse.getImageUrl());
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    /**
     * 异步下载图片并写入缓存
     */
    private class GesturesBitmapWorkerTask extends AsyncTask<String, Void, Void> {
        private String imageUrl;

        @Override
        protected Void doInBackground(String... strings) {
            try {
                long start = System.currentTimeMillis();
                imageUrl = strings[0];
                LogUtils.i(TAG, "旋转小手----" + imageUrl);
                mDiskLruCacheUtil.doEdit(imageUrl);
                if (mDiskLruCacheUtil.doGet(imageUrl) != null) {
                    index++;
                    LogUtils.i(TAG, index + " 次旋转小手");
                }
                long end = System.currentTimeMillis();
                LogUtils.i(TAG, "旋转小手--" + (end - start) + " ms");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Removes the finished task from gesturesTaskCollection on the main thread; a
            // cancelled task never reaches this.
            gesturesTaskCollection.remove(this);
        }
    }
    /**
     * Fixed puzzle numbers, three per level, consumed front-first by getGraphImageUrl, so their
     * order sets the group order; e.g. level 2 yields "B4_", then "B7_", then "B10_".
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
}
