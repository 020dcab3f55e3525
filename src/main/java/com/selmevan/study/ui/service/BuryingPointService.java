/*
 * Uploads four kinds of locally stored analytics rows (user, pv, uv and oc) in batches. Each start
 * command runs a network check and then an AsyncTask for each kind. All four tasks run on
 * AsyncTask.THREAD_POOL_EXECUTOR, so they run in parallel with no set order between them. The
 * deleteFlag column is the only state the tasks share with the database. "0" means the row is
 * waiting to be sent, and "1" means it is part of a batch that has been sent but has no result
 * yet. The four reset helpers are the single path that returns a failed batch to "0".
 */
package com.selmevan.study.ui.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.UpMdOcBatchRequest;
import com.selmevan.study.bean.request.UpMdOcRequest;
import com.selmevan.study.bean.request.UpMdPvRequest;
import com.selmevan.study.bean.request.UpMdPvRequestList;
import com.selmevan.study.bean.request.UpMdUserRequest;
import com.selmevan.study.bean.request.UpMdUserRequestList;
import com.selmevan.study.bean.request.UpMdUvRequest;
import com.selmevan.study.bean.request.UpMdUvRequestList;
import com.selmevan.study.greendao.daoUtils.DaoManager;
import com.selmevan.study.greendao.daoUtils.UpMdOcRequestDaoUtils;
import com.selmevan.study.greendao.daoUtils.UpMdPvRequestDaoUtils;
import com.selmevan.study.greendao.daoUtils.UpMdUserRequestDaoUtils;
import com.selmevan.study.greendao.daoUtils.UpMdUvRequestDaoUtils;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * 埋点上传
 */
public class BuryingPointService extends IntentService {

    /**
     * Serves both as the IntentService worker-thread name passed in the constructor and as the log
     * tag for every upload message.
     */
    private static final String TAG=BuryingPointService.class.getSimpleName();

    /***
     * 用戶數據
     *
     */
    private UpMdUserRequestDaoUtils upMdUserRequestDaoUtils = new UpMdUserRequestDaoUtils(MyApplication
            .getAppContext());

    /***
     * pv数据
     *
     */
    private UpMdPvRequestDaoUtils upMdPvRequestDaoUtils = new UpMdPvRequestDaoUtils(MyApplication
            .getAppContext());

    /***
     * uv数据
     *
     */
    private UpMdUvRequestDaoUtils upMdUvRequestDaoUtils = new UpMdUvRequestDaoUtils(MyApplication
            .getAppContext());

    /***
     * oc数据
     *
     */
    private UpMdOcRequestDaoUtils upMdOcRequestDaoUtils = new UpMdOcRequestDaoUtils(MyApplication
            .getAppContext());

    /**
     * Assigned only inside startForegroundService, so it stays null until that method runs.
     */
    NotificationManager notificationManager;

    /**
     * The same string is used to create the notification channel and to tag the notification in
     * getNotification; on API 26 and above the two must match for the notification to be shown.
     */
    String notificationId = "com.selmevan.study";
    String notificationName = "service";

    public BuryingPointService() {
        // IntentService requires a name for its worker thread; TAG is passed here.
        super(TAG);
    }

