/*
 * Runs a timed digit test: in each of two tasks it plays 20 rounds, each playing a digit's sound
 * and briefly showing a digit, and the child taps a key when the round matches a target digit.
 * Presenter resources are filtered to one random level, missing audio is downloaded, and a Timer
 * then posts a message every 2 s to the main-thread handler, which plays one round per tick.
 * Dialog callbacks chain an optional two-round trial, countdowns, task one, task two and the
 * upload, after which the next game or evaluation opens. Each round's result goes into the shared
 * request list.
 */
package com.selmevan.study.ui.activity;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.injector.components.DaggerEarCongmumingComponent;
import com.selmevan.study.injector.modules.EarCongmumingModule;
import com.selmevan.study.presenter.impl.EarCongmumingPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.view.EarCongmumingView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.download.DownloadHelper;
import com.selmevan.study.utils.download.DownloadListener;
import com.selmevan.study.widget.ClickableImageView;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.DialogCommonTips;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Implements the presenter's view callbacks, the download callbacks and the callbacks of the four
 * injected dialogs, so each stage of the test resumes here when the previous step reports back.
 */
public class EarCongmumingActivity extends BaseTopicActivity<EarCongmumingPresenterImpl> implements EarCongmumingView, MediaPlayer
        .OnCompletionListener, DownloadListener, TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog
        .DownTimerFinishCallback, TaskOneFinishDialog.OnTaskOneFinishCallback, TaskTwoPromptDialog.OnStartTaskTwoCallback {
    private static final String TAG = EarCongmumingActivity.class.getSimpleName();
    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.tv_question_show)
    TextView tvQuestionShow;
    @BindView(R.id.iv_key_down)
    ClickableImageView ivKeyDown;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.riv_number)
    ResizableImageView rivNumber;
    @Inject
    LoadingPopup loadingPopup;
    private MediaPlayer mediaPlayer;
    /**
     * Chosen at random in 1..5 by initData and again when task two begins; level n uses the digits
     * 2n-2 and 2n-1, so level 3 tests 4 and 5.
     */
    private int level = 1;//1-5  难度分级
    private List<String> level1_data, level2_data, level3_data, level4_data, level5_data;//用于显示的难度数据
    /**
     * Each levelN_data_resource holds the paths from datas whose text contains either digit of
     * that level; only the lists of the current level are built.
     */
    private List<String> level1_data_resource, level2_data_resource, level3_data_resource, level4_data_resource, level5_data_resource;//难度对应的音频资源地址
    /**
     * Full resource path list from the presenter; it is kept after task one, so task two can
     * filter it again without a new request.
     */
    private List<String> datas;
    private AssetFileDescriptor fileDescriptor;
    private String task;
    private ChildEvaluationRequest request;
    /**
     * Same list object as request.getList(), so adding a round here adds it to the upload.
     */
    private List<ChildEvaluationListRequest> beans;
    /**
     * Target digit the child must react to, drawn from the current level's two digits.
     */
    private int questionData;
    /*** 刷新显示的索引 某一难度下的索引   达到20次后重置 */
    private int currentIndex = 0;
    /*** 试评的索引 */
    private int tryEvaluationIndex = 0;
    /**
     * Record of the round on screen; it is added to beans at the start of the next tick, so its
     * judge can still change when the key is tapped.
     */
    private ChildEvaluationListRequest bean;
    /**
     * Created on the main thread with the activity; timer ticks arrive as message 0, and message 1
     * hides the shown digit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // While paused or while a dialog is up, the tick is dropped, not queued, so
                    // the round count resumes where it stopped.
                    if (isPause || isShowDialog) {
                        LogUtils.i(TAG, "进入暂停方法");
                        return;
                    }
                    // Trial mode plays two rounds without recording them, then stops the timer and
                    // offers the trial-finish dialog.
                    if (checkEvaluationType()) {
                        if (tryEvaluationIndex < 2) {
                            refreshData();
                            tryEvaluationIndex++;
                            showProgressData(tryEvaluationIndex, 2);
                            tvQuestionShow.setVisibility(View.VISIBLE);
                            playMusic();
                            handler.sendEmptyMessageDelayed(1, 500);
                        } else {
                            stopTimer();
                            tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        //以方便保存数据
                        if (bean != null) {
                            // Adding the previous round here means the 20th round is stored on the
                            // 21st tick, just before the finish branch runs.
                            beans.add(bean);
                        }
                        // currentIndex counts rounds from 0 to 20 within the current task; it is
                        // reset to 0 when task two starts.
                        if (currentIndex < 20) {
                            refreshData();
                            currentIndex++;
                            showProgressData(currentIndex, 20);
                            // Each round gets a sequential id from classId: 5000 to 5019 for task
                            // one and 5020 to 5039 for task two.
                            bean = new ChildEvaluationListRequest();
                            bean.setId(String.valueOf(classId));
                            classId++;
                            //开始答题
                            if (task.equals("1")) {//任务一
                                // The judge is preset as if no key is tapped: a round that holds
                                // the target is marked 0, one without it is marked 1, and OnClick
                                // inverts both, so 1 marks a correct response. Task one tests the
                                // audio path; for example, target 4 and a path ending in 4.wav
                                // gives 0.
                                if (currentResource.contains(String.valueOf(questionData))) {
                                    bean.setJudge("0");
                                } else {
                                    bean.setJudge("1");
                                }
                            } else {//任务二
                                // Task two judges the digit shown on screen instead of the sound
                                // played.
                                if (tvQuestionShow.getText().toString().equals(String.valueOf(questionData))) {
                                    bean.setJudge("0");
                                } else {
                                    bean.setJudge("1");
                                }
                            }
                            tvQuestionShow.setVisibility(View.VISIBLE);
                            playMusic();
                            // The digit stays visible for 500 ms before message 1 hides it.
                            handler.sendEmptyMessageDelayed(1, 500);
                        } else {
                            LogUtils.e(TAG, "所有等级答题完成,保存数据,进入下一题");
                            stopTimer();
                            // Task one ends in its finish dialog, whose callback switches to task
                            // two; task two ends in the upload dialog.
                            if ("1".equals(task)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("evaluationType", 1);
                                taskOneFinishDialog.setArguments(bundle);
                                taskOneFinishDialog.show(getSupportFragmentManager(), "dialog");
                            } else {
                                // isUpload lets the finish dialog open only once, even if more
                                // ticks arrive.
                                if (!isUpload) {
                                    isUpload = true;
                                    stopTimer();
                                    showEvaluationFinishDialog();
                                }
                            }
                        }
                    }
                    break;
                case 1:
                    tvQuestionShow.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Next round id; initData and onTaskOneFinishCallback set it to 5000 or 5020 according to the
     * task.
     */
    private int classId = 5000;
    /*** 当前显示的资源地址  根据地址判断答案 */
    private String currentResource;
    private AudioUtils audioUtils;
    private boolean isQuestion = true;
    private boolean isUpload = false;
    private boolean isPause = false;
    private int saveIndex = 0;

    private DialogCarryOut dialogCarryOut;
    /**
     * mTimer and mTimerTask are created lazily and nulled on stop, because a cancelled Timer or
     * TimerTask cannot be scheduled again; isStart marks that the pair is already scheduled.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isStart = false;
    private String abilityCode;
    private List<String> gameStartIdList;
    /**
     * Ids handed in by the caller, kept whole for restarting; gameStartIdList is a copy without
     * its first entry, and an empty copy means nothing follows this test.
     */
    private List<String> originGameStartIdList;
    private EvaluationCacheUtils evaluationCacheUtils;
    private String childId;
    private String parentId;
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    @Inject
    TaskOneFinishDialog taskOneFinishDialog;
    @Inject
    TaskTwoPromptDialog taskTwoPromptDialog;
    private String result;

    /**
     * Cancels and drops both timer objects so the next startTimer builds fresh ones; when nothing
     * is running it only clears isStart.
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

    /*** 开启定时 use timer*/
    private void startTimer() {
        // Builds missing timer objects first; repeated calls while running return at the isStart
        // check, since scheduling one TimerTask twice throws IllegalStateException.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
        }
        if (mTimer == null || mTimerTask == null || isStart) {
            return;
        }
        synchronized (this) {
            if (!isStart) {
                // The first tick comes 2 s after start, then one every 2 s; each tick only posts
                // message 0, so all round work runs on the main thread.
                mTimer.schedule(mTimerTask, 2000, 2000);
                isStart = true;
            }
        }
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_earcongmuming;
    }

    /**
     * True while the countdown or the task prompt is meant to be on screen; ticks, and the start
     * of the timer in displayUI, wait on it.
     */
    private boolean isShowDialog;

    @Override
    protected void initInjector() {
        DaggerEarCongmumingComponent.builder().applicationComponent(getAppComponent()).earCongmumingModule(new
                EarCongmumingModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("听觉力");
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(getClass().getSimpleName());
        hideStar();
        // Task "1" starts at task one with a new request; any other value takes the request passed
        // in under "data" and runs task two.
        task = getIntent().getStringExtra("task");
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // Without a game id list, setup stops here, so no player, dialog or resource request is
        // started.
        if (originGameStartIdList == null) {
            return;
        }
        gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        // The first id is dropped from the copy; for example, [7, 9] leaves [9] as the next game,
        // and [7] leaves an empty list that marks the last test.
        if (gameStartIdList.size() != 0) {
            gameStartIdList.remove(0);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        datas = new ArrayList<>();
        //课件数据传递
        if ("1".equals(task)) {
            request = new ChildEvaluationRequest();
            beans = new ArrayList<>();
            request.setList(beans);
            request.setParentId(parentId);
            request.setChildId(childId);
            if (!TextUtils.isEmpty(abilityCode)) {
                request.setAbilityCode(abilityCode);
            }
            // isFinish is 1 only when no games remain after this one.
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                request.setIsFinish("1");
            } else {
                request.setIsFinish("0");
            }
        } else {
            request = (ChildEvaluationRequest) getIntent().getSerializableExtra("data");
            beans = request.getList();
        }
        //难度随机生成
        Random random = new Random();
        // nextInt(5) gives 0..4, so level is 1..5.
        level = random.nextInt(5) + 1;
        dialogCarryOut = new DialogCarryOut(this);
        // Buttons 1 and 3 upload the results; 2 and 4 launch the first game of the unshortened
        // list again and close this screen.
        dialogCarryOut.setOnClickEventCallBack(data -> {
            switch (data) {
                case 1:
                case 3:
                    checkSaveEvaluationRequest();
                    break;
                case 2:
                case 4:
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)), context,
                            false, abilityCode, originGameStartIdList);
                    finish();
                    break;
            }
        });
        //课件
        if (task.equals("1")) {
            classId = 5000;
        } else {
            classId = 5020;
        }
        // Trial mode fetches resources right away; normal mode waits for the countdown dialog,
        // whose end callback requests them.
        if (checkEvaluationType()) {
            tryEvaluationIndex = 0;
            showProgressData(tryEvaluationIndex, 2);
            showLoadingDialog();
            // Every resource request in this class passes 5000, also for task two.
            getP().getResources(5000);
        } else {
            showProgressData(currentIndex, 20);
            isShowDialog = true;
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
        }
        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        taskOneFinishDialog.setCallback(this);
        taskTwoPromptDialog.setCallback(this);
    }

    /**
     * Collects the current level's paths, starts one download for each file not yet in the
     * external .WAV folder, and counts the files already present in downloadIndex;
     * onFinishDownload adds the rest. For example, 4 paths with 3 on disk start 1 download, and
     * that completion brings the count to 4 and shows the UI. With nothing to download the UI is
     * shown at once; with no matching path neither happens.
     */
    private void downloadAudioResource() {
        downloadResource = new ArrayList<>();
        downloadIndex = 0;
        switch (level) {
            case 1:
                if (level1_data_resource != null && level1_data_resource.size() > 0) {
                    downloadResource.addAll(level1_data_resource);
                }
                break;
            case 2:
                if (level2_data_resource != null && level2_data_resource.size() > 0) {
                    downloadResource.addAll(level2_data_resource);
                }
                break;
            case 3:
                if (level3_data_resource != null && level3_data_resource.size() > 0) {
                    downloadResource.addAll(level3_data_resource);
                }
                break;
            case 4:
                if (level4_data_resource != null && level4_data_resource.size() > 0) {
                    downloadResource.addAll(level4_data_resource);
                }
                break;
            case 5:
                if (level5_data_resource != null && level5_data_resource.size() > 0) {
                    downloadResource.addAll(level5_data_resource);
                }
                break;
        }
        boolean isDownload = false;
        if (downloadResource.size() > 0) {
            for (String path : downloadResource) {
                String fileName = getFileNameByIndex(path);
                // Files are stored under the name after the last slash of the path, the same name
                // playMusic looks up.
                File file = new File(FileUtil.getExternalDirPath(".WAV"), fileName);
                if (!file.exists()) {
                    isDownload = true;
                    new DownloadHelper(EarCongmumingActivity.this).downloadFile(path, FileUtil.getExternalDirPath(".WAV"),
                            fileName);
                } else {
                    downloadIndex++;
                }
            }
            if (!isDownload) {
                LogUtils.i(TAG, "资源已存在 直接更新UI");
                hiddenLoadingDialog();
                displayUI();
            }
        }
    }

    /**
     * Builds the two display digits and the matching audio paths for the current level, draws the
     * target digit, then goes through the permission check to the downloads. It reads datas, so
     * the resource response must have arrived first.
     */
    private void initQuestion() {
        switch (level) {
            case 1:
                level1_data = new ArrayList<>();
                level1_data.add("0");
                level1_data.add("1");
                level1_data_resource = new ArrayList<>();
                Random random = new Random();
                // nextInt(2) gives 0 or 1; the other levels add their lowest digit, so level 4
                // gives 6 + 0 or 6 + 1.
                questionData = random.nextInt(2);
                for (String path : datas) {
                    // Any path with either digit anywhere in its text is kept, including digits in
                    // folder names.
                    if (path.contains("0") || path.contains("1")) {
                        level1_data_resource.add(path);
                    }
                }
                break;
            case 2:
                level2_data = new ArrayList<>();
                level2_data.add("2");
                level2_data.add("3");
                Random random2 = new Random();
                questionData = random2.nextInt(2) + 2;
                level2_data_resource = new ArrayList<>();
                for (String path : datas) {
                    if (path.contains("2") || path.contains("3")) {
                        level2_data_resource.add(path);
                    }
                }
                break;
            case 3:
                level3_data = new ArrayList<>();
                level3_data.add("4");
                level3_data.add("5");
                Random random3 = new Random();
                questionData = random3.nextInt(2) + 4;
                level3_data_resource = new ArrayList<>();
                for (String path : datas) {
                    if (path.contains("4") || path.contains("5")) {
                        level3_data_resource.add(path);
                    }
                }
                break;
            case 4:
                level4_data = new ArrayList<>();
                level4_data.add("6");
                level4_data.add("7");
                Random random4 = new Random();
                questionData = random4.nextInt(2) + 6;
                level4_data_resource = new ArrayList<>();
                for (String path : datas) {
                    if (path.contains("6") || path.contains("7")) {
                        level4_data_resource.add(path);
                    }
                }
                break;
            case 5:
                level5_data = new ArrayList<>();
                level5_data.add("8");
                level5_data.add("9");
                Random random5 = new Random();
                questionData = random5.nextInt(2) + 8;
                level5_data_resource = new ArrayList<>();
                for (String path : datas) {
                    if (path.contains("8") || path.contains("9")) {
                        level5_data_resource.add(path);
                    }
                }
                break;
        }
        getPermission();
    }

    /**
     * Sets the target title and starts the rounds once resources are ready.
     */
    private void displayUI() {
        if (task.equals("1")) {
            isQuestion = true;
            tvQuestionTitle.setText("任务一：听到\"" + questionData + "\"按下下方按钮");
            try {
                // Task one first plays the spoken instruction for the target digit and starts the
                // timer only when it ends; if a dialog is showing, the timer starts at once and
                // ticks are dropped until isShowDialog clears.
                if (!isShowDialog) {
                    audioUtils = new AudioUtils();
                    audioUtils.playAssets("video/task1_eye" + questionData + ".mp3");
                    audioUtils.setOnPlayCompleteCallBack(new AudioUtils.OnPlayCompleteCallBack() {
                        @Override
                        public void onPlayCompleteCallBack() {
                            startTimer();
                        }
                    });
                } else {
                    startTimer();
                }
            } catch (Exception e) {
            }
        } else {
            // Task two waits for the countdown dialog; if it has already ended, the timer starts here.
            stopTimer();
            if (!isShowDialog) {
                startTimer();
            }
            isQuestion = true;
            tvQuestionTitle.setText("任务二：看到\"" + questionData + "\"按下下方按钮");
        }
    }

    /**
     * Plays a range of an asset through mediaPlayer: reset clears the old source, and playback
     * starts from the prepared callback because prepareAsync returns before the player is ready.
     */
    private void startPlay(AssetFileDescriptor fileDescriptor) throws Exception {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                fileDescriptor.getLength());
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
    }

    @Override
    public void onProgress(int progress) {
    }

    /**
     * Shuffles the level's digits and paths and takes the first of each, so the shown digit and
     * the played sound are drawn independently; at level 2 the screen may show 3 while a file for
     * 2 plays. It needs initQuestion to have built the current level's lists.
     */
    private void refreshData() {
        switch (level) {
            case 1:
                Collections.shuffle(level1_data);
                Collections.shuffle(level1_data_resource);
                tvQuestionShow.setText(level1_data.get(0));
                currentResource = level1_data_resource.get(0);
                break;
            case 2:
                Collections.shuffle(level2_data);
                Collections.shuffle(level2_data_resource);
                tvQuestionShow.setText(level2_data.get(0));
                currentResource = level2_data_resource.get(0);
                break;
            case 3:
                Collections.shuffle(level3_data);
                Collections.shuffle(level3_data_resource);
                tvQuestionShow.setText(level3_data.get(0));
                currentResource = level3_data_resource.get(0);
                break;
            case 4:
                Collections.shuffle(level4_data);
                Collections.shuffle(level4_data_resource);
                tvQuestionShow.setText(level4_data.get(0));
                currentResource = level4_data_resource.get(0);
                break;
            case 5:
                Collections.shuffle(level5_data);
                Collections.shuffle(level5_data_resource);
                tvQuestionShow.setText(level5_data.get(0));
                currentResource = level5_data_resource.get(0);
                break;
        }
    }

    /**
     * Prefers the downloaded copy and falls back to an asset of the same name under video/; it
     * then re-enables the key so the child can answer this round.
     */
    private void playMusic() {
        LogUtils.e(TAG, "开始播放声音--" + currentResource);
        if (!TextUtils.isEmpty(currentResource)) {
            File file = new File(FileUtil.getExternalDirPath(".WAV"), getFileNameByIndex(currentResource));
            if (file.exists()) {
                AudioMediaUtils.getInstance().playUrl(file.getAbsolutePath());
                LogUtils.i(TAG, file.getAbsolutePath());
            } else {
                AudioMediaUtils.getInstance().playAssets("video/" + getFileNameByIndex(currentResource));
            }
        }
        ivKeyDown.setEnabled(true);
        ivKeyDown.setImageViewEnable(true);
    }

    @Override
    public void classResourcesResponse(List<String> datas) {
        // A null or empty list only hides the loading popup; no round starts.
        if (datas != null && datas.size() > 0) {
            this.datas = datas;
            initQuestion();
        } else {
            hiddenLoadingDialog();
        }
    }

    @Override
    public void upAbiEvaluChildEvaluationResponse(String bean) {
        saveEvaluationRequest(bean);
    }

    @Override
    public void saveChildSpecialEvaluation(String bean) {
        saveEvaluationRequest(bean);
    }

    /**
     * Keeps the text before the last dot in result, so "87.5" becomes "87". When the response is
     * exactly -99, the request is cached under this class name, in the special cache if an ability
     * code is set; the next screen opens either way.
     */
    private void saveEvaluationRequest(String bean) {
        if (!TextUtils.isEmpty(bean)) {
            if (bean.contains(".")) {
                result = bean.substring(0, bean.lastIndexOf("."));
            } else {
                result = bean;
            }
        }
        if ("-99".equals(bean)) {
            if (!TextUtils.isEmpty(abilityCode)) {
                if (evaluationCacheUtils != null) {
                    evaluationCacheUtils.setSpecialEvaluationCacheMapValue(getClass().getSimpleName(), request);
                }
            } else {
                if (evaluationCacheUtils != null) {
                    evaluationCacheUtils.setEvaluationCacheMapValue(getClass().getSimpleName(), request);
                }
            }
        }
        startNextActivity();
    }

    private void showEvaluationFinishDialog() {
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            dialogCarryOut.showGameOver("小朋友你真棒，完成所有测评啦");
        } else {
            dialogCarryOut.show(1, "你真棒\n完成“听知觉”测评啦");
        }
    }

    /**
     * Uploads through the presenter, special or regular according to abilityCode; the response
     * handlers then call saveEvaluationRequest. When this was the last test, the cached results
     * are also sent.
     */
    private void checkSaveEvaluationRequest() {
        if (!TextUtils.isEmpty(abilityCode)) {
            getP().saveChildSpecialEvaluation(request);
            //保存数据
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            getP().upAbiEvaluChildEvaluation(request);
            //保存数据
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveEvaluationCacheMapToService();
            }
        }
    }

    @OnClick({R.id.iv_key_down})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_key_down:
                // Before the first round of a task there is no record, and a tap only disables the
                // key.
                if (bean != null) {
                    if (task.equals("1")) {
                        // Tapping inverts the preset judge: a tap on a target round scores 1, and
                        // a tap on a non-target round scores 0.
                        if (currentResource.contains(String.valueOf(questionData))) {
                            bean.setJudge("1");
                        } else {
                            bean.setJudge("0");
                        }
                    } else {
                        if (tvQuestionShow.getText().toString().equals(String.valueOf(questionData))) {
                            bean.setJudge("1");
                        } else {
                            bean.setJudge("0");
                        }
                    }
                }
                // The key stays disabled until playMusic starts the next round, so each round
                // accepts one tap.
                ivKeyDown.setEnabled(false);
                ivKeyDown.setImageViewEnable(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the instruction audio is resumed; the round sound stopped in onPause is not played
        // again.
        if (isPause) {
            isPause = false;
            if (audioUtils != null) {
                audioUtils.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer keeps running while paused; the handler discards its ticks.
        isPause = true;
        AudioMediaUtils.getInstance().stop();
        if (audioUtils != null) {
            audioUtils.pause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and removing queued messages keeps ticks from touching views after
        // destroy.
        stopTimer();
        if (audioUtils != null) {
            audioUtils.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeMessages(0);
        handler.removeMessages(1);
        // Without an ability code, a tracking record is sent with item number 1 and the current
        // evaluateIsFinish.
        if (TextUtils.isEmpty(abilityCode)) {
            evaluateItemNo = 1;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish,
                    evaluateItemNo);
        }
    }

    /**
     * Returns the text after the last slash, so "a/b/6.wav" gives "6.wav"; a path without a slash,
     * or a null one, gives an empty string.
     */
    private String getFileNameByIndex(String index) {
        String fileName = "";
        try {
            int start = index.lastIndexOf("/");
            if (start != -1) {
                fileName = index.substring(start + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    private boolean isDownloadFail;
    private boolean isStartDownload;
    private int downloadIndex;
    private List<String> downloadResource;

    @Override
    public void onStartDownload() {
        LogUtils.i(TAG, "文件开始下载");
    }

    @Override
    public void onFinishDownload(File file) {
        // Counts each finished download on top of the files found on disk; once the count equals
        // the batch size, the popup closes and the UI starts.
        downloadIndex++;
        LogUtils.i(TAG, "文件下载完成url=" + file.getPath());
        if (downloadIndex == downloadResource.size()) {
            LogUtils.i(TAG, "文件下载完成");
            downloadIndex = 0;
            isStartDownload = false;
            loadingPopup.doHide();
            displayUI();
        }
    }

    @Override
    public void onFail(Throwable exception) {
        LogUtils.i(TAG, "文件下载失败");
        // Set on the first failed download, so later failures in the same batch show no second
        // dialog.
        if (!isDownloadFail) {
            isDownloadFail = true;
            stopTimer();
            loadingPopup.doHide();
            showTipDialog("游戏资源下载失败, 请检查网络\n重新开始测评");
        }
    }

    /**
     * Its only button closes the activity, so a failed download or a denied permission ends the
     * test.
     */
    private void showTipDialog(String msg) {
        DialogCommonTips tips = new DialogCommonTips(this);
        tips.show(msg, "确定", "");
        tips.setConfirmResponseCallBack(() -> EarCongmumingActivity.this.finish());
    }

    private void getPermission() {
        // From Android 6.0 storage permissions are granted at runtime; below that the downloads
        // start directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions
                    .isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                downloadAudioResource();
            } else {
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                        .READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            downloadAudioResource();
                        } else {
                            showTipDialog("存储权限未打开, 请重新授权");
                        }
                    }
                });
            }
        } else {
            downloadAudioResource();
        }
    }

    private void showLoadingDialog() {
        loadingPopup.doShow();
    }

    private void hiddenLoadingDialog() {
        loadingPopup.doHide();
    }

    /**
     * After the trial, this shows the countdown again; its end callback switches to normal mode.
     */
    @Override
    public void onConfirmClick() {
        isShowDialog = true;
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Clears isShowDialog and picks the next step: after a trial in task one it switches
     * evaluationType to normal, resets the count and reuses datas; a first normal run requests
     * resources; task two requests them only if datas is empty, and otherwise starts the timer.
     */
    @Override
    public void onDownTimerFinishClick() {
        isShowDialog = false;
        if (task.equals("1")) {
            if (checkEvaluationType()) {
                evaluationType = "NORMAL_EVALUATION";
                currentIndex = 0;
                showProgressData(currentIndex, 20);
                showLoadingDialog();
                initQuestion();
            } else {
                stopTimer();
                showLoadingDialog();
                getP().getResources(5000);
            }
        } else {
            stopTimer();
            if (datas.isEmpty()) {
                showLoadingDialog();
                getP().getResources(5000);
                return;
            }
            startTimer();
        }
    }

    /**
     * Switches to task two: new random level, counter and ids reset, the last task-one round
     * already stored, and isShowDialog set so displayUI does not start the timer. initQuestion
     * draws the new target before the prompt bundle reads questionData, so the prompt names the
     * task-two digit.
     */
    @Override
    public void onTaskOneFinishCallback() {
        if ("1".equals(task)) {
            classId = 5020;
            task = "2";
            Random random = new Random();
            level = random.nextInt(5) + 1;
            currentIndex = 0;
            bean = null;
            downloadIndex = 0;
            isStartDownload = false;
            isShowDialog = true;
            showProgressData(currentIndex, 20);
            showLoadingDialog();
            initQuestion();
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", "video/task2_eye" + questionData + ".mp3");
        bundle.putString("contentDesc", "任务二：看到\"" + questionData + "\"按下下方按钮");
        taskTwoPromptDialog.setArguments(bundle);
        taskTwoPromptDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The countdown's end callback then starts the timer for task two.
     */
    @Override
    public void onStartTaskTwoCallback() {
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 跳转下一个测评或者游戏
     */
    public void startNextActivity() {
        // If games remain in gameStartIdList, the first one starts; otherwise the special or
        // regular evaluation follows, and the regular path first marks the evaluation finished.
        if (!TextUtils.isEmpty(abilityCode)) {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false,
                        abilityCode, gameStartIdList);
            } else {
                startSpecialEvaluation(true);
            }
        } else {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false,
                        abilityCode, gameStartIdList);
            } else {
                evaluateIsFinish = "1";
                startSpecialEvaluation(false);
            }
        }
        // The activity closes in every branch after the next screen is started.
        finish();
    }
}
