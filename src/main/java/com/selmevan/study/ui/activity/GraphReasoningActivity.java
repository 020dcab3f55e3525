/*
 * Runs the graphic-reasoning test screen. The test has five levels of three picture questions
 * each, answered against one 180-second countdown, after which the answers are submitted and the
 * next game starts. Image URLs come from the local database or from the presenter's query.
 * showQuestion picks the prompt and answer images for the head of the current level list, and each
 * tap in the adapter records a ChildEvaluationListRequest through addParams. A java.util.Timer
 * posts ticks to a main-thread Handler, which counts down and, at zero, records every unanswered
 * question as wrong. Finishing goes through upLoadUI, a finish dialog, checkSaveEvaluationRequest,
 * the submit callbacks and finally startNextActivity.
 */
package com.selmevan.study.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.liulishuo.okdownload.StatusUtil;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.diskLruCache.DiskLruCacheManageUtil;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.bean.response.LoadImageResponse;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.components.DaggerGraphReasoningComponent;
import com.selmevan.study.injector.modules.GraphReasoningModule;
import com.selmevan.study.presenter.impl.GraphReasoningImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.adapter.GraphicalReasoningAdapter;
import com.selmevan.study.ui.view.GraphReasoningView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.DialogCommonTips;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 图形推理
 */
public class GraphReasoningActivity extends BaseTopicActivity<GraphReasoningImpl> implements GraphReasoningView, TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog.DownTimerFinishCallback {

