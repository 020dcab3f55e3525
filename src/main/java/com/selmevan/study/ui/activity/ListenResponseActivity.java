/*
 * Runs a reaction-test screen with two modes, chosen by the "task" extra. In mode "1", a
 * main-thread Handler loop plays a beep 20 times at random 1.5–2.4 s intervals and creates one
 * ChildEvaluationListRequest per beep, appending each to beans. It times the first key press after
 * each beep, and after the last beep it shows a finish dialog that leads to saving through the
 * presenter. In other modes the presenter supplies audio file names, and each one is shown as a
 * question with four numeric choices and played through a MediaPlayer. The presenter's save
 * callbacks then start the next game from the remaining id list or end the flow.
 */
package com.selmevan.study.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.injector.components.DaggerListenResponseComponent;
import com.selmevan.study.injector.modules.ListenResponseModule;
import com.selmevan.study.presenter.impl.ListenResponsePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.view.ListenResponseView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.ClickableImageView;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.DialogTipsAdvance;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

//听音做反应
public class ListenResponseActivity extends BaseTopicActivity<ListenResponsePresenterImpl> implements ListenResponseView, MediaPlayer.OnCompletionListener, TaskTwoPromptDialog.OnStartTaskTwoCallback, EvaluationDownTimerDialog.DownTimerFinishCallback {

    private static final String TAG = "ListenResponseActivity";

