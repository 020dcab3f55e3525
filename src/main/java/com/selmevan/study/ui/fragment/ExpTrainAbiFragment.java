/*
 * Shows the experience-training screen for one training package: a calendar of plan dates, a
 * report-guide panel, an evaluation helper and a grouped list of training items. initData wires
 * the list and child fragments, then asks the presenter for dates; getTrainingDate rebuilds the
 * calendar, and each date selection calls refreshPlan, whose answer in generateExperiencePlan
 * either shows an empty-state page or fills the list. An item click passes through
 * SingleClickAspect into onItemClick_aroundBody0, which copies the item into the shared
 * bundleBean, records its flat index for GameRouteUtils and opens the screen for its game class.
 * needRefresh makes onResume reload the plan after the user returns.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.baselibrary.utils.ConstantsBase;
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
import com.selmevan.study.injector.components.DaggerExpTrainAbiFragmentComponent;
import com.selmevan.study.injector.modules.ExpTrainAbiFragmentModule;
import com.selmevan.study.presenter.impl.ExpTrainAbiFragmentPresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.ui.activity.WebGameActivity;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;
import com.selmevan.study.ui.fragment.component.TrainCalendarFragment;
import com.selmevan.study.ui.view.ExpTrainAbiFragmentView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.GameRouteUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 体验训练
 */
public class ExpTrainAbiFragment extends BaseFragment<ExpTrainAbiFragmentPresenterImpl> implements ExpTrainAbiFragmentView, SysTrainExpandAdapter.OnSubItemClickListener {

    private static final String TAG = "ExpTrainAbilityFragment";

