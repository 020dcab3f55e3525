/*
 * Runs a digit-span memory test: each item shows a row of random digits one at a time, masks them,
 * then the child types them back on a number keyboard within a time limit. Item lengths come from
 * a queue built by age, with three items per length. generateRandomList,
 * resetRememberNumberAdapter and showAndHiddenNumber chain through the handler and CountDownTimers
 * to present each item. The keyboard listener or the one-second Timer tick then scores it through
 * addParams. In trial mode two unscored items run before the down-timer dialog starts the scored
 * run, whose results go to the presenter; the presenter callbacks cache them and move on to the
 * next game in the passed id list.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.RememberNumberBean;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.injector.components.DaggerFillNumberComponent;
import com.selmevan.study.injector.modules.FillNumberModule;
import com.selmevan.study.presenter.impl.FillNumberPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.adapter.FillNumberAdapter;
import com.selmevan.study.ui.adapter.RememberNumberAdapter;
import com.selmevan.study.ui.fragment.component.NumKeyBoardFragment;
import com.selmevan.study.ui.view.FillNumberView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.NumDividerItemDecoration;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * <p>description：记忆力</><p>
 */

public class FillNumberActivity extends BaseTopicActivity<FillNumberPresenterImpl> implements FillNumberView, TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog.DownTimerFinishCallback {
    private static final String TAG = "FillNumberActivity";

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rv_fill_number)
    RecyclerView rvFillNumber;
    @BindView(R.id.rv_remember_number)
    RecyclerView rvRememberNumber;

    @Inject
    FillNumberAdapter fillNumberAdapter;
    @Inject
    RememberNumberAdapter rememberNumberAdapter;
    @Inject
    NewEvaluationFinishDialog evaluationFinishDialog;
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    private NumKeyBoardFragment numKeyBoardFragment;

    private DialogCarryOut dialogCarryOut;
    private CountDownTimer startTimer;
    private CountDownTimer showNumberTimer;
    private CountDownTimer showNextNumberTimer;
    private CountDownTimer showNextTopicTimer;
    /**
     * Queue of digit counts, one entry per remaining item, consumed from the front; numData fills
     * it with 21 entries for the ages it covers.
     */
    private List<Integer> countList;
    /**
     * One bean per digit of the current item, holding what is displayed (a digit, "*" or the typed
     * answer) and the correct digit.
     */
    private List<RememberNumberBean> rememberNumberList;
    private List<String> fillNumberList;
    /**
     * Typed digits by answer position; undo reads it to tell whether the removed digit had been
     * counted as correct.
     */
    private List<String> inputValueList;
    private List<ChildEvaluationListRequest> requestList;
    /**
     * Full id list as received, still starting with this game's id; the carry-on dialog uses it to
     * relaunch this same game.
     */
    private List<String> originGameStartIdList;
    /**
     * Copy without this game's id, so its first entry is the next game and an empty list means
     * this game is the last one.
     */
    private List<String> gameStartIdList;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private String parentId;
    private String childId;
    private String abilityCode;
    private boolean isParentEva;
    /**
     * Digit count of the current item; an item passes only when completeCount reaches it.
     */
    private int randomCount = 3;
    private int index = 1;
    /**
     * Position being revealed during presentation; -1 before the first digit.
     */
    private int showIndex = -1;
    /**
     * Last position filled from the keyboard; -1 when nothing is typed yet.
     */
    private int answerIndex = -1;
    private int completeCount;
    /**
     * Failed items in the current length group; resetRememberNumberAdapter clears it at each group
     * start, and reaching 2 ends the test.
     */
    private int wrongTopic;
    /**
     * Question id for the next result row, incremented for every row including the padding rows
     * added after two failures.
     */
    private int titleId = 5163;
    private boolean isUpload = false;
    private long beginTime;
    private long endTime;
    /**
     * Set by undo so the pending 2-second advance does not score an item the child is still
     * editing.
     */
    private boolean isRevoke = false;
    private AudioMediaUtils audioMediaUtils;
    private AudioMediaUtils audioPromptMediaUtils;
    /**
     * True once the intro audio has finished; onResume uses it to decide whether the recall prompt
     * still has to play.
     */
    private boolean isPlayComplete = false;
    /**
     * Marks that the recall prompt has been played, so it plays at most once until
     * onDownTimerFinishClick clears it.
     */
    private boolean isPlay;
    private boolean isPause;
    private boolean isStart = false;
    /**
     * Seconds left to answer, counted down by the handler and set back to 15 by resetTimer.
     */
    private int time = 15;
    private String result;
    /**
     * Trial item counter starting at 1; the trial ends once it passes 2.
     */
    private int tryEvaluationIndex = 1;
    private EvaluationCacheUtils evaluationCacheUtils;

    @Override
    protected void initInjector() {
        DaggerFillNumberComponent.builder()
                .applicationComponent(getAppComponent())
                .fillNumberModule(new FillNumberModule(this))
                .build()
                .inject(this);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // A cancelled java.util.Timer or TimerTask cannot be scheduled again, so both are dropped
        // and startTimer builds new ones; clearing isStart lets that next schedule happen.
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

    /**
     * 定时器，每秒向handler发送一次消息
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's background thread, so it only posts message 0;
                    // the count and all view changes happen in handleMessage on the handler's
                    // thread.
                    handler.sendEmptyMessage(0);
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            if (!isStart) {
                // The second check of isStart under the activity's lock keeps the same task from
                // being scheduled twice, which Timer rejects.
                synchronized (this) {
                    if (!isStart) {
                        mTimer.schedule(mTimerTask, 0, 1000);//1秒触发一次
                        isStart = true;
                    }
                }
            }
        }
    }

    /**
     * 处理定时任务的handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the one-second answer clock; message 1 starts the next item after
            // generateRandomList's delay.
            switch (msg.what) {
                case 0:
                    //暂停时不处理计时
                    if (isPause) return;
                    // The task first fires with no delay, so after a reset to 15 the count reaches
                    // 0 on the sixteenth tick and the timeout is handled on the next one, about 15
                    // seconds after the reset.
                    if (time == 0) {
                        // Cancelling the pending advance timer keeps it from scoring the same item
                        // a second time after the timeout has scored it.
                        if (showNextTopicTimer != null) {
                            showNextTopicTimer.cancel();
                            showNextTopicTimer = null;
                        }
                        numKeyBoardFragment.hide();
                        endTime = System.currentTimeMillis();
                        // A timeout fails the item whatever was typed; if this is the group's
                        // second failure, addParams has already padded the remaining rows and
                        // shown the finish dialog, so no new item is generated.
                        wrongTopic++;
                        addParams("0");
                        if (wrongTopic == 2) {//错误2次就直接进入下一关卡
                            return;
                        }
                        generateRandomList();
                    } else {
                        time--;
                    }
                    break;
                case 1:
                    resetRememberNumberAdapter();
                    break;
            }
        }
    };

    @Override
    protected int getContentResId() {
        return R.layout.activity_fill_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("记忆力");
        showTwoLineStars();
        setLevelStatus(index);
        audioMediaUtils = new AudioMediaUtils();
        audioPromptMediaUtils = new AudioMediaUtils();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        childId = SPUtils.get(context, "user", "childId", "").toString();
        isParentEva = getIntent().getBooleanExtra("isParentEva", false);
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Drops any cached result stored under this class's simple name, so a restarted run does
        // not carry an earlier one.
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(getClass().getSimpleName());
        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // Without the id list none of the lists, views or listeners below are set up.
        if (originGameStartIdList == null) return;
        gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        //先消费掉首个gameid，将完整的数组重新传回去
        if (gameStartIdList.size() != 0) {
            gameStartIdList.remove(0);
        }
        inputValueList = new ArrayList<>();
        countList = new ArrayList<>();
        rememberNumberList = new ArrayList<>();
        fillNumberList = new ArrayList<>();
        requestList = new ArrayList<>();
        numData();
        //记忆数字
        LinearLayoutManager rememberNumberLayout = new LinearLayoutManager(context);
        rememberNumberLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRememberNumber.setLayoutManager(rememberNumberLayout);
        //答题数字
        GridLayoutManager fillNumberLayout = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        rvFillNumber.setLayoutManager(fillNumberLayout);
        // Answer grid of the digits 0 to 9 in five columns.
        rvFillNumber.addItemDecoration(new NumDividerItemDecoration(context, 2, 1f, R.color.line));
        rememberNumberAdapter.setData(rememberNumberList);
        rvRememberNumber.setAdapter(rememberNumberAdapter);
        for (int i = 0; i < 10; i++) {
            fillNumberList.add(String.valueOf(i));
        }
        fillNumberAdapter.setData(fillNumberList);
        rvFillNumber.setAdapter(fillNumberAdapter);
        dialogCarryOut = new DialogCarryOut(this);
        // Carry-on dialog types 1 and 3 submit the results; types 2 and 4 relaunch this game using
        // the full original list, whose first id is this game, and close this screen.
        dialogCarryOut.setOnClickEventCallBack(type -> {
            switch (type) {
                case 1:
                case 3:
                    checkSaveEvaluationRequest();
                    break;
                case 2:
                case 4:
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)), context, isParentEva, abilityCode, originGameStartIdList);
                    finish();
                    break;
            }
        });
        numKeyBoardFragment = NumKeyBoardFragment.init(getSupportFragmentManager(), R.id.layout_num_keyboard);
        numKeyBoardFragment.setOnKeyListener(new NumKeyBoardFragment.OnKeyListener() {
            @Override
            public void onKeyDown(String str) {
                // "-" is the undo key; every other key is taken as a digit for the next position.
                if (!str.equals("-")) {//非撤回情况下
                    // Presses after the last position is filled are ignored.
                    if (answerIndex >= rememberNumberList.size() - 1) return;
                    isRevoke = false;
                    answerIndex++;
                    inputValueList.add(answerIndex, str);
                    LogUtils.d(TAG, "答题index---" + answerIndex);
                    rememberNumberList.get(answerIndex).setShowNumber(str);
                    rememberNumberAdapter.setData(rememberNumberList);
                    rememberNumberAdapter.notifyDataSetChanged();
                    // For example, with correct digits 5, 2, 7, typing 5, 9, 7 gives completeCount
                    // 2, which fails the 3-digit item.
                    if (str.equals(rememberNumberList.get(answerIndex).getCorrectNumber())) completeCount++;
                    if (answerIndex == rememberNumberList.size() - 1) {//完成当前题目
                        // Filling the last position does not score at once: the result waits 2
                        // seconds so an undo in that window, which sets isRevoke, keeps the item
                        // open.
                        showNextTopicTimer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // The timeout path nulls this field when it cancels the timer, so
                                // a null here means the item was already scored.
                                if (showNextTopicTimer == null) return;
                                showNextTopicTimer.cancel();
                                showNextTopicTimer = null;
                                if (!isRevoke) {//停留了2秒未进行回撤
                                    rvRememberNumber.setVisibility(View.GONE);
                                    numKeyBoardFragment.hide();
                                    // In trial mode each finished item advances the trial counter
                                    // and progress bar out of 2; after the second, the
                                    // trial-finish dialog is shown and nothing further runs here.
                                    if (checkEvaluationType()) {
                                        tryEvaluationIndex++;
                                        showProgressData(tryEvaluationIndex - 1, 2);
                                        if (tryEvaluationIndex > 2) {
                                            tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                                            return;
                                        }
                                    }
                                    endTime = System.currentTimeMillis();
                                    if (completeCount == randomCount) {
                                        addParams("1");
                                    } else {
                                        wrongTopic++;
                                        addParams("0");
                                    }
                                    // On the second failure in a group, addParams has already
                                    // shown the finish dialog, so no new item is started.
                                    if (wrongTopic == 2) {//错误2次就直接进入下一关卡
                                        return;
                                    }
                                    generateRandomList();
                                }
                            }
                        }.start();
                    }
                } else {//撤回
                    // In the scored run an undo restarts the 15-second answer clock.
                    isRevoke = true;
                    if (!checkEvaluationType()) {
                        resetTimer();
                    }
                    // With nothing typed there is nothing to remove, so a prompt sound plays
                    // instead.
                    if (answerIndex == -1) {
                        if (audioPromptMediaUtils != null) {
                            audioPromptMediaUtils.playAssets("video/no_revoke.mp3");
                        }
                        return;
                    }
                    rememberNumberList.get(answerIndex).setShowNumber("*");
                    rememberNumberAdapter.setData(rememberNumberList);
                    rememberNumberAdapter.notifyDataSetChanged();
                    // If the removed digit had been correct, completeCount is lowered so the
                    // retyped digit is not counted twice.
                    if (inputValueList.get(answerIndex).equals(rememberNumberList.get(answerIndex).getCorrectNumber())) {
                        completeCount--;
                    }
                    answerIndex--;
                    showIndex--;
                }
            }
        });
        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        // A trial run starts its first item after 2 seconds; the scored run waits for the
        // down-timer dialog, whose callback onDownTimerFinishClick starts it.
        if (checkEvaluationType()) {//体验测评
            tryEvaluationIndex = 1;
            showProgressData(tryEvaluationIndex - 1, 2);
            //延迟2秒开始
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 2000);
        } else {
            // 21 is the number of scored items, matching the seven lengths times three entries
            // that numData builds.
            showProgressData(requestList.size(), 21);
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /***
     * 重置计时器
     */
    private void resetTimer(){
        // Restarts the answer clock from 15 seconds with a fresh Timer and task.
        stopTimer();
        time=15;
        if (!isStart){
            startTimer();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        generateRandomList();
    }

    /**
     * 记列表
     */
    private void generateRandomList() {
        // Clears the row, then starts the next item after 1 second through message 1 if the queue
        // still has entries; with the queue empty the scored run ends with the finish dialog,
        // while a trial run does nothing here.
        isRevoke = false;
        // Stopping the answer clock here keeps presentation time from counting toward the timeout.
        stopTimer();
        tvPrompt.setText("请记住下面的一列数字");
        rvRememberNumber.setVisibility(View.VISIBLE);
        rememberNumberList.clear();
        rememberNumberAdapter.setData(rememberNumberList);
        rememberNumberAdapter.notifyDataSetChanged();
        if (countList.size() != 0) {//答题不为空，继续下一关
            handler.postDelayed(() -> {
                handler.sendEmptyMessage(1);
            }, 1000);
        } else {//题目答完，显示完成弹窗
            if (!checkEvaluationType()) {
                stopTimer();
                showEvaluationFinishDialog();
            }
        }
    }

    /**
     * 间隔显示数字
     */
    private void showAndHiddenNumber() {
        //累加索引
        try {
            // Each call advances showIndex by one: positions 0 to size-1 reveal a digit for 1.8 s,
            // mask it, wait 0.6 s and call again, and the call that reaches size opens the answer
            // phase. For 3 digits that is about 2.4 s per digit, so the keyboard appears after
            // roughly 7.2 s.
            showIndex++;
            // Calls past the answer phase return without any effect.
            if (showIndex > rememberNumberList.size()) {
                return;
            }
            //开始发题
            if (showIndex > -1) {//发题继续
                if (showIndex != rememberNumberList.size()) {
                    //随机数字
                    int number = new Random().nextInt(10);
                    rememberNumberList.get(showIndex).setShowNumber(String.valueOf(number));
                    rememberNumberList.get(showIndex).setCorrectNumber(String.valueOf(number));
                    rememberNumberList.get(showIndex).setSortType(showIndex);
                    rememberNumberAdapter.setData(rememberNumberList);
                    rememberNumberAdapter.notifyDataSetChanged();
                    showNumberTimer = new CountDownTimer(1800, 1800) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (showNumberTimer == null) return;
                            showNumberTimer.cancel();
                            showNumberTimer = null;
                            // Keeps the masking step on a valid position if an undo lowered
                            // showIndex below zero while the timer ran.
                            if (showIndex <= -1) {
                                showIndex = 0;
                            }
                            rememberNumberList.get(showIndex).setShowNumber("*");
                            rememberNumberAdapter.setData(rememberNumberList);
                            rememberNumberAdapter.notifyDataSetChanged();
                            showNextNumberTimer = new CountDownTimer(600, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    if (showNextNumberTimer == null) return;
                                    showNextNumberTimer.cancel();
                                    showNextNumberTimer = null;
                                    showAndHiddenNumber();
                                }
                            }.start();
                        }
                    }.start();
                } else {//展示完毕，开始倒计时
                    // Start of the answer phase; addParams subtracts it from endTime to get the
                    // answer cost.
                    beginTime = System.currentTimeMillis();
                    if (!checkEvaluationType()) {
                        resetTimer();
                    }
                    tvPrompt.setText("请回忆刚才的数字并迅速作答");
                    // The recall prompt plays only in the scored run and not while paused;
                    // onResume plays it later if it was skipped.
                    if (!checkEvaluationType() && !isPlay && !isPause) {
                        isPlay = true;
                        if (audioPromptMediaUtils != null) {
                            audioPromptMediaUtils.playAssets("video/speed_recall.mp3");
                        }
                    }
                    answerIndex = -1;
                    rvFillNumber.setVisibility(View.GONE);
                    numKeyBoardFragment.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void upLoadUI() {
        // Cancels every timer and submits the results at most once, guarded by isUpload.
        if (startTimer != null) {
            startTimer.cancel();
        }
        if (showNumberTimer != null) {
            showNumberTimer.cancel();
        }
        if (showNextNumberTimer != null) {
            showNextNumberTimer.cancel();
        }
        if (showNextTopicTimer != null) {
            showNextTopicTimer.cancel();
        }
        stopTimer();
        if (!isUpload) {
            isUpload = true;
            checkSaveEvaluationRequest();
        }
    }

    @Override
    public void fillNumber(String value) {
        // Presenter callback after a normal submit. A value with a decimal point keeps only the
        // part before the last '.', e.g. "85.0" becomes "85". The value "-99" stores this run's
        // request in the shared cache under the class name, marked finished when no games remain;
        // either way the flow moves on to the next screen.
        stopTimer();
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(".")) {
                result = value.substring(0, value.lastIndexOf("."));
            } else {
                result = value;
            }
        }
        if (value.equals("-99")&&evaluationCacheUtils!=null) {
            ChildEvaluationRequest childEvaluationRequest = new ChildEvaluationRequest();
            childEvaluationRequest.setParentId(parentId);
            childEvaluationRequest.setChildId(childId);
            if (gameStartIdList!=null&&gameStartIdList.size()==0){
                childEvaluationRequest.setIsFinish("1");
            }else {
                childEvaluationRequest.setIsFinish("0");
            }
            childEvaluationRequest.setList(requestList);
            evaluationCacheUtils.setEvaluationCacheMapValue(getClass().getSimpleName(),childEvaluationRequest);
        }
        startNextActivity();
    }

    @Override
    public void saveChildSpecialEvaluation(String value) {
        // Same handling for a targeted-ability run, except that the cached request also carries
        // the ability code and goes to the special cache.
        stopTimer();
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(".")) {
                result = value.substring(0, value.lastIndexOf("."));
            } else {
                result = value;
            }
        }
        if (value.equals("-99")) {
            ChildEvaluationRequest childEvaluationRequest = new ChildEvaluationRequest();
            childEvaluationRequest.setParentId(parentId);
            childEvaluationRequest.setChildId(childId);
            if (gameStartIdList!=null&&gameStartIdList.size()==0){
                childEvaluationRequest.setIsFinish("1");
            }else {
                childEvaluationRequest.setIsFinish("0");
            }
            childEvaluationRequest.setList(requestList);
            childEvaluationRequest.setAbilityCode(abilityCode);
            evaluationCacheUtils.setSpecialEvaluationCacheMapValue(getClass().getSimpleName(), childEvaluationRequest);
        }
        startNextActivity();
    }


    /**
     * 校验并保存测评
     */
    private void checkSaveEvaluationRequest() {
        // A non-empty ability code selects the targeted save; "1" marks the last game, and only
        // then is the cache flushed to the service.
        if (!TextUtils.isEmpty(abilityCode)) {//专项测评
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                getP().saveChildSpecialEvaluation(abilityCode, parentId, childId, "1", requestList);
            } else {
                getP().saveChildSpecialEvaluation(abilityCode, parentId, childId, "0", requestList);
            }
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            // A parent evaluation sends an empty child id and does not flush the cache.
            if (isParentEva) {
                if (gameStartIdList != null && gameStartIdList.size() == 0) {
                    getP().addParentEvaluChild(parentId, "", "1", requestList);
                } else {
                    getP().addParentEvaluChild(parentId, "", "0", requestList);
                }
            } else {
                if (gameStartIdList != null && gameStartIdList.size() == 0) {
                    getP().fillNumber(parentId, childId, "1", requestList);
                    evaluationCacheUtils.saveEvaluationCacheMapToService();
                } else {
                    getP().fillNumber(parentId, childId, "0", requestList);
                }
            }
        }
    }

    private void addParams(String isSuccess) {
        // Per-item counters are cleared here, so every scoring path leaves the next item starting
        // from position -1 with no correct digits.
        completeCount = 0;
        showIndex = -1;
        answerIndex = -1;
        // Only the scored run records rows; trial items are counted but not kept.
        if (!checkEvaluationType()) {
            ChildEvaluationListRequest listTYpeEntity = new ChildEvaluationListRequest();
            // Answer cost in seconds, e.g. begin 10000 ms and end 14500 ms gives "4.5".
            listTYpeEntity.setAnswerCost(String.valueOf((endTime - beginTime) / 1000.0f));
            listTYpeEntity.setId(String.valueOf(titleId));
            listTYpeEntity.setJudge(isSuccess);
            requestList.add(listTYpeEntity);
            showProgressData(requestList.size(), 21);
            titleId++;
            // After the second failure in a group, each item left in the queue is recorded as
            // failed with cost "0", so the rows still cover every item, and the run ends with the
            // finish dialog.
            if (wrongTopic == 2) {//错误2次就直接进入下一关卡
                for (int i = 0; i < countList.size(); i++) {
                    ChildEvaluationListRequest request = new ChildEvaluationListRequest();
                    request.setAnswerCost("0");
                    request.setId(String.valueOf(titleId));
                    request.setJudge("0");
                    requestList.add(request);
                    titleId++;
                }
                stopTimer();
                showEvaluationFinishDialog();
                return;
            }
        }
        LogUtils.d(TAG, requestList.size() + "-----" + requestList.toString());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes audio only after a real pause; clearing isPause also lets the handler count
        // answer seconds again.
        if (isPause) {
            isPause = false;
            if (audioPromptMediaUtils != null) {
                audioPromptMediaUtils.start();
            }
            // If the intro audio has finished but the recall prompt was skipped because of the
            // pause, it plays now.
            if (!isPlay && isPlayComplete) {
                isPlay = true;
                if (audioPromptMediaUtils != null) {
                    audioPromptMediaUtils.playAssets("video/speed_recall.mp3");
                }
            }
            if (audioMediaUtils != null) {
                audioMediaUtils.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
        if (audioPromptMediaUtils != null) {
            audioPromptMediaUtils.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
        if (audioPromptMediaUtils != null) {
            audioPromptMediaUtils.stop();
        }
        if (showNumberTimer != null) {
            showNumberTimer.cancel();
        }
        if (showNextNumberTimer != null) {
            showNextNumberTimer.cancel();
        }
        if (showNextTopicTimer != null) {
            showNextTopicTimer.cancel();
        }
        // Drops pending clock ticks, the delayed next-item start and the delayed trial start, so
        // none of them touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        // Only a normal evaluation reports the finish event, as item number 5.
        if (TextUtils.isEmpty(abilityCode)) {//正常测评返回记录
            evaluateItemNo = 5;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    private void numData() {
        // Builds the length queue: lengths start at 2, 3 or 4 by age group (4 when the age is
        // unknown) and rise through seven values, each three times; age 5 gives 3,3,3,4,4,4 up to
        // 9,9,9. A negative age matches no branch and leaves the queue empty.
        String userAge = getChildAge();
        if (!TextUtils.isEmpty(userAge)) {
            int age = Integer.parseInt(userAge);
            if (age >= 0 && age <= 4) {//0到4岁，从2位数字开始，每种长度3题
                for (int i = 2; i < 9; i++) {
                    for (int j = 0; j < 3; j++) {
                        countList.add(i);
                    }
                }
            } else if (age >= 5 && age <= 6) {//5到6岁，从3位数字开始，每种长度3题
                for (int i = 3; i < 10; i++) {
                    for (int j = 0; j < 3; j++) {
                        countList.add(i);
                    }
                }
            } else if (age >= 7) {//7岁以上，从4位数字开始，每种长度3题
                for (int i = 4; i < 11; i++) {
                    for (int j = 0; j < 3; j++) {
                        countList.add(i);
                    }
                }
            }
        } else {
            for (int i = 4; i < 11; i++) {
                for (int j = 0; j < 3; j++) {
                    countList.add(i);
                }
            }
        }
    }

    private void initStartTime() {
        //3000为总时间，1000为计时的时间间隔
        startTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));//设置倒计时时间
            }

            @Override
            public void onFinish() {//计时完毕时触发
                startTimer.cancel();
                startTimer = null;
                tvCountdown.setVisibility(View.GONE);
                generateRandomList();
            }
        }.start();//开始计时
    }

    /**
     * 回忆数值
     */
    private void resetRememberNumberAdapter() {
        // The queue size before removal is a multiple of 3 exactly at the first item of each
        // length group (21, 18, 15 and so on), so failures are counted per group.
        if (countList.size() % 3 == 0) {
            wrongTopic = 0;
        }
        // The queue is non-empty here because generateRandomList posts message 1 only when it has
        // entries.
        randomCount = countList.get(0);
        countList.remove(0);
        for (int i = 0; i < randomCount; i++) {
            RememberNumberBean rememberNumberBean = new RememberNumberBean();
            rememberNumberBean.setShowNumber("");
            rememberNumberBean.setCorrectNumber("");
            rememberNumberBean.setSortType(i);
            rememberNumberList.add(rememberNumberBean);
        }
        rememberNumberAdapter.setDataIndex(rememberNumberList.size());
        rememberNumberAdapter.setData(rememberNumberList);
        rememberNumberAdapter.notifyDataSetChanged();
        showAndHiddenNumber();
    }


    /**
     * Shows the finish dialog with the given type; its callback submits the results.
     */
    private void showEvaluationFinishDialog(int testType) {
        Bundle args = new Bundle();
        args.putInt("evaluationType", testType);
        args.putBoolean("isParentEvaluated", false);
        evaluationFinishDialog.setArguments(args);
        evaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
        evaluationFinishDialog.setCallback(new NewEvaluationFinishDialog.OnEvaluationFinishCallback() {
            @Override
            public void onEvaluationFinishCallback(int evaluationType) {
                checkSaveEvaluationRequest();
            }
        });
    }

    @Override
    public void onDownTimerFinishClick() {
        // Runs when the down-timer dialog finishes. Coming from trial mode, it switches to the
        // normal evaluation, rebuilds the queue trial items consumed and clears every counter. The
        // intro audio then plays, and its completion starts the first scored item.
        isPlay = false;
        if (checkEvaluationType()) {
            evaluationType = "NORMAL_EVALUATION";
            showProgressData(requestList.size(), 21);
            if (countList != null) {
                countList.clear();
                numData();
            }
            answerIndex = -1;
            showIndex = -1;
            answerIndex = -1;
            wrongTopic = 0;
            completeCount=0;
        }
        audioMediaUtils.playAssets("video/memory_remember_number.mp3");
        audioMediaUtils.setOnPlayCompleteCallBack(new AudioMediaUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                isPlayComplete = true;
                showIndex = -1;
                getData();
            }
        });
    }

    @Override
    public void onConfirmClick() {
        // Confirming the trial-finish dialog shows the down-timer dialog, which leads to
        // onDownTimerFinishClick and the scored run.
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    private void startNextActivity() {
        new Bundle();
        // The next game receives the remaining id list; with none left, the targeted or normal end
        // handling runs, while a parent evaluation with no games left only closes this screen.
        if (!TextUtils.isEmpty(abilityCode)) {//专项测评
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
            } else {//专项测评闯关结束数据处理
                startSpecialEvaluation(true);
            }
        } else {//正常测评
            if (isParentEva) {
                if (gameStartIdList != null && gameStartIdList.size() > 0) {
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, true, abilityCode, gameStartIdList);
                }
            } else {
                if (gameStartIdList != null && gameStartIdList.size() > 0) {
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
                } else {//正常测评闯关结束
                    evaluateIsFinish = "1";
                    startSpecialEvaluation(false);
                }
            }
        }
        finish();
    }

    /**
     * 显示测评完成弹窗
     */
    private void showEvaluationFinishDialog() {
        // Stops the prompt audio, then picks the dialog: type 2 for a targeted run, type 1 when
        // this is the last game, otherwise the carry-on dialog.
        if (audioPromptMediaUtils != null) {
            audioPromptMediaUtils.stop();
        }
        if (!TextUtils.isEmpty(abilityCode)) {//专项测评
            showEvaluationFinishDialog(2);
        } else {
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                showEvaluationFinishDialog(1);
            } else {
                dialogCarryOut.show(5, "你真棒\n完成“记忆力”测评啦");
            }
        }
    }
}
