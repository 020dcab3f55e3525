/*
 * Runs a two-part reaction test on a 2-second timer. Part one flashes 20 identical images and
 * times one key press for each. Part two flashes 20 shuffled animal images and times a left or
 * right choice, where a sheep means left. A java.util.Timer posts message 0 to the main-thread
 * handler to show the next image, and message 1 hides it 500 ms later; a click fills in the
 * pending answer bean, which the next tick appends to the shared list. Dialogs hold the test
 * through isShowDialog and call back here to start the timer or move on, and part two continues
 * the request that part one built.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.injector.components.DaggerSeeResponseComponent;
import com.selmevan.study.injector.modules.SeeResponseModule;
import com.selmevan.study.presenter.impl.SeeResponsePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.view.SeeResponseView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.ClickableImageView;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SeeResponseActivity extends BaseTopicActivity<SeeResponsePresenterImpl> implements SeeResponseView, TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog.DownTimerFinishCallback, TaskOneFinishDialog.OnTaskOneFinishCallback, TaskTwoPromptDialog.OnStartTaskTwoCallback {
    private static final String TAG = "SeeResponseActivity";
    @BindView(R.id.iv_icon)
    ResizableImageView ivIcon;
    @BindView(R.id.iv_icon_task2)
    ResizableImageView ivIconTask2;
    @BindView(R.id.ll_task1)
    RelativeLayout llTask1;
    @BindView(R.id.ll_task2)
    RelativeLayout llTask2;
    @BindView(R.id.iv_left)
    ClickableImageView ivLeft;
    @BindView(R.id.iv_left_two)
    ResizableImageView ivLeftTwo;
    @BindView(R.id.iv_select_right)
    ClickableImageView ivSelectRight;
    @BindView(R.id.iv_select_right_two)
    ResizableImageView ivSelectRightTwo;
    /**
     * Shown when the trial's two images are done; its confirm reaches onConfirmClick, which opens
     * the countdown.
     */
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    @BindView(R.id.iv_key_down)
    ClickableImageView ivKeyDown;
    @Inject
    TaskOneFinishDialog taskOneFinishDialog;
    /**
     * Shown by the part-two tick once every datas2 image has been shown.
     */
    @Inject
    TaskOneFinishDialog taskTwoFinishDialog;
    @Inject
    TaskTwoPromptDialog taskTwoPromptDialog;
    @BindView(R.id.image_layout)
    FrameLayout imageLayout;

    /**
     * True while a task is scheduled on mTimer; startTimer checks it so a second call does not
     * schedule twice, and stopTimer resets it.
     */
    private boolean isStart = false;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * "1" or "2" from the intent; it picks the branch in the handler, in the finish callbacks and
     * in which buttons the layout shows.
     */
    private String task;
    /**
     * Drawable ids for the part-two images. ic_frog and ic_bear share one drawable, as do
     * ic_boy_cat with ic_monkey, ic_girl_cat with ic_mouse, and ic_chicken with ic_rabbit, so
     * equality checks against ic_chicken also match the rabbit entries.
     */
    private int ic_sheep = R.mipmap.ic_sheep;
    private int ic_boy_cat = R.mipmap.ic_boy_cat;
    private int ic_girl_cat = R.mipmap.ic_girl_cat;
    private int ic_frog = R.mipmap.ic_dog;
    private int ic_bear = R.mipmap.ic_dog;
    private int ic_chicken = R.mipmap.ic_chicken;
    private int ic_monkey = R.mipmap.ic_boy_cat;
    private int ic_mouse = R.mipmap.ic_girl_cat;
    private int ic_pig = R.mipmap.ic_pig;
    private int ic_rabbit = R.mipmap.ic_chicken;

    private EvaluationCacheUtils evaluationCacheUtils;
    /**
     * Part one's images; its size of 20 is the part-one item count and the progress total.
     */
    private List<Integer> datas1;
    /**
     * Part two's images, filled and shuffled again each time initData() runs.
     */
    private List<Integer> datas2;
    private AudioMediaUtils audioMediaUtils;
    /**
     * Answer list held by request; in part two it is the list carried over from part one, so
     * part-two answers are appended after part-one answers.
     */
    private List<ChildEvaluationListRequest> beans;
    /**
     * Answer for the image on screen; it stays pending until the next tick appends it, so clicks
     * during the 2-second window can still set it.
     */
    private ChildEvaluationListRequest bean;

    /**
     * Index of the next formal image; it equals the list size only on the tick after the last
     * image, and that tick ends the task.
     */
    private int currentIndex = 0;
    /**
     * Counts trial ticks: images 1 and 2 are shown, and the tick that finds 2 ends the trial.
     */
    private int tryEvaluationIndex = 0;
    /**
     * True when the current part-two image is a sheep, making the left button the correct answer.
     */
    private boolean IS_LEFT = false;
    private ChildEvaluationRequest request;
    private String childId;
    private String parentId;
    /**
     * Id given to the next bean, raised by one per tick: part one's 20 answers get 5103 to 5122,
     * and part two starts again at 5123.
     */
    private int classId;
    private String abilityCode;
    /**
     * True from the moment a bean is created until the first click writes into it, so only the
     * first press per image counts.
     */
    private boolean isAdd = false;
    /**
     * Moment the current image was shown; click times are measured from here.
     */
    private long startTime;
    private long endTime;
    private List<String> gameStartIdList;
    /**
     * While true the handler drops ticks, even though the timer keeps running.
     */
    private boolean isPause = false;
    /**
     * True while a dialog that must hold the test is showing; the countdown's finish callback
     * clears it.
     */
    private boolean isShowDialog = false;


    @Override
    protected int getContentResId() {
        return R.layout.activity_see_response;
    }

    @Override
    protected void initInjector() {
        DaggerSeeResponseComponent.builder()
                .applicationComponent(getAppComponent())
                .seeResponseModule(new SeeResponseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        // Ids come from the "user" preference file and default to an empty string.
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();

        //初始化评测&练习缓存
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        //清空当前缓存
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(getClass().getSimpleName());

        abilityCode = getIntent().getStringExtra("abilityCode");

        gameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // With no gameStartIdList the method stops before the lists, task and dialog callbacks are
        // set up, so nothing here starts the test.
        if (gameStartIdList == null) {
            return;
        }
        dialogCarryOut = new DialogCarryOut(this);
        dialogCarryOut.setConfirmResponseCallBack(new DialogCarryOut.ConfirmResponseCallBack() {
            @Override
            public void confirm() {
                Bundle bundle = new Bundle();
                switch (task) {
                    case "1":
                        break;
                    case "2":
                        break;
                }
            }
        });

        hideStar();
        datas1 = new ArrayList<>();
        datas2 = new ArrayList<>();
        task = getIntent().getStringExtra("task");

        // Fills datas1 and datas2 before either branch reads their sizes for progress.
        initData();

        if ("1".equals(task)) {
            //任务一
            setTitleResWhite("反应力-任务一");
            //反应力任务一ID
            classId = 5103;
            llTask1.setVisibility(View.VISIBLE);
            llTask2.setVisibility(View.GONE);

            //初始化实体类
            request = new ChildEvaluationRequest();
            beans = new ArrayList<>();
            request.setChildId(childId);
            request.setParentId(parentId);
            request.setList(beans);
            if (!TextUtils.isEmpty(abilityCode)) {
                request.setAbilityCode(abilityCode);
            }

            //gameStartIdList为空时isFinish=1
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                request.setIsFinish("1");
            } else {
                request.setIsFinish("0");
            }

            // Trial path: progress counts out of 2, and the timer starts only once the explanation
            // audio has finished.
            if (checkEvaluationType()) {
                //设置试测评显示进度
                tryEvaluationIndex = 0;
                showProgressData(tryEvaluationIndex, 2);
                //播放讲解
                audioMediaUtils = new AudioMediaUtils();
                audioMediaUtils.playAssets("video/speed_task1_doing.mp3");
                audioMediaUtils.setOnPlayCompleteCallBack(new AudioMediaUtils.OnPlayCompleteCallBack() {
                    @Override
                    public void onPlayCompleteCallBack() {
                        if (!isStart) {
                            startTimer();
                        }
                    }
                });

            } else {
                //弹窗正式测评倒计时
                isShowDialog = true;
                evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
                showProgressData(currentIndex, datas1.size());
            }
        } else {
            //任务二
            setTitleResWhite("反应力-任务二");
            //设置进度显示
            showProgressData(currentIndex, datas1.size());

            //反应力任务二ID
            classId = 5123;
            llTask1.setVisibility(View.GONE);
            llTask2.setVisibility(View.VISIBLE);

            // Continues the request that onTaskOneFinishCallback passed along, so beans is the
            // list already holding part one's answers.
            request = (ChildEvaluationRequest) getIntent().getSerializableExtra("data");
            beans = request.getList();

            //弹窗选择题讲解和测试内容
            isShowDialog = true;
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", "video/speed_task2_doing.mp3");
            bundle.putString("contentDesc", getResources().getString(R.string.see_response_task2));
            taskTwoPromptDialog.setArguments(bundle);
            taskTwoPromptDialog.show(getSupportFragmentManager(), "dialog");

        }

        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        taskOneFinishDialog.setCallback(this);
        taskTwoPromptDialog.setCallback(this);
    }


    /**
     * 初始化常量
     */
    private void initData() {
        // Clearing first keeps a repeat call from doubling the lists. Ten fields are added twice
        // each, so datas2 holds 20 entries; with the shared drawables that gives 2 sheep entries
        // and 4 entries equal to ic_chicken.
        datas2.clear();
        datas1.clear();
        datas2.add(ic_sheep);
        datas2.add(ic_sheep);

        datas2.add(ic_boy_cat);
        datas2.add(ic_boy_cat);

        datas2.add(ic_girl_cat);
        datas2.add(ic_girl_cat);

        datas2.add(ic_frog);
        datas2.add(ic_frog);

        datas2.add(ic_bear);
        datas2.add(ic_bear);

        datas2.add(ic_chicken);
        datas2.add(ic_chicken);

        datas2.add(ic_monkey);
        datas2.add(ic_monkey);

        datas2.add(ic_mouse);
        datas2.add(ic_mouse);

        datas2.add(ic_pig);
        datas2.add(ic_pig);

        datas2.add(ic_rabbit);
        datas2.add(ic_rabbit);

        Collections.shuffle(datas2);

        // Every part-one image is the same sheep; only the count matters.
        for (int i = 0; i < 20; i++) {
            datas1.add(ic_sheep);
        }
    }


    /**
     * 开始定时器
     */
    private void startTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, which is why stopTimer nulls
        // both and this method builds new ones.
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's background thread, so it only posts message 0 and leaves
                    // view work to the handler.
                    handler.sendEmptyMessage(0);
                }
            };
        }

        if (mTimer != null && mTimerTask != null) {
            if (!isStart) {
                // Checked again under the lock so two calls cannot both schedule; the first tick
                // comes after 2000 ms and then every 2000 ms.
                synchronized (this) {
                    if (!isStart) {
                        mTimer.schedule(mTimerTask, 2000, 2000);
                        isStart = true;
                    }
                }
            }
        }


    }


    /**
     * 停止定时器
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        // Cleared so the next startTimer schedules the fresh objects it creates.
        isStart = false;
    }


    /**
     * Message 0 is the 2-second tick that shows the next image; message 1 hides it 500 ms later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A dropped tick advances no index, so the test resumes with the same image
                    // once the pause or dialog ends.
                    if (isPause || isShowDialog) {
                        LogUtils.i(TAG,"进入暂停方法");
                        return;
                    }
                    switch (task) {
                        case "1":
                            //任务一
                            if (checkEvaluationType()) {
                                //如果进行到第三张则试题结束
                                if (tryEvaluationIndex >= 2) {
                                    stopTimer();
                                    //弹窗试题结束弹窗，并提示跳转至正式测评
                                    tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                                    return;
                                }

                                tryEvaluationIndex++;
                                //显示试测评进度
                                showProgressData(tryEvaluationIndex, 2);

                                ivIcon.setVisibility(View.VISIBLE);
                                Glide.with(SeeResponseActivity.this).load(datas1.get(tryEvaluationIndex)).into(ivIcon);

                                handler.sendEmptyMessageDelayed(1, 500);

                            } else {
                                // Commits the previous image's answer; on the first formal tick
                                // bean is still null, so nothing is added.
                                if (bean != null) {
                                    beans.add(bean);
                                }
                                if (currentIndex < datas1.size()) {
                                    ivIcon.setVisibility(View.VISIBLE);
                                    Glide.with(SeeResponseActivity.this).load(datas1.get(currentIndex)).into(ivIcon);
                                }
                                bean = new ChildEvaluationListRequest();
                                isAdd = true;
                                bean.setId(String.valueOf(classId));
                                // "2" matches the tick period and stands for no press; a key press
                                // overwrites it with the measured seconds.
                                bean.setAnswerCost("2");

                                classId++;
                                startTime = System.currentTimeMillis();

                                handler.sendEmptyMessageDelayed(1, 500);

                                // Ticks with currentIndex 0 to 19 show images; the tick at 20
                                // shows none, commits the twentieth answer, stops the timer and
                                // opens the finish dialog.
                                if (currentIndex == datas1.size()) {
                                    LogUtils.e(TAG, "任务一显示完毕，进入下一题");
                                    stopTimer();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("evaluationType", 1);
                                    taskOneFinishDialog.setArguments(bundle);
                                    taskOneFinishDialog.show(getSupportFragmentManager(), "dialog");
                                } else {
                                    currentIndex++;
                                    //显示进度图片
                                    showProgressData(currentIndex, datas1.size());
                                }

                            }
                            //重置可点击状态
                            ivKeyDown.setEnabled(true);
                            ivKeyDown.setImageViewEnable(true);
                            break;
                        case "2":
                            //任务二
                            ivLeft.setEnabled(true);
                            ivLeft.setImageViewEnable(true);
                            ivSelectRight.setEnabled(true);
                            ivSelectRight.setImageViewEnable(true);
                            ivLeft.setImageResource(R.mipmap.left_btn);
                            ivLeft.setVisibility(View.VISIBLE);
                            ivLeftTwo.setVisibility(View.GONE);
                            ivSelectRight.setImageResource(R.mipmap.right_btn);
                            ivSelectRight.setVisibility(View.VISIBLE);
                            ivSelectRightTwo.setVisibility(View.GONE);

                            if (bean != null) {
                                beans.add(bean);
                            }
                            if (currentIndex < datas2.size()) {
                                ivIconTask2.setVisibility(View.VISIBLE);
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivIconTask2.getLayoutParams();
                                // Images equal to ic_chicken, the rabbit entries included, get the
                                // dp_125 width and all others dp_147, centred with wrapped height.
                                int chicken_width = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_125);
                                int other_width = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_147);
                                if (datas2.get(currentIndex) == ic_chicken) {
                                    params.width = chicken_width;
                                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                    params.gravity = Gravity.CENTER;
                                    ivIconTask2.setLayoutParams(params);
                                } else {
                                    params.width = other_width;
                                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                    params.gravity = Gravity.CENTER;
                                    ivIconTask2.setLayoutParams(params);
                                }
                                Glide.with(SeeResponseActivity.this).load(datas2.get(currentIndex)).into(ivIconTask2);


                                // Fixes the correct side for this image before any click can be
                                // judged.
                                if (datas2.get(currentIndex) == ic_sheep) {
                                    IS_LEFT = true;
                                } else {
                                    IS_LEFT = false;
                                }
                            }
                            bean = new ChildEvaluationListRequest();
                            isAdd = true;
                            bean.setId(String.valueOf(classId));
                            bean.setAnswerCost("2");
                            // Defaults describe a miss: judge "0" and the full 2 seconds, until a
                            // click changes them.
                            bean.setJudge("0");
                            classId++;
                            startTime = System.currentTimeMillis();

                            handler.sendEmptyMessageDelayed(1, 500);

                            // Same end rule as part one: the tick at index 20 commits the last
                            // answer and opens the finish dialog.
                            if (currentIndex == datas2.size()) {
                                LogUtils.e(TAG, "任务二显示完毕，进入下一题");
                                stopTimer();
                                Bundle bundle = new Bundle();
                                bundle.putInt("evaluationType", 2);
                                taskTwoFinishDialog.setArguments(bundle);
                                taskTwoFinishDialog.show(getSupportFragmentManager(), "dialog");
                            } else {
                                currentIndex++;
                                //显示进度图片
                                showProgressData(currentIndex, datas1.size());
                            }

                            break;
                    }
                    break;
                case 1:
                    // Hides whichever image the current task shows.
                    if (isPause || isShowDialog) {
                        LogUtils.i(TAG,"进入暂停方法");
                        return;
                    }
                    switch (task) {
                        case "1":
                            ivIcon.setVisibility(View.GONE);
                            break;
                        case "2":
                            ivIconTask2.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared AudioMediaUtils instance and pauses this screen's own player; isPause
        // makes the handler drop ticks.
        isPause = true;
        AudioMediaUtils.getInstance().stop();
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the local player is restarted, and only when onPause set isPause.
        if (isPause) {
            isPause = false;
            if (audioMediaUtils != null) {
                audioMediaUtils.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and removes queued messages so no tick or hide runs after the activity
        // is destroyed.
        stopTimer();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
        handler.removeMessages(0);
        handler.removeMessages(1);
    }


    @OnClick({R.id.iv_left, R.id.iv_select_right, R.id.iv_key_down})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                LogUtils.e(TAG, "iv_left");
                // Left is correct when IS_LEFT is set; the answer cost is the elapsed seconds,
                // e.g. a press 750 ms after the image appeared stores "0.75", and a wrong press
                // stores judge "0" and "2".
                if (bean != null && isAdd) {
                    isAdd = false;
                    if (IS_LEFT) {
                        endTime = System.currentTimeMillis();
                        float time = (float) (endTime - startTime) / 1000;
                        bean.setJudge("1");
                        bean.setAnswerCost(String.valueOf(time));
                    } else {
                        endTime = System.currentTimeMillis();
                        bean.setJudge("0");
                        bean.setAnswerCost(String.valueOf(2));
                    }
                }
                // Both buttons stay disabled until the next tick; ivLeft stays shown while
                // ivSelectRight is swapped for ivSelectRightTwo.
                ivLeft.setEnabled(false);
                ivLeft.setImageViewEnable(false);
                ivSelectRight.setEnabled(false);
                ivSelectRight.setImageViewEnable(false);
                ivLeft.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.GONE);
                ivSelectRight.setVisibility(View.GONE);
                ivSelectRightTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_right:
                LogUtils.e(TAG, "iv_select_right");
                if (bean != null && isAdd) {
                    isAdd = false;
                    // Mirror of the left case: right is correct when the image is not a sheep.
                    if (IS_LEFT) {
                        endTime = System.currentTimeMillis();
                        bean.setJudge("0");
                        bean.setAnswerCost(String.valueOf(2));
                    } else {
                        endTime = System.currentTimeMillis();
                        float time = (float) (endTime - startTime) / 1000;
                        bean.setJudge("1");
                        bean.setAnswerCost(String.valueOf(time));
                    }
                }
                ivLeft.setEnabled(false);
                ivLeft.setImageViewEnable(false);
                ivSelectRight.setEnabled(false);
                ivSelectRight.setImageViewEnable(false);
                // ivLeft is swapped for ivLeftTwo while ivSelectRight stays shown.
                ivLeft.setVisibility(View.GONE);
                ivLeftTwo.setVisibility(View.VISIBLE);
                ivSelectRight.setVisibility(View.VISIBLE);
                ivSelectRightTwo.setVisibility(View.GONE);
                break;
            case R.id.iv_key_down:
                LogUtils.e(TAG, "iv_key_down");
                // Part one has no wrong answer; only the reaction time is written, over the
                // default "2".
                if (bean != null && isAdd) {
                    isAdd = false;
                    endTime = System.currentTimeMillis();
                    float time = (float) (endTime - startTime) / 1000;
                    bean.setAnswerCost(String.valueOf(time));
                }
                ivKeyDown.setEnabled(false);
                ivKeyDown.setImageViewEnable(false);
                break;
        }
    }


    @Override
    public void upAbilityResultAddResponse(boolean success, String msg) {
        // Both branches show the completion dialog, and success is not checked.
        switch (task) {
            case "1":
                //任务一
                dialogCarryOut.show();
                break;
            case "2":
                //任务二
                LogUtils.e(TAG, "任务完成,跳转到首页");
                dialogCarryOut.show();
                break;
        }
    }

    @Override
    public void saveChildSpecialEvaluation(String msg) {
        dialogCarryOut.show();
    }


    /**
     * 准备倒计时完毕回调
     */
    @Override
    public void onDownTimerFinishClick() {
        // Plays the explanation again; in trial mode the progress is reset to 0 of 20 while it
        // plays.
        switch (task) {
            case "1":
                //任务一
                //播放讲解
                audioMediaUtils = new AudioMediaUtils();
                audioMediaUtils.playAssets("video/speed_task1_doing.mp3");

                if (checkEvaluationType()) {
                    currentIndex = 0;
                    //设置显示正式测评进度
                    showProgressData(currentIndex, datas1.size());
                }

                audioMediaUtils.setOnPlayCompleteCallBack(new AudioMediaUtils.OnPlayCompleteCallBack() {
                    @Override
                    public void onPlayCompleteCallBack() {

                        //切换为正式测评并开始
                        if (checkEvaluationType()) {
                            // Switches to the formal run after the trial, restarting numbering at
                            // 0; the trial's stopTimer left isStart false, so a new timer is
                            // scheduled.
                            evaluationType = "NORMAL_EVALUATION";
                            currentIndex = 0;
                            startTimer();
                            showProgressData(currentIndex, datas1.size());
                        } else {
                            // Formal run reached directly: releases the hold set in initData and
                            // starts ticking.
                            isShowDialog = false;
                            if (!isStart) {
                                startTimer();
                            }
                        }
                    }
                });

                break;
            case "2":
                //任务二
                isShowDialog = false;
                if (!isStart) {
                    startTimer();
                }
                break;
        }

    }

    /**
     * 任务完成回调，跳转至下一任务
     */
    @Override
    public void onTaskOneFinishCallback() {
        // Both branches forward the same extras, including request, which now carries every answer
        // recorded so far.
        Bundle bundle = new Bundle();
        switch (task) {
            case "1":
                //任务一
                bundle.putString("task", "2");
                bundle.putSerializable("data", request);
                bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                bundle.putString("evaluationType", evaluationType);
                toActivity(SeeResponseActivity.class, bundle);
                finish();
                break;
            case "2":
                //任务二
                bundle.putString("task", "1");
                bundle.putSerializable("data", request);
                bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                bundle.putString("evaluationType", evaluationType);
                toActivity(ListenResponseActivity.class, bundle);
                finish();
                break;
        }


    }

    /**
     * 任务二提示回调，开始任务二
     */
    @Override
    public void onStartTaskTwoCallback() {
        // The part-two prompt leads to the same countdown as part one.
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }


    /**
     * 试测评结束弹窗确认回调，弹出正式测评倒计时
     */
    @Override
    public void onConfirmClick() {
        // After the trial, the countdown leads into the formal run.
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }


    private DialogCarryOut dialogCarryOut;


    /**
     * 开始动画
     */
    private void startImageViewAnimation(int type) {
        Animation animation = null;
        switch (type) {
            case 1:
                animation = AnimationUtils.loadAnimation(this, R.anim.degree_animation_45);
                break;
            case 2:
                animation = AnimationUtils.loadAnimation(this, R.anim.degree_animation_right_45);
                break;
        }

        animation.setInterpolator(new LinearInterpolator());
        imageLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startTaskTwo();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Performs the same steps as a part-two tick (commit the pending bean, show the image, start a
     * new bean and check for the end) without the width change, then resets both buttons.
     */
    private void startTaskTwo() {
        if (bean != null) {
            beans.add(bean);
        }
        if (currentIndex < datas2.size()) {
            ivIconTask2.setVisibility(View.VISIBLE);
            Glide.with(SeeResponseActivity.this).load(datas2.get(currentIndex)).into(ivIconTask2);
            if (datas2.get(currentIndex) == ic_sheep) {
                IS_LEFT = true;
            } else {
                IS_LEFT = false;
            }
        }
        bean = new ChildEvaluationListRequest();
        isAdd = true;
        bean.setId(String.valueOf(classId));
        bean.setAnswerCost("2");
        bean.setJudge("0");
        classId++;
        startTime = System.currentTimeMillis();

        handler.sendEmptyMessageDelayed(1, 500);

        // The end check uses taskOneFinishDialog with evaluationType 2.
        if (currentIndex == datas2.size()) {
            LogUtils.e(TAG, "任务二显示完毕，进入下一题");
            stopTimer();
            Bundle bundle = new Bundle();
            bundle.putInt("evaluationType", 2);
            taskOneFinishDialog.setArguments(bundle);
            taskOneFinishDialog.show(getSupportFragmentManager(), "dialog");
        } else {
            currentIndex++;
            //显示进度图片
            showProgressData(currentIndex, datas1.size());
        }

        ivLeft.setEnabled(true);
        ivLeft.setImageViewEnable(true);
        ivLeft.setImageResource(R.mipmap.left_btn);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeftTwo.setVisibility(View.GONE);
        ivSelectRight.setEnabled(true);
        ivSelectRight.setImageViewEnable(true);
        ivSelectRight.setImageResource(R.mipmap.right_btn);
        ivSelectRight.setVisibility(View.VISIBLE);
        ivSelectRightTwo.setVisibility(View.GONE);

    }

}
