/*
 * Shows a daily training plan: a calendar child fragment picks a date, the presenter is asked for
 * that date's lessons, and the answer is grouped by category into an expandable list or replaced
 * by an empty view chosen from a status code. Tapping a lesson dated today fills the shared
 * bundleBean with its fields, records its index in the flat plan list, and routes by game class to
 * a web game, a sensory activity, a video, or a BLE scan that continues through
 * toGameEntryActivity. For class "7" the presenter is asked for offline-game data, and
 * getOfflineGame then picks an online or offline web game, possibly after a download dialog. The
 * needRefresh and mRefreshItem flags make later returns reload the selected day. Touch and scroll
 * listeners expand or collapse the report guide.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.ConstantsBase;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.GameOfflineUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.dailog.DialogGameDownload;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.CalendarBean;
import com.selmevan.study.bean.SysTrainExpandBean;
import com.selmevan.study.bean.response.TrainDateBean;
import com.selmevan.study.bean.response.TrainPlanBean;
import com.selmevan.study.injector.components.DaggerSysTrainFragmentComponent;
import com.selmevan.study.injector.modules.SysTrainFragmentModule;
import com.selmevan.study.presenter.impl.SysTrainFragmentPresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.IntroduceActivity;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.ui.activity.WebGameActivity;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment;
import com.selmevan.study.ui.fragment.component.TrainCalendarFragment;
import com.selmevan.study.ui.view.SysTrainFragmentView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.GameRouteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as the view for SysTrainFragmentPresenterImpl and as the expandable adapter's sub-item
 * listener; results come back through the overriding methods and user taps arrive through
 * onItemClick.
 */