    /**
     * Left empty. onStartCommand is overridden without calling super, so IntentService's queue is
     * never fed and this method is not reached from start commands.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on the main thread. Each upload method does its own network check, so one type can
        // be skipped while the others still start.
        uploadUpUserRequest();

        uploadUpPvRequest();

        uploadUpUvRequest();

        uploadUpOcRequest();
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a null intent on restart does no harm.
        return START_STICKY;
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null, so the service can only be started and never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    /***
     * 上传用户数据
     *
     */
    private void uploadUpUserRequest() {
        // When the check returns false, no task is created and that type's rows keep deleteFlag
        // "0" until a later start.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // executeOnExecutor with the thread pool lets this task run alongside the other three
        // instead of waiting behind them on AsyncTask's default serial executor.
        new UploadUpUserRequestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /***
     * 上传uv数据
     *
     */
    private void uploadUpUvRequest() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        new UploadUpUvRequestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /***
     * 上传pv数据
     *
     */
    private void uploadUpPvRequest() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        new UploadUpPvRequestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /***
     * 上传oc数据
     *
     */
    private void uploadUpOcRequest() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        new UploadUpOcRequestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Puts a failed batch back in the queue. Each entity in the list is set to "0" and the whole
     * list is written back, so the next query for "0" picks it up again. For example, if a batch
     * of 3 rows gets code "500", all 3 go from "1" to "0" and are saved.
     */
    private void resetUserFlags(List<UpMdUserRequest> list) {
        for (UpMdUserRequest item : list) {
            item.setDeleteFlag("0");
        }
        // Writes back the same entity objects that were marked "1" before sending, so the stored
        // rows and the in-memory list stay in step.
        upMdUserRequestDaoUtils.updateUpMdUserRequest(list);
    }

    private void resetPvFlags(List<UpMdPvRequest> list) {
        for (UpMdPvRequest item : list) {
            item.setDeleteFlag("0");
        }
        upMdPvRequestDaoUtils.updateUpMdPvRequest(list);
    }

    private void resetUvFlags(List<UpMdUvRequest> list) {
        for (UpMdUvRequest item : list) {
            item.setDeleteFlag("0");
        }
        upMdUvRequestDaoUtils.updateUpMdUvRequest(list);
    }

    private void resetOcFlags(List<UpMdOcRequest> list) {
        for (UpMdOcRequest item : list) {
            item.setDeleteFlag("0");
        }
        upMdOcRequestDaoUtils.updateUpMdOcRequest(list);
    }

    /**
     * Upload flow shared by all four tasks: read rows with deleteFlag "0", set them to "1" and
     * save, then send them as one batch. Only a result code of "200" deletes the rows it sent.
     */
    private class UploadUpUserRequestTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on a pool thread, so the database read and the flag update happen off the main
         * thread. The request outcome is handled in the subscriber callbacks, not in the value
         * this method returns.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                final List<UpMdUserRequest> upMdUserRequestList = upMdUserRequestDaoUtils
                        .getUpMdUserRequestListByDeleteFlag("0");
                // A null or empty result means nothing is pending, so no request is made and no
                // flags change.
                if (upMdUserRequestList != null && upMdUserRequestList.size() > 0) {
                    UpMdUserRequestList upMdUserRequestList1 = new UpMdUserRequestList();
                    // The wrapper is handed the list before its elements are marked "1".
                    upMdUserRequestList1.setUpMdUserRequestList(upMdUserRequestList);
                    for (UpMdUserRequest upMdUserRequest : upMdUserRequestList) {
                        upMdUserRequest.setDeleteFlag("1");
                    }
                    // Rows are marked before the request, and on success only the rows sent here
                    // are deleted. Rows still at "0" are left for the next run.
                    upMdUserRequestDaoUtils.updateUpMdUserRequest(upMdUserRequestList);
                    // The request body is the wrapper built from the pending list. Its outcome
                    // decides whether the rows are deleted or reset.
                    Api.getApiService().batchBuryingPointSave(upMdUserRequestList1)
                            .compose(XApi.getApiTransformer())
                            .compose(XApi.getScheduler())
                            .subscribe(new ApiSubscriber<ResultBean<String>>() {
                                @Override
                                protected void onFail(NetError error) {
                                    // A network or transport failure puts the whole batch back to
                                    // "0" so it is retried on a later start.
                                    resetUserFlags(upMdUserRequestList);
                                }

                                @Override
                                public void onNext(ResultBean<String> configurationListResultBean) {
                                    // Only the string "200" counts as accepted. Any other code, or
                                    // onFail, sets the sent rows back to deleteFlag "0".
                                    if ("200".equals(configurationListResultBean.getResultCode())) {
                                        // deleteInTx removes exactly the entities in this batch in
                                        // one transaction. A row inserted after the query ran is
                                        // not in the list and survives for the next upload.
                                        DaoManager.getInstance().getDaoSession().getUpMdUserRequestDao().deleteInTx(upMdUserRequestList);
                                        LogUtils.i(TAG,"用户埋点数据已提交");
                                    } else {
                                        resetUserFlags(upMdUserRequestList);
                                    }
                                }
                            });
                }
            } catch (Exception ex) {
                // Exceptions thrown while querying, marking or subscribing are only printed; the
                // task still returns null.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // No work runs on the main thread after the task; the result is always null.
            super.onPostExecute(aVoid);
        }

    }



    /**
     * Same read-mark-send-delete flow as the user task, for pv rows.
     */
    private class UploadUpPvRequestTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                final List<UpMdPvRequest> upMdPvRequestList = upMdPvRequestDaoUtils
                        .getUpMdPvRequestListByDeleteFlag("0");
                // A null or empty pv list skips the request entirely.
                if (upMdPvRequestList != null && upMdPvRequestList.size() > 0) {
                    UpMdPvRequestList upMdPvRequestList1 = new UpMdPvRequestList();
                    upMdPvRequestList1.setRequestList(upMdPvRequestList);
                    for (UpMdPvRequest upMdPvRequest : upMdPvRequestList) {
                        upMdPvRequest.setDeleteFlag("1");
                    }
                    upMdPvRequestDaoUtils.updateUpMdPvRequest(upMdPvRequestList);
                    // The pv endpoint takes the list of entities itself as its argument.
                    Api.getApiService().batchBuryingPointPvSave(upMdPvRequestList)
                            .compose(XApi.getApiTransformer())
                            .compose(XApi.getScheduler())
                            .subscribe(new ApiSubscriber<ResultBean<String>>() {
                                @Override
                                protected void onFail(NetError error) {
                                    // Failure resets every pv row in this batch to "0".
                                    resetPvFlags(upMdPvRequestList);
                                }

                                @Override
                                public void onNext(ResultBean<String> configurationListResultBean) {
                                    if ("200".equals(configurationListResultBean.getResultCode())) {
                                        // Deletes only the pv rows that were sent in this batch.
                                        DaoManager.getInstance().getDaoSession().getUpMdPvRequestDao().deleteInTx(upMdPvRequestList);
                                        LogUtils.i(TAG,"PV埋点数据已提交");
                                    } else {
                                        resetPvFlags(upMdPvRequestList);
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

    }


    /**
     * Same flow for uv rows. Of the four tasks, only this one logs the error message when the
     * request fails.
     */
    private class UploadUpUvRequestTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The query method name is used as it stands on the uv DAO utility, and rows with
                // deleteFlag "0" are requested as in the other tasks.
                final List<UpMdUvRequest> upMdUvRequestList = upMdUvRequestDaoUtils
                        .getUpMdUserRequestListByDeleteFlag("0");
                if (upMdUvRequestList != null && upMdUvRequestList.size() > 0) {
                    UpMdUvRequestList upMdUvRequestList1 = new UpMdUvRequestList();
                    upMdUvRequestList1.setRequestList(upMdUvRequestList);
                    for (UpMdUvRequest upMdUvRequest : upMdUvRequestList) {
                        upMdUvRequest.setDeleteFlag("1");
                    }
                    upMdUvRequestDaoUtils.updateUpMdUvRequest(upMdUvRequestList);
                    // As with pv, the uv endpoint is called with the entity list directly.
                    Api.getApiService().batchBuryingPointUvSave(upMdUvRequestList)
                            .compose(XApi.getApiTransformer())
                            .compose(XApi.getScheduler())
                            .subscribe(new ApiSubscriber<ResultBean<String>>() {
                                @Override
                                protected void onFail(NetError error) {
                                    LogUtils.i(TAG,"UV埋点数据提交失败"+error.getMessage());
                                    // The error message is logged first, then the batch is reset
                                    // to "0".
                                    resetUvFlags(upMdUvRequestList);
                                }

                                @Override
                                public void onNext(ResultBean<String> configurationListResultBean) {
                                    if ("200".equals(configurationListResultBean.getResultCode())) {
                                        // On code "200" the sent uv rows are deleted in one
                                        // transaction.
                                        DaoManager.getInstance().getDaoSession().getUpMdUvRequestDao().deleteInTx(upMdUvRequestList);
                                        LogUtils.i(TAG,"UV埋点数据已提交");
                                    } else {
                                        resetUvFlags(upMdUvRequestList);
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

    }


    /**
     * Same flow for oc rows.
     */
    private class UploadUpOcRequestTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                final List<UpMdOcRequest> upMdOcRequestList = upMdOcRequestDaoUtils
                        .getUpMdOcRequestListByDeleteFlag("0");
                if (upMdOcRequestList != null && upMdOcRequestList.size() > 0) {
                    // Unlike pv and uv, the oc endpoint takes the batch wrapper, so the list is
                    // placed in UpMdOcBatchRequest before the call.
                    UpMdOcBatchRequest upMdOcBatchRequest = new UpMdOcBatchRequest();
                    upMdOcBatchRequest.setRequestList(upMdOcRequestList);
                    for (UpMdOcRequest upMdOcRequest : upMdOcRequestList) {
                        upMdOcRequest.setDeleteFlag("1");
                    }
                    upMdOcRequestDaoUtils.updateUpMdOcRequest(upMdOcRequestList);
                    Api.getApiService().saveBatchOc(upMdOcBatchRequest)
                            .compose(XApi.getApiTransformer())
                            .compose(XApi.getScheduler())
                            .subscribe(new ApiSubscriber<ResultBean<String>>() {
                                @Override
                                protected void onFail(NetError error) {
                                    // Any failure puts the oc batch back to deleteFlag "0".
                                    resetOcFlags(upMdOcRequestList);
                                }

                                @Override
                                public void onNext(ResultBean<String> configurationListResultBean) {
                                    if ("200".equals(configurationListResultBean.getResultCode())) {
                                        // A "200" response deletes the oc rows that were sent.
                                        DaoManager.getInstance().getDaoSession().getUpMdOcRequestDao().deleteInTx(upMdOcRequestList);
                                        LogUtils.i(TAG,"OC埋点数据已提交");
                                    } else {
                                        resetOcFlags(upMdOcRequestList);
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

    }

    /**
     * Promotes the service to the foreground. On API 26 and above the channel is created first,
     * because a notification posted to a channel that does not exist is not shown there. The id 1
     * must be non-zero for startForeground.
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
     * Builds an empty notification for startForeground. The channel id is only set on API 26 and
     * above, because setChannelId does not exist below that level.
     */
    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }
}
