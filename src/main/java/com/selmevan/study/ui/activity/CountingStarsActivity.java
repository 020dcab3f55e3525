/*
 * Runs a timed star-counting quiz of 24 questions and submits the answers through the presenter.
 * After a three-second countdown, getStarTitle picks an unused question and scatters its stars
 * over a 6-by-6 grid for half a second. It then swaps in the eight answer choices and starts a
 * ten-second per-question timer. An answer click or a timeout both go through addParams, which
 * records one request and calls getStarTitle again after 800 ms. When no questions remain, the
 * list is saved, and countingStars shows the completion dialog whose confirm button opens the next
 * topic.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.MainActivity;
import com.selmevan.study.R;
import com.selmevan.study.bean.StarBean;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.injector.components.DaggerCountingStarsComponent;
import com.selmevan.study.injector.modules.CountingStarsModule;
import com.selmevan.study.presenter.impl.CountingStarsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.adapter.CountingStarsAdapter;
import com.selmevan.study.ui.adapter.StarsAnswerAdapter;
import com.selmevan.study.ui.view.CountingStarsView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.dialog.DialogCarryOut;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 数星星
 */
public class CountingStarsActivity extends BaseTopicActivity<CountingStarsPresenterImpl> implements CountingStarsView {
    private static final String TAG = "CountingStarsActivity";
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.rv_stars)
    RecyclerView rvStars;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @Inject
    CountingStarsAdapter starsAdapter;
    @Inject
    StarsAnswerAdapter answerAdapter;
    private DialogCarryOut dialogCarryOut;
    /**
     * Questions still to be asked; getStarTitle removes each one it uses, so an empty list marks
     * the end of the quiz.
     */
    private List<StarBean> starBeanList;
    /**
     * Cells of the 6-by-6 star grid: -1 marks an empty cell and a star cell holds its own index.
     */
    private List<Integer> tableList;
    private List<String> answerList;
    private CountDownTimer startTimer;
    private CountDownTimer showStarTimer;
    private CountDownTimer titleIntervalTimer;
    private String parentId;
    private String childId;
    /**
     * One entry per finished question, in the order asked; its size plus one is the current
     * question number.
     */
    private List<ChildEvaluationListRequest> requestList;
    /**
     * Wall-clock milliseconds when the answer choices appear and when the question ends; their
     * difference becomes the answer cost.
     */
    private long startTime;
    private long endTime;
    private String titleId;
    private int starCount;
    /**
     * mTimer and mTimerTask drive the per-question countdown; isStart tells whether they are
     * scheduled, and the handler ignores ticks while it is false.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isStart = false;
    /**
     * Seconds left for the current question, set back to 10 by resetTimer.
     */
    private int time = 10;
    /**
     * Read from the launching intent; chooses which save call is used and which topic the
     * completion dialog opens.
     */
    private boolean isParentEva;

    /**
     * Both objects are discarded because a cancelled java.util.Timer or TimerTask cannot be
     * scheduled again, so startTimer builds fresh ones next time.
     */
    private void stopTimer() {
        LogUtils.d(TAG, "关闭定时器");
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
     * Schedules a tick every second starting immediately; each tick only posts message 0x00, so
     * the countdown logic itself runs in handler.
     */
    private void startTimer() {
        LogUtils.d(TAG, "开启定时器");
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0x00);

                }
            };
        }
        // isStart guards against scheduling the same task twice, which Timer rejects with an
        // IllegalStateException.
        if (mTimer != null && mTimerTask != null && !isStart) {
            synchronized (this) {
                if (!isStart) {
                    mTimer.schedule(mTimerTask, 0, 1000);
                    isStart = true;
                }
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_counting_stars;
    }

    @Override
    protected void initInjector() {
        DaggerCountingStarsComponent.builder()
                .applicationComponent(getAppComponent())
                .countingStarsModule(new CountingStarsModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tableList = new ArrayList<>();
        answerList = new ArrayList<>();
        requestList = new ArrayList<>();
        // Ids come from shared preferences under "user"; a missing value gives an empty string.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        childId = SPUtils.get(context, "user", "childId", "").toString();
        isParentEva = getIntent().getBooleanExtra("isParentEva", false);
        starData();
        answerData();
        // Six columns lay the 36 cells of tableList out as a 6-by-6 grid.
        GridLayoutManager manager = new GridLayoutManager(context, 6);
        rvStars.setLayoutManager(manager);
        rvStars.addItemDecoration(new MyDividerItemDecoration(context, 2, 4, R.color.colorTransparent));
        starsAdapter.setData(tableList);
        rvStars.setAdapter(starsAdapter);

        // Two columns put the eight answer choices in four rows.
        GridLayoutManager manager1 = new GridLayoutManager(context, 2);
        rvAnswer.setLayoutManager(manager1);
        rvAnswer.addItemDecoration(new MyDividerItemDecoration(context, 2, 10, R.color.colorTransparent));
        answerAdapter.setData(answerList);
        rvAnswer.setAdapter(answerAdapter);
        dialogCarryOut = new DialogCarryOut(this);
        // Confirm stops the per-question timer and opens MainActivity with the title, tips and
        // type of the following topic: the FillNumberActivity topic for a parent evaluation,
        // otherwise the EarCongmumingActivity topic.
        dialogCarryOut.setConfirmResponseCallBack(new DialogCarryOut.ConfirmResponseCallBack() {
            @Override
            public void confirm() {
                stopTimer();
                if (isParentEva) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getResources().getString(R.string.fill_number_title));
                    bundle.putString("tips", getResources().getString(R.string.fill_number_tips));
                    bundle.putString("type", "FillNumberActivity");
                    bundle.putBoolean("isParentEva", isParentEva);
                    toActivity(MainActivity.class, bundle);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getResources().getString(R.string.ear_congmuming));
                    bundle.putString("tips", getResources().getString(R.string.ear_congmuming_tips_1));
                    bundle.putString("type", "EarCongmumingActivity");
                    toActivity(MainActivity.class, bundle);
                    finish();
                }
            }
        });
        answerAdapter.setOnItemClickListener(new StarsAnswerAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                endTime = System.currentTimeMillis();
                stopTimer();
                String name = answerList.get(position);
                // A choice is right when its label contains the star count; for example, 7 stars
                // matches "D、7", and each count from 4 to 11 appears in exactly one label.
                if (name.contains(String.valueOf(starCount))) {
                    addParams("1");
                } else {
                    addParams("0");
                }
            }
        });
        // Three-second lead-in shown in tvCountdown before the first question; millisUntilFinished
        // / 1000 gives the whole seconds left.
        startTimer = new CountDownTimer(3 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                startTimer.cancel();
                startTimer = null;
                tvCountdown.setVisibility(View.GONE);
                rvStars.setVisibility(View.VISIBLE);
                getStarTitle();

            }
        };
        startTimer.start();
    }

    /**
     * Shows one question, or submits the results once every question has been used.
     */
    private void getStarTitle() {
        rvStars.setVisibility(View.VISIBLE);
        rvAnswer.setVisibility(View.GONE);
        // The grid is rebuilt from 36 empty cells for each question so stars from the previous one
        // do not remain.
        tableList.clear();
        for (int j = 0; j < 36; j++) {
            tableList.add(-1);
        }
        if (starBeanList.size() != 0) {
            // Passes the current question number and the total of 24; for example, it passes 1
            // while requestList is still empty.
            showProgressData(requestList.size() + 1, 24);
            // A random remaining question is taken and removed, so each of the 24 is asked once,
            // in random order.
            int index = new Random().nextInt(starBeanList.size());
            starCount = starBeanList.get(index).getStarCount();
            titleId = starBeanList.get(index).getTitleId();
            starBeanList.remove(index);
            // Places starCount stars in distinct cells; a draw that lands on an occupied cell is
            // retried by undoing the increment, and this ends because at most 11 of the 36 cells
            // are filled.
            for (int i = 0; i < starCount; i++) {
                int index1 = new Random().nextInt(tableList.size());
                if (tableList.get(index1) == -1) {
                    tableList.set(index1, index1);
                } else {
                    i--;
                }
            }
            starsAdapter.setData(tableList);
            starsAdapter.notifyDataSetChanged();
            // Stars stay visible for 500 ms; the per-question timer and startTime begin only when
            // the answers appear, so the viewing time is not counted as answer time.
            showStarTimer = new CountDownTimer(500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    showStarTimer.cancel();
                    showStarTimer = null;
                    resetTimer();
                    rvStars.setVisibility(View.GONE);
                    rvAnswer.setVisibility(View.VISIBLE);
                    startTime = System.currentTimeMillis();

                }
            };
            showStarTimer.start();
        } else {
            if (startTimer != null) {
                startTimer.cancel();
            }
            if (showStarTimer != null) {
                showStarTimer.cancel();
            }
            if (isParentEva) {
                getP().addParentEvaluChild(parentId, "", "0", requestList);
            } else {
                getP().countingStarsSave(parentId, childId, "0", requestList);
            }

        }


    }

    /**
     * Records the current question with judge "1" for right or "0" for wrong or timed out, and the
     * answer cost in seconds; for example, 2350 ms between startTime and endTime gives "2.35".
     * Both grids are hidden during the 800 ms pause before the next question.
     */
    private void addParams(String judge) {
        ChildEvaluationListRequest request = new ChildEvaluationListRequest();
        request.setAnswerCost(String.valueOf((float) (endTime - startTime) / 1000));
        request.setId(titleId);
        request.setJudge(judge);
        requestList.add(request);
        rvStars.setVisibility(View.GONE);
        rvAnswer.setVisibility(View.GONE);
        titleIntervalTimer = new CountDownTimer(800, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                titleIntervalTimer.cancel();
                titleIntervalTimer = null;
                getStarTitle();
            }
        };
        titleIntervalTimer.start();
    }

    /**
     * Restarts the per-question countdown from 10 seconds; stopTimer clears isStart first, so
     * startTimer always schedules a new task.
     */
    private void resetTimer() {
        stopTimer();
        time = 10;
        if (!isStart) {
            startTimer();
        }
    }

    /**
     * Builds the 24 questions with title ids 58 to 81, three per star count; ids 58–60 get 4 stars
     * and ids 79–81 get 11.
     */
    private void starData() {
        starBeanList = new ArrayList<>();
        for (int i = 58; i <= 81; i++) {
            int c = starBeanList.size();
            StarBean bean = new StarBean();
            bean.setTitleId(String.valueOf(i));
            if (c < 3) {
                bean.setStarCount(4);
            } else if (c < 6) {
                bean.setStarCount(5);
            } else if (c < 9) {
                bean.setStarCount(6);
            } else if (c < 12) {
                bean.setStarCount(7);
            } else if (c < 15) {
                bean.setStarCount(8);
            } else if (c < 18) {
                bean.setStarCount(9);
            } else if (c < 21) {
                bean.setStarCount(10);
            } else if (c < 24) {
                bean.setStarCount(11);
            }

            starBeanList.add(bean);
        }
    }

    /**
     * Labels for the eight choices, covering the same counts, 4 to 11, that starData assigns.
     */
    private void answerData() {
        answerList.add("A、4");
        answerList.add("B、5");
        answerList.add("C、6");
        answerList.add("D、7");
        answerList.add("E、8");
        answerList.add("F、9");
        answerList.add("G、10");
        answerList.add("H、11");
    }

    /**
     * Receives the save result; the completion dialog is shown in every case, and any message
     * other than "200" resends the same requestList, with saveIndex limiting the resends to two.
     */
    @Override
    public void countingStars(String msg) {
        stopTimer();
        dialogCarryOut.show();
        if (TextUtils.isEmpty(msg) || !msg.equals("200")) {
            if (saveIndex < 2) {
                if (isParentEva) {
                    getP().addParentEvaluChild(parentId, "", "0", requestList);
                } else {
                    getP().countingStarsSave(parentId, childId, "0", requestList);
                }
                saveIndex++;
            }
        }
    }

    private int saveIndex = 0;

    /**
     * Handles the once-per-second tick. With time starting at 10, the tick at about 4 s brings it
     * to 5 and shows the hurry toast, and the tick at about 10 s finds 0 and records the question
     * as wrong. Ticks posted after stopTimer are dropped by the isStart check.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x00 && isStart) {
                if (time == 0) {
                    stopTimer();
                    // endTime is taken here, so a timed-out answer costs about 10 seconds.
                    endTime = System.currentTimeMillis();
                    addParams("0");
                } else {
                    time--;
                    if (time == 5) {
                        ToastUtils.showToastAtCenter("请迅速作答");
                    }
                }
            }
        }
    };

    /**
     * Cancels every countdown, the per-question timer and any queued tick so that none fires into
     * a destroyed activity, then releases the dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (startTimer != null) {
            startTimer.cancel();
        }
        if (showStarTimer != null) {
            showStarTimer.cancel();
        }
        if (titleIntervalTimer != null) {
            titleIntervalTimer.cancel();
        }
        stopTimer();
        handler.removeMessages(0x00);
        dialogCarryOut.release();

    }
}
