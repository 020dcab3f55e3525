/*
 * A number-tapping test screen: the child taps the numbers in a shuffled grid in ascending order,
 * first in one untimed trial grid and then in a formal round of three grids with a 180-second
 * limit. The child's grade code picks a 3x3, 4x4 or 5x5 grid holding 1..9, 1..16 or 1..25. In the
 * formal round, a Timer posts a message to the Handler each second to count down, and each
 * finished grid's elapsed time goes into a result bean added to the request list. After three
 * grids, or on timeout, the request is sent through the presenter. Its callback caches a "-99"
 * result and then moves on to the next game id or to the special-evaluation step.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.ArrayUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.injector.components.DaggerNumberSquareComponent;
import com.selmevan.study.injector.modules.NumberSquareModule;
import com.selmevan.study.presenter.impl.NumberSquarePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.adapter.NumberSquareAdapter;
import com.selmevan.study.ui.view.NumberSquareView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.TipHelp;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 数方块
 */
public class NumberSquareActivity extends BaseTopicActivity<NumberSquarePresenterImpl> implements NumberSquareView,
        TryEvaluationFinishDialog.ClickConfirmCallback,EvaluationDownTimerDialog.DownTimerFinishCallback{
    private static final String TAG = "NumberSquareActivity";
    @BindView(R.id.rv_number_square)
    RecyclerView rvNumberSquare;
    @BindView(R.id.tv_data_tips)
    TextView tvDataTips;
    @BindView(R.id.tv_countdown)
    TextView tvCountDown;
    @Inject
    NumberSquareAdapter numberSquareAdapter;
    /**
     * Backing list for the adapter; refreshData clears and refills this same instance rather than
     * replacing it.
     */
    private List<Integer> datas;
    /**
     * One result per finished formal grid; it is handed to request.setList in initData before any
     * entries exist, and checkData pads it to SUCCESS_COUNT entries before upload.
     */
    private List<ChildEvaluationListRequest> beans;
    private DialogCarryOut dialogCarryOut;
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    /**
     * Set in refresh when a grid appears; endTime minus startTime gives that grid's answer cost in
     * seconds.
     */
    private long startTime;
    private long endTime;
    /**
     * Result for the grid currently on screen, created in refresh with the current classId and
     * only added to beans once the grid is fully tapped.
     */
    private ChildEvaluationListRequest bean;
    private ChildEvaluationRequest request;
    /**
     * Number of formal grids finished; reaching SUCCESS_COUNT ends the round.
     */
    private int answerCount = 0;
    private static final int SUCCESS_COUNT = 3;
    /**
     * Guards the finish dialog so a completed round opens it only once.
     */
    private boolean isUpload = false;
    /**
     * Game ids still to play after this one; an empty list means this is the last game, which sets
     * isFinish to "1" and flushes cached uploads.
     */
    private List<String> gameStartIdList;
    private String childId;
    private String parentId;
    /**
     * Highest number tapped correctly in the current grid; the next valid tap must be currentData
     * + 1, and currentData equal to the item count means the grid is done.
     */
    private int currentData = 0;
    private EvaluationCacheUtils evaluationCacheUtils;
    /**
     * Id written into each grid result, incremented per finished or padded grid; three finished
     * grids get ids 5040, 5041 and 5042.
     */
    private int classId = 5040;
    private int tryEvaluationIndex = 0;
    private AudioUtils audioUtils;
    /**
     * Lets onResume restart audio only when onPause stopped it first.
     */
    private boolean isPause;
    /**
     * Numbers for grade 3 and above, shown in 5 columns as a 5x5 grid.
     */
    private Integer[] level_data = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
            20, 21, 22, 23, 24, 25};

    private Integer[] level_data_to_sixteen = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    private Integer[] level_data_to_nine = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * Remaining seconds of the formal round; the handler shows it, then decrements it each tick,
     * and 180 is also the cost written for grids padded on timeout.
     */
    private int lever_time = 180;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * True while mTimerTask is scheduled; a TimerTask can be scheduled only once, so this blocks a
     * second schedule call.
     */
    private boolean isStart = false;

    private String abilityCode;
    /**
     * Unmodified id list from the intent; its first element is this game's own id, used to restart
     * this game from the dialog.
     */
    private List<String> originGameStartIdList;

    private int saveIndex = 0;//请求保存接口索引

    /**
     * 关闭定时器
     */
    private void stopTimer(){
        // Both objects are cancelled and dropped, because a cancelled Timer or TimerTask cannot be
        // scheduled again; startTimer then builds fresh ones.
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
    private void startTimer(){
        // Runs on the main thread, but the task fires on the Timer's own thread, so it only posts
        // message 0 and leaves the view updates to the handler.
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

        if(mTimer != null && mTimerTask != null ) {
            if (isStart == false) {//暂未开启定时器
                // Checks isStart again inside the lock so two callers cannot both schedule the
                // task; the first tick runs at once, then every 1000 ms.
                synchronized (this) {
                    if (isStart == false) {
                        mTimer.schedule(mTimerTask, 0, 1000);//定时器在开启状态才设置为true，否则为false
                        isStart = true;
                    }
                }
            }
        }
    }

    /**
     * Message 0 is the countdown tick: the label shows lever_time before it is decremented, so it
     * reads 180 down to 0, and the tick that shows 0 ends the round.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tvCountDown.setText(String.valueOf(lever_time));
                    // On timeout the timer is stopped first so no further ticks arrive while the
                    // unfinished grids are padded and submitted.
                    if (lever_time == 0) {
                        LogUtils.e(TAG,"时间结束");
                        stopTimer();
                        checkData();
                    } else {
                        lever_time--;
                    }
                    break;
                case 1:
                    tvDataTips.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 时间结束时补齐未完成的题目并提交
     */
    private void checkData(){
        // Fills missing results with a cost of "180" and consecutive ids. For example, one
        // finished grid leaves classId at 5041, so the loop adds 5041 and 5042 to reach three
        // entries.
        while (beans.size()<SUCCESS_COUNT){
            bean = new ChildEvaluationListRequest();
            bean.setId(String.valueOf(classId));
            bean.setAnswerCost("180");
            beans.add(bean);
            classId++;
        }
        checkSaveEvaluationRequest();
    }

    /**
     * A non-empty abilityCode selects the special-evaluation save; otherwise the regular upload is
     * used. The presenter's answer returns through upAbiEvaluChildEvaluationResponse or
     * saveChildSpecialEvaluation, which both lead to saveEvaluationRequest.
     */
    private void checkSaveEvaluationRequest() {
        if (!TextUtils.isEmpty(abilityCode)) {
            getP().saveChildSpecialEvaluation(request);
            //所有题目都做完时上传缓存的测评数据
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            getP().upAbiEvaluChildEvaluation(request);
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveEvaluationCacheMapToService();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        isPause = true;
        if (audioUtils != null) {
            audioUtils.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks and drops queued messages so the handler does not write to views after the
        // activity is destroyed.
        stopTimer();
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (audioUtils != null) {
            audioUtils.stop();
        }
        // Tracking is sent only for the regular evaluation, with item number 2 and the current
        // evaluateIsFinish value.
        if (TextUtils.isEmpty(abilityCode)) {//普通测评时，进行埋点
            evaluateItemNo = 2;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    @Override
    protected void initInjector() {
        // Supplies the adapter and both dialogs that initData uses as soon as it runs.
        DaggerNumberSquareComponent.builder()
                .applicationComponent(getAppComponent())
                .numberSquareModule(new NumberSquareModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_number_square;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("视觉力");
        audioUtils = new AudioUtils();
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Clears any request cached under this class's simple name, the same key
        // saveEvaluationRequest uses when an upload returns "-99".
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(this.getClass().getSimpleName());

        hideStar();
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();

        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // Without an id list the method stops here, so the request, dialog callbacks and grid are
        // never set up.
        if(originGameStartIdList == null){
            return;
        }
        // Copies the list and drops this game's id, so ["7","8","9"] leaves ["8","9"] as the games
        // still to come.
        gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        if (gameStartIdList.size() != 0) {
            gameStartIdList.remove(0);
        }

        request = new ChildEvaluationRequest();
        beans = new ArrayList<>();
        request.setChildId(childId);
        request.setList(beans);
        request.setParentId(String.valueOf(parentId));
        if (!TextUtils.isEmpty(abilityCode)) {
            request.setAbilityCode(abilityCode);//专项测评方法传递参数不同
        }

        //剩余题目为空时标记测评完成
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            request.setIsFinish("1");
        } else {
            request.setIsFinish("0");
        }
        dialogCarryOut = new DialogCarryOut(this);
        // Types 1 and 3 submit the collected request; types 2 and 4 restart this same game with
        // the original list and close this screen.
        dialogCarryOut.setOnClickEventCallBack(new DialogCarryOut.OnClickEventCallBack() {
            @Override
            public void onClickEventCallBack(int type) {
                LogUtils.e(TAG,"提交测评数据  跳转到下一题");
                switch (type) {
                    case 1:
                    case 3:
                        checkSaveEvaluationRequest();
                        break;
                    case 2:
                    case 4:
                        EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)),
                                context,false,abilityCode,originGameStartIdList);
                        finish();
                        break;
                }
            }
        });

        // Column count and the adapter's index both come from the grade, so the grid stays square
        // for the chosen number set.
        rvNumberSquare.setLayoutManager(getGridLayoutManager());
        datas =  new ArrayList<>();
        numberSquareAdapter.setDataIndex(getGridLayoutManagerIndex());
        numberSquareAdapter.setData(datas);
        rvNumberSquare.setAdapter(numberSquareAdapter);
        numberSquareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every tap, right or wrong, stops the prompt audio and vibrates for 50 ms.
                if (audioUtils != null) {
                    audioUtils.stop();
                }
                TipHelp.Vibrate(NumberSquareActivity.this, 50);

                // data is unboxed when compared with the int currentData + 1, so the comparison is
                // numeric.
                Integer data = numberSquareAdapter.getData().get(position);
                //试测评
                if (checkEvaluationType()){//判断是否为试测评
                    // Trial taps are checked but record no result; a wrong tap shows the number
                    // that was expected next.
                    if (data == currentData+1){
                        currentData++;
                        LogUtils.e(TAG,"点击成功");
                        tvDataTips.setVisibility(View.GONE);
                        // After the last number the trial shows a 1 of 1 progress and opens the
                        // trial finish dialog, whose confirm leads to the countdown and then the
                        // formal round.
                        if (currentData == numberSquareAdapter.getItemCount()){
                            showProgressData(1,1);
                            tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                        }
                    }else {
                        LogUtils.e(TAG,"点击失败");
                        tvDataTips.setVisibility(View.VISIBLE);
                        tvDataTips.setText(String.valueOf((currentData+1)));
                    }
                } else {//正式测评
                    if (data == currentData+1){
                        currentData++;
                        LogUtils.e(TAG,"点击成功");
                        tvDataTips.setVisibility(View.GONE);
                        // Cost is stored as seconds with a fraction; for example, 12345 ms becomes
                        // "12.345".
                        if (currentData == numberSquareAdapter.getItemCount()){
                            //该轮测评完成
                            endTime = System.currentTimeMillis();
                            bean.setAnswerCost(String.valueOf((float)(endTime - startTime)/1000));
                            beans.add(bean);
                            classId++;
                            LogUtils.e(TAG,"该题完成成功");
                            answerCount++;
                            showProgressData(answerCount,SUCCESS_COUNT);
                            // The third grid stops the timer and removes any pending tick before
                            // the dialog opens; earlier grids load a new shuffled grid at once.
                            if (answerCount == SUCCESS_COUNT) {
                                stopTimer();
                                handler.removeMessages(0);
                                if (!isUpload) {
                                    isUpload = true;
                                    showEvaluationFinishDialog();
                                }
                            }else {
                                refresh();
                            }
                        }
                    }else {
                        LogUtils.e(TAG,"点击失败");
                        tvDataTips.setVisibility(View.VISIBLE);
                        tvDataTips.setText(String.valueOf((currentData+1)));
                    }
                }
            }
        });

        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        // In the formal path, startNormalEvaluation runs right away, so the timer starts alongside
        // the countdown dialog; in the trial path, the formal round waits for
        // onDownTimerFinishClick.
        if (checkEvaluationType()) {//试测评
            tryEvaluationIndex = 0;
            tryEvaluationRefreshData();
        } else {
            showProgressData(answerCount, SUCCESS_COUNT);
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
            startNormalEvaluation();
        }
    }

    /**
     * 刷新显示数据
     */
    private void refresh(){
        // Builds the next grid and a fresh result bean, and restarts the clock for that grid.
        tvDataTips.setVisibility(View.GONE);
        refreshData(numData());
        bean = new ChildEvaluationListRequest();
        bean.setId(String.valueOf(classId));
        startTime = System.currentTimeMillis();
    }
    /**
     * 刷新数字数据显示
     */
    private void refreshData(Integer []nums){
        currentData = 0;
        datas.clear();
        // Arrays.asList wraps the shuffled array, and addAll copies it into datas so the adapter
        // keeps its own list.
        List<Integer> star = Arrays.asList(ArrayUtils.shuffle(nums));
        datas.addAll(star);
        numberSquareAdapter.setDataIndex(getGridLayoutManagerIndex());
        numberSquareAdapter.setData(datas);
        numberSquareAdapter.notifyDataSetChanged();
        // 加载动画
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        rvNumberSquare.startAnimation(anim);
        rvNumberSquare.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新试测评数据
     */
    private void tryEvaluationRefreshData(){
        // Same shuffle as refreshData but without the fade-in, result bean or timer, since trial
        // grids are not timed.
        showProgressData(0,1);
        tvDataTips.setVisibility(View.GONE);
        Integer [] nums = numData();
        currentData = 0;
        datas.clear();
        List<Integer> star = Arrays.asList(ArrayUtils.shuffle(nums));
        datas.addAll(star);
        numberSquareAdapter.setDataIndex(getGridLayoutManagerIndex());
        numberSquareAdapter.setData(datas);
        numberSquareAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the first remaining game with the remaining list, or, when none remain, starts the
     * special-evaluation step (true for a special run; false for a regular one after marking it
     * finished). In every case this screen closes.
     */
    private void toNextQuestion() {
        if (!TextUtils.isEmpty(abilityCode)) {//专项测评时退出测评，跳转到下一测评题目
            if(gameStartIdList != null && gameStartIdList.size() > 0){
                EvaluationUtils.toStartGame(allGameIdList,Integer.parseInt(gameStartIdList.get(0)),context,
                        false,abilityCode,gameStartIdList);
            } else {//基础题目数组中的题目都做完了
                startSpecialEvaluation(true);
            }
        } else {
            if(gameStartIdList != null && gameStartIdList.size() > 0){
                EvaluationUtils.toStartGame(allGameIdList,Integer.parseInt(gameStartIdList.get(0)),context,
                        false,abilityCode,gameStartIdList);
            } else {
                evaluateIsFinish = "1";
                startSpecialEvaluation(false);
            }
        }
        finish();
    }

    @Override
    public void upAbiEvaluChildEvaluationResponse(String result) {
        saveEvaluationRequest(result);
    }
    @Override
    public void saveChildSpecialEvaluation(String s) {
        saveEvaluationRequest(s);
    }

    private String result;

    /**
     * Drops the fractional part of a returned score, so "85.5" becomes "85"; the request is always
     * passed on to toNextQuestion whether or not it was cached.
     */
    private void saveEvaluationRequest(String resultData) {
        //一级测评结束之后的一级结果数据处理
        if (!TextUtils.isEmpty(resultData)){
            if (resultData.contains(".")){
                result = resultData.substring(0, resultData.lastIndexOf("."));
            }else {
                result = resultData;
            }
        }

        //上传失败时缓存请求数据
        if (resultData.equals("-99")) {
            if (!TextUtils.isEmpty(abilityCode)) {//专项测评
                if (evaluationCacheUtils != null) {
                    evaluationCacheUtils.setSpecialEvaluationCacheMapValue(this.getClass().getSimpleName(),request);
                }
            } else{
                if (evaluationCacheUtils != null) {
                    evaluationCacheUtils.setEvaluationCacheMapValue(this.getClass().getSimpleName(),request);
                }
            }
        }
        toNextQuestion();
    }

    @Override
    public void onDownTimerFinishClick() {
        // Plays the in-progress audio after the countdown; only a trial run switches to the formal
        // type and starts the timed round here.
        showProgressData(answerCount, SUCCESS_COUNT);
        if (audioUtils != null) {
            audioUtils.playAssets("video/vision_doing.mp3");
        }
        if (checkEvaluationType()) {//试测评结束后开始正式测评
            evaluationType = "NORMAL_EVALUATION";
            startNormalEvaluation();
        }
    }

    @Override
    public void onConfirmClick() {
        // Stops the shared audio instance before the countdown dialog starts the move to the
        // formal round.
        AudioUtils.getInstance().stop();
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 显示测评完成弹窗
     */
    private void showEvaluationFinishDialog(){
        // The wording depends on whether this was the last game in the list.
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            dialogCarryOut.showGameOver("小朋友你真棒，完成所有测评啦");
        } else {
            dialogCarryOut.show(2,"你真棒\n完成“视知觉”测评啦");
        }
    }

    /**
     * 开始正常测评
     */
    private void startNormalEvaluation() {
        // Resets progress, loads the first formal grid and starts the countdown if it is not
        // already running.
        currentData = 0;
        refresh();
        if (!isStart) {
            startTimer();
        }
    }

    // 根据年级选择数据
    private Integer []numData(){
        // Grade 1 or below, or a missing grade, gives 1..9; grade 2 gives 1..16; grade 3 and up
        // gives 1..25. A copy is returned so the constant arrays are never handed to the shuffle.
        Integer []nums = Arrays.copyOf(level_data_to_nine, level_data_to_nine.length);
        String gradeCode = getChildGradeCode();
        if (!TextUtils.isEmpty(gradeCode)){
            int grade =  Integer.parseInt(gradeCode);
            if (grade <= 1){
                nums = Arrays.copyOf(level_data_to_nine, level_data_to_nine.length);
            }else if (grade == 2){
                nums = Arrays.copyOf(level_data_to_sixteen, level_data_to_sixteen.length);
            }else if(grade >=3){
                nums = Arrays.copyOf(level_data, level_data.length);;
            }
        }else {
            nums = Arrays.copyOf(level_data_to_nine, level_data_to_nine.length);
        }
        return nums;
    }

    private GridLayoutManager getGridLayoutManager(){
        // Column counts 3, 4 and 5 match the 9, 16 and 25 numbers from numData, so each grid is
        // square.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        String gradeCode = getChildGradeCode();
        if (!TextUtils.isEmpty(gradeCode)){
            int grade =  Integer.parseInt(gradeCode);
            if (grade <= 1){
                gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            }else if (grade == 2){
                gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            }else if(grade >=3){
                gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
            }
        }else {
            gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        }
        return gridLayoutManager;
    }

    private int getGridLayoutManagerIndex(){
        // Returns the same 3, 4 or 5 column count as getGridLayoutManager, for the adapter's
        // setDataIndex.
        int index = 3;
        String gradeCode = getChildGradeCode();
        if (!TextUtils.isEmpty(gradeCode)){
            int grade =  Integer.parseInt(gradeCode);
            if (grade <= 1){
                index = 3;
            }else if (grade == 2){
                index = 4;
            }else if(grade >=3){
                index = 5;
            }
        }
        return index;
    }

}
