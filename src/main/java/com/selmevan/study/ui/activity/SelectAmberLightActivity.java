/*
 * Runs an attention test on three lamps that change once a second: one red lamp, one yellow lamp,
 * or a yellow and a red lamp together, and the child should press only for a lone yellow lamp. A
 * CountDownTimer calls displayUI on every tick, which lights the lamps and, in the scored round,
 * appends one answer item with a default judgement that updateView overwrites when the button is
 * pressed. When checkEvaluationType() is true, a two-item practice round runs first and leads
 * through the practice-finish and countdown dialogs into the 60-item round. Once 60 items exist, a
 * finish dialog submits the request through the presenter, whose callbacks cache the request when
 * needed and launch the next game in the remaining id list before finishing.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.injector.components.DaggerSelectAmberLightComponent;
import com.selmevan.study.injector.modules.SelectAmberLightModule;
import com.selmevan.study.presenter.impl.SelectAmberLightPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.view.SelectAmberLightView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.ClickableImageView;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the callback target of the practice-finish and countdown
 * dialogs; the timer callback, the button handler and the lifecycle methods all share state
 * through the fields below.
 */
public class SelectAmberLightActivity extends BaseTopicActivity<SelectAmberLightPresenterImpl> implements SelectAmberLightView, TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog.DownTimerFinishCallback {

    public static final String TAG = "SelectAmberLightActivity";

    // 1正确状态标识
    private static final String RIGHT = "1";
    // 0错误状态标识
    private static final String ERROR = "0";
    /**
     * Id given to the next scored item; displayUI increments it after adding each item, so the
     * item on screen always has id mClassId - 1, which updateView relies on.
     */
    private int mClassId = 5043;
    /**
     * Default judgement of the current item if no press comes: RIGHT for a lone red or
     * red-plus-yellow display, ERROR for a lone yellow one.
     */
    private String judge = "0";
    // 自定义评测结束弹窗
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    @Inject
    NewEvaluationFinishDialog evaluationFinishDialog;
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    /**
     * Full game id list from the intent, whose first entry is this game; the carry-out dialog uses
     * it to relaunch this game.
     */
    private List<String> originGameStartIdList;
    /**
     * Copy of that list without this game; empty means this is the last game, which sets isFinish
     * to 1 and triggers upload of the cached results.
     */
    private List<String> gameStartIdList;

    @Override
    protected void initInjector() {
        // Fills the three @Inject dialog fields through a module built from this activity.
        DaggerSelectAmberLightComponent.builder()
                .applicationComponent(getAppComponent())
                .selectAmberLightModule(new SelectAmberLightModule(this))
                .build().inject(this);
    }

    private String abilityCode;// 能力项code

    private AudioMediaUtils audioMediaUtils;

    private List<ChildEvaluationListRequest> listResult;
    private String result;
    private ChildEvaluationRequest request;

    private String childId;
    private String parentId;
    //登录人id

    private DialogCarryOut dialogCarryOut;

    private EvaluationCacheUtils evaluationCacheUtils;
    /**
     * 是否是父亲评测
     */
    private boolean isParentEva;

    /**
     * Set whenever a dialog is shown so onResume neither restarts the timer nor opens a second
     * dialog; only onDownTimerFinishClick clears it.
     */
    private boolean isShowDialog;

    /**
     * True between onPause and onResume; the delayed starters in initData and displayUI check it
     * so nothing starts while the activity is in the background.
     */
    private boolean isPause = false;

    /**
     * 答题开始时间
     */
    private long startTime;

    /**
     * 答题结束时间
     */
    private long endTime;

    // 判断是否提交数据服务器
    private boolean isUpload = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("注意力");
        childId = SPUtils.get(this, "user", "childId", "").toString();
        parentId = SPUtils.get(this, "user", "parentId", "").toString();

        isParentEva = getIntent().getBooleanExtra("isParentEva", false);

        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Removes any request cached for this game by an earlier run, keyed by the activity's
        // simple class name.
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(getClass().getSimpleName());

        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");

        // Without a game list the method stops here, leaving request, dialogs and timer unset, so
        // no round starts.
        if (originGameStartIdList == null) {
            return;
        }
        this.gameStartIdList = new ArrayList<>();
        this.gameStartIdList.addAll(originGameStartIdList);

        //将集合数据源中的第一个移除，表示该游戏已经开始
        if (gameStartIdList.size() != 0) {
            gameStartIdList.remove(0);
        }

        request = new ChildEvaluationRequest();

        listResult = new ArrayList<>();
        request.setParentId(parentId);

