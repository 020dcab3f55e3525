/*
 * Shows a list of point-earning tasks for the parent and sends each tap to another screen or to a
 * share popup. initData asks the presenter for the evaluation training state, and onResume asks
 * for the task list and for this month's sign-in history. The training-state and sign-in callbacks
 * each request the task list again, so listByProduct rebuilds the list once isSign and mGuideState
 * hold their new values. Those two fields are shared by listByProduct, which sets button states,
 * and onItemClick, which picks the target screen. A successful share reports SHARE_R points, and
 * earnPoints shows the result in a dialog.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditEarnResponse;
import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.injector.components.DaggerCreditEarnComponent;
import com.selmevan.study.injector.modules.CreditEarnModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.CreditEarnPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CreditEarnAdapter;
import com.selmevan.study.ui.view.CreditEarnView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.pop.TrainReportSharePop;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreditEarnActivity extends BaseActivity<CreditEarnPresenterImpl> implements CreditEarnView, CreditEarnAdapter.ItemClickCallBack {

    private static final String TAG = "CreditEarnActivity_LOG";

    private boolean isSign = false;
    /**
     * getWeakCognition also sets 3 when both evaluations are done and 4 when the training plan is
     * locked. listByProduct sets the EVALUATING button state to "0" for 3 and 4. onItemClick opens
     * an evaluation screen only for 1 or 2.
     */
    private int mGuideState = 0;//0--未完成 1--家长能力维度 2--儿童社会性发展维度
    /**
     * Web page used by the app-share card in shareAppPop.
     */
    private String appUrl = "https://appstore.huawei.com/app/C000000000";
    /**
     * The invite share appends "?custId=" and the parent id to this address, so the page receives
     * the inviter's id.
     */
    private String h5Url = ConfigUtil.BaseIp + "testpaper";
    /**
     * Every listByProduct request sends these codes as "instanceList", so only these tasks come
     * back and get rules applied.
     */
    private String[] mCodes = new String[]{"REGISTER", "PERSONAL_INFO", "EVALUATING", "FIRST_COST",
            "TRAINING_RL",  "INVITE_R", "SHARE_R","DAYSIGN"};

    @Inject
    CreditEarnAdapter mCreditEarnAdapter;
    @BindView(R.id.layout_main)
    FrameLayout layoutMain;
    @BindView(R.id.rv_earn)
    RecyclerView rvEarn;
    private TrainReportSharePop shareAppPop,shareRegisterPop;
    private static final String CODE_DOWNLOAD = "DOWNLOAD";

    /**
     * Both share popups use this listener, so a successful share from either one requests SHARE_R
     * points for FOCUS_APP. Start, error and cancel are only logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "开始分享");
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "分享成功");
            getP().earnPoints(getParentId(), getParentPhone(), "SHARE_R", "FOCUS_APP");
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d(TAG, "分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "分享取消");
        }
    };

    @Override
    protected void initInjector() {
        // Builds the component with a module bound to this activity and injects the presenter and
        // mCreditEarnAdapter, which initView reads.
        DaggerCreditEarnComponent.builder()
                .applicationComponent(getAppComponent())
                .creditEarnModule(new CreditEarnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.earn_credit);
        initView();
        // Creates the two popups that onItemClick shows for INVITE_R and SHARE_R.
        initShare();
        // Sets mGuideState, which decides what the EVALUATING task opens.
        getP().getWeakCognition(getChildId(), getParentId(), "");
    }

    private void initView() {
        mCreditEarnAdapter.setClickCallBack(this);
        rvEarn.setAdapter(mCreditEarnAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEarn.setLayoutManager(manager);
    }

    /**
     * Runs on every return to the screen, so tasks finished elsewhere, such as adding a child or
     * signing in, show their new state. The list is requested here and again when the sign-in
     * history arrives; the first reply may still have isSign false, and the second marks DAYSIGN.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", "FOCUS_APP");
        map.put("instanceList", Arrays.asList(mCodes));
        getP().listByProduct(getParentId(), map);
        getInstanceDayHistory();
    }

    /**
     * Each popup has a WeChat-friend listener and a Moments listener that differ only in platform.
     * The app card shares appUrl with a title and a blank description. The invite card shares
     * h5Url plus the parent id, with a thumbnail and a description.
     */
    private void initShare() {
        shareAppPop = new TrainReportSharePop(this, context, new TrainReportSharePop.ShareWechatListener() {
            @Override
            public void shareWechat() {
                UMWeb web = new UMWeb(appUrl);
                web.setTitle("启明星专注力");
                web.setDescription(" "); //分享描述
                new ShareAction(CreditEarnActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).setCallback(shareListener).share();
            }
        }, new TrainReportSharePop.ShareWechatMomentsListener() {
            @Override
            public void shareWechatMoments() {
                UMWeb web = new UMWeb(appUrl);
                web.setTitle("启明星专注力");
                web.setDescription(" ");
                new ShareAction(CreditEarnActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).setCallback(shareListener).share();
            }
        });
        shareRegisterPop = new TrainReportSharePop(this, context, new TrainReportSharePop.ShareWechatListener() {
            @Override
            public void shareWechat() {
                UMImage thumb = new UMImage(context, R.mipmap.ic_share_logo);
                String shareUrl = h5Url+"?custId="+getParentId();
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle("送你一张580的券，0元给孩子测评专注力");
                web.setThumb(thumb);  //缩略图
                web.setDescription("加入启明星，领取限时福利，提高专注力，轻松好成绩～");
                new ShareAction(CreditEarnActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).setCallback(shareListener).share();
            }
        }, new TrainReportSharePop.ShareWechatMomentsListener() {
            @Override
            public void shareWechatMoments() {
                UMImage thumb = new UMImage(context, R.mipmap.ic_share_logo);
                String shareUrl = h5Url+"?custId="+getParentId();
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle("送你一张580的券，0元给孩子测评专注力");
                web.setThumb(thumb);  //缩略图
                web.setDescription("加入启明星，领取限时福利，提高专注力，轻松好成绩～");
                new ShareAction(CreditEarnActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).setCallback(shareListener).share();
            }
        });
    }

    private void getInstanceDayHistory() {
        Calendar nowDate = Calendar.getInstance();
        // Adding zero months leaves the date unchanged, so the query always covers the current
        // month.
        nowDate.add(Calendar.MONTH, 0);
        String year = "" + nowDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March reads as 2 and is sent as "3".
        String month = "" + (nowDate.get(Calendar.MONTH) + 1);
        getP().getInstanceDayHistory(getParentId(), year, month, 0);
    }

    /**
     * 获取赚取积分规则
     */
    @Override
    public void listByProduct(List<CreditEarnResponse> data) {
        // When the reply is null or empty, a toast appears and the adapter keeps whatever it
        // showed before.
        if (data == null || data.size() == 0) {
            ToastUtils.showToastAtCenter("未获取到赚取积分策略");
            return;
        }
        // The rules are independent, and any one of them sets btnState to "0". A task that matches
        // none keeps the state the server sent.
        for (CreditEarnResponse bean : data) {
            if ("PERSONAL_INFO".equals(bean.getInstanceCode()) && hasChild()) {
                bean.setBtnState("0");
            }

            // isSign becomes true only after the sign-in history contains today's date.
            if ("DAYSIGN".equals(bean.getInstanceCode())&isSign) {
                bean.setBtnState("0");
            }
            // EVALUATING is set to "0" once both evaluations are done (3) or the plan is locked
            // (4).
            if ("EVALUATING".equals(bean.getInstanceCode()) && (mGuideState == 3 || mGuideState == 4)) {
                bean.setBtnState("0");
            }
            //任务名额已满--按钮置灰
            if ("true".equals(bean.getIsMaximum())) {
                bean.setBtnState("0");
            }

        }

        // Replaces the adapter data and redraws the whole list.
        mCreditEarnAdapter.setData(data);
        mCreditEarnAdapter.notifyDataSetChanged();

    }

    /**
     * 获取签到列表
     */
    @Override
    public void getInstanceDayHistory(int days, CreditSignResponse creditSignResponse) {
        if (creditSignResponse != null) {
            if (creditSignResponse.getRecordList() != null && creditSignResponse.getRecordList().size() != 0) {
                // Today is formatted as yyyy-MM-dd in the device's default time zone. A record
                // counts only if its receivedDate string matches that exactly.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String today = sdf.format(new Date());
                for (CreditSignResponse.RecordListBean bean : creditSignResponse.getRecordList()) {
                    if (today.equals(bean.getReceivedDate())) {
                        isSign = true;
                    }
                }
            }
        }
        // The list is requested again so the DAYSIGN rule in listByProduct sees the updated
        // isSign.
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", "FOCUS_APP");
        map.put("instanceList", Arrays.asList(mCodes));
        getP().listByProduct(getParentId(), map);
    }

    @Override
    public void earnPoints(EarnPointResponse earnPointResponse) {
        // A null result shows nothing. Otherwise a dialog shows the points response.
        if (earnPointResponse != null) {
            DialogCreditPoint dialogCreditPoint = new DialogCreditPoint(this);
            dialogCreditPoint.setEarnPointResponse(earnPointResponse);
            dialogCreditPoint.show();
        }
    }

    /**
     * 获取弱认知训练状态
     */
    @Override
    public void getWeakCognition(TrainingStateResponse trainingStateResponse) {
        // Mapping: a locked plan gives 4 whatever the flags. If the plan is unlocked, both flags
        // true give 3, only parentFlag true gives 2, and any case with parentFlag false gives 1.
        // For example, parentFlag true, childFlag false and unlocked gives 2, so tapping
        // EVALUATING opens ChildEvaluationActivity.
        boolean childFlag = trainingStateResponse.isChildFlag();
        boolean parentFlag = trainingStateResponse.isParentFlag();
        boolean b = childFlag & parentFlag;
        if (!trainingStateResponse.isTrainingPlanLock()) {//冻结的用户计划为Lock
            if (b) {
                mGuideState = 3;//已完成
            } else {
                if (parentFlag) {
                    mGuideState = 2;//未完成-儿童社会性发展
                } else {
                    mGuideState = 1;//未完成-父母能力维度
                }
            }
        } else {
            mGuideState = 4;
        }

        LogUtils.d(TAG, "guideState:" + mGuideState);
        // The list is requested again so the EVALUATING rule sees the new mGuideState.
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", "FOCUS_APP");
        map.put("instanceList", Arrays.asList(mCodes));
        getP().listByProduct(getParentId(), map);
    }

    @Override
    public void onItemClick(int position, String cod) {
        Bundle bundle = new Bundle();
        switch (cod) {
            case "REGISTER":
                break;
            case "PERSONAL_INFO":
                toActivity(AddChildActivity.class, null);
                break;
            case "EVALUATING":
                // If a child exists, state 1 opens the parent evaluation and state 2 opens the
                // child evaluation, and this screen then finishes. With no child, AddChildActivity
                // opens instead and this screen stays.
                if (hasChild()) {
                    if (mGuideState == 1) {
                        toActivity(ParentEvaluationActivity.class, null);
                    } else if (mGuideState == 2) {
                        toActivity(ChildEvaluationActivity.class, null);
                    }
                    finish();
                } else {
                    toActivity(AddChildActivity.class, null);
                }
                break;
            case "FIRST_COST":
                // HomeActivity receives the "function" extra, "1" here and "3" for TRAINING_RL,
                // and this screen finishes.
                bundle.putString("function","1");
                toActivity(HomeActivity.class, bundle);
                finish();
                break;
            case "TRAINING_RL":
                bundle.putString("function","3");
                toActivity(HomeActivity.class, bundle);
                finish();
                break;
            case "INVITE_R":
                // The popup is anchored to the bottom of layoutMain, and the window is dimmed to
                // half alpha behind it.
                shareRegisterPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                DisplayUtil.backgroundAlpha(this,0.5f);
                break;
            case "SHARE_R":
                shareAppPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                DisplayUtil.backgroundAlpha(this,0.5f);
                break;
            case "DAYSIGN":
                toActivity(CreditSignActivity.class, null);
                break;
            case "DOWNLOAD":
                break;
            default:
                break;
        }
    }

    /**
     * Reads "childCount" from the "user" preferences with a default of 0. Any non-zero count
     * counts as having a child.
     */
    private boolean hasChild() {
        Integer childCount = (Integer) SPUtils.get(this, "user", "childCount", 0);
        return childCount != 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_earn;
    }
}
