/*
 * Keeps two in-memory maps of ChildEvaluationRequest values keyed by string, one for comprehensive
 * and one for special evaluation data, and uploads their contents on demand. The set and delete
 * methods are synchronized on the singleton, and each upload task copies its map under that same
 * lock. The task then walks the copy on an AsyncTask pool thread and sends each entry to one of
 * two API calls, chosen by its ability code. Uploading does not shrink the maps, so a later save
 * call sends again whatever is still there.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 备注：缓存游戏评估回调参数（能力评估回调）
 */
public class EvaluationCacheUtils {

    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * built instance.
     */
    private static volatile EvaluationCacheUtils evaluationCacheUtils;
    private Context mContext;
    private Map<String, ChildEvaluationRequest> evaluationCacheMap;
    private Map<String, ChildEvaluationRequest> specialEvaluationCacheMap;

    private EvaluationCacheUtils(Context mContext) {
        this.mContext = mContext;
        evaluationCacheMap = new HashMap<>();
        specialEvaluationCacheMap = new HashMap<>();
    }

    /**
     * Only the first call's context is stored and later contexts are ignored; the static field
     * keeps the instance, and with it that context, for as long as the class is loaded.
     */
    public static EvaluationCacheUtils getInstance(Context context) {
        if (evaluationCacheUtils == null) {
            synchronized (EvaluationCacheUtils.class) {
                if (evaluationCacheUtils == null) {
                    evaluationCacheUtils = new EvaluationCacheUtils(context);
                }
            }
        }
        return evaluationCacheUtils;
    }

    /**
     * value 游戏回调评估信息
     * 缓存Map 综合评估中数据
     */
    public synchronized void setEvaluationCacheMapValue(String key, ChildEvaluationRequest value) {
        if (evaluationCacheMap != null) {
            evaluationCacheMap.put(key, value);
        }
    }

    /**
     * value 游戏回调评估信息
     * 缓存Map 复盘评估中数据
     */
    public synchronized void setSpecialEvaluationCacheMapValue(String key, ChildEvaluationRequest value) {
        if (specialEvaluationCacheMap != null) {
            specialEvaluationCacheMap.put(key, value);
        }
    }

    /**
     * 删除 复盘评估中数据
     */
    public synchronized void deleteSpecialEvaluationCacheMapValue(String value) {
        if (specialEvaluationCacheMap != null) {
            Iterator<String> it = specialEvaluationCacheMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals(value)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * 删除 综合评估中数据
     */
    public synchronized void deleteEvaluationCacheMapValue(String value) {
        if (evaluationCacheMap != null) {
            Iterator<String> it = evaluationCacheMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals(value)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * 删除 复盘评估中数据 和 综合评估中数据
     */
    public void clearEvaluationCacheMapValueByKey(String value) {
        try {
            deleteEvaluationCacheMapValue(value);
            deleteSpecialEvaluationCacheMapValue(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存 综合评估中数据
     */
    public void saveEvaluationCacheMapToService() {
        try {
            // A null or empty map starts no task, so calling this with nothing cached does no
            // work.
            if (evaluationCacheMap != null && evaluationCacheMap.size() > 0) {
                UploadEvaluationTask uploadEvaluationTask = new UploadEvaluationTask();
                // Every call runs the task on the shared AsyncTask pool. The "" argument
                // is not read by doInBackground.
                uploadEvaluationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存 复盘评估中数据
     */
    public void saveSpecialEvaluationCacheMapToService() {
        try {
            if (specialEvaluationCacheMap != null && specialEvaluationCacheMap.size() > 0) {
                // Each call starts a new task, so two calls close together each upload the same
                // entries.
                UploadSpecialEvaluationTask uploadSpecialEvaluationTask = new UploadSpecialEvaluationTask();
                uploadSpecialEvaluationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存 综合评估中数据 实现方式 异步线程
     */
    private class UploadEvaluationTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            try {
                // This walks a copy of the map on a background thread and removes nothing. Entries stay
                // cached until a delete method removes them.
                Map<String, ChildEvaluationRequest> snapshot;
                // Locking on the outer instance uses the same monitor as the synchronized set and
                // delete methods, so the copy never sees a half-finished put or remove.
                synchronized (EvaluationCacheUtils.this) {
                    snapshot = new HashMap<>(evaluationCacheMap);
                }
                Iterator<String> it = snapshot.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    ChildEvaluationRequest childEvaluationRequest = snapshot.get(key);
                    // An entry with a non-empty ability code goes to saveChildSpecialEvaluation;
                    // one with a null or empty code goes to upAbiEvaluationChildEvaluation.
                    if (!TextUtils.isEmpty(childEvaluationRequest.getAbilityCode())) {
                        saveChildSpecialEvaluation(childEvaluationRequest);
                    } else {
                        upAbiEvaluationChildEvaluation(childEvaluationRequest);
                    }
                }
            } catch (Exception e) {
                // Any exception ends the
                // upload for all remaining entries.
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
     * 保存复盘中数据 实现方式 异步线程
     */
    private class UploadSpecialEvaluationTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            try {
                // Same routing as UploadEvaluationTask, applied to a copy of the special-evaluation map.
                Map<String, ChildEvaluationRequest> snapshot;
                synchronized (EvaluationCacheUtils.this) {
                    snapshot = new HashMap<>(specialEvaluationCacheMap);
                }
                Iterator<String> it = snapshot.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    ChildEvaluationRequest childEvaluationRequest = snapshot.get(key);
                    // Routing depends on each entry's ability code, not on which map it came from,
                    // so an entry in this map without a code still goes to
                    // upAbiEvaluationChildEvaluation.
                    if (!TextUtils.isEmpty(childEvaluationRequest.getAbilityCode())) {
                        saveChildSpecialEvaluation(childEvaluationRequest);
                    } else {
                        upAbiEvaluationChildEvaluation(childEvaluationRequest);
                    }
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
     * 保存综合评估中数据 网络请求
     */
    private void upAbiEvaluationChildEvaluation(ChildEvaluationRequest evaluationRequest) {
        // When the network check returns false the request is skipped for this pass, and the entry
        // stays in the map for a later save.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The transformer and scheduler are applied before subscribing, and both callbacks are
        // empty, so success or failure is never reported back and the map is left as it was either
        // way.
        Api.getApiService().upAbiEvaluChildEvaluation(evaluationRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {

                    }
                });
    }

    /**
     * 保存复盘中数据 网络请求
     */
    private void saveChildSpecialEvaluation(ChildEvaluationRequest evaluationRequest) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // Mirrors upAbiEvaluationChildEvaluation but calls a different endpoint, with the same
        // empty callbacks.
        Api.getApiService().saveChildSpecialEvaluation(evaluationRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                    }
                });
    }
}