    /**
     * "1" selects the beep-timing mode; any other value uses the question mode.
     */
    private String task;

    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.tv_countdown)
    TextView tvCountDown;
    @BindView(R.id.iv_key_down)
    ClickableImageView ivKeyDown;
    @BindView(R.id.ll_task1)
    RelativeLayout llTask1;
    @BindView(R.id.ll_task2)
    LinearLayout llTask2;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.tv_answer_tips)
    TextView tvAnswerTips;
    @BindView(R.id.tv_answer_one)
    TextView tvAnswerOne;
    @BindView(R.id.tv_answer_two)
    TextView tvAnswerTwo;
    @BindView(R.id.tv_answer_three)
    TextView tvAnswerThree;
    @BindView(R.id.tv_answer_four)
    TextView tvAnswerFour;

    /**
     * Taken from request.getList(); in mode "1" each finished beep's bean is appended here.
     */
    private List<ChildEvaluationListRequest> beans;
    /**
     * Bean for the beep now playing; it is appended to beans only at the next tick, so a key press
     * can still change its cost until then.
     */
    private ChildEvaluationListRequest bean;
    /**
     * True from a beep until the first key press, so only that first press sets the reaction time.
     */
    private boolean isAdd = false;
    /**
     * Keeps the finish dialog to a single showing even if more ticks arrive after the 20th beep.
     */
    private boolean isUpload = false;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Set only while mTimer has a task scheduled; refreshStart posts nothing while it is true.
     */
    private boolean isStart = false;
    /**
     * Number of beeps played so far, from 0 to 20; also the progress shown out of 20.
     */
    private int currentIndex = 0;
    private long startTime;
    private long endTime;
    /**
     * Repeat interval and first delay in ms used by startTimer; modes other than "1" change them
     * to 1000 and 0.
     */
    private int period = 2000;
    private int delay = 2000;
    private String result;
    /**
     * In mode "1", the id given to each beep's bean, starting at 5143 and rising by one per beep;
     * otherwise the resource class requested from the presenter.
     */
    private int classId;
    private String childId;
    private String parentId;

    /**
     * Current level; the dialogTips confirm raises it and stops loading questions once it reaches
     * 6.
     */
    private int level = 1;
    /**
     * Per-level times that reset() puts back to 10, 15, 20, 25 and 30.
     */
    private int lever_1_time = 10;
    private int lever_2_time = 15;
    private int lever_3_time = 20;
    private int lever_4_time = 25;
    private int lever_5_time = 30;
    private EvaluationCacheUtils evaluationCacheUtils;
    //倒计时弹框
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    //任务二音频播放弹框
    @Inject
    TaskTwoPromptDialog taskTwoPromptDialog;

    private List<String> datas;
    private String answer;
    /**
     * Index into datas of the question to show; it is set back to 0 when the level changes.
     */
    private int answerCount;
    /**
     * Offsets +1, -1, +2 and -2, added to the correct answer to make the wrong choices; shuffled
     * before each question.
     */
    private List<Integer> answerRange;
    //资源MediaPlayer
    private MediaPlayer mediaPlayer;
    private AssetFileDescriptor fileDescriptor;
    private ChildEvaluationRequest request;
    /**
     * Game ids still to play after this one, while originGameStartIdList keeps the full list with
     * this game first, for restarting.
     */
    private List<String> gameStartIdList;
    private List<String> originGameStartIdList;
    private DialogTipsAdvance dialogTips;
    private DialogCarryOut dialogCarryOut;
    /**
     * A non-empty value sends saving and navigation down the special-evaluation path.
     */
    private String abilityCode;

    @Override
    protected void initInjector() {
        DaggerListenResponseComponent.builder()
                .applicationComponent(getAppComponent())
                .listenResponseModule(new ListenResponseModule(this))
                .build()
                .inject(this);
    }

    /**
     * While this or isShowDialog is true, each loop tick is postponed instead of playing a beep.
     */
    private boolean isPause = false;
    private boolean isShowDialog = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("反应力-任务三");
        // Stored ids are read back as strings, and missing ones become "".
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Drops any cache entry stored earlier under this class's simple name, so a previous run's
        // request is not uploaded with this one.
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(this.getClass().getSimpleName());
        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // Without the game list, the rest of the setup, including the dialogs and the layout, is
        // skipped.
        if (null == originGameStartIdList) {
            return;
        }
        gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        // The first id is this game, so what is left lists the games to run next.
        if (gameStartIdList.size() != 0) gameStartIdList.remove(0);//剔除自身游戏
        request = (ChildEvaluationRequest) getIntent().getSerializableExtra("data");
        beans = request.getList();
        answerRange = new ArrayList<>();
        datas = new ArrayList<>();

        dialogCarryOut = new DialogCarryOut(ListenResponseActivity.this);
        dialogCarryOut.setOnClickEventCallBack(new DialogCarryOut.OnClickEventCallBack() {
            // Click types 1 and 3 save the results; types 2 and 4 start again from the first game
            // of the full list and close this screen.
            @Override
            public void onClickEventCallBack(int clickType) {
                switch (clickType) {
                    case 1:
                    case 3:
                        checkSaveEvaluationRequest();
                        break;

                    case 2:
                    case 4:
                        EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)), context, false,abilityCode, originGameStartIdList);
                        finish();
                        break;
                }
            }
        });


        //弹窗
        dialogTips = new DialogTipsAdvance(ListenResponseActivity.this);
        dialogTips.setConfirmResponseCallBack(new DialogTipsAdvance.ConfirmResponseCallBack() {
            @Override
            public void confirm() {
                // Moves to the next level, and at level 6 or above nothing more is loaded.
                level += 1;
                if (level < 6) {
                    setLevelStatus(level);
                    answerCount = 0;
                    getP().getClassResources(classId);
                }
            }
        });


        task = getIntent().getStringExtra("task");
        int levelExtra = getIntent().getIntExtra("level", 1);

        if ("1".equals(task)) {
            hideStar();
            llTask1.setVisibility(View.VISIBLE);
            llTask2.setVisibility(View.GONE);
            rlAnswer.setVisibility(View.GONE);
            classId = 5143;
        } else {
            period = 1000;
            delay = 0;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            llTask1.setVisibility(View.GONE);
            llTask2.setVisibility(View.VISIBLE);
            rlAnswer.setVisibility(View.GONE);
            classId = 101;
            answerRange.add(1);
            answerRange.add(-1);
            answerRange.add(2);
            answerRange.add(-2);
            // A level extra of n starts at level n-1 with class id (level-1)*3+101; for example,
            // extra 3 gives level 2 and class id 104, while 1 or no extra keeps level 1 and id
            // 101.
            if (levelExtra > 1) {
                level = levelExtra - 1;
                classId = (level - 1) * 3 + 101;
                LogUtils.e(TAG, "classID=" + classId);
            }
            setLevelStatus(level);
            getP().getClassResources(classId);
        }
        showProgressData(currentIndex, 20);
        taskTwoPromptDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        // In mode "1" the beep loop waits behind the prompt dialog; its callback opens the
        // countdown dialog, whose finish callback clears isShowDialog and starts the loop.
        if ("1".equals(task)) {
            isShowDialog = true;
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", "video/speed_task3_doing.mp3");
            bundle.putString("contentDesc", "任务三: 听到“滴”声尽可能快地按键");
            taskTwoPromptDialog.setArguments(bundle);
            taskTwoPromptDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    private void startTimer() {
        // The objects are made lazily because stopTimer sets them to null, and a cancelled
        // java.util.Timer cannot schedule again.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's own thread, so it only posts message 0 to the
                    // main-thread handler.
                    handler.sendEmptyMessage(0);
                }
            };
        }

        // isStart is checked both outside and inside the lock, so two calls still schedule the
        // task only once.
        if (mTimer != null && mTimerTask != null)
            if (!isStart) {
                synchronized (this) {
                    if (!isStart) {
                        mTimer.schedule(mTimerTask, delay, period);
                        isStart = true;
                    }
                }
            }
    }

    /**
     * Cancels and drops both timer objects, so a later startTimer builds fresh ones, and clears
     * isStart so refreshStart can post again.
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
        isStart = false;
    }

    private void reset() {
        lever_1_time = 10;
        lever_2_time = 15;
        lever_3_time = 20;
        lever_4_time = 25;
        lever_5_time = 30;
    }

    @OnClick({R.id.iv_key_down, R.id.tv_answer_one, R.id.tv_answer_two, R.id.tv_answer_three, R.id.tv_answer_four})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_key_down:
                // Only the first press after a beep counts, and the cost is the elapsed time in
                // seconds; for example, a press 650 ms after the beep gives "0.65". The key then
                // stays disabled until the next tick enables it.
                if (null != bean && isAdd) {
                    isAdd = false;
                    endTime = System.currentTimeMillis();
                    bean.setAnswerCost(String.valueOf((endTime - startTime) / 1000f));
                }
                ivKeyDown.setEnabled(false);
                ivKeyDown.setImageViewEnable(false);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the audio is stopped; handler ticks keep arriving and are postponed while isPause
        // is true.
        isPause = true;
        AudioUtils.getInstance().stop();
        AudioMediaUtils.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending messages and posted runnables stops the beep loop from running
        // after the screen is gone.
        stopTimer();
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Outside the special evaluation, the finish-tracking event is sent as item 4, together
        // with evaluateIsFinish, which startNextActivity sets to "1" when no game is left.
        if (TextUtils.isEmpty(abilityCode)) {
            evaluateItemNo = 4;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    @Override
    public void upAbilityResultAddResponse(boolean isCacheable, boolean isFinish, String result) {
        // Cuts everything from the last dot, so "85.5" keeps "85"; an empty or null result leaves
        // the previous value.
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(".")) {
                this.result = result.substring(0, result.lastIndexOf("."));
            } else {
                this.result = result;
            }
        }

        // When isCacheable is false, the request is stored in the evaluation cache under this
        // class's name before the screen moves on.
        if (!isCacheable) {
            if (evaluationCacheUtils != null) {
                evaluationCacheUtils.setEvaluationCacheMapValue(this.getClass().getSimpleName(), request);
            }
        }

        startNextActivity();
    }

    @Override
    public void classResourcesResponse(List<String> list) {
        // An empty or null list leaves the current question; otherwise the shuffled list replaces
        // datas and the entry at answerCount is shown.
        if (list != null && list.size() > 0) {
            datas = list;
            Collections.shuffle(datas);
            showQuestion(datas.get(answerCount));
        }
    }

    @Override
    public void saveChildSpecialEvaluation(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(".")) {
                this.result = result.substring(0, result.lastIndexOf("."));
            } else {
                this.result = result;
            }
        }

        // Compares the argument rather than the trimmed field; "-99" puts the request into the
        // special-evaluation cache.
        if ("-99".equals(result)) {
            if (evaluationCacheUtils != null) {
                evaluationCacheUtils.setSpecialEvaluationCacheMapValue(this.getClass().getSimpleName(), request);
            }
        }
        //跳转
        startNextActivity();
    }

    private void checkSaveEvaluationRequest() {
        // A non-empty abilityCode marks a special evaluation, which is saved through its own
        // presenter call and cache; both branches upload the cache only when no game is left after
        // this one.
        if (!TextUtils.isEmpty(abilityCode)) {
            getP().saveChildSpecialEvaluation(request, true);
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            getP().upAbiEvaluChildEvaluation(request, true);
            //最后一个游戏时上传缓存
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveEvaluationCacheMapToService();
            }
        }
    }

    //{题目}_{正确答案}.mp3
    private void showQuestion(String name) {
        // mediaPlayer is created only outside mode "1", so this is reached only through the
        // question mode's resource loading.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int indexPosition = name.indexOf("_");
        int endPosition = name.indexOf(".mp3");
        LogUtils.e(TAG, "indexPosition=" + indexPosition + "-endPosition=" + endPosition);
        // The question is the single character just before the first "_", and the answer is the
        // text between "_" and ".mp3"; for "3_5.mp3" these are "3" and "5". A name without "_" or
        // ".mp3" makes substring throw, and a non-numeric answer makes parseInt throw.
        String question = name.substring(indexPosition - 1, indexPosition);
        answer = name.substring(indexPosition + 1, endPosition);
        LogUtils.e(TAG, "question=" + question);
        LogUtils.e(TAG, "answer=" + answer);
        tvTaskNum.setText(String.format(getResources().getString(R.string.listen_question), question));
        tvAnswerTips.setText(String.format(getResources().getString(R.string.listen_answer), question));
        //随机生成3个答案
        Collections.shuffle(answerRange);
        List<Integer> allList = new ArrayList<>();
        int correctAnswer = Integer.parseInt(answer);
        allList.add(correctAnswer);
        // Each wrong answer is the correct one plus a shuffled offset, skipping offsets that give
        // a negative or repeated value; any missing slot takes one more than the largest so far.
        // Example: answer 1 with offsets [-2, 1, 2, -1] gives 1, 2, 3, 0.
        for (int offset : answerRange) {
            if (allList.size() < 4 && correctAnswer + offset >= 0 && !allList.contains(correctAnswer + offset)) {
                allList.add(correctAnswer + offset);
            }
        }
        while (allList.size() < 4) {
            allList.add(Collections.max(allList) + 1);
        }
        // The final shuffle puts the correct answer in a random one of the four slots.
        Collections.shuffle(allList);
        tvAnswerOne.setText(String.valueOf(allList.get(0)));
        tvAnswerTwo.setText(String.valueOf(allList.get(1)));
        tvAnswerThree.setText(String.valueOf(allList.get(2)));
        tvAnswerFour.setText(String.valueOf(allList.get(3)));
        llTask2.setVisibility(View.VISIBLE);
        rlAnswer.setVisibility(View.GONE);
        LogUtils.e(TAG, "开始播放声音--" + name);
        try {
            // reset lets the same player load a new source, and start waits for the prepared
            // listener because prepareAsync returns before the file is ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(name);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Drives mode "1": message 0 plays a beep, message 1 stops it 500 ms later, and message 2
     * schedules the next message 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Instead of playing a beep, the tick is retried after a random delay, so the
                    // loop keeps polling until the screen resumes and the dialogs close.
                    if (isPause || isShowDialog) {
                        refreshStart();
                        return;
                    }
                    switch (task) {
                        case "1":
                            try {
                                // The previous beep's bean is stored first, so the 21st tick
                                // stores the 20th bean before finishing.
                                if (bean != null) {
                                    beans.add(bean);
                                }
                                if (currentIndex < 20) {
                                    bean = new ChildEvaluationListRequest();
                                    isAdd = true;
                                    bean.setId(String.valueOf(classId));
                                    // A default cost of 2 s stays in place when no key is pressed
                                    // before the next tick.
                                    bean.setAnswerCost("2");
                                    classId += 1;
                                    try {
                                        AudioMediaUtils.getInstance().playAssets("video/listen_water.mp3");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    startTime = System.currentTimeMillis();
                                    currentIndex += 1;
                                    showProgressData(currentIndex, 20);
                                    handler.sendEmptyMessageDelayed(1, 500);
                                } else {
                                    // Stopping the timer here also lets refreshStart post again.
                                    stopTimer();

                                    if (!isUpload) {
                                        isUpload = true;
                                        stopTimer();
                                        //计时完成
                                        showEvaluationFinishDialog();
                                        LogUtils.e(TAG, "任务1完成");
                                    }
                                }
                                // Re-enables the key on every tick, including the last one.
                                ivKeyDown.setEnabled(true);
                                ivKeyDown.setImageViewEnable(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                    break;

                case 1:
                    AudioMediaUtils.getInstance().stop();
                    handler.sendEmptyMessage(2);
                    break;

                case 2:
                    //键盘抬起时间至下一键盘按下时间
                    Random random = new Random();
                    // nextInt(10) gives 0 to 9, so upTime runs from 1500 to 2400 ms in steps of
                    // 100.
                    long upTime = (random.nextInt(10) + 15) * 100;
                    LogUtils.d(TAG, "间隔时间---" + upTime);
                    // The 500 ms already spent between messages 0 and 1 is subtracted, so beep
                    // starts are upTime apart; for 1800, the next tick comes 1300 ms after this
                    // one.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(0);
                        }
                    }, upTime - 500);
                    break;
            }
        }
    };

    @Override
    public void onStartTaskTwoCallback() {
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    private void refreshStart() {
        // Posts one tick after 1500–2400 ms; nothing is posted while the timer is running.
        if (!isStart) {
            //键盘抬起时间至下一键盘按下时间
            Random random = new Random();
            long upTime = (random.nextInt(10) + 15) * 100;
            LogUtils.d(TAG, "开始时间---" + upTime);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, upTime);
        }
    }

    public void startNextActivity() {
        // Mode "1" starts the next listed game with the remaining ids, or ends the evaluation when
        // none are left; mode "2" returns to MenuActivity. Any other value changes nothing.
        switch (task) {
            case "1":
                if (!TextUtils.isEmpty(abilityCode)) {
                    if (gameStartIdList != null && gameStartIdList.size() > 0) {
                        EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
                    } else {
                        startSpecialEvaluation(true);
                    }
                } else {
                    if (gameStartIdList != null && gameStartIdList.size() > 0) {
                        EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
                    } else {
                        evaluateIsFinish = "1";
                        //非专项测评的流程
                        startSpecialEvaluation(false);
                    }
                }
                finish();
                break;

            case "2":
                toActivity(MenuActivity.class, null);
                finish();
                break;
        }
    }

    private void showEvaluationFinishDialog() {
        // An empty remaining list means this was the last game; otherwise the dialog is shown as
        // type 4.
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            dialogCarryOut.showGameOver("小朋友你真棒，完成所有测评啦");
        } else {
            dialogCarryOut.show(4, "你真棒\n完成“反应力”测评啦");
        }
    }

    @Override
    public void onDownTimerFinishClick() {
        isShowDialog = false;
        refreshStart();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_listen_response;
    }
}