    public static final String TAG = "GraphReasoningActivity";

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_countdown)
    TextView mCountDownTv;//倒计时
    @BindView(R.id.question_image)
    ResizableImageView mQuestionImage;//题目图片
    @BindView(R.id.content_recyclerView)
    RecyclerView mContentRecyclerView;//答案图片
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @Inject
    GraphicalReasoningAdapter reasoningAdapter;
    /**
     * Set when the prompt image or an adapter image fails to load, so hiddenLoadingDialog can
     * close the popup even though the success count will never reach the start count.
     */
    private boolean isDownloadFail;
    /**
     * Guards showTipDialog so that several failing images for one question show a single tip;
     * showQuestion clears it for each new question.
     */
    private boolean isShowTipDialog;
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    @Inject
    NewEvaluationFinishDialog evaluationFinishDialog;
    @Inject
    LoadingPopup loadingPopup;
    /**
     * Holds the part of the submit callbacks' time string before its last dot.
     */
    private String result;
    private List<String> mAllRandomImageList;
    private AudioUtils audioMediaUtils;
    /**
     * Set in onPause so that onResume only restarts audio that this screen paused itself.
     */
    private boolean isPause;
    //是否首次显示题目
    private boolean isFirst = true;
    //是否已显示结束弹窗
    private boolean isUpload = false;
    /**
     * Holds the answer-choice URLs for the current question; the entry whose URL contains "answer"
     * is the correct choice.
     */
    private List<String> answerList;//答案list
    private String abilityCode;
    //级别list
    private List<Integer> levelOneList;
    /**
     * Each level list, together with levelOneList, holds the question numbers still to answer in
     * that level. The head is the question on screen and is removed when it is answered, so
     * whatever remains is what a timeout records as wrong.
     */
    private List<Integer> levelTwoList;
    private List<Integer> levelThreeList;
    private List<Integer> levelFourList;
    private List<Integer> levelFiveList;
    private EvaluationCacheUtils evaluationCacheUtils;
    /**
     * Holds the game ids passed in the intent, with this game first; it is kept whole so the
     * restart events of dialogCarryOut can launch this game again with the same list.
     */
    private List<String> originGameStartIdList;
    /**
     * Holds the same ids without the first one. An empty list means no games remain, which selects
     * finish flag "1", the last-game dialog and the cache upload.
     */
    private List<String> gameStartIdList;
    /**
     * Gets one entry per answered or timed-out question; its size drives the progress bar out of
     * 15 (5 levels × 3 questions).
     */
    private List<ChildEvaluationListRequest> requestList;
    //题目id,每提交一个答案递增
    private int classId = 5208;
    //查询图片用的id
    private int mClassId = 5208;
    //级别
    private int index = 1;
    //当前题号
    private int currentTopic = 1;
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    //体验测评题号
    private int tryEvaluationIndex = 1;
    private long clickTime;
    /**
     * Set when a question is shown; its difference from endTime, set on the tap, becomes the
     * answer cost in addParams.
     */
    private long startTime;
    private long endTime;
    //是否开始了定时器
    private boolean isStart = false;
    //记录倒计时剩余的时间
    private int time = 180;
    /**
     * Set to the URL that matches the current question and also contains "question"; if no URL
     * matches, the previous value is kept.
     */
    private String mQuestionImageUrl;
    private DialogCarryOut dialogCarryOut;
    @Inject
    LoadImageResponseDaoUtils loadImageResponseDaoUtils;
    private DiskLruCacheManageUtil mDiskLruCacheUtil;//存储工具类
    private String parentId;//父id
    private String childId;//子id
    /**
     * Counts image loads started for the current question, from both loadQuestionImage and the
     * adapter. The loading popup closes only when downloadSuccessIndex catches up. Both counters
     * are reset in showQuestion.
     */
    private int startDownloadIndex = 0;//开始下载当前图片次数
    private int downloadSuccessIndex = 0;//当前下载成功次数
    //定时器,循环倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://倒计时
                    // At zero, every question still left in the current and later levels is
                    // recorded as wrong with no cost. The current level's list already lacks its
                    // answered heads. For example, with all of level 1 and one level-2 question
                    // answered, requestList has 4 entries; 2 + 3 + 3 + 3 = 11 more are added,
                    // making 15.
                    if (time == 0) {
                        //时间到,未答的题目全部记为错误
                        if (index == 1) {
                            for (int i = 0; i < levelOneList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelTwoList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelThreeList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFourList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFiveList.size(); i++) {
                                addParams("0", false);
                            }
                        }

                        if (index == 2) {
                            for (int i = 0; i < levelTwoList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelThreeList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFourList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFiveList.size(); i++) {
                                addParams("0", false);
                            }
                        }

                        if (index == 3) {
                            for (int i = 0; i < levelThreeList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFourList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFiveList.size(); i++) {
                                addParams("0", false);
                            }
                        }

                        if (index == 4) {
                            for (int i = 0; i < levelFourList.size(); i++) {
                                addParams("0", false);
                            }

                            for (int i = 0; i < levelFiveList.size(); i++) {
                                addParams("0", false);
                            }
                        }

                        if (index == 5) {
                            for (int i = 0; i < levelFiveList.size(); i++) {
                                addParams("0", false);
                            }
                        }

                        // Stopping the timer here ends the ticks that would find time still at
                        // zero and record the remaining questions a second time.
                        stopTimer();
                        upLoadUI();
                    } else {
                        // The task runs first at 0 ms and then every 1000 ms, so 180 reaches zero
                        // on the 180th tick and the next tick ends the test, about 180 seconds
                        // after the start.
                        time--;
                    }
            }
        }

    };
    private Timer mTimer;
    private TimerTask mTimerTask;

    @Override
    protected int getContentResId() {
        return R.layout.activity_graph_reasoning;
    }

    @Override
    protected void initInjector() {
        // Dagger fills the @Inject fields here: the adapter, the dialogs, the loading popup and
        // the DAO helper.
        DaggerGraphReasoningComponent.builder()
                .applicationComponent(getAppComponent())
                .graphReasoningModule(new GraphReasoningModule(this))
                .build()
                .inject(this);
    }

    /**
     * 关闭计时器
     */
    private void stopTimer() {
        LogUtils.d(TAG, "关闭定时器");
        // A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled and
        // startTimer builds new ones. time is not reset, so a restart continues with the seconds
        // that remain.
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
     * 开启计时器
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
                    //切到主线程处理倒计时
                    handler.sendEmptyMessage(0);
                }
            };
        }

        // isStart is checked again inside the lock because scheduling the same TimerTask twice
        // throws IllegalStateException and would also double the tick rate.
        if ((mTimer != null) && (mTimerTask != null) && !isStart) {
            synchronized (this) {
                if (!isStart) {
                    mTimer.schedule(mTimerTask, 0, 1000);//1000ms执行一次
                    isStart = true;
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("思维力");

        audioMediaUtils = new AudioUtils();
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Removes any request cached under this class name, so a new run does not carry an older
        // run's answers.
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(getClass().getSimpleName());

        answerList = new ArrayList<>();
        requestList = new ArrayList<>();
        mAllRandomImageList = new ArrayList<>();//图片
        initAllLevelList();
        setLevelStatus(index);

        parentId = SPUtils.get(this, "user", "parentId", "").toString();
        childId = SPUtils.get(this, "user", "childId", "").toString();

        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // Without the game id list the method returns here, before the views, the data, the dialog
        // callbacks and the progress bar are set up.
        if (originGameStartIdList == null) return;
        gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        // The first id is this game; removing it leaves only the games still to run.
        if (gameStartIdList.size() != 0)
            gameStartIdList.remove(0);
        initView();
        getData();

        dialogCarryOut = new DialogCarryOut(this);
        dialogCarryOut.setOnClickEventCallBack(new DialogCarryOut.OnClickEventCallBack() {
            @Override
            public void onClickEventCallBack(int event) {
                // Events 1 and 3 submit the answers. Events 2 and 4 launch this game again from
                // the original id list and close this screen.
                if (event == 1 || event == 3) {
                    checkSaveEvaluationRequest();
                } else if (event == 2 || event == 4) {
                    EvaluationUtils.toStartGame(allGameIdList,
                            Integer.parseInt(originGameStartIdList.get(0)), context, false,
                            abilityCode, originGameStartIdList);
                    finish();
                }
            }
        });
        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);

        // Outside the checkEvaluationType() mode, the countdown dialog is shown at once and
        // progress counts answers out of 15. In that mode, progress counts the two trial questions
        // and starts at 0 of 2.
        if (!checkEvaluationType()) {
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
            showProgressData(requestList.size(), 15);
        } else {
            showProgressData(tryEvaluationIndex - 1, 2);
        }
    }

    private void initView() {
        reasoningAdapter.setOnItemClickListener(new GraphicalReasoningAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stops any playing audio as soon as a choice is tapped.
                if (audioMediaUtils != null)
                    audioMediaUtils.stop();
                //选中答案
                if (checkEvaluationType()) {
                    //tryEvaluationFinish
                    if (tryEvaluationIndex >= 2) {
                        // The trial has two questions. The second tap fills the bar to 2 of 2 and
                        // shows the trial finish dialog, and its confirm resets the level lists
                        // through onConfirmClick.
                        showProgressData(2, 2);
                        tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                    } else {
                        // Trial taps record nothing and leave the level lists unchanged.
                        tryEvaluationIndex++;
                        showQuestion();
                    }
                } else {
                    // endTime minus the startTime set in showQuestion gives the answer cost that
                    // addParams records.
                    endTime = System.currentTimeMillis();
                    LogUtils.d(TAG, "endTime---" + endTime);
                    clickTime = System.currentTimeMillis();
                    // Removing the head marks the shown question as answered, and showQuestion
                    // reads the next head. After a level's third answer its list is empty, but
                    // index moves to the next level before any list is read again.
                    if (index == 1) {
                        levelOneList.remove(0);
                    } else if (index == 2) {
                        levelTwoList.remove(0);
                    } else if (index == 3) {
                        levelThreeList.remove(0);
                    } else if (index == 4) {
                        levelFourList.remove(0);
                    } else if (index == 5) {
                        levelFiveList.remove(0);
                    }
                    //判断正确错误
                    if (answerList.get(position).contains("answer")) {
                        //正确
                        addParams("1", true);
                        LogUtils.d(TAG, "正确添加参数");
                    } else {
                        //错误
                        addParams("0", true);
                        LogUtils.d(TAG, "错误添加参数");
                    }
                    //提交过后,及时更新测评进度
                    showProgressData(requestList.size(), 15);

                    // Each level has three questions. After the third, index moves on; reaching 6
                    // means all five levels are done, so the countdown, which runs across all
                    // levels, is stopped and the finish dialog is shown instead of another question.
                    if (currentTopic == 3) {//每个级别三道题
                        index++;
                        if (index < 6) {
                            currentTopic = 1;
                            showQuestion();//更新UI
                        } else if (index == 6) {
                            stopTimer();
                            upLoadUI();
                        }
                    } else {
                        currentTopic++;
                        showQuestion();//更新题目以及答案UI
                    }
                }
            }
        });

        // The adapter's answer-image callbacks share the counters with loadQuestionImage, so the
        // popup stays until every image started for this question has loaded.
        reasoningAdapter.setOnDownloadFailListener(new GraphicalReasoningAdapter.OnDownloadFailListener() {
            @Override
            public void onStartDownload() {
                startDownloadIndex++;
                showLoadingDialog();
            }

            @Override
            public void onDownloadSuccess(int position) {
                downloadSuccessIndex++;

                isDownloadFail = false;

                hiddenLoadingDialog();
            }

            @Override
            public void onDownloadFail(int position) {
                // A failure hides the popup whatever the counters say, and the tip dialog then
                // ends the test.
                isDownloadFail = true;
                hiddenLoadingDialog();
                showTipDialog("游戏资源下载失败, 请检查网络\n重新开始测评");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Audio is resumed only if onPause paused it.
        if (isPause) {
            isPause = false;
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer and drops any queued tick, so the handler does not run its countdown
        // after the activity is destroyed.
        stopTimer();
        handler.removeMessages(0);
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }

        // Reported only for runs without an ability code, with item number 7 and the
        // evaluateIsFinish that startNextActivity sets.
        if (TextUtils.isEmpty(abilityCode)) {
            evaluateItemNo = 7;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    /**
     * 加载图片成功
     *
     * @param datas
     */
    @Override
    public void queryGraphUrl(List<String> datas) {
        // The image list is replaced by the given list, not copied; a null result leaves it empty
        // and no question is shown.
        mAllRandomImageList.clear();
        if (datas != null) {
            mAllRandomImageList = datas;
            // Starts the countdown unless it is already running; the isStart check makes this
            // harmless if onDownTimerFinishClick started it first.
            if (!isStart) {
                //开始计时
                startTimer();
            }
            showQuestion();//更新UI

        }
    }


    /**
     * 保存成功
     */
    @Override
    public void submitGraph(String times) {
        // Keeps the text before the last dot: for example, "12.5" gives "12" and "30" stays "30".
        if (!TextUtils.isEmpty(times)) {
            if (times.contains(".")) {
                result = times.substring(0, times.lastIndexOf("."));
            } else {
                result = times;
            }
        }

        // Only when the response is exactly "-99" are the answers stored in the evaluation cache
        // under this class name, with isFinish "1" only if no games remain. In every case the next
        // screen then starts.
        if ("-99".equals(times) && evaluationCacheUtils != null) {
            ChildEvaluationRequest request = new ChildEvaluationRequest();
            request.setParentId(parentId);
            request.setChildId(childId);

            if (gameStartIdList != null && gameStartIdList.size() == 0)
                request.setIsFinish("1");
            else
                request.setIsFinish("0");

            request.setList(requestList);
            evaluationCacheUtils.setEvaluationCacheMapValue(getClass().getSimpleName(), request);
        }
        startNextActivity();
    }

    @Override
    public void saveChildSpecialEvaluation(String times) {
        // Mirrors submitGraph for runs with an ability code: the cached request also carries
        // abilityCode and goes into the special-evaluation cache.
        if (!TextUtils.isEmpty(times)) {
            if (times.contains(".")) {
                result = times.substring(0, times.lastIndexOf("."));
            } else {
                result = times;
            }
        }

        if ("-99".equals(times)) {
            ChildEvaluationRequest request = new ChildEvaluationRequest();
            request.setParentId(parentId);
            request.setChildId(childId);

            if (gameStartIdList != null && gameStartIdList.size() == 0)
                request.setIsFinish("1");
            else
                request.setIsFinish("0");

            request.setList(requestList);
            request.setAbilityCode(abilityCode);
            evaluationCacheUtils.setSpecialEvaluationCacheMapValue(getClass().getSimpleName(), request);
        }

        startNextActivity();
    }

    /**
     * 提交测评
     */
    private void checkSaveEvaluationRequest() {
        // A non-empty abilityCode selects the special save; otherwise the normal submit is used.
        // In both cases the finish flag is "1" only when no games remain, and only then is the
        // matching cache pushed to the service.
        if (!TextUtils.isEmpty(abilityCode)) {
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                getP().saveChildSpecialEvaluation(abilityCode, parentId, childId, "1", requestList);
            } else {
                getP().saveChildSpecialEvaluation(abilityCode, parentId, childId, "0", requestList);
            }

            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }

        } else {
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                getP().submitGraph(parentId, childId, "1", requestList);

                if (gameStartIdList != null && gameStartIdList.size() == 0) {
                    evaluationCacheUtils.saveEvaluationCacheMapToService();
                }
            } else {
                getP().submitGraph(parentId, childId, "0", requestList);
            }
        }
    }

    /*
     * 答题结束,显示结束弹窗
     */
    private void upLoadUI() {
        // isUpload makes the finish dialog appear once, even if both the timeout and the last
        // answer reach this point.
        if (!isUpload) {
            isUpload = true;
            showEvaluationFinishDialog();
        }
    }

    /**
     * 显示当前级别的题目与答案
     */
    private void showQuestion() {
        // Resets the per-question state before building the new question: the tip guard, the
        // failure flag and the two download counters.
        isShowTipDialog = false;
        isDownloadFail = false;
        downloadSuccessIndex = 0;
        startDownloadIndex = 0;

        if (checkEvaluationType()) {
            showProgressData(tryEvaluationIndex, 2);
        }

        mContentRecyclerView.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = null;
        // Levels 1 and 2 lay the answers out in 3 columns, and levels 3 to 5 in 4 columns.
        if (index == 1 || index == 2) {
            gridLayoutManager = new GridLayoutManager(context, 3);
        } else if (index == 3 || index == 4 || index == 5) {
            gridLayoutManager = new GridLayoutManager(context, 4);
        }
        mContentRecyclerView.setLayoutManager(gridLayoutManager);

        // Each addItemDecoration call adds another decoration and the spacing would stack, so the
        // divider is added only for the first question.
        if (isFirst) {
            isFirst = false;
            mContentRecyclerView.addItemDecoration(new MyDividerItemDecoration(MyApplication.getAppContext(),
                    2, 10, R.color.colorTransparent));
        }
        // answerList is the same object that is filled below, so it is cleared next and refilled
        // before the second setData and notifyDataSetChanged.
        reasoningAdapter.setDataIndex(index);
        reasoningAdapter.setData(answerList);
        mContentRecyclerView.setAdapter(reasoningAdapter);
        //显示问题时当前时间
        startTime = System.currentTimeMillis();
        answerList.clear();
        // Questions are matched by URL text: the level letter A to E, then the head question
        // number, then "_". For example, level 1 with head 3 looks for "A3_". The matching URL
        // that contains "question" is the prompt image, and the others become answer choices.
        if (index == 1) {
            LogUtils.d(TAG, "index---" + index + ":::levelOneList长度" + levelOneList.size());
            for (int i = 0; i < mAllRandomImageList.size(); i++) {
                if (mAllRandomImageList.get(i).contains("A" + String.valueOf(levelOneList.get(0)) + "_") && !mAllRandomImageList.get(i).contains("question")) {
                    answerList.add(mAllRandomImageList.get(i));
                }
                if (mAllRandomImageList.get(i).contains("A" + String.valueOf(levelOneList.get(0)) + "_") && mAllRandomImageList.get(i).contains("question")) {
                    mQuestionImageUrl = mAllRandomImageList.get(i);
                }
            }
        } else if (index == 2) {
            LogUtils.d(TAG, "index---" + index + ":::levelTwoList长度" + levelTwoList.size());
            for (int i = 0; i < mAllRandomImageList.size(); i++) {
                if (mAllRandomImageList.get(i).contains("B" + String.valueOf(levelTwoList.get(0)) + "_") && !mAllRandomImageList.get(i).contains("question")) {
                    answerList.add(mAllRandomImageList.get(i));
                }
                if (mAllRandomImageList.get(i).contains("B" + String.valueOf(levelTwoList.get(0)) + "_") && mAllRandomImageList.get(i).contains("question")) {
                    mQuestionImageUrl = mAllRandomImageList.get(i);
                }
            }
        } else if (index == 3) {
            LogUtils.d(TAG, "index---" + index + ":::levelThreeList长度" + levelThreeList.size());
            for (int i = 0; i < mAllRandomImageList.size(); i++) {
                if (mAllRandomImageList.get(i).contains("C" + String.valueOf(levelThreeList.get(0)) + "_") && !mAllRandomImageList.get(i).contains("question")) {
                    answerList.add(mAllRandomImageList.get(i));
                }
                if (mAllRandomImageList.get(i).contains("C" + String.valueOf(levelThreeList.get(0)) + "_") && mAllRandomImageList.get(i).contains("question")) {
                    mQuestionImageUrl = mAllRandomImageList.get(i);
                }
            }
        } else if (index == 4) {
            LogUtils.d(TAG, "index---" + index + ":::levelFourList长度" + levelFourList.size());
            for (int i = 0; i < mAllRandomImageList.size(); i++) {
                if (mAllRandomImageList.get(i).contains("D" + String.valueOf(levelFourList.get(0)) + "_") && !mAllRandomImageList.get(i).contains("question")) {
                    answerList.add(mAllRandomImageList.get(i));
                }
                if (mAllRandomImageList.get(i).contains("D" + String.valueOf(levelFourList.get(0)) + "_") && mAllRandomImageList.get(i).contains("question")) {
                    mQuestionImageUrl = mAllRandomImageList.get(i);
                }
            }
        } else if (index == 5) {
            LogUtils.d(TAG, "index---" + index + ":::levelFiveList长度" + levelFiveList.size());
            for (int i = 0; i < mAllRandomImageList.size(); i++) {
                if (mAllRandomImageList.get(i).contains("E" + String.valueOf(levelFiveList.get(0)) + "_") && !mAllRandomImageList.get(i).contains("question")) {
                    answerList.add(mAllRandomImageList.get(i));
                }
                if (mAllRandomImageList.get(i).contains("E" + String.valueOf(levelFiveList.get(0)) + "_") && mAllRandomImageList.get(i).contains("question")) {
                    mQuestionImageUrl = mAllRandomImageList.get(i);
                }
            }
        }

        // okdownload's StatusUtil reports whether the file in the app's download folder has
        // finished downloading. If it has, Glide loads the local file without the popup; otherwise
        // the popup is shown and the URL is loaded.
        if (StatusUtil.Status.COMPLETED == StatusUtil.getStatus(mQuestionImageUrl, FileUtil.getParentFile(Utils.getContext()).getPath(), FileUtil.getFileNameByIndex(mQuestionImageUrl))) {
            Log.d(TAG, "local:" + FileUtil.getFileNameByIndex(mQuestionImageUrl));
            File file = new File(FileUtil.getParentFile(Utils.getContext()).getPath(), FileUtil.getFileNameByIndex(mQuestionImageUrl));
            Glide.with(context).load(file).into(mQuestionImage);
        } else {
            showLoadingDialog();
            loadQuestionImage(mQuestionImageUrl);
        }

        //打乱 答案排序
        Collections.shuffle(answerList);
        // The choices are shuffled so the correct one moves around; the tap handler judges by URL
        // content, not by position.
        reasoningAdapter.setData(answerList);
        reasoningAdapter.notifyDataSetChanged();
    }

    /**
     * 加载题目图片
     *
     * @param url
     */
    private void loadQuestionImage(String url) {
        // Counts as one started load so hiddenLoadingDialog waits for it. Both listener methods
        // return false, so Glide still puts the image or its error result into mQuestionImage.
        startDownloadIndex++;
        Glide.with(MyApplication.getAppContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                isDownloadFail = true;
                hiddenLoadingDialog();
                showTipDialog("游戏资源下载失败, 请检查网络\n重新开始测评");
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                downloadSuccessIndex++;

                isDownloadFail = false;

                hiddenLoadingDialog();
                return false;
            }
        }).into(mQuestionImage);
    }


    /**
     * 添加参数(值:id,答题用时,正确:1,错误:0)
     *
     * @param judge 正确错误判断
     */
    private void addParams(String judge, boolean isExistTime) {
        // Uses the current classId and then increments it, so the ids follow answer order, from
        // 5208 to 5222 for 15 entries. The cost is in seconds as a float string, for example 2500
        // ms gives "2.5". A negative span or a timeout entry gets "0".
        ChildEvaluationListRequest request = new ChildEvaluationListRequest();
        request.setId(String.valueOf(classId));

        if (isExistTime) {
            if (endTime - startTime < 0) {
                request.setAnswerCost("0");
            } else {
                request.setAnswerCost(String.valueOf((endTime - startTime) / 1000f));
            }
        } else {
            request.setAnswerCost("0");
        }

        request.setJudge(judge);
        requestList.add(request);
        classId++;
    }

    /**
     * 添加题目数组
     */
    private void addTopicData() {
        // Adds three question numbers per level; combined with the letter chosen in showQuestion,
        // level 1 asks A3, A6 and A10.
        levelOneList.add(3);
        levelOneList.add(6);
        levelOneList.add(10);

        levelTwoList.add(4);
        levelTwoList.add(7);
        levelTwoList.add(10);

        levelThreeList.add(1);
        levelThreeList.add(2);
        levelThreeList.add(7);

        levelFourList.add(1);
        levelFourList.add(5);
        levelFourList.add(8);

        levelFiveList.add(1);
        levelFiveList.add(6);
        levelFiveList.add(8);
    }

    /**
     * Unlike queryGraphUrl, this path does not start the countdown; with an empty list no question
     * is shown.
     */
    private void diskLruCacheQueryGraphUrl(List<String> response) {
        mAllRandomImageList.clear();
        if (response != null && response.size() > 0) {
            mAllRandomImageList.addAll(response);
            showQuestion();
        }
    }

    private void showTipDialog(String result) {
        // Shown at most once per question. It stops the countdown, and confirming closes the
        // screen, so a failed load ends the test.
        if (!isShowTipDialog) {
            isShowTipDialog = true;

            //取消倒计时
            stopTimer();

            DialogCommonTips dialogCommonTips = new DialogCommonTips(this);
            dialogCommonTips.show(result, "确定", "");
            dialogCommonTips.setConfirmResponseCallBack(() -> finish());
        }
    }

    private void showLoadingDialog() {
        loadingPopup.doShow();
    }

    private void hiddenLoadingDialog() {
        // Hides the popup only on failure or when every started load has succeeded; for example,
        // with 3 loads started it stays until the third success.
        if (isDownloadFail || (downloadSuccessIndex == startDownloadIndex)) {
            LogUtils.i(TAG, startDownloadIndex + "--->" + downloadSuccessIndex);
            loadingPopup.doHide();
        }
    }

    /**
     * 获取题目图片,本地数据库没有时从接口获取
     */
    public void getData() {
        // Uses the local database images of type "1" when there are any; otherwise the presenter
        // is queried with mClassId, and queryGraphUrl is the view method that takes a URL list
        // back.
        mDiskLruCacheUtil = DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
        List<LoadImageResponse> list = loadImageResponseDaoUtils.getLoadImageResponseListByType("1");
        if (list != null && list.size() > 0) {
            Collections.shuffle(list);

            List<String> images = new ArrayList<>();
            for (LoadImageResponse response : list) {
                images.add(response.getImageUrl());
            }
            diskLruCacheQueryGraphUrl(images);
        } else {
            getP().queryGraphUrl(String.valueOf(mClassId));
        }
    }

    /**
     * 初始化所有题目
     */
    public void initAllLevelList() {
        // Builds new lists and refills them. onConfirmClick calls this after the trial, so the
        // real run starts again with all 15 questions.
        levelOneList = new ArrayList<>();
        levelTwoList = new ArrayList<>();
        levelThreeList = new ArrayList<>();
        levelFourList = new ArrayList<>();
        levelFiveList = new ArrayList<>();
        addTopicData();
    }

    @Override
    public void onConfirmClick() {
        // Confirming the trial result shows the countdown dialog again for the real run.
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
        initAllLevelList();
    }

    @Override
    public void onDownTimerFinishClick() {
        // Runs when the countdown dialog ends. If the screen is still in the checkEvaluationType()
        // mode, it switches to "NORMAL_EVALUATION", shows the first real question and resets
        // progress to the answer count out of 15. Otherwise only the countdown starts.
        if (audioMediaUtils != null)
            audioMediaUtils.playAssets("video/thinking_doing.mp3");
        //开始了
        if (checkEvaluationType()) {
            evaluationType = "NORMAL_EVALUATION";
            showQuestion();
            showProgressData(requestList.size(), 15);
        } else {
            startTimer();
        }
    }

    private void showEvaluationFinishDialog() {
        // Ability-code runs use finish dialog type 4, and the last game uses type 1; any other
        // game shows the carry-on dialog with type 7, whose events were wired in initData.
        if (!TextUtils.isEmpty(abilityCode)) {
            showEvaluationFinishDialog(4);
        } else {
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                showEvaluationFinishDialog(1);
            } else {
                //显示提示框
                dialogCarryOut.show(7, "你真棒\n完成“思维力”测评啦");
            }
        }
    }

    public void startNextActivity() {
        // If games remain, the next id is started with the rest of the list. Otherwise the
        // special-evaluation screen starts, with true for ability-code runs; normal runs also set
        // evaluateIsFinish to "1" before onDestroy reports it. The activity finishes in every
        // case.
        if (!TextUtils.isEmpty(abilityCode)) {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)),
                        context, false, abilityCode, gameStartIdList);
            } else {
                startSpecialEvaluation(true);
            }
        } else {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)),
                        context, false, abilityCode, gameStartIdList);
            } else {
                evaluateIsFinish = "1";
                startSpecialEvaluation(false);
            }
        }
        finish();
    }

    private void showEvaluationFinishDialog(int flag) {
        // The type flag and isParentEvaluated=false go in as arguments before the dialog is shown,
        // and its callback submits the answers through checkSaveEvaluationRequest.
        Bundle bundle = new Bundle();
        bundle.putInt("evaluationType", flag);
        bundle.putBoolean("isParentEvaluated", false);
        evaluationFinishDialog.setArguments(bundle);
        evaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
        evaluationFinishDialog.setCallback(new NewEvaluationFinishDialog.OnEvaluationFinishCallback() {
            @Override
            public void onEvaluationFinishCallback(int childTestFlag) {
                checkSaveEvaluationRequest();
            }
        });
    }
}