    /**
     * Holds the SingleClick annotation of onItemClick, filled by reflection on the first click.
     */
    private static Annotation ajc$anno$0;
    /**
     * Holds the static join-point descriptor for onItemClick, set once by ajc$preClinit from the
     * static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.scrollView_calendar)
    NestedScrollView scrollViewCalendar;

    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;

    @BindView(R.id.rv_lesson)
    RecyclerView rvLesson;

    @Inject
    SysTrainExpandAdapter mSysTrainAdapter;

    /**
     * Serves as the shared, mutable argument bag. It is read from the fragment arguments, then
     * written by getTrainingDate, the click body and confirmReceiveGoods, and the same object is
     * handed to child fragments and started screens.
     */
    private BundleBean bundleBean;
    private TrainCalendarFragment calendarFragment;
    public ReportGuideFragment reportGuideFragment;
    private EvaluationCommonFragment evaluationCommonFragment;
    /**
     * Set before leaving for a game or an evaluation; onResume consumes it with one refreshPlan
     * call and then clears it.
     */
    private boolean needRefresh;
    /**
     * Holds the ungrouped plan list of the last status "3" response; GameRouteUtils receives it
     * together with a flat index into it.
     */
    private List<TrainPlanBean.TrainingPlanListBean> trainingPlanList;
    /**
     * Holds the parent's scroll offset, supplied through setScrollY, and stays -1 until then. A
     * downward swipe expands the report panel only while this is 0.
     */
    private int parentScrollY = -1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ExpTrainAbiFragment.java", ExpTrainAbiFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.selmevan.study.ui.fragment.ExpTrainAbiFragment", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int:int", "adapter:view:parentPosition:position", "", "void"), 421);
    }

    /**
     * Stores the bundle under "data", the key initData reads back, so the fragment finds its data
     * again when Android recreates it from its arguments.
     */
    public static ExpTrainAbiFragment init(BundleBean bundleBean) {

        ExpTrainAbiFragment fragment = new ExpTrainAbiFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setScrollY(int scrollY) {
        this.parentScrollY = scrollY;
    }

    @Override
    protected void initInjector() {
        // Supplies mSysTrainAdapter through the Dagger component built from the app component and
        // a module bound to this view; initData dereferences that adapter.
        DaggerExpTrainAbiFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .expTrainAbiFragmentModule(new ExpTrainAbiFragmentModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must hold a BundleBean under "data", as init stores it; without it, this
        // line or the later bundleBean.put fails.
        bundleBean = (BundleBean) getArguments().getSerializable("data");
        //初始化训练项目的recyclerView
        rvLesson.setLayoutManager(new LinearLayoutManager(context));
        rvLesson.setAdapter(mSysTrainAdapter);
        mSysTrainAdapter.setOnSubItemClickListener(this);
        // Child clicks are delivered only for view ids registered here, so only tv_prop reaches
        // the child-click listener.
        mSysTrainAdapter.addChildClickViewIds(R.id.tv_prop);
        mSysTrainAdapter.setOnItemChildClickListener(new ExpTrainAbiFragment$1(this));

        // The calendar starts with an empty BundleBean; getTrainingDate later calls initCalendar
        // again with the real dates, which updates the fragment found in layout_calendar instead
        // of adding another.
        calendarFragment = initCalendar(getChildFragmentManager(), R.id.layout_calendar, new BundleBean());
        calendarFragment.setOnStateListener(new TrainCalendarFragment.OnStateListener() {
            @Override
            public void onDateSelect(String date) {
                refreshPlan();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events can arrive before reportGuideFragment is created further down in
                // this method.
                if (reportGuideFragment == null) {
                    return;
                }
                LogUtils.d(TAG, "scrollY:" + scrollY + ",oldScrollY:" + oldScrollY + "parentScrollY:" + parentScrollY);
                //滚动收起日报
                if (scrollY > oldScrollY) {
                    reportGuideFragment.packUpAnim();
                }
            }
        });

        // Detects swipes on both the calendar and the lesson list. It always returns false, so
        // those views still handle the touches normally.
        View.OnTouchListener onTouchOutDown = new View.OnTouchListener() {
            float mPosX;
            float mPosY;
            float mCurPosX;
            float mCurPosY;
            // The first MOVE after each UP re-captures the start point, so the distance is
            // measured from where movement began.
            private boolean takeValue = true;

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
                        // For example, a start y of 100 and an end y of 140 give +40, which is
                        // over 25, so a downward drag expands the report panel, but only while the
                        // parent is at the top (parentScrollY 0). A 20 px drag does nothing.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25) && parentScrollY == 0) {
                            reportGuideFragment.expandAnim();
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            // An upward drag collapses the panel only when the scroll view is at
                            // its bottom, where the offset plus the visible height reaches the
                            // content height; for example, 600 + 800 >= 1400.
                            int dy = scrollView.getScrollY();
                            int scrollState = dy + scrollView.getHeight();
                            int height = scrollView.getChildAt(0).getHeight();

                            if (height <= scrollState) {
                                reportGuideFragment.packUpAnim();
                            }
                        }
                        //滚动判断：
                        //监听up与down事件 在up事件内可以获取到手指的初始坐标与离开的坐标
                        break;
                    default:
                        break;
                }
                return false;
            }
        };
        scrollViewCalendar.setOnTouchListener(onTouchOutDown);
        rvLesson.setOnTouchListener(onTouchOutDown);


        // Tags the bundle before ReportGuideFragment gets it; because later screens receive the
        // same object, the tag stays on it.
        bundleBean.put("enterType", "TRAIN_EXP");
        reportGuideFragment = ReportGuideFragment.init(getChildFragmentManager(), R.id.layout_report_guide, bundleBean);

        // Starts the load chain: dates arrive in getTrainingDate, the calendar is rebuilt, and a
        // date selection then triggers refreshPlan.
        refreshCalendar();

        evaluationCommonFragment = EvaluationCommonFragment.init(getChildFragmentManager(), R.id.layout_evaluation_common, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once after returning from a screen that set needRefresh.
        if (needRefresh) {
            LogUtils.d(TAG, "refreshPlan");
            refreshPlan();
            needRefresh = false;
        }
    }

    /**
     * Requests the package's plan dates; the answer comes back through getTrainingDate.
     */
    public void refreshCalendar() {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", getParentId());
        params.put("pkgId", bundleBean.getString("train_pkgId"));
        getP().getTrainingDate(params);
    }

    public void refreshPlan() {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", getParentId());
        params.put("pkgId", bundleBean.getString("train_pkgId"));
        // Uses the calendar's current selection as the plan day, so calendarFragment must already
        // exist.
        params.put("trainingDate", calendarFragment.getSelectDay());
        // When there is no presenter, the request is skipped silently and the list stays as it is.
        if (getP() != null) {
            getP().generateExperiencePlan(params);
        }
    }

    /**
     * 通过培训包id,获取练习中的可练习日期
     */
    @Override
    public void getTrainingDate(TrainDateBean response) {
        // A null response, a missing date list or an empty one all end in a toast and leave the
        // calendar as it was.
        if (response == null || response.getPlanDateList() == null || response.getPlanDateList().size() == 0) {
            ToastUtils.showToastAtCenter("获取数据失败");
            return;
        }
        List<CalendarBean> calendarList = new ArrayList<>();
        for (TrainDateBean.PlanDateListBean data : response.getPlanDateList()) {
            CalendarBean calendarBean = new CalendarBean();
            calendarBean.setTrainDate(data.getTrainDate());
            // Days not yet trained are drawn gray.
            calendarBean.setGray(!data.isTrained());
            calendarList.add(calendarBean);
        }
        bundleBean.put("calendar_bean", calendarList);
        // Passes the updated bundle to the calendar through initCalendar, which updates the
        // fragment in layout_calendar or creates one if none is there.
        initCalendar(getChildFragmentManager(), R.id.layout_calendar, bundleBean);
    }

    /**
     * 获取体验训练的计划列表数据
     */
    @Override
    public void generateExperiencePlan(TrainPlanBean response) {
        //训练为null,刷新适配器为空
        if (response == null) {
            // A null response clears the list and shows the no-lesson page.
            mSysTrainAdapter.setList(null);
            mSysTrainAdapter.setEmptyView(R.layout.view_default_train_no_lesson);
            return;
        }
        //获取报告状态,未完成测评，直接展示默认页
        if ("0".equals(response.getStatus())) {
            // The checks run in a fixed order: status "0" (no evaluation) comes before the
            // delivery check, and that comes before statuses "1" to "3".
            showDefaultEva();
            return;
        }

        //如果未确认收货，直接展示默认页
        if (!"1".equals(bundleBean.get("train_receiver_goods"))) {
            showDefaultAddress();
            return;
        }

        if ("1".equals(response.getStatus())) {
            mSysTrainAdapter.setList(null);
            mSysTrainAdapter.setEmptyView(R.layout.view_default_train_no_completion);
        } else if ("2".equals(response.getStatus())) {

        } else if ("3".equals(response.getStatus())) {
            //给列表设置数据源
            if (response.getTrainingPlanList() == null || response.getTrainingPlanList().size() == 0) {
                // A null or empty plan list for status "3" shows the no-lesson page.
                mSysTrainAdapter.setList(null);
                mSysTrainAdapter.setEmptyView(R.layout.view_default_train_no_lesson);
            } else {
                // Kept ungrouped so that a clicked item's flat index can be looked up in it later.
                trainingPlanList = response.getTrainingPlanList();
                // Every item gets the same distance between the selected date and today; the click
                // body uses its sign to allow a start, refuse it or only replay audio.
                int dayDistance = DateUtils.getTodayDayDistance(calendarFragment.getSelectDay());
                for (TrainPlanBean.TrainingPlanListBean data : response.getTrainingPlanList()) {
                    data.setDayDistance(dayDistance);
                }
                // Items are grouped by category before display, so clicks report a group position
                // and a position within the group.
                mSysTrainAdapter.setList(convertData(response.getTrainingPlanList()));
            }
        }
    }

    /**
     * 确认收货
     */
    @Override
    public void confirmReceiveGoods(Object data) {
        // Marks delivery as confirmed so the next generateExperiencePlan passes the receipt check,
        // then reloads the dates to run the chain again.
        bundleBean.put("train_receiver_goods", "1");
        refreshCalendar();
        mSysTrainAdapter.setList(null);
        mSysTrainAdapter.setEmptyView(R.layout.view_empty);
    }


    //======================================================================================异常
    //无评测
    private void showDefaultEva() {
        // Inflated with rvLesson as parent for layout params but not attached; the adapter shows
        // it as its empty view.
        View layoutNoEva = getLayoutInflater().inflate(R.layout.view_default_train_no_evaluation, rvLesson, false);
        TextView tvGoEvaluation = layoutNoEva.findViewById(R.id.tv_go_evaluation);
        layoutNoEva.findViewById(R.id.space_top).setVisibility(View.VISIBLE);

        tvGoEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the evaluation starts so the plan reloads when the user comes back.
                needRefresh = true;
                String trainAbility = bundleBean.getString("train_ability");
                // Memory, Attention and Thinking start an evaluation for that ability; any other
                // value, null included, starts the common evaluation.
                if ("Memory".equals(trainAbility) || "Attention".equals(trainAbility) || "Thinking".equals(trainAbility)) {
                    Bundle bundle = new Bundle();
                    String enterType = "";
                    if ("Memory".equals(trainAbility)) {
                        enterType = "MEMORY";
                        bundle.putString("enterType", enterType);
                    } else if ("Attention".equals(trainAbility)) {
                        enterType = "ATTENTION";

                        bundle.putString("enterType", enterType);
                    } else if ("Thinking".equals(trainAbility)) {
                        enterType = "THINKING";
                        bundle.putString("enterType", enterType);
                    }
                    evaluationCommonFragment.checkStartEvaluation(true, trainAbility);
                    return;
                }
                evaluationCommonFragment.checkStartEvaluation(false, "Common");
            }
        });
        mSysTrainAdapter.setList(null);
        mSysTrainAdapter.setEmptyView(layoutNoEva);
    }

    //未确认收货地址
    private void showDefaultAddress() {
        View layoutNoReceive = getLayoutInflater().inflate(R.layout.view_default_train_confirm_receive, rvLesson, false);
        TextView tvConfirmReceive = layoutNoReceive.findViewById(R.id.tv_confirm);
        tvConfirmReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("upAbiTrainingPkgId", bundleBean.getString("train_pkgId"));
                // The presenter's result arrives in confirmReceiveGoods.
                getP().confirmReceiveGoods(params);
            }
        });
        mSysTrainAdapter.setList(null);
        mSysTrainAdapter.setEmptyView(layoutNoReceive);
    }

    /**
     * Holds the real item-click body, reached only through the closure when SingleClickAspect
     * proceeds. position indexes adapter.getData(), whose elements are plan items.
     */
    static final void onItemClick_aroundBody0(ExpTrainAbiFragment fragment, BaseQuickAdapter adapter, View parentView, int parentPosition, int position, JoinPoint joinPoint) {
        TrainPlanBean.TrainingPlanListBean data = (TrainPlanBean.TrainingPlanListBean) adapter.getData().get(position);

        //游戏的类别
        String gameClass = data.getGameLx();

        // Items without a game class do nothing when clicked.
        if (gameClass == null) {
            return;
        }

        // On past days, only a completed item reacts, by playing an audio clip built from its
        // lower-cased dimension code; future days show a toast. Only items with distance 0
        // continue past this point.
        if (data.getDayDistance() < 0) {
            if ("true".equals(data.getCompleted())) {
                String url = "https://img.example/focus_child_train_" + data.getDimensionCode().toLowerCase();
                url += "true".equals(data.getCompleted()) ? "_finished.mp3" : "_unfinished.mp3";
                AudioUtils.getInstance().playUrl(url);
            }
            return;
        } else if (data.getDayDistance() > 0) {
            ToastUtils.showToastAtCenter("还未到开课时间哦");
            return;
        }

        // Everything below writes into the shared bundleBean, so keys from an earlier click stay
        // unless overwritten; for example, train_dim_code is written only when train_ability
        // equals "common".
        fragment.bundleBean.put("train_gameClass", gameClass);
        fragment.bundleBean.put("train_planData", fragment.calendarFragment.getSelectDay());
        fragment.bundleBean.put("train_name", data.getItemName());                       //训练项目的名称
        fragment.bundleBean.put("train_id", data.getItemId());                           //训练项目大id
        fragment.bundleBean.put("train_game_id", data.getGameId());                     //项目id
        fragment.bundleBean.put("train_planId", data.getId());                           //训练项目小id
        fragment.bundleBean.put("train_status", data.getStatus());                       //获取训练状态
        fragment.bundleBean.put("train_startLevel", data.getEndLevel());         //获取每个训练项目的开始梯度
        fragment.bundleBean.put("end_startLevel", data.getEndLevel());           //结束梯度的赋值
        fragment.bundleBean.put("train_playCount", data.getPlayedCount());               //训练项目的次数
        fragment.bundleBean.put("train_bigCover", data.getBigPic());                     //系统训练的大封面
        fragment.bundleBean.put("train_is_train", data.getIsTrained());                  //是否完成系统讲
        fragment.bundleBean.put("train_gameType", data.getItemType());                   //游戏类型
        fragment.bundleBean.put("train_labels", data.getLabels());                       //训练目标
        fragment.bundleBean.put("train_report_type", "REPORT_EXP_GAME_COMPLETE");        //日报生成的数据
        fragment.bundleBean.put("train_type", data.getItemType());                       //系统训练的类型
        fragment.bundleBean.put("train_play_val", data.getPlayVal());
        fragment.bundleBean.put("train_standard_val", data.getStandardVal());
        fragment.bundleBean.put("train_unit", data.getUnit());
        if ("common".equals(fragment.bundleBean.getString("train_ability"))) {
            fragment.bundleBean.put("train_dim_code", data.getDimensionCode());         //能力(测评练的类型)
        }
        fragment.bundleBean.put("web_game_teach", data.getIsTrained());
        fragment.bundleBean.put("web_game_id", data.getGameId());
        fragment.bundleBean.put("web_game_level", data.getEndLevel());
        fragment.bundleBean.put("train_planData", fragment.calendarFragment.getSelectDay());

        //带上实际的游戏类型
        if ("1".equals(gameClass)) {
            // Class "1" uses the item's config property as the game type, and other classes use
            // its game type; both overwrite the item type set a few lines above.
            fragment.bundleBean.put("train_gameType", data.getConfigProperty());
        } else {
            fragment.bundleBean.put("train_gameType", data.getGameType());
        }

        //设置数据游戏路由工具的数据
        int actualPosition = position;
        for (int i = parentPosition - 1; i >= 0; i--) {
            int size = fragment.mSysTrainAdapter.getData().get(i).getPlanList().size();
            actualPosition = actualPosition + size;
        }
        // Passes a clone of the bundle rather than the shared instance itself.
        GameRouteUtils.getInstance().setItemListData(fragment.trainingPlanList, actualPosition, fragment.bundleBean.clone());

        //跳转成功后，从该页面回来时需完成刷新当前页，以更新整体状态
        fragment.needRefresh = true;

        //跳转不同的游戏界面
        Bundle args = new Bundle();
        args.putSerializable("data", fragment.bundleBean);

        // This global flag is reset before every launch, whatever the game class.
        ConstantsBase.USE_BLE = false;

        // Class "7" opens nothing here; getOfflineGame picks the screen once the presenter
        // answers. A class outside "1" and "4" to "7" opens nothing.
        switch (gameClass) {
            case "1":
                fragment.toActivity(BrainTrainWebViewActivity.class, args);
                break;
            case "4":
                fragment.toActivity(SysLessonAbilityWebActivity.class, args);
                break;
            case "5":
                // Written after args was filled, but args holds this same bundleBean object, so
                // the new key still reaches the screen.
                fragment.bundleBean.put("train_item_id", data.getId());
                fragment.toActivity(SensoryTrainOldActivity.class, args);
                break;
            case "7":
                fragment.getP().getOfflineGame(fragment.bundleBean.getString("web_game_id"));
                break;
            case "6":
                //保存训练记录
                Map<String, Object> params = new HashMap<>();
                // Records the play before the video opens, keyed by the plan id stored above.
                params.put("trainingPlanId", fragment.bundleBean.getString("train_planId"));
                fragment.getP().saveTrainingRecord(params);
                GSYPlayerActivity.play(data.getBigPic(), data.getVideoUrl());
                break;
        }
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View parentView, int parentPosition, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, parentView, Conversions.intObject(parentPosition), Conversions.intObject(position)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, adapter, parentView, Conversions.intObject(parentPosition), Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new ExpTrainAbiFragment$AjcClosure1(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The reflection lookup runs only while the cache is null; after that, the stored
                // annotation is reused.
                annotation = ExpTrainAbiFragment.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class, int.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides whether the click proceeds; if it does, the closure calls
            // onItemClick_aroundBody0 with the packed arguments.
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * 获取网页游戏的离线信息
     */
    @Override
    public void getOfflineGame(GameOfflineBean data){
        // Carries bundleBean as the click body left it, including web_game_id and the level.
        Bundle args = new Bundle();
        args.putSerializable("data", bundleBean);
        //需要切换离线网页游戏
        if (data != null && "1".equals(data.getGamePlayType())) {
            //获取数据成功根据数据判断，如果需要下载，提醒下载
            Class targetClazz = WebGameOfflineActivity.class;
            // Offline play type "1" opens WebGameOfflineActivity, first through a download dialog
            // when needUpdate reports one is needed; in that case the screen opens only from
            // offlineComplete, and onExit opens nothing. A null result or another play type opens
            // WebGameActivity.
            if (new GameOfflineUtils().needUpdate(data)) {
                DialogGameDownload dialogGameDownload = new DialogGameDownload(getActivity(), data);
                dialogGameDownload.setOnStateListener(new DialogGameDownload.OnStateListener() {
                    @Override
                    public void onExit() {

                    }

                    @Override
                    public void offlineComplete() {
                        toActivity(targetClazz, args);
                    }
                });
                // The back button cannot dismiss the download dialog, so it closes only through
                // its own callbacks.
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(dialogGameDownload)
                        .show();
                return;
            }
            toActivity(targetClazz, args);
            return;
        }
        toActivity(WebGameActivity.class, args);
    }

    /**
     * 转换数据
     */
    private List<SysTrainExpandBean> convertData(List<TrainPlanBean.TrainingPlanListBean> data) {
        List<SysTrainExpandBean> listBeans = new ArrayList<>();
        // LinkedHashMap keeps the categories in order of first appearance; for example, items in
        // categories A, B, A become group A with two items, then group B with one.
        Map<String, List<TrainPlanBean.TrainingPlanListBean>> maps = new LinkedHashMap<>();
        for (TrainPlanBean.TrainingPlanListBean list : data) {
            if (maps.get(list.getCategoryString()) == null) {
                List<TrainPlanBean.TrainingPlanListBean> beans = new ArrayList<>();
                beans.add(list);
                maps.put(list.getCategoryString(), beans);
            } else {
                maps.get(list.getCategoryString()).add(list);
            }
        }

        for (String key : maps.keySet()) {
            SysTrainExpandBean listBean = new SysTrainExpandBean();
            listBean.setTitle(key);
            listBean.setPlanList(maps.get(key));
            listBeans.add(listBean);
        }

        return listBeans;
    }

    /**
     * Looks up the calendar in layoutId. If there is none, it creates and commits a new one;
     * otherwise it updates the existing arguments and calls setBundle with the new data.
     * commitAllowingStateLoss lets the commit go through even after state is saved.
     */
    private TrainCalendarFragment initCalendar(FragmentManager fragmentManager, int layoutId, BundleBean bundleBean) {
        Fragment fragment = fragmentManager.findFragmentById(layoutId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        if (fragment == null) {
            fragment = new TrainCalendarFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss();
        } else {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("data", bundleBean);
            }
            ((TrainCalendarFragment) fragment).setBundle(bundle);
        }
        return (TrainCalendarFragment) fragment;
    }

    private void startSpecialEvaluation(boolean needCertain) {

        Bundle bundle = new Bundle();
        bundle.putString("function", "2");
        bundle.putBoolean("isSpecialEvaluation", needCertain);
        // Opens HomeActivity with "function" set to "2" and the special-evaluation flag passed
        // through.
        toActivity(HomeActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exp_train_ability;
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased at
     * runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
