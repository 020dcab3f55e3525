/*
 * Runs a listening game: the activity loads a list of audio paths, then each question shuffles
 * them, picks a level-dependent number of clips and shows them as numbered items to play, followed
 * by a numbered answer row where the player picks the clip that matches a randomly chosen target
 * clip. A Timer posts a message every second to the handler, which counts down 40 seconds for
 * listening and 10 for answering, and on timeout forces the switch to answering or records a wrong
 * answer. Each answer becomes an UpAbilityResultRequest. After three answers the batch goes to the
 * presenter, and a dialog either advances the level or, at level 5, leads back to the menu. The
 * timer callback, player callbacks and click listeners coordinate through shared fields such as
 * isQuestion, isStart, isShow and answerCount.
 */
package com.selmevan.study.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.request.UpAbilityResultRequest;
import com.selmevan.study.injector.components.DaggerSoundRightComponent;
import com.selmevan.study.injector.modules.SoundRightModule;
import com.selmevan.study.presenter.impl.SoundRightPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.view.SoundRightView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.DialogTipsAdvance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 听音辨对
 */
public class SoundRightActivity extends BaseTopicActivity<SoundRightPresenterImpl> implements SoundRightView, MediaPlayer.OnCompletionListener {

    /**
     * Filled in by SoundRightActivity_ViewBinding; these fields are null before binding and again
     * after unbind.
     */
    @BindView(R.id.tv_countdown)
    TextView tvCountDown;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.ll_question_detail)
    LinearLayout llQuestionDetail;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.iv_target_icon)
    ImageView ivTargetIcon;
    @BindView(R.id.ll_answer_detail)
    LinearLayout llAnswerDetail;

    private static final String TAG = "SoundRightActivity";

    private String childId;
    /**
     * Pool of clip paths from the presenter, shuffled in place for each question; it must hold at
     * least level + 2 entries.
     */
    private List<String> datas;
    /**
     * Clips of the current question; the clip at index i is shown with the label i + 1 in both
     * rows.
     */
    private List<String> questions;
    /**
     * Question clips already started in this question, compared with questions.size() in
     * onCompletion.
     */
    private Set<String> musicSet;
    private MediaPlayer mediaPlayer;
    private DialogCarryOut dialogCarryOut;
    private DialogTipsAdvance dialogTips;
    /**
     * Runs from 1 to 5, and each question uses level + 2 clips.
     */
    private int level = 1;
    /**
     * Sent to getClassResources, then stamped on each result and incremented per question, so
     * successive results carry 141, 142 and so on.
     */
    private int classId = 141;
    private LayoutInflater factory;
    /**
     * 倒计时定时器
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left in each phase; the handler displays the value, then decrements it, and reset()
     * restores 40 and 10.
     */
    private int lever_question_time = 40;
    private int lever_answer_time = 10;
    /**
     * True while listening and false while answering; it selects which counter the handler ticks.
     */
    private boolean isQuestion = true;
    private boolean isListened = false;
    /**
     * True while a TimerTask is scheduled, so startTimer never schedules a second one.
     */
    private boolean isStart = false;
    private boolean isShow = false;
    /**
     * Zero-based index into questions of the clip the target button plays.
     */
    private int correctAnswer;
    /**
     * Counts upload retries; it is not reset here, so at most two retries happen per activity.
     */
    private int saveIndex = 0;
    private UpAbilityResultRequest result;
    private List<UpAbilityResultRequest> listResult;
    private int answerCount;//记录已回答的题数
    /**
     * Both are wall-clock milliseconds; the difference divided by 1000f gives seconds for
     * listentime and usetime.
     */
    private long startTime, endTime;

    /**
     * Handler() binds to the Looper of the thread that builds the activity, so each tick runs
     * where views may be touched. Because the value is shown before it is decremented, a 40-second
     * phase displays 40 down to 0 and switches on the tick that shows 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (isQuestion) {
                    tvCountDown.setText(String.valueOf(lever_question_time));
                    if (lever_question_time == 0) {
                        LogUtils.e(TAG, "时间结束显示数据");
                        switchShow(true);
                    } else {
                        lever_question_time--;
                    }
                } else {
                    tvCountDown.setText(String.valueOf(lever_answer_time));
                    if (lever_answer_time == 0) {
                        LogUtils.e(TAG, "时间结束进入下一题");
                        // An answer timeout counts as a wrong answer with a use time of 10
                        // seconds, then follows the same three-answer flow as a tap.
                        stopTimer();
                        result.setUsetime(String.valueOf(10));
                        result.setJudge("0");
                        listResult.add(result);
                        answerCount++;
                        //回答满3题后进行晋级；
                        if (answerCount == 3) {
                            LogUtils.e(TAG, "回答正确三题，开始晋级");
                            //进行结果上报
                            getP().upAbilityResultAdd(listResult, false);
                            //弹出是否继续答题
                            if (level == 5)
                                dialogCarryOut.show();
                            else
                                dialogTips.show();
                        } else {
                            refreshData();
                        }
                    } else {
                        lever_answer_time--;
                    }
                }
            }
        }
    };

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped to let
        // startTimer create fresh ones.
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
     * 开启定时器
     */
    private void startTimer() {
        LogUtils.e(TAG, "开启倒计时");
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer thread only posts message 0; all view and state changes happen in
                    // the handler.
                    handler.sendEmptyMessage(0);
                }
            };
        }
        if (mTimer != null && mTimerTask != null)
            if (!isStart) synchronized (this) {
                if (!isStart) {
                    // A delay of 0 makes the first tick immediate, and later ticks follow every
                    // 1000 ms.
                    mTimer.schedule(mTimerTask, 0, 1000);
                    isStart = true;
                }
            }
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger graph that supplies the presenter returned by getP().
        DaggerSoundRightComponent.builder()
                .applicationComponent(getAppComponent())
                .soundRightModule(new SoundRightModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        childId = SPUtils.get(this, "user", "childId", "").toString();
        datas = new ArrayList<>();
        questions = new ArrayList<>();
        musicSet = new HashSet<>();
        listResult = new ArrayList<>();
        factory = LayoutInflater.from(this);
        // A single player is reused for every clip and released in onDestroy.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        dialogCarryOut = new DialogCarryOut(this);
        // Confirming the final-level dialog stops the countdown, opens the menu and closes this
        // activity.
        dialogCarryOut.setConfirmResponseCallBack(new DialogCarryOut.ConfirmResponseCallBack() {
            @Override
            public void confirm() {
                isShow = false;
                stopTimer();
                toActivity(MenuActivity.class, null);
                finish();
            }
        });
        dialogTips = new DialogTipsAdvance(this);
        // Confirming the advance dialog raises the level and starts a fresh batch of three; once
        // level reaches 6, nothing further is shown.
        dialogTips.setConfirmResponseCallBack(new DialogTipsAdvance.ConfirmResponseCallBack() {
            @Override
            public void confirm() {
                isShow = false;
                level++;
                if (level < 6) {
                    answerCount = 0;
                    refreshData();
                }
            }
        });
        // The first question starts only when classResourcesResponse delivers a non-empty list.
        getP().getClassResources(classId);
    }

    /* 进入下一题*/
    private void refreshData() {
        // Counters are restored before the phase flags, so the first tick of the new question
        // counts from 40.
        setLevelStatus(level);
        reset();
        isQuestion = true;
        llQuestion.setVisibility(View.VISIBLE);
        llAnswer.setVisibility(View.GONE);
        questions.clear();
        musicSet.clear();
        isListened = false;
        isShow = false;
        ivTargetIcon.setImageResource(R.mipmap.ic_bofang);
        // Each question gets its own result object, which the answer tap or timeout fills in and
        // appends to listResult.
        result = new UpAbilityResultRequest();
        result.setClassId(classId);
        result.setChildId(Integer.parseInt(childId));
        classId++;
        // After a shuffle the first level + 2 paths are taken, so level 3 uses five clips. A pool
        // smaller than that makes get throw, and a level outside 1 to 5 leaves questions empty
        // with nothing shown.
        switch (level) {
            case 1:
                Collections.shuffle(datas);
                for (int i = 0; i < 3; i++) {
                    questions.add(datas.get(i));
                }
                showView();
                break;
            case 2:
                Collections.shuffle(datas);
                for (int i = 0; i < 4; i++) {
                    questions.add(datas.get(i));
                }
                showView();
                break;
            case 3:
                Collections.shuffle(datas);
                for (int i = 0; i < 5; i++) {
                    questions.add(datas.get(i));
                }
                showView();
                break;
            case 4:
                Collections.shuffle(datas);
                for (int i = 0; i < 6; i++) {
                    questions.add(datas.get(i));
                }
                showView();
                break;

            case 5:
                Collections.shuffle(datas);
                for (int i = 0; i < 7; i++) {
                    questions.add(datas.get(i));
                }
                showView();
                break;
        }
    }

    /* 显示数据*/
    private void showView() {
        llQuestionDetail.removeAllViews();
        llAnswerDetail.removeAllViews();
        final int size = questions.size();
        // For four clips nextInt yields 0 to 3, which the log shows as 1 to 4.
        correctAnswer = new Random().nextInt(size);
        LogUtils.e(TAG, "正确答案=" + (correctAnswer + 1));
        for (int i = 0; i < size; i++) {
            // Each index gets two items: one in the question row that plays its clip and one in
            // the answer row that submits it as the choice.
            View item = factory.inflate(R.layout.item_sound, null);
            LinearLayout llItem = (LinearLayout) item.findViewById(R.id.ll_item);
            final ImageView ivIcon = (ImageView) item.findViewById(R.id.iv_icon);
            final TextView tvTips = (TextView) item.findViewById(R.id.tv_tips);
            tvTips.setText(String.valueOf(i + 1));
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShow = false;
                    ivIcon.setImageResource(R.mipmap.ic_zangting);
                    // The label maps back to the index, so the label "3" plays questions.get(2).
                    playMusic(questions.get(Integer.parseInt(tvTips.getText().toString()) - 1), false);
                }
            });
            llQuestionDetail.addView(item);
            View item1 = factory.inflate(R.layout.item_sound, null);
            LinearLayout llItem1 = (LinearLayout) item1.findViewById(R.id.ll_item);
            final ImageView ivIcon1 = (ImageView) item1.findViewById(R.id.iv_icon);
            final TextView tvTips1 = (TextView) item1.findViewById(R.id.tv_tips);
            tvTips1.setText(String.valueOf(i + 1));
            ivIcon1.setImageResource(R.mipmap.ic_zangting);
            llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(TAG, "晋级暂停倒计时");
                    // Setting isShow keeps a later switchShow from restarting the countdown after
                    // this answer.
                    isShow = true;
                    stopTimer();
                    endTime = System.currentTimeMillis();
                    // Milliseconds become fractional seconds, so 3500 ms is stored as "3.5".
                    result.setUsetime(String.valueOf((endTime - startTime) / 1000f));
                    if (Integer.parseInt(tvTips1.getText().toString()) - 1 == correctAnswer) {
                        result.setJudge("1");
                    } else {
                        result.setJudge("0");
                    }
                    listResult.add(result);
                    answerCount++;
                    //回答满3题后进行晋级；
                    if (answerCount == 3) {
                        LogUtils.e(TAG, "回答正确三题，开始晋级");
                        //进行结果上报
                        getP().upAbilityResultAdd(listResult, false);
                        //弹出是否继续答题
                        if (level == 5)
                            dialogCarryOut.show();
                        else
                            dialogTips.show();
                    } else {
                        refreshData();
                    }
                }
            });
            llAnswerDetail.addView(item1);
        }
        // startTime here marks the start of the listening phase for switchShow.
        if (!isStart) startTimer();
        startTime = System.currentTimeMillis();
    }

    private void reset() {
        lever_question_time = 40;
        lever_answer_time = 10;
    }

    /**
     * 播放音乐
     *
     * @param path   音频路径
     * @param status 是否目标按钮
     */
    private void playMusic(final String path, boolean status) {
        // Question clips play at most once per path per question, and the set feeds onCompletion.
        // The target clip (status true) can replay and does not count toward the switch.
        if (!status) {
            if (musicSet.contains(path)) {
                return;
            }
            musicSet.add(path);
            LogUtils.e(TAG, "开始播放声音--" + path);
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                // prepareAsync returns at once; playback starts in onPrepared. An IOException from
                // setDataSource is only printed.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {  //当有可能进行音视频正常播放了调用
                        mp.start();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e(TAG, "开始播放声音--" + path);
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {  //当有可能进行音视频正常播放了调用
                        mp.start();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void classResourcesResponse(List<String> cloudMusicExts) {
        // A null or empty list is ignored and no question is shown.
        if (cloudMusicExts != null && cloudMusicExts.size() > 0) {
            datas = cloudMusicExts;
            refreshData();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.e(TAG, "单曲播放完毕");
        // In the question phase, switches when any clip finishes and every question clip has been
        // started once. If two questions share a path, the set stays smaller and only the
        // 40-second timeout switches.
        if (isQuestion && musicSet.size() == questions.size()) {
            switchShow(false);
        }
    }

    /**
     * 切换显示
     *
     * @param status 是否超时自动切换
     */
    private void switchShow(boolean status) {
        // The listening countdown stops before isQuestion changes, so the next startTimer ticks
        // the answer counter.
        stopTimer();
        isQuestion = false;
        LogUtils.e(TAG, "所有音频播放完毕");

        endTime = System.currentTimeMillis();

        if (status) {
            // On timeout the full 40 seconds is recorded instead of the measured time.
            result.setListentime("40");
        } else {
            result.setListentime(String.valueOf((endTime - startTime) / 1000f));
        }
        llQuestion.setVisibility(View.GONE);
        llAnswer.setVisibility(View.VISIBLE);
        // Restarting the clock makes usetime cover only the answer phase.
        startTime = System.currentTimeMillis();
        // isShow is set by an answer tap and cleared by a question tap, a dialog confirm or the
        // next question. While it is set, the answer countdown is not started.
        if (!isShow && !isStart) startTimer();
    }

    @OnClick({R.id.iv_target_icon})
    public void OnClick(final View view) {
        switch (view.getId()) {
            case R.id.iv_target_icon:
                try {
                    // Any exception is swallowed, for example the IndexOutOfBoundsException raised
                    // when the target is tapped before the questions are filled.
                    if (!isListened) {
                        ivTargetIcon.setImageResource(R.mipmap.ic_zangting);
                        playMusic(questions.get(correctAnswer), true);
                    } else {
                        isListened = true;
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_sound_right;
    }

    @Override
    protected void onDestroy() {
        // Queued tick messages are removed so that none runs against destroyed views, and the
        // player is then released.
        super.onDestroy();
        stopTimer();
        handler.removeMessages(0);
        mediaPlayer.release();
    }

    @Override
    public void upAbilityResultAddResponse(boolean status, boolean finish) {
        // After a failed upload the same list is sent again. Once an upload succeeds or the
        // retries run out, the list is cleared so the next batch starts empty.
        if (finish) {
            dialogCarryOut.show();
        } else {
            // 上报失败时保留结果重新上报，最多重试两次
            if (!status && saveIndex < 2) {
                getP().upAbilityResultAdd(listResult, false);
                saveIndex++;
            } else {
                listResult.clear();
            }
        }
    }
}
