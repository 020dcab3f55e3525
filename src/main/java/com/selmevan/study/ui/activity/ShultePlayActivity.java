/*
 * Runs a Schulte grid game screen, choosing its mode from the "enterType" string in the BundleBean
 * passed in the launching intent. Free-play modes take the cell list from that bundle. PK modes
 * show two ShulteFragment grids stacked top and bottom. Lesson modes first ask the presenter for a
 * game config and build the cells when getFreeExpGameConfigItems or getExpAbilityGames answers.
 * The start button runs a three-step countdown and then a 10 ms answer timer, and each grid
 * reports back through onStateCallBack. A finished round opens a report, shows PK results, or
 * saves a record whose reply fetches the next config, and the mutable bundleBean is shared by all
 * these steps.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.AbilityGameDataBean;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.ShulteBean;
import com.selmevan.study.bean.response.ExpBrainGameSaveResponse;
import com.selmevan.study.injector.components.DaggerShultePlayComponent;
import com.selmevan.study.injector.modules.ShultePlayModule;
import com.selmevan.study.presenter.impl.ShultePlayPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.ShulteFragment;
import com.selmevan.study.ui.view.ShultePlayView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.ShultePkResultView;
import com.selmevan.study.widget.pop.ExitMenuPop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements ShultePlayView so the presenter can hand back game configs and save results, and
 * ShulteFragment.StateCallBack so every grid fragment added here reports its progress and
 * completion to this activity.
 */
public class ShultePlayActivity extends BaseActivity<ShultePlayPresenterImpl> implements ShultePlayView, ShulteFragment.StateCallBack {

    @BindView(R.id.tv_lesson_time)
    TextView tvLessonTime;

    /**
     * 定义一个常量用于区分TAG
     */
    private static final String TAG = "ShultePlayActivity_TAG";