public class SysTrainFragment extends BaseFragment<SysTrainFragmentPresenterImpl>
        implements SysTrainFragmentView, SysTrainExpandAdapter.OnSubItemClickListener {
    private static final String TAG = "SysTrainFragment";
    private String ability;
    private String upAbiTrainingPkgId;
    /**
     * Supplied by the Dagger component built in initInjector; initData dereferences it right away,
     * so injection has to happen before initData runs.
     */
    @Inject
    SysTrainExpandAdapter mSysTrainAdapter;
    @BindView(R.id.rv_lesson_buy)
    RecyclerView rvLessonBuy;
    @BindView(R.id.layout_live_entry)
    FrameLayout layoutLiveEntry;
    /**
     * 3 or 4 selects the plan layout with the report guide and date loading; any other value shows
     * the introduce fragment instead, and refresh then does nothing.
     */
    private int showState;

    private String gameClass;
    /**
     * One mutable bag reused for every tap: onItemClick refills it, toGameEntryActivity and
     * getOfflineGame serialize it, and getTrainingDate also stores the calendar data in it before
     * passing it to the calendar.
     */
    private BundleBean bundleBean;
    /**
     * The flat lesson list from the last non-empty status "3" response; onItemClick hands it to
     * GameRouteUtils together with an index into it.
     */
    private List<TrainPlanBean.TrainingPlanListBean> trainingPlanList;
    private TrainCalendarFragment calendarFragment;
    public ReportGuideFragment reportGuideFragment;
    /**
     * Set by each tap on an item that has a game class; onResume consumes it so that coming back
     * from a launched screen reloads the selected day once.
     */
    private boolean needRefresh;
    /**
     * Follows setUserVisibleHint, but setBundle forces it to true; refresh returns early while it
     * is false.
     */
    private boolean isVisible;
    private EvaluationCommonFragment evaluationCommonFragment;
    /**
     * Set by refreshItem and cleared only when a non-empty status "3" list is applied.
     */
    private boolean mRefreshItem;
    /**
     * Position of the last tapped item inside its own category group; -1 until the first tap.
     */
    private int mRefreshItemPos = -1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Reported by the host through setScrollY; a downward swipe expands the report guide only when
     * this is exactly 0, so the initial -1 blocks expansion until the host reports.
     */
    private int parentScrollY = -1;

    @BindView(R.id.scrollView_calendar)
    NestedScrollView scrollViewCalendar;
    private String remark;
    private String liveType;
    /**
     * Request code shared by every activity this fragment starts for a result.
     */
    private static final int CODE = 1553;

    public void setScrollY(int parentScrollY) {
        this.parentScrollY = parentScrollY;
    }

    @Override
    protected void initInjector() {
        DaggerSysTrainFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .sysTrainFragmentModule(new SysTrainFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_train;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a lesson tap set needRefresh, and clears the flag so later resumes do
        // not fetch again; it relies on calendarFragment having been created in initData.
        if (needRefresh && getP() != null) {
            LogUtils.d(TAG, "refreshPlan");
            Map<String, Object> map = new HashMap<>();
            map.put("parentId", getParentId());
            map.put("trainingDate", calendarFragment.getSelectDay());
            getP().generateTrainingLesson(map);
            needRefresh = false;
        }
    }

    /**
     * Requests the selected day again with mRefreshItem set, so generateTrainingLesson treats the
     * answer as an item refresh.
     */
    public void refreshItem() {
        mRefreshItem = true;
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", getParentId());
        map.put("trainingDate", calendarFragment.getSelectDay());
        getP().generateTrainingLesson(map);
    }

    public void refresh() {
        if (!isVisible) {
            return;
        }
        // Hides the list and live entry until the presenter answers through getTrainingDate or
        // generateTrainingLesson, which show them again.
        if (showState == 3 || showState == 4) {
            rvLessonBuy.setVisibility(View.GONE);
            layoutLiveEntry.setVisibility(View.GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("parentId", getParentId());
            map.put("pkgId", upAbiTrainingPkgId);
            getP().getTrainingDate(map);
        }
    }

    /**
     * Requires a BundleBean stored under "data"; it also touches rvLessonBuy, so it must run after
     * the views are bound. Ending with isVisible true and refresh makes states 3 and 4 request
     * their dates immediately.
     */
    public void setBundle(Bundle bundle) {
        BundleBean bean = (BundleBean) bundle.getSerializable("data");
        showState = bean.getInt("train_show_state");
        upAbiTrainingPkgId = bean.getString("train_pkgId");
        ability = bean.getString("train_ability");
        remark = bean.getString("train_remark");
        liveType = bean.getString("live_type");
        if (showState == 3 || showState == 4) {
            rvLessonBuy.setVisibility(View.VISIBLE);
            BundleBean guideBean = new BundleBean();
            guideBean.put("enterType", "TRAIN_SYS");
            // The report guide exists only in states 3 and 4; in other states it stays null, which
            // is why every listener checks it before use.
            reportGuideFragment = ReportGuideFragment.init(getChildFragmentManager(), R.id.layout_report_guide, guideBean);
        } else {
            rvLessonBuy.setVisibility(View.GONE);
            SysTrainIntroduceFragment.init(getChildFragmentManager(), R.id.ll_no_buy);
        }
        // Forces visibility so the refresh below is not skipped when setUserVisibleHint has never
        // been called.
        isVisible = true;
        refresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Reads the arguments first, so showState has chosen which child fragment fills the page
        // before the list and calendar are wired up.
        setBundle(getArguments());
        bundleBean = new BundleBean();
        mSysTrainAdapter.setOnSubItemClickListener(this);
        // Only views registered here trigger the child-click listener; tapping tv_prop opens
        // IntroduceActivity with a title and a single image URL.
        mSysTrainAdapter.addChildClickViewIds(R.id.tv_prop);
        mSysTrainAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SingleClick
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_prop) {
                    List<String> urls = new ArrayList<>();
                    urls.add("https://media.studyapp.example/TrainDevice.png");
                    IntroduceActivity.start("器材清单", urls);
                }
            }
        });
        rvLessonBuy.setLayoutManager(new LinearLayoutManager(context));
        rvLessonBuy.setAdapter(mSysTrainAdapter);
        // Starts the calendar with an empty BundleBean; getTrainingDate later calls initCalendar
        // on the same container, which updates this fragment instead of adding a second one.
        calendarFragment = initCalendar(getChildFragmentManager(), R.id.layout_calendar, new BundleBean());
        calendarFragment.setOnStateListener(new TrainCalendarFragment.OnStateListener() {
            @Override
            public void onDateSelect(String day) {
                // Hides the old lessons while the new date's lessons load; generateTrainingLesson
                // makes the list visible again on every answer.
                rvLessonBuy.setVisibility(View.GONE);
                layoutLiveEntry.setVisibility(View.GONE);
                Map<String, Object> map = new HashMap<>();
                map.put("parentId", getParentId());
                map.put("trainingDate", calendarFragment.getSelectDay());
                getP().generateTrainingLesson(map);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (reportGuideFragment == null) return;
                // Any scroll that moves the content further down, with scrollY growing, collapses
                // the report guide.
                if (scrollY > oldScrollY) {
                    reportGuideFragment.packUpAnim();
                }
            }
        });
        // Shared by the calendar scroll view and the lesson list; it always returns false, so
        // scrolling and item clicks still receive every event.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            // The first MOVE of each gesture overwrites the start point taken on DOWN; UP re-arms
            // the flag for the next gesture.
            private boolean takeValue = true;
            float mPosX, mCurPosX, mPosY, mCurPosY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (takeValue) {
                            mPosX = event.getX();
                            mPosY = event.getY();
                            takeValue = false;
                        }
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        takeValue = true;
                        // A vertical travel above 25 px decides the direction: start Y 100 and end
                        // Y 140 gives +40, a downward swipe that expands the guide only when
                        // parentScrollY is 0; start 140 and end 100 gives -40, an upward swipe.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25) && parentScrollY == 0) {
                            //向下滑动
                            if (reportGuideFragment != null) {
                                reportGuideFragment.expandAnim();
                            }
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            int scrollViewY = scrollView.getScrollY();
                            // Bottom test: with content height 2000, scrollY 1200 and view height
                            // 800, 2000 <= 1200 + 800 holds, so the guide collapses only once the
                            // scroll view shows its end.
                            int h = scrollView.getChildAt(0).getHeight();
                            if (h <= scrollViewY + scrollView.getHeight() && reportGuideFragment != null) {
                                reportGuideFragment.packUpAnim();
                            }
                        }
                        break;
                }
                return false;
            }
        };
        scrollViewCalendar.setOnTouchListener(onTouchListener);
        rvLessonBuy.setOnTouchListener(onTouchListener);
        // Created once here; the go-evaluation button in the status "0" empty view calls into this
        // instance.
        evaluationCommonFragment = EvaluationCommonFragment.init(getChildFragmentManager(), R.id.layout_evaluation_common, false);
    }

    @Override
    public void getTrainingDate(TrainDateBean bean) {
        // A null or empty date list shows a failure toast and leaves the calendar as it was.
        if ((bean == null) || (bean.getPlanDateList() == null) || bean.getPlanDateList().size() == 0) {
            ToastUtils.showToastAtCenter("获取数据失败");
            return;
        }
        List<CalendarBean> calendarBeans = new ArrayList<>();
        for (TrainDateBean.PlanDateListBean planDateListBean : bean.getPlanDateList()) {
            CalendarBean calendarBean = new CalendarBean();
            calendarBean.setTrainDate(planDateListBean.getTrainDate());
            // Days whose plan is not trained are marked gray.
            calendarBean.setGray(!planDateListBean.isTrained());
            calendarBeans.add(calendarBean);
        }
        bundleBean.put("calendar_bean", calendarBeans);
        // Finds the calendar created in initData in the same container and passes it the new dates
        // through setBundle.
        initCalendar(getChildFragmentManager(), R.id.layout_calendar, bundleBean);
    }

    @Override
    public void generateTrainingLesson(TrainPlanBean bean) {
        // Made visible on every answer, the empty ones included, so that the empty views below can
        // be seen.
        rvLessonBuy.setVisibility(View.VISIBLE);
        if (bean == null) {
            mSysTrainAdapter.setList(null);
            mSysTrainAdapter.setEmptyView(R.layout.view_default_train_no_lesson);
            return;
        }
        // Status "0" shows the no-evaluation view with a button, "1" the no-completion view, "3"
        // the lesson list; any other status leaves the adapter's current content unchanged.
        if ("0".equals(bean.getStatus())) {
            // Inflated against rvLessonBuy for layout parameters but not attached, because the
            // adapter attaches its empty view itself.
            View evaluationEmptyView = getLayoutInflater().inflate(R.layout.view_default_train_no_evaluation, rvLessonBuy, false);
            TextView tvGoEvaluation = evaluationEmptyView.findViewById(R.id.tv_go_evaluation);
            evaluationEmptyView.findViewById(R.id.space_top).setVisibility(View.VISIBLE);
            tvGoEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evaluationCommonFragment.checkStartEvaluation(false, "Common");

                }
            });
            mSysTrainAdapter.setList(null);
            mSysTrainAdapter.setEmptyView(evaluationEmptyView);
        } else if ("1".equals(bean.getStatus())) {
            mSysTrainAdapter.setList(null);
            mSysTrainAdapter.setEmptyView(R.layout.view_default_train_no_completion);
        } else if ("3".equals(bean.getStatus())) {
            if (bean.getTrainingPlanList() == null || bean.getTrainingPlanList().size() == 0) {
                mSysTrainAdapter.setList(null);
                mSysTrainAdapter.setEmptyView(R.layout.view_default_train_no_lesson);
            } else {
                trainingPlanList = bean.getTrainingPlanList();
                rvLessonBuy.setVisibility(View.VISIBLE);
                // One distance for the selected day is stamped on every item; onItemClick treats 0
                // as launchable, negative as audio only and positive as not yet open.
                int dayDistance = DateUtils.getTodayDayDistance(calendarFragment.getSelectDay());
                for (TrainPlanBean.TrainingPlanListBean trainingPlanListBean : bean.getTrainingPlanList()) {
                    trainingPlanListBean.setDayDistance(dayDistance);
                }
                if (mRefreshItem && mRefreshItemPos >= 0 && bean.getTrainingPlanList().size() > mRefreshItemPos) {
                    mSysTrainAdapter.setList(convertData(bean.getTrainingPlanList()));
                } else {
                    if (bean.getTrainingPlanList().size() > 50)
                        mSysTrainAdapter.setList(convertData(bean.getTrainingPlanList().subList(0, 49)));
                    mSysTrainAdapter.setList(convertData(bean.getTrainingPlanList()));
                }
                mRefreshItem = false;
                // The live entry gets the same date, package id, remark and live type, and it is
                // only shown when the day has lessons.
                BundleBean liveEntryBundle = new BundleBean();
                liveEntryBundle.put("train_planData", calendarFragment.getSelectDay());
                liveEntryBundle.put("train_pkgId", upAbiTrainingPkgId);
                liveEntryBundle.put("train_remark", remark);
                liveEntryBundle.put("live_type", liveType);
                LiveEntryFragment.init(getChildFragmentManager(), R.id.layout_live_entry, liveEntryBundle);
                layoutLiveEntry.setVisibility(View.VISIBLE);

                //设置系统训练器材标识
                if ((bean.getTrainingPlanList().get(0).getHaveEquipment() == null) ||
                        "1".equals(bean.getTrainingPlanList().get(0).getHaveEquipment())) {
                    //当天首次进入时默认使用蓝牙
                    if (DateUtils.isTodayFirstEnter("SELECT_NO_BT_CONNECT", DateUtils.getCurDay())) {
                        ConstantsBase.USE_BLE = true;
                        ContentUtils.putSP("user", "useBT", "1");
                    } else {
                        ConstantsBase.USE_BLE = "1".equals(ContentUtils.getSP("user", "useBT", "1"));
                    }
                } else {
                    ConstantsBase.USE_BLE = false;
                    ContentUtils.putSP("user", "useBT", "0");
                }
            }
        }
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int parentPosition, int position) {
        // position indexes the tapped category's own item list, because the item is read from the
        // adapter passed in; it is stored here before being turned into a flat index below.
        mRefreshItemPos = position;
        TrainPlanBean.TrainingPlanListBean bean = ((TrainPlanBean.TrainingPlanListBean) adapter.getData().get(position));
        gameClass = bean.getGameLx();
        // Items without a game class are ignored without setting needRefresh.
        if (gameClass == null) return;
        needRefresh = true;
        // Past days never launch anything: a completed item plays an audio clip whose URL is built
        // from its lowercased dimension code, and future days only show a toast.
        if (bean.getDayDistance() < 0) {
            if ("true".equals(bean.getCompleted())) {
                String url = "https://media.studyapp.example/focus_child_train_" + bean.getDimensionCode().toLowerCase();
                String key = "true".equals(bean.getCompleted()) ? "_finished.mp3" : "_unfinished.mp3";
                AudioUtils.getInstance().playUrl(url + key);
            }
            return;
        } else if (bean.getDayDistance() > 0) {
            ToastUtils.showToastAtCenter("还未到开课时间哦");
            return;
        }

        // Copies the tapped item's fields into the shared bundleBean that every launch path below
        // serializes.
        bundleBean.put("train_ability", ability);
        bundleBean.put("train_gameClass", gameClass);
        bundleBean.put("train_planData", calendarFragment.getSelectDay());
        bundleBean.put("train_pkgId", upAbiTrainingPkgId);
        bundleBean.put("train_name", bean.getItemName());//训练名称
        bundleBean.put("train_id", bean.getItemId()); //训练ID
        bundleBean.put("train_game_id", bean.getGameId());
        bundleBean.put("train_planId", bean.getId());
        bundleBean.put("train_status", bean.getStatus());
        bundleBean.put("train_startLevel", bean.getEndLevel());//初始关 -- 结束关
        bundleBean.put("end_startLevel", bean.getEndLevel());//结束关
        bundleBean.put("train_playCount", bean.getPlayedCount());
        bundleBean.put("train_start_level_allow_cnt", bean.getStartLevelAllowCnt());//关卡开始闯关次数
        bundleBean.put("train_bigCover", bean.getBigPic());//关卡封面
        bundleBean.put("train_is_train", bean.getIsTrained());//是否训练过
        bundleBean.put("train_gameType", bean.getItemType());
        bundleBean.put("train_labels", bean.getLabels());//训练说明标签集合
        bundleBean.put("train_type", bean.getItemType());
        bundleBean.put("train_force_brain", bean.getGameBrainwaveLight());
        bundleBean.put("train_play_val", bean.getPlayVal());
        bundleBean.put("train_standard_val", bean.getStandardVal());// 达标线
        bundleBean.put("train_unit", bean.getUnit());// 单位
        bundleBean.put("train_dim_code", bean.getDimensionCode());
        bundleBean.put("web_game_teach", bean.getIsTrained());
        bundleBean.put("web_game_id", bean.getGameId());
        bundleBean.put("web_game_level", bean.getEndLevel());
        bundleBean.put("train_planData", calendarFragment.getSelectDay());
        // Class "1" takes its game type from the config property, every other class from the game
        // type field.
        if ("1".equals(gameClass)) {
            bundleBean.put("train_gameType", bean.getConfigProperty());
        } else {
            bundleBean.put("train_gameType", bean.getGameType());
        }

        // 换算为在整个训练列表中的位置
        for (int i = parentPosition - 1; i >= 0; i--) {
            position += mSysTrainAdapter.getData().get(i).getPlanList().size();
        }
        // The clone is taken before toGameEntryActivity adds train_macAddress or web_game_enter.
        GameRouteUtils.getInstance().setItemListData(trainingPlanList, position, bundleBean.clone());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        switch (gameClass) {
            case "1":
            case "2":
            case "7": {
                // Classes "1", "2" and "7" launch at once when BLE is off and train_force_brain is
                // not "0", or when a device is already connected; otherwise a scan starts and
                // BleConnectCallback launches the game afterwards.
                boolean isForceBrainZero = "0".equals(bundleBean.getString("train_force_brain"));
                if (!ConstantsBase.USE_BLE && !isForceBrainZero) {
                    toGameEntryActivity(null);
                    break;
                }
                if (BleToolUtil.getInstance().isConnected()) {
                    toGameEntryActivity(null);
                    break;
                }
                BleToolUtil.getInstance().setForce(isForceBrainZero)
                        .scan(getActivity(), new BleConnectCallback(this));
                break;
            }
            // These classes skip the BLE check; toGameEntryActivity maps "4" to the ability web
            // activity.
            case "3":
            case "4":
                toGameEntryActivity(null);
                break;
            case "5":
                // Class "5" opens the sensory activity for a result and records analytics type 3.
                bundleBean.put("train_item_id", bean.getId());
                toActivityForResult(SensoryTrainOldActivity.class, bundle, CODE);
                collectBuryingPointInfo(3);
                break;
            case "6"://视频
                // Class "6" first saves a training record for the plan id, then plays the item's
                // video and records analytics type 4.
                Map<String, Object> map = new HashMap<>();
                map.put("trainingPlanId", bundleBean.getString("train_planId"));
                getP().saveTrainingRecord(map);
                GSYPlayerActivity.play(bean.getBigPic(), bean.getVideoUrl());
                collectBuryingPointInfo(4);
                break;
            default:
                break;
        }
    }

    /**
     * Package-private so BleConnectCallback can call it; gameClass must already be set by
     * onItemClick. "1" opens the brain-train web view, "4" the ability web activity, "7" an
     * offline-game request, and any other class opens nothing.
     */
    final void toGameEntryActivity(String macAddress) {
        bundleBean.put("train_macAddress", macAddress);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        int gameType;
        switch (gameClass) {
            case "1":
                gameType = 0;
                break;
            case "4":
                gameType = 1;
                break;
            case "7":
                gameType = 2;
                break;
            default:
                gameType = -1;
                break;
        }
        switch (gameType) {
            case 0:
                toActivityForResult(BrainTrainWebViewActivity.class, bundle, CODE);
                break;
            case 1:
                toActivityForResult(SysLessonAbilityWebActivity.class, bundle, CODE);
                break;
            case 2:
                // The entry marker is put in before the request, so whichever activity
                // getOfflineGame then starts receives it.
                bundleBean.put("web_game_enter", "TRAIN_SYS");
                getP().getOfflineGame(bundleBean.getString("web_game_id"));
                break;
        }
    }

    @Override
    public void getOfflineGame(GameOfflineBean offlineBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        // A null answer or any play type other than "1" opens the online web game.
        if (offlineBean == null || !"1".equals(offlineBean.getGamePlayType())) {//不是离线拉起
            toActivityForResult(WebGameActivity.class, bundle, CODE);
            return;
        }
        // When an update is needed, the offline game starts only after the download dialog reports
        // completion; onExit does nothing, so leaving the dialog keeps the user here.
        if (new GameOfflineUtils().needUpdate(offlineBean)) {//检查更新
            DialogGameDownload downloadDialog = new DialogGameDownload(getActivity(), offlineBean);
            downloadDialog.setOnStateListener(new DialogGameDownload.OnStateListener() {
                @Override
                public void offlineComplete() {
                    toActivityForResult(WebGameOfflineActivity.class, bundle, CODE);
                }

                @Override
                public void onExit() {

                }
            });
            // Back-press dismissal is disabled, so the dialog closes only through its own listener
            // calls.
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation).asCustom(downloadDialog).show();
        } else {
            toActivityForResult(WebGameOfflineActivity.class, bundle, CODE);
        }
    }

    /**
     * Groups items by category in the order each category first appears, thanks to the
     * LinkedHashMap: categories A, B, A give group A with the first and third item, then group B
     * with the second.
     */
    private List<SysTrainExpandBean> convertData(List<TrainPlanBean.TrainingPlanListBean> planList) {
        List<SysTrainExpandBean> sysTrainExpandBeans = new ArrayList<>();
        Map<String, List<TrainPlanBean.TrainingPlanListBean>> mapPlanList = new LinkedHashMap<>();
        for (TrainPlanBean.TrainingPlanListBean trainingPlanListBean : planList) {
            if (mapPlanList.get(trainingPlanListBean.getCategoryString()) == null) {
                List<TrainPlanBean.TrainingPlanListBean> data = new ArrayList<>();
                data.add(trainingPlanListBean);
                mapPlanList.put(trainingPlanListBean.getCategoryString(), data);
            } else {
                mapPlanList.get(trainingPlanListBean.getCategoryString()).add(trainingPlanListBean);
            }
        }
        Set<String> sets = mapPlanList.keySet();
        for (String string : sets) {
            SysTrainExpandBean trainExpandBean = new SysTrainExpandBean();
            trainExpandBean.setTitle(string);
            trainExpandBean.setPlanList(mapPlanList.get(string));
            sysTrainExpandBeans.add(trainExpandBean);
        }
        return sysTrainExpandBeans;
    }

    /**
     * Reuses a calendar already in the container by updating its arguments and calling setBundle;
     * otherwise it adds a new one with commitAllowingStateLoss, which is asynchronous, so the
     * returned fragment may not be attached yet.
     */
    private TrainCalendarFragment initCalendar(FragmentManager fragmentManager, int resId,
                                               BundleBean bundleBean) {
        Fragment fragment = fragmentManager.findFragmentById(resId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        if (fragment == null) {
            fragment = new TrainCalendarFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(resId, fragment)
                    .commitAllowingStateLoss();
        } else {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("data", bundleBean);
            }
            ((TrainCalendarFragment) fragment).setBundle(bundle);
        }
        return (TrainCalendarFragment) fragment;
    }

    /**
     * Each type maps to one event name sent as a PV with count 1; exceptions are printed and
     * swallowed, and types outside 1 to 4 record nothing.
     */
    private void collectBuryingPointInfo(int type) {
        String eventType = "PV";
        switch (type) {
            case 1:
                try {
                    collectClickTimesBuryingPointInfo(eventType, "SYSTEM_COURSE_EEG_TRAINING",
                            1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    collectClickTimesBuryingPointInfo(eventType, "SYSTEM_COURSE_ABILITY_TRAIN",
                            1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    collectClickTimesBuryingPointInfo(eventType, "SYSTEM_COURSE_EMOTIONAL_TRAIN",
                            1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    collectClickTimesBuryingPointInfo(eventType, "SYATEM_COURSE_PARENT_COURSE",
                            1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转首页开始测评
     *
     * @param isSpecialEvaluation 是否为专项测评
     */
    private void startSpecialEvaluation(boolean isSpecialEvaluation) {
        // The function extra goes in as the string "2", not a number, so it has to be read with
        // getString.
        Bundle args = new Bundle();
        args.putString("function", "2");
        args.putBoolean("isSpecialEvaluation", isSpecialEvaluation);
        toActivity(HomeActivity.class, args);
    }
}
