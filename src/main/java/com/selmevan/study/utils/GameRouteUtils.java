/*
 * Picks the next unfinished item of a training plan and opens the screen that plays it. Callers
 * first pass in the plan list, the current index and a BundleBean through setItemListData. The
 * setters then update the item at that index, and isComplete and hasUnTrain scan the whole list.
 * toNextTrain moves position to the next candidate, copies its fields into the shared BundleBean,
 * may require a Bluetooth headband connection, and then starts the matching activity and finishes
 * the current one. For gameLx 7 it fetches game details from the server before choosing a screen.
 * All state lives in the instance.
 */
package com.selmevan.study.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.ConstantsBase;
import com.selmevan.baselibrary.utils.GameOfflineUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.dailog.DialogGameDownload;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.TrainPlanBean;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.ui.activity.WebGameActivity;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;

import java.util.List;

public class GameRouteUtils {
    private static final String TAG = "GameRouteUtils";
    /**
     * Index of the current item in trainPlanListBean; the setters write to this item and
     * getNextBundleBean moves the index to the chosen candidate.
     */
    private int position;
    /**
     * Reset to false at the start of each search and set to true when a candidate is found.
     */
    private boolean hasNext = false;
    /**
     * One bundle is reused for every launch. getNextBundleBean overwrites its keys with the chosen
     * item's values, and any key it does not write keeps the value left by earlier items.
     */
    private BundleBean bundleBean;
    /**
     * Kept so dismissDialog can close the download popup shown for offline games that need an
     * update.
     */
    private DialogGameDownload dialogGameDownload;
    private List<TrainPlanBean.TrainingPlanListBean> trainPlanListBean;

    /**
     * The holder creates the shared instance on first use of getInstance; the public constructor
     * still allows separate instances, each with its own state.
     */
    private static class SingletonHolder {
        private static final GameRouteUtils sInstance = new GameRouteUtils();
    }

    public static GameRouteUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    public GameRouteUtils() {
    }

    /**
     * Must be called before the other methods. The list is stored by reference, so later play
     * value and status updates change the caller's items too.
     */
    public void setItemListData(List<TrainPlanBean.TrainingPlanListBean> list, int position, BundleBean bundleBean) {
        this.trainPlanListBean = list;
        this.position = position;
        this.bundleBean = bundleBean;
        LogUtils.d(TAG, "setItemListData--pos: " + position);
    }

    /**
     * 保存数据到当前数据集
     */
    public void setCurGamePlayVal(String playVal) {
        // Does nothing when no list was set or when position is past the end.
        if (trainPlanListBean != null &&  position < trainPlanListBean.size()) {
            LogUtils.d(TAG, "setCurGamePlayVal:" + position+","+playVal);
            trainPlanListBean.get(position).setPlayVal(playVal);
        }
    }

    public void setCurGameStatus(String status){
        if (trainPlanListBean != null &&  position < trainPlanListBean.size()) {
            LogUtils.d(TAG, "setCurGameStatus:" + position+","+status);
            trainPlanListBean.get(position).setStatus(status);
        }
    }

    /**
     * 是否学完所有游戏
     */
    public boolean isComplete() {
        // An empty or missing list does not count as complete.
        if (trainPlanListBean == null || trainPlanListBean.size() == 0)
            return false;

        for (int i = 0; i < trainPlanListBean.size(); i++) {
            TrainPlanBean.TrainingPlanListBean itemBean = trainPlanListBean.get(i);
            int gameClass = StrUtils.str2Num(itemBean.getGameLx()).intValue();
            // Only gameLx 1 to 5 and 7 are judged; 0 or less, 6, and anything above 7 are skipped.
            if (gameClass <= 0 || gameClass == 6 || gameClass > 7)
                continue;
            // Class 1 and class 5 items are done once their status is no longer initial. Other
            // classes need a play value at least equal to the standard value, so playVal 3 against
            // standardVal 5 keeps the plan incomplete.
            if (gameClass == 5 || gameClass == 1) {
                if ("initial".equals(itemBean.getStatus())) {
                    return false;
                }
            } else if (StrUtils.str2Num(itemBean.getPlayVal()).floatValue() < StrUtils.str2Num(itemBean.getStandardVal()).floatValue())
                return false;
        }
        return true;
    }

    /**
     * 是否有未完成的训练
     */
    public boolean hasUnTrain() {
        if (trainPlanListBean == null || trainPlanListBean.size() == 0)
            return false;
        for (int i = 0; i < trainPlanListBean.size(); i++) {
            TrainPlanBean.TrainingPlanListBean itemBean = trainPlanListBean.get(i);
            int gameClass = StrUtils.str2Num(itemBean.getGameLx()).intValue();
            // Uses the same class filter as isComplete but checks only the status, so a class 2
            // item whose play value is below standard does not count here.
            if (gameClass <= 0 || gameClass == 6 || gameClass > 7)
                continue;
            if ("initial".equals(itemBean.getStatus()))
                return true;
        }
        return false;
    }