    /**
     * 定义一个常量专门用于区分“单人练习”类型
     */
    private static final String TAG_SINGLE = "TAG_SINGLE";
    /**
     * 定义一个常量用于区分TAG————“PK上方”类型
     */
    private static final String TAG_PK_TOP = "TAG_PK_TOP";
    /**
     * 定义一个常量用于区分TAG————“PK下方”类型
     */
    private static final String TAG_PK_BOTTOM = "TAG_PK_BOTTOM";
    @BindView(R.id.fl_lesson_title)
    FrameLayout flLessonTitle;
    @BindView(R.id.tv_lesson_name)
    TextView tvLessonName;
    /**
     * 接收上个页面传入的数据
     */
    private BundleBean bundleBean;
    /**
     * Mode key read from the incoming bundle and compared as a literal in initData, start,
     * onStateCallBack and getExpGameConfig; a value that matches none of the initData literals
     * shows no fragment at all.
     */
    private String enterType;
    /**
     * 游戏开始倒计时的秒数
     */
    private static int COUNT_MAX = 3;
    /**
     * 游戏开始倒计时控制器
     */
    private Disposable countDownDisposable;
    /**
     * 游戏进行中用户答题时间计时控制器
     */
    private Disposable timerDisposable;
    /**
     * 用户答题时间，单位为：秒
     */
    private double answerCost;
    /**
     * 游戏内容选择数量
     */
    private int row;
    /**
     * 原始数据，用于某些模式需要
     */
    private List<ShulteBean> originalBean;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.layout_pk_result_up)
    ShultePkResultView layoutPkResultUp;
    @BindView(R.id.layout_pk_result_bottom)
    ShultePkResultView layoutPkResultBottom;
    /**
     * 游戏进行中答题时间计时:显示秒
     */
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    /**
     * 面对面pk用：上方游戏计时器
     */
    @BindView(R.id.tv_timer_pk_top)
    TextView tvTimerPkTop;
    /**
     * 面对面pk、亲子pk用：下方游戏计时器
     */
    @BindView(R.id.tv_timer_pk_buttom)
    TextView tv_timerPkButtom;
    /**
     * 游戏开始倒计时显示数字
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * 游戏说明
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * 唐诗舒尔特游戏当前步骤诗文提示
     */
    @BindView(R.id.tv_ts_tips)
    TextView tvTsTips;
    /**
     * 游戏计时模块
     */
    @BindView(R.id.ll_timer)
    LinearLayout llTimer;
    /**
     * 启动游戏内容部分基础模块
     */
    @BindView(R.id.layout_game)
    LinearLayout layoutGame;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    /**
     * PK模式的面板模块
     */
    @BindView(R.id.layout_pk_content)
    LinearLayout layoutPkContent;
    /**
     * 唐诗舒尔特用的部分参数
     */
    private List<String> tsList;
    /**
     * Index of the next poem line to show as a hint; it is incremented after each shown line and
     * set back to 0 by resetAllShulteFragment.
     */
    private int tsIndex;
    /**
     * Character length of the first poem line, used as the number of cells per line when deciding
     * when to advance the hint.
     */
    private int tsRow;
    /**
     * Total number of poem cells, compared with the fragment's reported count in onStateCallBack;
     * it is zeroed on reset.
     */
    private int tsSize;
    /**
     * One-second ticker that drains the lesson time budget; it is created only when
     * "shulte_hideDuration" is 1.
     */
    private Disposable costTimerDisposable;
    /**
     * Gate for the budget ticker: it turns true when the countdown ends and false when a round
     * finishes, so the budget drains only during play.
     */
    private boolean costTimeCounting;
    /**
     * Remaining lesson seconds. It keeps falling below zero, and a negative value tells
     * onStateCallBack that the budget is spent.
     */
    private int costTime;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the app component and a module built around this
        // activity, then injects this activity's fields.
        DaggerShultePlayComponent.builder()
                .applicationComponent(getAppComponent())
                .shultePlayModule(new ShultePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        // 接收上个页面传入的数据
        Intent intent = getIntent();
        // The "data" extra must hold a BundleBean; the cast and the getString that follows both
        // assume it is present.
        Serializable serializable = intent.getSerializableExtra("data");
        bundleBean = (BundleBean) serializable;
        enterType = bundleBean.getString("enterType");
        tvTsTips.setVisibility(View.GONE);
        // Lesson modes show the lesson title bar and get their cells later from the presenter.
        // Every other mode reads the prepared cell list and rule from the bundle right away.
        if ("SHULTE_LESSON_NUM".equals(enterType) || "SHULTE_FREE_LESSON_NUM".equals(enterType) || "SHULTE_LESSON_LETTER".equals(enterType) || "SHULTE_LESSON_POETRY".equals(enterType)) {
            flLessonTitle.setVisibility(View.VISIBLE);
            // With hideDuration 1 the remaining-time label is shown and the ticker starts now, but
            // costTimeCounting is false, so nothing is drained until the countdown finishes.
            int hideDuration = bundleBean.getInt("shulte_hideDuration");
            if (hideDuration == 1) {
                tvLessonTime.setVisibility(View.VISIBLE);
                costTimeCounting = false;
                startCostTimer();
            } else {
                tvLessonTime.setVisibility(View.GONE);
            }
        } else {
            getToolbar().setVisibility(View.VISIBLE);
            originalBean = (List<ShulteBean>) bundleBean.get("shulte_bean");
            String rule = bundleBean.getString("shulte_rule");
            // For example, a rule of "[4,4]" gives row 4.
            row = getRow(rule);
        }
        // 根据模式需要，选择使用的Fragment
        if ("SHULTE_NUM".equals(enterType)) {
            setTitleRes("数字舒尔特");
            tvTips.setText("请按照数字顺序依次点击下列数字，不要重复哟。");
            // Every mode writes the tag, cells, mode and row into bundleBean before showing the
            // fragment. The tag comes back as currTag in onStateCallBack and chooses between
            // single and PK handling.
            bundleBean.put("shulte_tag", TAG_SINGLE);
            bundleBean.put("shulte_bean", originalBean);
            bundleBean.put("shulte_mode", "shulte_mode_normal");
            bundleBean.put("shulte_row", row);

            showShulteFragment(bundleBean);
        } else if ("SHULTE_LETTER".equals(enterType)) {
            setTitleRes("字母舒尔特");
            tvTips.setText("下方每个格子中都有一个字母，请按照字母表顺序依次点击下列字母，不要重复哟。");

            bundleBean.put("shulte_tag", TAG_SINGLE);
            bundleBean.put("shulte_bean", originalBean);
            bundleBean.put("shulte_mode", "shulte_mode_normal");
            bundleBean.put("shulte_row", row);
            showShulteFragment(bundleBean);
        } else if ("SHULTE_POETRY".equals(enterType)) {
            tvTips.setText("请按照顺序点击古诗");
            setTitleRes("唐诗舒尔特");
            tvTsTips.setVisibility(View.VISIBLE);

            try {
                // Both 。 and ， become line breaks, so "AB，CD。" gives ["AB","CD"] and tsRow 2. The
                // first line is shown at once and tsIndex becomes 1. Any exception here leaves the
                // hint list unset.
                tsList = Arrays.asList(bundleBean.getString("shulte_content").replace("。", "，").split("，"));
                tsRow = tsList.get(0).length();
                tvTsTips.setText(tsList.get(tsIndex));
                tsIndex++;
                tvTsTips.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }


            // The total cell count is taken before the fragment starts, so onStateCallBack can
            // compare against it.
            tsSize = originalBean.size();
            bundleBean.put("shulte_tag", TAG_SINGLE);
            bundleBean.put("shulte_bean", originalBean);
            bundleBean.put("shulte_mode", "shulte_mode_normal");
            bundleBean.put("shulte_row", row);

            showShulteFragment(bundleBean);
        } else if ("SHULTE_FACE_PK".equals(enterType)) {
            // 面对面PK模式
            tvTips.setVisibility(View.GONE);
            // PK hides the single timer block; layoutPkContent carries the per-player timers
            // instead.
            llTimer.setVisibility(View.GONE);
            layoutPkContent.setVisibility(View.VISIBLE);

            setTitleRes("面对面PK");

            // The bottom player gets the original cell objects, recolored in place.
            bundleBean.put("shulte_tag", TAG_PK_BOTTOM);
            for (ShulteBean bean : originalBean) {
                bean.setColor(0xffd9c986);
            }
            bundleBean.put("shulte_bean", originalBean);
            bundleBean.put("shulte_mode", "shulte_mode_normal");
            bundleBean.put("shulte_row", row);
            showShulteFragment(bundleBean);

            // The top player's bundle starts as a clone of the bottom one, but gets a fresh list
            // of new cells that carry only the name and a different color. The two grids therefore
            // never hold the same ShulteBean objects.
            BundleBean bundleBean2 = bundleBean.clone();
            List<ShulteBean> list = new ArrayList<>();
            for (ShulteBean bean : originalBean) {
                ShulteBean shulteBean = new ShulteBean();
                shulteBean.setName(bean.getName());
                shulteBean.setColor(0xffe3d3fe);
                list.add(shulteBean);
            }
            bundleBean2.put("shulte_bean", list);
            bundleBean2.put("shulte_tag", TAG_PK_TOP);

            showShultePKFragment(bundleBean2);
        } else if ("SHULTE_CHILD_PK".equals(enterType)) {
            // 亲子PK模式
            tvTips.setVisibility(View.GONE);
            llTimer.setVisibility(View.GONE);
            layoutPkContent.setVisibility(View.VISIBLE);

            setTitleRes("亲子PK");

            bundleBean.put("shulte_tag", TAG_PK_BOTTOM);
            for (ShulteBean bean : originalBean) {
                bean.setColor(0xffd9c986);
            }
            bundleBean.put("shulte_bean", originalBean);
            // The bottom player in parent-child PK plays in "shulte_mode_easy".
            bundleBean.put("shulte_mode", "shulte_mode_easy");
            bundleBean.put("shulte_row", row);
            showShulteFragment(bundleBean);

            BundleBean bundleBean2 = bundleBean.clone();
            List<ShulteBean> list = new ArrayList<>();
            for (ShulteBean bean : originalBean) {
                ShulteBean shulteBean = new ShulteBean();
                shulteBean.setName(bean.getName());
                shulteBean.setColor(0xffe3d3fe);
                list.add(shulteBean);
            }
            bundleBean2.put("shulte_bean", list);
            // The clone carried the bottom player's easy mode, so the top player is set back to
            // normal here.
            bundleBean2.put("shulte_mode", "shulte_mode_normal");
            bundleBean2.put("shulte_tag", TAG_PK_TOP);

            showShultePKFragment(bundleBean2);
        } else if ("SHULTE_FREE_LESSON_NUM".equals(enterType) || "SHULTE_LESSON_NUM".equals(enterType)) {
            // 单人练习
            tvLessonName.setText(bundleBean.getString("train_name"));
            if ("SHULTE_FREE_LESSON_NUM".equals(enterType)) {
                // The free lesson budget is the minutes times 60; for example, train_duration 5
                // gives 300 s. The other lesson modes set costTime in getExpAbilityGames instead.
                costTime = bundleBean.getInt("train_duration") * 60;
                tvLessonTime.setText(costTime + "s");
            }
            tvTips.setText("请按照数字顺序依次点击下列数字，不要重复哟。");
            // No fragment is shown yet; it appears only when the presenter answers with a config.
            getExpGameConfig();

        } else if ("SHULTE_LESSON_LETTER".equals(enterType)) {
            // 训练模式
            tvLessonName.setText(bundleBean.getString("train_name"));
            tvTips.setText("下方每个格子中都有一个字母，请按照字母表顺序依次点击下列字母，不要重复哟。");
            getExpGameConfig();
        } else if ("SHULTE_LESSON_POETRY".equals(enterType)) {
            // 训练模式
            tvLessonName.setText(bundleBean.getString("train_name"));
            tvTips.setText("请按照顺序点击古诗");
            tvTsTips.setVisibility(View.VISIBLE);
            getExpGameConfig();
        }
    }


    /**
     * 通过规则来解析出选择数量
     */
    private int getRow(String rule) {
        // For example, "[5,5]" becomes "5,5" and then 5; a first field that fails to parse returns
        // 0.
        rule = rule.replace("[", "").replace("]", "");
        int row = 0;
        try {
            row = StrUtils.str2Int(rule.split(",")[0]);
        } catch (Exception e) {

        }
        return row;
    }

    /**
     * 显示PK用Fragment，属于辅助类方法
     */
    private void showShultePKFragment(BundleBean bundleBean) {
        // The first call adds a new fragment into layout_shulte_pk. Later calls reuse the existing
        // fragment and hand it the new bundle through setBundle, so fragments don't stack. The
        // callback is set in both branches so reports always reach this activity.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_shulte_pk);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        if (fragment == null) {
            Fragment shulteFragment = new ShulteFragment();
            shulteFragment.setArguments(bundle);
            ((ShulteFragment) shulteFragment).setStateCallBack(this);
            fragmentManager.beginTransaction()
                    .add(R.id.layout_shulte_pk, shulteFragment)
                    .commit();
        } else {
            ShulteFragment shulteFragment = (ShulteFragment) fragment;
            shulteFragment.setStateCallBack(this);
            shulteFragment.setBundle(bundle);
        }
    }


    /**
     * 显示Fragment，属于辅助类方法
     */
    private void showShulteFragment(BundleBean bundleBean) {
        // Same pattern for layout_shulte. Lesson modes call this again after every config reply,
        // and each time the new bundle is swapped into the fragment already there.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_shulte);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);


        if (fragment == null) {
            Fragment shulteFragment = new ShulteFragment();
            shulteFragment.setArguments(bundle);
            ((ShulteFragment) shulteFragment).setStateCallBack(this);
            fragmentManager.beginTransaction()
                    .add(R.id.layout_shulte, shulteFragment)
                    .commit();
        } else {
            ShulteFragment shulteFragment = (ShulteFragment) fragment;
            shulteFragment.setStateCallBack(this);
            shulteFragment.setBundle(bundle);
        }
    }


    /**
     * 重置所有的shulteFragment
     *
     */
    private void resetAllShulteFragment() {
        // Clears the poem hint counters, then calls reset on each grid fragment that is present,
        // covering both single and PK layouts.
        tsSize = 0;
        tsIndex = 0;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment shulteFragment = fragmentManager.findFragmentById(R.id.layout_shulte);
        Fragment shultePKFragment = fragmentManager.findFragmentById(R.id.layout_shulte_pk);

        if (shulteFragment != null) {
            ((ShulteFragment) shulteFragment).reset();
        }

        if (shultePKFragment != null) {
            ((ShulteFragment) shultePKFragment).reset();
        }
    }


    /**
     * 游戏开始倒计时的控制方法：显示倒计时，以及进入游戏
     */
    private void start() {

        // Any earlier countdown is disposed first, so pressing "重新开始" never leaves two countdowns
        // driving tvCount.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(COUNT_MAX + "");
        // Ticks are delivered on the main thread because the consumer changes views and plays
        // sounds.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNT_MAX + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        LogUtils.d(TAG, "count:" + aLong);
                        // The last tick, number 3, hides the count, shows the grid and starts
                        // timing.
                        if (COUNT_MAX - aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            layoutGame.setVisibility(View.VISIBLE);
                            // PK content is shown again because onStateCallBack hides it when a PK
                            // round ends.
                            if ("SHULTE_FACE_PK".equals(enterType) || "SHULTE_CHILD_PK".equals(enterType)) {
                                layoutPkContent.setVisibility(View.VISIBLE);
                            }

                            AudioUtils.getInstance().playAssets(AUDIO_LAST);
                            startTimer();
                            // From here on the lesson budget ticker starts subtracting seconds.
                            costTimeCounting = true;
                        } else {
                            tvCount.setText(((COUNT_MAX - aLong)) + "");
                            AudioUtils.getInstance().playAssets(AUDIO_TIMER);
                        }
                    }
                });
    }

    /**
     * Asset paths for AudioUtils: AUDIO_TIMER plays on each countdown tick and AUDIO_LAST plays
     * when the game starts.
     */
    private static final String AUDIO_TIMER = "video/shulte_di.mp3";
    private static final String AUDIO_LAST = "video/shulte_dii.mp3";


    /**
     * 游戏进行中答题时长计时方法
     */
    private void startTimer() {
        // Any previous answer timer is disposed first, so restarts don't run two timers writing
        // answerCost.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(10, TimeUnit.MILLISECONDS)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Elapsed time comes from the tick count, not a clock: tick 250 gives 2.50
                        // s, shown through "%.2f". All three labels are written in every mode.
                        answerCost = (aLong / 100.0);
                        String ans = StrUtils.preNumValue(answerCost, "%.2f");

                        tvTimer.setText(ans);
                        tvTimerPkTop.setText(ans);
                        tv_timerPkButtom.setText(ans);
                    }
                });
    }

    private void startCostTimer() {
        // The budget ticker exists only when hideDuration is 1, which matches the check in
        // onDestroy.
        int hideDuration = bundleBean.getInt("shulte_hideDuration");
        if (hideDuration == 1) {
            if (costTimerDisposable != null && !costTimerDisposable.isDisposed()) {
                costTimerDisposable.dispose();
            }
            costTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(Integer.MAX_VALUE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // Example: costTime 1 shows "0s" on the next counted tick, then drops
                            // to -1 while the label stays at "0s". The negative value then ends
                            // the lesson at the next finished round.
                            if (costTimeCounting) {
                                costTime--;
                                if (costTime >= 0) {
                                    tvLessonTime.setText(costTime + "s");
                                }
                            }
                        }
                    });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shulte_play;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes every running ticker so none of them touches views after the activity is gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        int hideDuration = bundleBean.getInt("shulte_hideDuration");
        if (hideDuration == 1) {
            if (costTimerDisposable != null && !costTimerDisposable.isDisposed()) {
                costTimerDisposable.dispose();
            }
        }
    }


    @OnClick({R.id.tv_start, R.id.iv_lesson_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lesson_menu:
                // The exit menu dims the window to half alpha and shows from the bottom; choosing
                // leave closes this activity.
                ExitMenuPop pop = new ExitMenuPop(context, context, new ExitMenuPop.MenuSelectListener() {

                    @Override
                    public void leave() {
                        finish();
                    }
                });
                DisplayUtil.backgroundAlpha(context, 0.5f);
                pop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_start:
                // The button text tells the first start ("开始") apart from a PK replay ("重新开始", set
                // in onStateCallBack), so these literals must match the strings set elsewhere. A
                // replay also hides both result panels.
                if ("开始".equals(tvStart.getText())) {
                    LogUtils.d(TAG, "start:");
                    tvStart.setVisibility(View.GONE);
                    start();
                } else if ("重新开始".equals(tvStart.getText())) {
                    layoutPkResultUp.setVisibility(View.GONE);
                    layoutPkResultBottom.setVisibility(View.GONE);
                    tvStart.setVisibility(View.GONE);
                    start();
                }
                break;
        }
    }

    @Override
    public void onStateCallBack(String currTag, int state, int wrongCnt) {

        // State 1 is a progress step and state 2 is a finished round; other values are ignored.
        if (1 == state) {
            // 唐诗模式：每完成一句，显示下一句诗文提示
            if ("SHULTE_POETRY".equals(enterType) || "SHULTE_LESSON_POETRY".equals(enterType)) {
                // With tsSize 10 and tsRow 5, the next line is shown whenever the reported count
                // makes remain 10, 5 or 0. The tsIndex check stops at the end of tsList.
                int remain = (tsSize - wrongCnt);
                if (remain % tsRow == 0) {
                    if (tsIndex < tsList.size()) {
                        tvTsTips.setText(tsList.get(tsIndex));
                        tsIndex++;
                    }
                }
            }

        } else if (2 == state) {
            // 状态2：结束
            costTimeCounting = false;
            // The timer is disposed before anything reads answerCost, so the value used below is
            // frozen at the finish.
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            // Both grids and the poem counters are reset before the result is handled, for every
            // mode.
            resetAllShulteFragment();

            if (TAG_SINGLE.equals(currTag)) {
                // 单人练习
                if ("SHULTE_FREE_LESSON_NUM".equals(enterType)) {
                    // The free lesson saves nothing: it closes once the budget is spent, and
                    // otherwise fetches a new config and offers the start button again.
                    if (costTime < 0) {
                        finish();
                    } else {
                        getExpGameConfig();
                        layoutGame.setVisibility(View.GONE);
                        tvStart.setVisibility(View.VISIBLE);
                        tvStart.setText("开始");
                    }
                } else if ("SHULTE_LESSON_NUM".equals(enterType) || "SHULTE_LESSON_LETTER".equals(enterType) || "SHULTE_LESSON_POETRY".equals(enterType)) {
                    // Lesson modes build the record map from the ids stored by getExpAbilityGames.
                    // The right count is the number of cells.
                    Map<String, Object> map = new HashMap<>();
                    map.put("answerCost", answerCost);
                    map.put("correctRate", 1);
                    map.put("expItemDetailId", bundleBean.getInt("shulte_id"));
                    map.put("expItemId", bundleBean.getInt("shulte_typeId"));
                    map.put("expPkgId", bundleBean.getInt("train_pkgId"));
                    map.put("expPkgMdlItemId", bundleBean.getInt("train_pkgMDLId"));
                    map.put("itemResourceId", bundleBean.getInt("shulte_res_id"));
                    map.put("parentId", getParentId());
                    map.put("reactionRate", 0);
                    map.put("rightCnt", originalBean.size());
                    map.put("score", 1);
                    map.put("totalPlayTime", this.answerCost);
                    map.put("wrongCnt", wrongCnt);
                    // The wrong rate is capped at 1: 5 wrong on 25 cells gives 0.2, and 30 wrong
                    // gives 1.2, which becomes 1.0.
                    float value = wrongCnt * 1.0f / originalBean.size();
                    if (value > 1.0f) {
                        value = 1.0f;
                    }
                    map.put("wrongRate", value);


                    // With the budget spent, the last round's result goes to the lesson report,
                    // which saves it, and the activity closes.
                    if (costTime < 0) {
                        map.put("timeover",true);
                        Bundle bundle = new Bundle();
                        String json = new Gson().toJson(map);
                        bundle.putString("gameJson",json);
                        bundle.putSerializable("data",bundleBean);
                        toActivity(SysLessonReportActivity.class, bundle);
                        finish();
                    } else {
                        layoutGame.setVisibility(View.GONE);
                        tvStart.setVisibility(View.VISIBLE);
                        tvStart.setText("开始");
                        map.put("timeover",false);
                        // The presenter's reply arrives in saveExpAbilityGameRecord, which
                        // refreshes the spent time and fetches the next round's config.
                        getP().saveExpAbilityGameRecord(new Gson().toJson(map));
                    }

                } else {
                    // Plain modes report row * row as the right count, for example 25 for row 5,
                    // then open ShulteReportActivity and close.
                    bundleBean.put("shulte_rightCnt", row * row);
                    bundleBean.put("shulte_costTime", answerCost);
                    bundleBean.put("shulte_wrongCnt", wrongCnt);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bundleBean);
                    toActivity(ShulteReportActivity.class, bundle);
                    finish();
                }

            } else {
                // PK模式：显示双方结果
                layoutPkContent.setVisibility(View.GONE);
                layoutGame.setVisibility(View.GONE);
                layoutPkResultUp.setVisibility(View.VISIBLE);
                layoutPkResultBottom.setVisibility(View.VISIBLE);
                tvStart.setVisibility(View.VISIBLE);
                tvStart.setText("重新开始");
                if (TAG_PK_BOTTOM.equals(currTag)) {
                    layoutPkResultUp.setData(false, null);
                    layoutPkResultBottom.setData(true, new BigDecimal(answerCost));
                } else {
                    // 剩下的就是上面成功，下面失败
                    layoutPkResultBottom.setData(false, null);
                    layoutPkResultUp.setData(true, new BigDecimal(answerCost));
                }
            }
        }

    }

    /**
     * Free lessons send the duration and game key; the other lesson modes send the lesson ids, age
     * range, parent id and accumulated train_trainCostTime. Replies come back through the two view
     * callbacks below, and any other mode sends nothing.
     */
    private void getExpGameConfig() {
        if ("SHULTE_FREE_LESSON_NUM".equals(enterType)) {
            Map<String, Object> map = new HashMap<>();
            map.put("duration", bundleBean.getInt("train_duration"));
            String key = bundleBean.getString("shulte_key");

            map.put("expGameType", key);
            getP().getFreeExpGameConfigItems(map);
        } else if ("SHULTE_LESSON_NUM".equals(enterType) || "SHULTE_LESSON_LETTER".equals(enterType) || "SHULTE_LESSON_POETRY".equals(enterType)) {
            Map<String, Object> map = new HashMap<>();
            map.put("duration", bundleBean.getInt("train_duration"));
            map.put("expItemId", bundleBean.getInt("train_id"));
            map.put("expPkgId", bundleBean.getInt("train_pkgId"));
            map.put("expPkgMdlItemId", bundleBean.getInt("train_pkgMDLId"));
            map.put("fitEndAge", bundleBean.getInt("train_fitEndAge"));
            map.put("fitStartAge", bundleBean.getInt("train_fitStartAge"));
            map.put("parentId", getParentId());
            map.put("trainCostTime", bundleBean.getFloat("train_trainCostTime"));

            getP().getExpAbilityGames(map);
        }
    }

    @Override
    public void getFreeExpGameConfigItems(List<AbilityGameDataBean> datas) {
        // An empty or null reply only shows a toast; no fragment is shown, so the round cannot
        // start.
        if (datas == null || datas.isEmpty()) {
            ToastUtils.showToastAtCenter("没有获取到游戏配置信息");
        } else {
            // 获取完毕。显示Fragment
            Random random = new Random();
            // One config is picked at random from the reply.
            final AbilityGameDataBean bean = datas.get(random.nextInt(datas.size()));
            row = getRow(bean.getConfigProperty());
            bundleBean.put("shulte_row", row);
            bundleBean.put("shulte_rule", bean.getConfigProperty());


            bundleBean.put("shulte_tag", TAG_SINGLE);
            bundleBean.put("shulte_mode", "shulte_mode_normal");

            // A rule of "[3,4]" gives 12 cells named "1" to "12"; the local row here shadows the
            // field. If parsing fails, the bundle's previous shulte_bean, if any, is left as it
            // was and the fragment is still shown.
            try {
                String rule = bean.getConfigProperty();
                rule = rule.replace("[", "").replace("]", "");
                String[] strings = rule.split(",");
                int row = StrUtils.str2Int(strings[0]);
                int col = StrUtils.str2Int(strings[1]);
                int size = row * col;
                originalBean = new ArrayList<>();

                for (int i = 0; i < size; i++) {
                    ShulteBean shulteBean = new ShulteBean();
                    shulteBean.setName((i + 1) + "");
                    shulteBean.setColor(0xffe3d3fe);

                    originalBean.add(shulteBean);
                }

                bundleBean.put("shulte_bean", originalBean);
            } catch (Exception e) {

            }

            showShulteFragment(bundleBean);
        }
    }


    @Override
    public void getExpAbilityGames(List<AbilityGameDataBean> datas) {
        if (datas == null || datas.size() == 0) {
            ToastUtils.showToastAtCenter("没有获取到游戏配置信息");
        } else {
            // 获取完毕。显示Fragment
            Random random = new Random();
            // One config is picked at random; the ids put into the bundle below are the ones that
            // onStateCallBack later reads into the save map.
            final AbilityGameDataBean bean = datas.get(random.nextInt(datas.size()));

            AbilityGameDataBean.ExpGameInfoBean expGameInfo = bean.getExpGameInfo();

            row = getRow(bean.getConfigProperty());
            bundleBean.put("shulte_row", row);
            bundleBean.put("shulte_rule", bean.getConfigProperty());
            bundleBean.put("shulte_tag", TAG_SINGLE);
            bundleBean.put("shulte_mode", "shulte_mode_normal");
            bundleBean.put("shulte_typeId", bean.getExpItemId());
            bundleBean.put("shulte_id", bean.getLibExpItemDetailId());
            bundleBean.put("shulte_res_id", bean.getLibResourceId());
            bundleBean.put("train_pkgMDLId", expGameInfo.getExpPkgMdlItemId());
            int duration = bundleBean.getInt("train_duration");
            // The budget is recomputed from the server on every reply; for example, 10 minutes
            // with 125.5 s already spent gives 600 - 125.5 = 474.5, cast to 474.
            costTime = (int) (duration * 60 - expGameInfo.getTrainCostTime());
            tvLessonTime.setText(costTime + "s");
            try {
                String rule = "";
                // Number and letter lessons take their grid size from the config property, and
                // poetry lessons take it from the rule.
                if ("SHULTE_LESSON_NUM".equals(enterType) || "SHULTE_LESSON_LETTER".equals(enterType)) {
                    rule = bean.getConfigProperty();
                } else if ("SHULTE_LESSON_POETRY".equals(enterType)) {
                    rule = bean.getRule();
                }

                row = getRow(rule);
                bundleBean.put("shulte_row", row);
                rule = rule.replace("[", "").replace("]", "");
                String[] strings = rule.split(",");
                int row = StrUtils.str2Int(strings[0]);
                int col = StrUtils.str2Int(strings[1]);
                int size = row * col;
                originalBean = new ArrayList<>();

                if ("SHULTE_LESSON_NUM".equals(enterType)) {

                    for (int i = 0; i < size; i++) {
                        ShulteBean shulteBean = new ShulteBean();
                        shulteBean.setName((i + 1) + "");
                        shulteBean.setColor(0xffe3d3fe);

                        originalBean.add(shulteBean);
                    }

                } else if ("SHULTE_LESSON_LETTER".equals(enterType)) {
                    for (int i = 0; i < size; i++) {
                        ShulteBean shulteBean = new ShulteBean();
                        // Cells are lettered from 'a' + i, uppercased; for example, a 4x4 grid
                        // gives A to P.
                        shulteBean.setName(Character.toUpperCase((char) ('a' + i)) + "");
                        shulteBean.setColor(0xffe3d3fe);

                        originalBean.add(shulteBean);
                    }

                } else if ("SHULTE_LESSON_POETRY".equals(enterType)) {
                    // Poetry cells come from the content list, so their count follows that list
                    // rather than row * col.
                    for (AbilityGameDataBean.ContentListBean contentListBean : bean.getContentList()) {
                        ShulteBean shulteBean = new ShulteBean();
                        shulteBean.setName(contentListBean.getVal());
                        shulteBean.setColor(0xffe3d3fe);
                        originalBean.add(shulteBean);
                    }

                    bundleBean.put("shulte_content", bean.getContent());

                    try {
                        // The split is the same as in initData; tsIndex is 0 after a reset, so the
                        // first line is shown again.
                        tsList = Arrays.asList(bean.getContent().replace("。", "，").split("，"));
                        tsRow = tsList.get(0).length();
                        tvTsTips.setText(tsList.get(tsIndex));
                        tsIndex++;
                        tvTsTips.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }


                    tsSize = originalBean.size();
                }


                bundleBean.put("shulte_bean", originalBean);
            } catch (Exception e) {

            }

            showShulteFragment(bundleBean);
        }
    }

    @Override
    public void saveExpAbilityGameRecord(List<ExpBrainGameSaveResponse> responses) {
        // Only entries typed "CURRENT" act. Each one stores the new total cost time and then
        // fetches the next config. A cost time that fails to parse is logged and the old value is
        // kept.
        for (ExpBrainGameSaveResponse response : responses) {
            if ("CURRENT".equals(response.getType())) {

                try {
                    LogUtils.e(TAG, "上传结果返回，刷新用时：" + response.getTotalCostTime());
                    bundleBean.put("train_trainCostTime", Float.parseFloat(response.getTotalCostTime()));
                } catch (Exception e) {
                    LogUtils.d(TAG, e.toString());
                }

                getExpGameConfig();
            }
        }
    }


}