        // A special evaluation (ability code present) always sends the child id; otherwise a
        // parent evaluation sends an empty child id.
        if (!TextUtils.isEmpty(abilityCode)) {
            request.setAbilityCode(abilityCode);
            request.setChildId(childId);
            if (this.gameStartIdList != null && this.gameStartIdList.size() == 0) {
                // 是否完成全部评测，0：未完成，1：已完成
                request.setIsFinish("1");
            } else {
                request.setIsFinish("0");
            }
        } else {
            if (isParentEva) {
                request.setChildId("");
            } else {
                request.setChildId(childId);
            }
            if (this.gameStartIdList != null && this.gameStartIdList.size() == 0) {
                // 是否完成全部评测，0：未完成，1：已完成
                request.setIsFinish("1");
            } else {
                request.setIsFinish("0");
            }
        }

        dialogCarryOut = new DialogCarryOut(this);
        // Event types 1 and 3 submit the result; 2 and 4 relaunch this game from the original
        // list's first id and close this instance.
        dialogCarryOut.setOnClickEventCallBack(new DialogCarryOut.OnClickEventCallBack() {
            @Override
            public void onClickEventCallBack(int eventType) {
                if (eventType == 1 || eventType == 3) {
                    checkSaveEvaluationRequest();
                } else if (eventType == 2 || eventType == 4) {
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)), context, isParentEva, abilityCode, originGameStartIdList);
                    finish();
                }
            }
        });

        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        initContent();

        audioMediaUtils = new AudioMediaUtils();
        // In the practice round the timer starts after two seconds unless the activity has paused
        // or onResume already started a timer; otherwise the countdown dialog comes first and its
        // callback starts the timer.
        if (checkEvaluationType()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPause || countDownTimer != null) {
                        return;
                    }
                    initCountDownTimer();
                }
            }, 2000);

            showProgressData(0, 2);
        } else {
            // mImageIndex is still 1 here, so progress reads 0 of 60.
            showProgressData(mImageIndex - 1, 60);
            isShowDialog = true;
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    @BindView(R.id.image_view_1)
    ImageView mImageView1;
    @BindView(R.id.image_view_2)
    ImageView mImageView2;
    @BindView(R.id.image_view_3)
    ImageView mImageView3;
    @BindView(R.id.image_view_4)
    ImageView mImageView4;
    @BindView(R.id.light_btn)
    ClickableImageView mLightBtn;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.tv_countdown)
    TextView mCountDownTv;

    // 图片集合
    private List<ImageView> mLightImageViewList;

    /**
     * 1-based number of the next item to show; displayUI reads the sequence at mImageIndex - 1 and
     * then increments it, so it is 3 after the practice round and 61 after the scored one.
     */
    private int mImageIndex = 1;

    // 标记上一个对象的下标
    private int checkPreviousIndex;
    // 标记上一个题目的类型
    private int checkNearIndex;

    // 随机下标集合
    private List<Integer> mRandomIndexList;

    /**
     * Type of the display on screen, 1 red, 2 yellow, 3 red and yellow; updateView reads it to
     * judge a press.
     */
    private int mLightFlg = 0;

    private List<Integer> mImageIndexList;

    /**
     * Practice sequence: one lone red and one lone yellow display in random order.
     */
    private List<Integer> mTryImageIndexList;

    private int tryEvaluationIndex = 0;

    private int saveIndex = 0;

    /**
     * Null whenever no timer runs; stopTimer cancels and clears it, and the delayed start in
     * initData treats non-null as already running.
     */
    private CountDownTimer countDownTimer;

    // 倒计时
    private long remainingTime = 60 * 1000;

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_amber_light;
    }

    @OnClick({R.id.light_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.light_btn:

                updateView();

                break;
        }
    }

    /**
     * Records a press on the item on screen: it finds the item with id mClassId - 1, sets its
     * answer cost to seconds since the lamps changed, and overwrites the judgement, RIGHT for a
     * lone yellow and ERROR otherwise. Example: startTime 1000 ms and a press at 1750 ms give cost
     * 0.75. The button stays disabled until the next tick, so one press counts per item; in the
     * practice round no item exists and nothing is stored.
     */
    private void updateView() {
        endTime = System.currentTimeMillis();

        mLightBtn.setEnabled(false);
        mLightBtn.setImageViewEnable(false);

        if (listResult != null && listResult.size() > 0) {
            for (int i = 0; i < listResult.size(); i++) {
                if (mClassId - 1 == Integer.parseInt(listResult.get(i).getId())) {
                    listResult.get(i).setAnswerCost("" + (endTime - startTime) / 1000f);

                    if (mLightFlg == 1) {
                        listResult.get(i).setJudge(ERROR);
                        // 表示做错
                    } else if (mLightFlg == 2) {
                        listResult.get(i).setJudge(RIGHT);
                        // 表示做对
                    } else if (mLightFlg == 3) {
                        listResult.get(i).setJudge(ERROR);
                    }
                }
            }
        }

    }

    /**
     * After a pause with no dialog open, the timer resumes from remainingTime; if the practice
     * round already showed both items, the practice-finish dialog opens instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPause && !isShowDialog) {
            stopTimer();
            if (checkEvaluationType() && mImageIndex > 2) {
                isShowDialog = true;
                tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
            } else {
                initCountDownTimer();
            }
        }
        isPause = false;
    }

    private void initContent() {

        if (mRandomIndexList == null) {
            mRandomIndexList = new ArrayList<>();
        }
        if (mLightImageViewList == null) {
            mLightImageViewList = new ArrayList<>();
            // Positions 0, 1 and 2 map to image_view_1, image_view_3 and image_view_4;
            // image_view_2 is bound but never changed.
            mLightImageViewList.add(mImageView1);
            mLightImageViewList.add(mImageView3);
            mLightImageViewList.add(mImageView4);
        }

        if (mImageIndexList == null) {
            mImageIndexList = new ArrayList<>();
            // Rotates the resource sequence by a random multiple of 3: point is 1 to 20, so point
            // 4 puts entries 12 onward first and entries 0 to 11 after. The array needs at least
            // 60 entries, since point * 3 can reach 60 and displayUI reads 60 items.
            int[] array = getResources().getIntArray(R.array.amberLightTextArray);
            int point = new Random().nextInt(20) + 1;
            mImageIndexList.addAll(arraySub(array, point * 3, array.length));
            mImageIndexList.addAll(arraySub(array, 0, point * 3));
        }

        if (mTryImageIndexList == null) {
            mTryImageIndexList = new ArrayList<>();
            mTryImageIndexList.add(1);
            mTryImageIndexList.add(2);
            Collections.shuffle(mTryImageIndexList);
        }

    }

    /**
     * Runs on each tick: shows the next display and sets its default judgement; in the scored
     * round it appends the item and advances the counters, and in the practice round it stops the
     * timer after the second item.
     */
    private void displayUI() {
        try {
            // Stops after the 60th item, so the scored list never exceeds 60.
            if (mImageIndex - 1 > 59) {
                return;
            }
            startTime = System.currentTimeMillis();

            if (this.mRandomIndexList != null) {
                this.mRandomIndexList.clear();
            }

            // Each display starts with all three positions as candidates; getRandomIndex removes
            // positions from this list as it picks them.
            mRandomIndexList.add(0);
            mRandomIndexList.add(1);
            mRandomIndexList.add(2);

            int index;
            if (checkEvaluationType()) {
                index = mTryImageIndexList.get(mImageIndex - 1);
            } else {
                index = mImageIndexList.get(mImageIndex - 1);
            }

            if (index == 1) {

                mLightFlg = 1;
                judge = RIGHT;

                // When the type repeats, the previous lamp position is excluded, so two red
                // displays in a row never light the same lamp.
                int randomIndex = getRandomIndex(checkNearIndex == index);

                for (int i = 0; i < mLightImageViewList.size(); i++) {
                    if (i == randomIndex) {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_red_light);
                    } else {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_gray_light);
                    }
                }

                checkPreviousIndex = randomIndex;

            } else if(index == 2) {

                mLightFlg = 2;
                judge = ERROR;

                int randomIndex = getRandomIndex(checkNearIndex == index);

                for (int i = 0; i < mLightImageViewList.size(); i++) {

                    if (i == randomIndex) {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_yellow_light);
                    } else {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_gray_light);
                    }

                }

                checkPreviousIndex = randomIndex;

            } else if(index == 3) {

                mLightFlg = 3;
                judge = RIGHT;

                int randomIndex = getRandomIndex(checkNearIndex == index);
                // The second pick draws from the positions left after the first, so the red lamp
                // never falls on the yellow one.
                int newRandomIndex = getRandomIndex(false);

                for (int i = 0; i < mLightImageViewList.size(); i++) {

                    if (i == newRandomIndex) {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_red_light);
                    } else if (i == randomIndex) {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_yellow_light);
                    } else {
                        mLightImageViewList.get(i).setImageResource(R.mipmap.ic_gray_light);
                    }
                }

                // Only the yellow position is kept as the previous one, so a following type-3
                // display moves its yellow lamp.
                checkPreviousIndex = randomIndex;
            }

            checkNearIndex = index;

            if (checkEvaluationType()) {

                mImageIndex++;
                // Practice progress is shown only up to item 2 of 2.
                if (mImageIndex <= 3) {
                    showProgressData(mImageIndex - 1, 2);
                }

                if (checkEvaluationType() && mImageIndex > 2) {

                    stopTimer();

                    // Three seconds later, unless paused or a dialog is already up, the
                    // practice-finish dialog opens; confirming it calls onConfirmClick.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (isPause) {
                                return;
                            }
                            if (isShowDialog) {
                                return;
                            }

                            isShowDialog = true;
                            tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                        }
                    }, 3000);

                    return;
                }
            } else {
                endTime = System.currentTimeMillis();
                if (listResult == null) {
                    listResult = new ArrayList<>();
                }
                // Added with answer cost 1 and the default judgement; updateView overwrites both
                // if the button is pressed before the next tick.
                if (listResult != null && listResult.size() < 60) {
                    ChildEvaluationListRequest itemRequest = new ChildEvaluationListRequest();
                    itemRequest.setAnswerCost("1");
                    itemRequest.setId(String.valueOf(mClassId));
                    itemRequest.setJudge(judge);
                    listResult.add(itemRequest);
                }
                mImageIndex++;
                showProgressData(mImageIndex - 1, 60);
                mClassId++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通评测提交结果回调
     * @param result
     */
    @Override
    public void upAbiEvaluChildEvaluation(String result) {
        saveEvaluationRequest(result);
    }

    /**
     * 专项评测提交结果回调
     * @param result
     */
    @Override
    public void saveChildSpecialEvaluation(String result) {
        saveEvaluationRequest(result);
    }


    @Override
    protected void onPause() {
        // Stopping the timer keeps remainingTime at the last tick, so onResume continues from
        // there.
        super.onPause();
        isPause = true;
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
        AudioMediaUtils.getInstance().stop();
        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }

        // 离开评测界面记录埋点信息
        if (TextUtils.isEmpty(abilityCode)) {
            // Only normal evaluations log leaving the page; startNextActivity sets
            // evaluateIsFinish to 1 when a child evaluation has no further game.
            evaluateItemNo = 3;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    /**
     * Launches the first remaining game with the shortened list; with none left, a special
     * evaluation or a child evaluation opens startSpecialEvaluation, while a parent evaluation
     * launches nothing. This activity finishes in every case.
     */
    private void startNextActivity() {
        if (!TextUtils.isEmpty(abilityCode)) {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
            } else {
                startSpecialEvaluation(true);
            }
        } else {
            if (!isParentEva) {
                if (gameStartIdList != null && gameStartIdList.size() > 0) {
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
                } else {
                    evaluateIsFinish = "1";
                    startSpecialEvaluation(false);
                }
            } else {
                if (gameStartIdList != null && gameStartIdList.size() > 0) {
                    EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, true, abilityCode, gameStartIdList);
                }
            }
        }

        finish();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Picks a lamp position from mRandomIndexList and removes it, after first dropping
     * checkPreviousIndex when isNear is true. Example: previous lamp at 1 and a repeated type
     * leave [0, 2]; picking 2 leaves [0] for a second call. Returns 0 if no candidate remains,
     * which the callers in displayUI never reach.
     */
    private int getRandomIndex(boolean isNear) {

        if  (isNear) {
            for (Iterator<Integer> iterator = mRandomIndexList.iterator(); iterator.hasNext(); ) {
                Integer index = iterator.next();
                if (index == checkPreviousIndex) {
                    iterator.remove();
                }
            }
        }

        int value = 0;
        if (mRandomIndexList != null && mRandomIndexList.size() > 0) {

            // 生成一个随机数值
            int index = (int) (Math.random() * mRandomIndexList.size());

            //value得到该序列中这个随机数的序列值
            value = mRandomIndexList.get(index);

            //删除元素
            for (Iterator<Integer> iterator = mRandomIndexList.iterator(); iterator.hasNext(); ) {
                Integer indexInteger = iterator.next();
                if (indexInteger == value) {
                    iterator.remove();
                }
            }
        }

        return value;
    }

    /**
     * Stores the text before the last dot in this.result, so 85.0 becomes 85.
     */
    private void saveEvaluationRequest(String result) {

        if (!TextUtils.isEmpty(result)) {
            if (result.contains(".")) {
                this.result = result.substring(0, result.lastIndexOf("."));
            } else {
                this.result = result;
            }
        }

        // On -99 the request is cached under this activity's name, in the special cache with an
        // ability code or the normal cache for a child evaluation; a parent evaluation is not
        // cached. The next game is launched either way.
        if (result.equals("-99")) {
            if (!TextUtils.isEmpty(abilityCode)) {
                if (evaluationCacheUtils != null) {
                    evaluationCacheUtils.setSpecialEvaluationCacheMapValue(getClass().getSimpleName(), request);
                }
            } else {
                if (!isParentEva) {
                    if (evaluationCacheUtils != null) {
                        evaluationCacheUtils.setEvaluationCacheMapValue(getClass().getSimpleName(), request);
                    }
                }
            }
        }

        startNextActivity();
    }


    /**
     * Sends the request to the presenter endpoint for special, parent or child evaluation; for the
     * last special or child game it also uploads the cached requests. Results arrive through the
     * view callbacks above.
     */
    private void checkSaveEvaluationRequest() {

        if (!TextUtils.isEmpty(abilityCode)) {
            getP().saveChildSpecialEvaluation(request);

            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            if (isParentEva) {
                getP().addParentEvaluChild(request);
            } else {
                getP().upAbiEvaluChildEvaluation(request);

                if (gameStartIdList != null && gameStartIdList.size() == 0) {
                    evaluationCacheUtils.saveEvaluationCacheMapToService();
                }
            }
        }
    }

    /**
     * Switches to the scored round with numbering back at item 1; the timer starts only once the
     * bundled audio finishes playing.
     */
    @Override
    public void onDownTimerFinishClick() {
        isShowDialog = false;
        evaluationType = "NORMAL_EVALUATION";
        mImageIndex = 1;
        showProgressData(mImageIndex - 1, 60);
        audioMediaUtils.playAssets("video/attention_doing.mp3");
        audioMediaUtils.setOnPlayCompleteCallBack(new AudioMediaUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                initCountDownTimer();
            }
        });
    }

    /**
     * Confirming the practice result opens the countdown dialog, whose finish calls
     * onDownTimerFinishClick.
     */
    @Override
    public void onConfirmClick() {
        isShowDialog = true;
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    private void initCountDownTimer() {

        // Adds one second on every start, including a restart after a pause or after the practice
        // round, on top of what the last tick left in remainingTime; the first tick runs at once
        // and shows a display.
        remainingTime += 1 * 1000;
        LogUtils.i(TAG, remainingTime + "");
        countDownTimer = new CountDownTimer(remainingTime, 1 * 1000) {
            @Override
            public void onTick(long l) {
                remainingTime = l;

                mLightBtn.setEnabled(true);
                mLightBtn.setImageViewEnable(true);

                displayUI();
                // A tick with under one second left ends the round at once by calling onFinish and
                // cancelling.
                if (l / 1000 == 0) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                stopTimer();

                mLightBtn.setEnabled(false);
                mLightBtn.setImageViewEnable(false);

                // The request gets its list only when exactly 60 items exist, and isUpload lets
                // the finish dialog open at most once.
                if (listResult != null && listResult.size() == 60) {
                    request.setList(listResult);

                    if (!isUpload) {
                        isUpload = true;
                        showEvaluationFinishDialog();
                    }
                }
            }
        }.start();
    }

    /**
     * A special evaluation uses dialog type 3 and the last game of a normal evaluation type 1; any
     * other game shows the carry-out dialog, whose buttons reach the callback set in initData.
     */
    private void showEvaluationFinishDialog() {
        if (!TextUtils.isEmpty(abilityCode)) {
            showEvaluationFinishDialog(3);
        } else {
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                showEvaluationFinishDialog(1);
            } else {
                dialogCarryOut.show(3,"你真棒\n完成“注意力”测评啦");
            }
        }
    }

    /**
     * Copies list[start] through list[end - 1] into a new list; start >= end gives an empty list.
     */
    public List<Integer> arraySub(int[] list, int start, int end) {
        List<Integer> subList = new ArrayList<>();
        for (int index = start; index < end; ++index) {
            subList.add(list[index]);
        }
        return subList;
    }

    private void showEvaluationFinishDialog(int evaluationType) {
        // 展示评测完成弹窗
        Bundle bundle = new Bundle();
        bundle.putInt("evaluationType", evaluationType);
        bundle.putBoolean("isParentEvaluated", false);
        evaluationFinishDialog.setArguments(bundle);
        evaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
        // The callback ignores its evaluationType argument; every confirmation submits the
        // request.
        evaluationFinishDialog.setCallback(new NewEvaluationFinishDialog.OnEvaluationFinishCallback() {
            @Override
            public void onEvaluationFinishCallback(int evaluationType) {
                checkSaveEvaluationRequest();
            }
        });
    }


}