    /**
     * 进入下一项训练
     */
    public void toNextTrain(Activity activity) {
        // Updates position and bundleBean. If no candidate is found, both keep their earlier
        // values, and the launch below uses the previous item's keys.
        getNextBundleBean();
        LogUtils.d(TAG, "toNextTrain--pos: " + position);
        if (bundleBean == null)
            return ;
        String gameClass =bundleBean.getString("train_gameClass");
        int type = -1;
        // Classes 1, 2 and 7 may need a headband, while 3, 4 and 5 go straight to launch; any
        // other value leaves type at -1, and nothing is started.
        switch (gameClass){
            case "1": type = 0; break;//沙僧系统课
            case "2": type = 1; break;//悟能能力课
            case "3": type = 3; break;//三眼认知
            case "4": type = 4; break;//游戏体验
            case "5": type = 5; break;//感统类型
            case "7": type = 2; break;//EEG脑力训练
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        switch (type) {
            case 0: //沙僧系统课
            case 1: //悟能能力课
            case 2:
                // A connection is required when this flag is 0 or when the global BLE switch is
                // on; getNextBundleBean sets the flag to 1 for the common, Memory, Thinking and
                // Attention experience codes.
                final boolean forceConnect = "0".equals(bundleBean.getString("train_force_brain"));
                if (ConstantsBase.USE_BLE || forceConnect) {
                    // If already connected, the game launches at once. Otherwise a scan starts,
                    // toNextAction launches the game, and closing the connection dialog finishes
                    // the current activity.
                    if (BleToolUtil.getInstance().isConnected())
                        toGameEntryActivity(activity, null);
                    else {
                        BleToolUtil.getInstance()
                                .setOnDialogStateCallback(new BleToolUtil.OnDialogStateCallback() {
                                    @Override
                                    public void onDialogClose() {
                                        activity.finish();
                                    }
                                });
                        BleToolUtil.getInstance()
                                .setForce(forceConnect).scan(activity, new BleToolUtil.OnBLEStateCallback() {
                                    @Override
                                    public void toNextAction() {
                                        toGameEntryActivity(activity,null);
                                    }
                                });
                    }
                } else
                    toGameEntryActivity(activity,null);
                break;
            case 3: //认知iqfiler
            case 4: //体验
            case 5: //感统
                toGameEntryActivity(activity, null);
                break;
        }
    }

    /**
     * 进行已连接好头环或未连接头环
     */
    private void toGameEntryActivity(Activity activity, String macAddress) {
        // Callers in this class pass null, so train_macAddress is stored as null.
        bundleBean.put("train_macAddress",macAddress);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        String gameClass=bundleBean.getString("train_gameClass");
        //                <!-- gameLx：1-系统课 2-悟能能力课 3-记忆算法 5-感统类型 -->
        int type = -1;
        // This mapping differs from the one in toNextTrain. Class 1 opens
        // BrainTrainWebViewActivity, 4 opens SysLessonAbilityWebActivity, 5 opens
        // SensoryTrainOldActivity, and 7 asks the server; classes 2 and 3 fall to default and only
        // finish the activity.
        switch (gameClass){
            case "1": type = 0; break;//沙僧系统课
            case "4": type = 1; break;//游戏体验
            case "5": type = 2; break;//感统类型
            case "7": type = 3; break;//EEG脑力训练
        }
        switch (type) {
            case 0: //H5小游戏 系统课
                toActivity(activity, BrainTrainWebViewActivity.class, bundle);
                activity.finish();
                break;
            case 1: //H5小游戏
                toActivity(activity, SysLessonAbilityWebActivity.class, bundle);
                activity.finish();
                break;
            case 2: //Android game 感统类型
                // The Bundle already holds this same BundleBean object, and it is serialized when
                // startActivity runs, so this late put still reaches the started activity.
                bundleBean.put("train_item_id",bundleBean.getString("train_planId"));
                toActivity(activity, SensoryTrainOldActivity.class, bundle);
                activity.finish();
                break;
            case 3: //H5小游戏 IQfiler
                // When this check returns false, the method returns early and the current activity
                // stays open.
                if (!NetUtils.isNetworkErrThenShowMsg())
                    return;
                    // Fetches the game record by web_game_id, then chooses the activity from the
                    // reply.
                    Api.getApiService()
                            .getOfflineGame(bundleBean.getString("web_game_id"))
                            .compose(XApi.<ResultBean<GameOfflineBean>>getApiTransformer())
                            .compose(XApi.<ResultBean<GameOfflineBean>>getScheduler())
                            .compose(new DialogTransformer(activity).<ResultBean<GameOfflineBean>>transformer())
                            .subscribe(new ApiSubscriber<ResultBean<GameOfflineBean>>() {
                                @Override
                                protected void onFail(NetError error) {
                                    ToastUtils.showToastAtCenter(error.getMessage());
                                }
                                @Override
                                public void onNext(ResultBean<GameOfflineBean> result) {
                                    // Result code 200 launches a game; any other code shows
                                    // resultDesc and leaves the current activity open.
                                    if (result.getResultCode().equals("200")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("data", bundleBean);
                                        // gamePlayType 1 takes the offline path, downloading first
                                        // when GameOfflineUtils reports that an update is needed.
                                        // A null result or any other type opens WebGameActivity.
                                        if (result.getResult() != null && "1".equals(result.getResult().getGamePlayType())) {
                                            //离线游戏
                                            if (new GameOfflineUtils().needUpdate(result.getResult())) {
                                                //需要更新，展示下载弹窗
                                                dialogGameDownload = new DialogGameDownload(activity, result.getResult());
                                                dialogGameDownload.setOnStateListener(new DialogGameDownload.OnStateListener() {
                                                    @Override
                                                    public void offlineComplete() {
                                                        toActivity(activity, WebGameOfflineActivity.class, bundle);
                                                        activity.finish();
                                                    }

                                                    @Override
                                                    public void onExit() {
                                                        activity.finish();
                                                    }
                                                });
                                                // The back key cannot close this popup, so the user
                                                // leaves only through the listener's offlineComplete
                                                // or onExit callback.
                                                new XPopup.Builder(activity)
                                                        .dismissOnBackPressed(false)
                                                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                                                        .asCustom(dialogGameDownload).show();
                                            } else {
                                                toActivity(activity, WebGameOfflineActivity.class, bundle);
                                                activity.finish();
                                            }
                                        } else {
                                            //在线游戏
                                            toActivity(activity, WebGameActivity.class, bundle);
                                            activity.finish();
                                        }
                                    } else {
                                        ToastUtils.showToastAtCenter(result.getResultDesc());
                                    }
                                }
                            });
                break;
            default:
                activity.finish();
                break;
        }
    }

    /**
     * Both branches start the activity with the same fade transition; the bundle is attached only
     * when it is not null.
     */
    private void toActivity(Activity activity, Class toClass, Bundle bundle) {
        Intent intent = new Intent(activity, toClass);
        if (bundle != null) {
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Dropping the reference after dismiss makes a second call do nothing.
     */
    public void dismissDialog() {
        if (dialogGameDownload != null) {
            dialogGameDownload.dismiss();
            dialogGameDownload = null;
        }
    }

    //获取下一项参数
    private BundleBean getNextBundleBean() {
        hasNext = false;
        TrainPlanBean.TrainingPlanListBean itemBean = null;
        // Returns without changing position when no list was set; toNextTrain ignores the return
        // value and checks the bundleBean field instead.
        if (trainPlanListBean == null || trainPlanListBean.size() == 0) {
            return null;
        }
        //向下查找
        for (int i = position + 1; i < trainPlanListBean.size(); i++) {
            itemBean = trainPlanListBean.get(i);
            // A class 1 item qualifies while its status is initial; classes 2, 3, 4 and 7 qualify
            // while playVal is below standardVal.
            int gameClass = StrUtils.str2Num(itemBean.getGameLx()).intValue();
            //gameClass 1-系统课 2-悟能能力课 3-记忆算法 5-感统类型 6-限定成最大值运动
            if (gameClass <= 0 || gameClass == 5 || gameClass == 6 || gameClass > 7)
                continue;
            LogUtils.d(TAG, "\u5411\u4e0b\u67e5\u627e name:" + itemBean.getItemName() + ",pos:" + i +
                    ",val:" + itemBean.getPlayVal() + ",max:" + itemBean.getStandardVal() + ",status:" + itemBean.getStatus());
            if (gameClass == 1) {
                if ("initial".equals(itemBean.getStatus())) {
                    hasNext = true;
                    position = i;
                    break;
                }
            } else if (StrUtils.str2Num(itemBean.getPlayVal()).floatValue() < StrUtils.str2Num(itemBean.getStandardVal()).floatValue()) {
                hasNext = true;
                position = i;
                break;
            }
        }
        //从头开始找
        if (!hasNext) {
            // The bound is the old position, because the forward pass found nothing and did not
            // change it.
            for (int i = 0; i < position; i++) {
                itemBean = trainPlanListBean.get(i);
                int gameClass = StrUtils.str2Num(itemBean.getGameLx()).intValue();
                if (gameClass <= 0 || gameClass == 6 || gameClass > 7)
                    continue;
                LogUtils.d(TAG, "\u4ece\u5f00\u59cb\u67e5\u627e name:" + itemBean.getItemName() + ",pos:" + i +
                        ",val:" + itemBean.getPlayVal() + ",max:" + itemBean.getStandardVal() + ",status:" + itemBean.getStatus());
                if (gameClass == 5 || gameClass == 1) {
                    if ("initial".equals(itemBean.getStatus())) {
                        hasNext = true;
                        position = i;
                        break;
                    }
                } else if (StrUtils.str2Num(itemBean.getPlayVal()).floatValue() < StrUtils.str2Num(itemBean.getStandardVal()).floatValue()) {
                    hasNext = true;
                    position = i;
                    break;
                }
            }
        }

        //-- 最后找捡蘑菇感数处理
        if (!hasNext) {
            // Takes the first class 5 item still in initial status anywhere in the list, with no
            // other filter.
            for (int i = 0; i < trainPlanListBean.size(); i++) {
                itemBean = trainPlanListBean.get(i);
                int gameClass = StrUtils.str2Num(itemBean.getGameLx()).intValue();
                LogUtils.d(TAG, "\u611f\u7edf name:" + itemBean.getItemName() + ",pos:" + i +
                        ",val:" + itemBean.getPlayVal() + ",max:" + itemBean.getStandardVal() + ",status:" + itemBean.getStatus());
                if (gameClass == 5 && "initial".equals(itemBean.getStatus())) {
                    hasNext = true;
                    position = i;
                    break;
                }
            }
        }
        // itemBean still points at the matched item, because each pass breaks right after a match.
        if (hasNext) {
            bundleBean.put("train_gameClass", itemBean.getGameLx());
            bundleBean.put("train_name", itemBean.getItemName());
            bundleBean.put("train_id", itemBean.getItemId());
            bundleBean.put("train_game_id", itemBean.getGameId());
            bundleBean.put("train_planId", itemBean.getId());
            bundleBean.put("train_status", itemBean.getStatus());
            // Both level keys are filled from the item's end level.
            bundleBean.put("train_startLevel", itemBean.getEndLevel());
            bundleBean.put("end_startLevel", itemBean.getEndLevel());
            bundleBean.put("train_playCount", itemBean.getPlayedCount());
            bundleBean.put("train_bigCover", itemBean.getBigPic());
            bundleBean.put("train_is_train", itemBean.getIsTrained());
            // This value is replaced at the end of this block, by configProperty for gameLx 1 and
            // by gameType otherwise.
            bundleBean.put("train_gameType", itemBean.getItemType());
            bundleBean.put("train_labels", itemBean.getLabels());
            bundleBean.put("train_type", itemBean.getItemType());
            //是否需要强制连接
            if ("common".equals(itemBean.getExperienceCode()) //普通类型
                    || "Memory".equals(itemBean.getExperienceCode())//记忆
                    || "Thinking".equals(itemBean.getExperienceCode())//思维
                    || "Attention".equals(itemBean.getExperienceCode()))//注意力
                bundleBean.put("train_force_brain", "1");
            else
                bundleBean.put("train_force_brain", itemBean.getGameBrainwaveLight());
            bundleBean.put("train_play_val", itemBean.getPlayVal());
            bundleBean.put("train_standard_val", itemBean.getStandardVal());
            bundleBean.put("train_unit", itemBean.getUnit());
            // train_dim_code is refreshed only when the caller's train_ability is common or
            // system; otherwise any earlier value stays.
            if ("common".equals(bundleBean.getString("train_ability"))
                    || "system".equals(bundleBean.getString("train_ability")))
                bundleBean.put("train_dim_code", itemBean.getDimensionCode());
            // These keys repeat the trained flag, game id and end level; toGameEntryActivity reads
            // web_game_id for the server request.
            bundleBean.put("web_game_teach", itemBean.getIsTrained());
            bundleBean.put("web_game_id", itemBean.getGameId());
            bundleBean.put("web_game_level", itemBean.getEndLevel());
            //认知脑电处理
            if ("1".equals(itemBean.getGameLx()))
                bundleBean.put("train_gameType", itemBean.getConfigProperty());
            else
                bundleBean.put("train_gameType", itemBean.getGameType());
        }
        return bundleBean;
    }
}
