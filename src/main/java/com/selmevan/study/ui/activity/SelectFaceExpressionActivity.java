/*
 * Runs an emotion question screen: each question shows a title naming an emotion, four face images
 * in a grid and a matching audio clip. Exactly one image has a file name starting with that
 * emotion's prefix; the other three do not. Image URLs come from the local database when it holds
 * exactly 120 type "3" entries, otherwise from the presenter, and both paths end in initContent.
 * While checkEvaluationType() is true, two unrecorded taps lead to a confirm dialog, then a
 * countdown dialog, then normal mode. In normal mode each tap adds a timed right/wrong answer
 * until 30 exist or the timer expires, and the request is then submitted through the presenter.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.FaceExpressionBean;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.bean.response.LoadImageResponse;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.components.DaggerSelectFaceExpressionComponent;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule;
import com.selmevan.study.presenter.impl.SelectFaceExpressionImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.adapter.FaceExpressionAdapter;
import com.selmevan.study.ui.fragment.ComprehensiveFinishFragment;
import com.selmevan.study.ui.view.SelectFaceExpressionView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.DialogCommonTips;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 场景：选择表情
 */

public class SelectFaceExpressionActivity extends BaseTopicActivity<SelectFaceExpressionImpl> implements SelectFaceExpressionView, TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog.DownTimerFinishCallback {

    public static final String TAG = "SelectFaceExpressionActivity";
    //题目标题
    @BindView(R.id.title)
    TextView mTitle;
    //倒计时
    @BindView(R.id.tv_countdown)
    TextView mCountDownTv;
    //播放语音
    @BindView(R.id.play_voice_left)
    ResizableImageView mPlayVoiceLeft;
    //内容
    @BindView(R.id.content_recyclerView)
    RecyclerView mContentRecyclerView;
    //题目的标题集合
    private List<String> mAllRandomTextList;
    //展示的图片集合的适配器
    private FaceExpressionAdapter mFaceExpressionAdapter;
    //展示的图片集合
    private List<FaceExpressionBean> mProjectListData;
    //当前题号
    private int mCount = 1;
    //当前的集合id
    private int mClassId = 5223;
    /**
     * Created in initData, paused and resumed with the activity lifecycle and stopped in
     * onDestroy.
     */
    private AudioMediaUtils audioMediaUtils;
    /**
     * Shown after the second trial tap; its confirm callback (onConfirmClick) opens the countdown
     * dialog.
     */
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    /**
     * Shown at start in normal mode and after the trial confirm; its finish callback
     * (onDownTimerFinishClick) lets questions or audio begin.
     */
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;

    private Long result;
    /**
     * Null whenever no countdown is running; stopTimer cancels it and initCountDownTimer rebuilds
     * it from remainingTime.
     */
    private CountDownTimer countDownTimer;
    private ComprehensiveFinishFragment comprehensiveFinishFragment;
    /**
     * endTime minus startTime, in seconds, becomes the answer cost of each recorded tap.
     */
    private long endTime;
    private long startTime;
    /**
     * Collects child and parent ids, the ability code, the finish flag and the answer list; it is
     * also what gets cached when the server returns -99.
     */
    private ChildEvaluationRequest request;
    /**
     * Never grows past 30 entries: taps add only while size is below 30, and the timer pads up to
     * exactly 30.
     */
    private List<ChildEvaluationListRequest> listResult;
    /**
     * Set in onPause so that onResume restarts audio only after a real pause.
     */
    private boolean isPause;
    /**
     * Both the 30th tap and the timer's onFinish can submit; this flag lets only the first of them
     * call checkSaveEvaluationRequest.
     */
    private boolean isUpload = false;
    /**
     * Starts at 1, so trial progress shows tryEvaluationIndex - 1 out of 2 questions.
     */
    private int tryEvaluationIndex = 1;
    private String parentId;
    private String childId;
    //复制后的所有图片imageList
    private List<String> mAllRandomImageList;
    //打乱后的所有图片tempImageList
    private List<String> mTempAllRandomImageList;
    //打乱后显示的图片集合
    private List<String> mDisplayImageList;
    /**
     * Each emotion has a pair of prefixes that differ only in the last letter, F or M;
     * setRandomContent passes a pair to revertDisplayImage, which matches it against the start of
     * image file names.
     */
    public final static String HF = "HF";//高兴
    //愤怒/生气
    public final static String AF = "AF";
    //悲伤/伤心
    public final static String SAF = "SAF";
    //恐惧/害怕
    public final static String FF = "FF";
    //讨厌/厌恶
    public final static String DF = "DF";
    //惊讶
    public final static String SUF = "SUF";
    //高兴/开心
    public final static String HM = "HM";
    //愤怒/生气
    public final static String AM = "AM";
    //悲伤/伤心
    public final static String SAM = "SAM";
    //恐惧/害怕
    public final static String FM = "FM";
    //讨厌/厌恶
    public final static String DM = "DM";
    //惊讶
    public final static String SUM = "SUM";
    //正确
    public final static String RIGHT = "1";
    //错误
    public final static String ERROR = "0";
    //标记是否已经显示dialog;
    private boolean isShowTipDialog;
    /**
     * Copy of the intent list without its first entry; empty means no game follows, which sets the
     * finish flag to "1" and picks the finishing paths.
     */
    private List<String> gameStartIdList;
    /**
     * Kept unchanged so that its first id can restart this same game from dialogCarryOut.
     */
    private List<String> originGameStartIdList;
    /**
     * A non-empty value sends results through the special-evaluation save instead of the normal
     * submit.
     */
    private String abilityCode;
    private String abilityCodeResult;
    private DialogCarryOut dialogCarryOut;
    /**
     * When true, hiddenLoadingDialog hides the popup without waiting for the download counters to
     * match.
     */
    private boolean isDownloadFail;
    //加载
    @Inject
    LoadingPopup loadingPopup;
    @Inject
    LoadImageResponseDaoUtils loadImageResponseDaoUtils;
    //开始下载的次数
    private int startDownloadIndex = 0;
    //下载成功的次数
    private int downloadSuccessIndex = 0;
    private EvaluationCacheUtils evaluationCacheUtils;
    /**
     * In milliseconds, so 300000 is 300 s; each tick updates it so a timer rebuilt after a pause
     * continues where it stopped.
     */
    private long remainingTime = 300000;//剩余时间
    /**
     * True while the starting countdown dialog is up in normal mode; setRandomContent then skips
     * audio until onDownTimerFinishClick plays it.
     */
    private boolean isShowDialog;

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_face_expression;
    }

    @Override
    protected void initInjector() {
        // Fills the @Inject dialog, popup and DAO fields, which initData and the callbacks use
        // right away.
        DaggerSelectFaceExpressionComponent.builder().applicationComponent(getAppComponent()).selectFaceExpressionModule(new SelectFaceExpressionModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("情绪力");
        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Removes any request cached under this class's simple name, the same key the submit
        // callbacks use when caching on -99.
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(getClass().getSimpleName());
        audioMediaUtils = new AudioMediaUtils();
        initTitleRecyclerView();
        childId = SPUtils.get(this, "user", "childId", "").toString();
        parentId = SPUtils.get(this, "user", "parentId", "").toString();
        abilityCode = getIntent().getStringExtra("abilityCode");
        originGameStartIdList = getIntent().getStringArrayListExtra("gameStartIdList");
        // Without a game list the method stops here: no request, no dialog callbacks and no image
        // loading.
        if (originGameStartIdList == null) {
            return;
        }
        gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        // Drops this entry so the list holds only following games; for example ["12","7","9"]
        // becomes ["7","9"], and startNextActivity launches "7".
        if (gameStartIdList.size() != 0) {
            gameStartIdList.remove(0);
        }
        request = new ChildEvaluationRequest();
        listResult = new ArrayList<>();
        request.setChildId(childId);
        request.setParentId(parentId);
        if (!TextUtils.isEmpty(abilityCode)) {
            request.setAbilityCode(abilityCode);
        }
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            request.setIsFinish("1");
        } else {
            request.setIsFinish("0");
        }
        dialogCarryOut = new DialogCarryOut(this);
        dialogCarryOut.setOnClickEventCallBack(new DialogCarryOut.OnClickEventCallBack() {
            @Override
            public void onClickEventCallBack(int buttonName) {
                // Buttons 1 and 3 submit the results; buttons 2 and 4 relaunch the game whose id
                // is first in the original list and close this screen.
                switch (buttonName) {
                    case 1:
                    case 3:
                        checkSaveEvaluationRequest();
                        break;
                    case 2:
                    case 4:
                        EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)), context, false, abilityCode, originGameStartIdList);
                        finish();
                        break;
                }
            }
        });

        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);

        // In normal mode progress starts at 0 of 30 and the countdown dialog opens; isShowDialog
        // holds the first question's audio until it closes.
        if (!checkEvaluationType()) {
            showProgressData(listResult.size(), 30);
            isShowDialog = true;
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
        } else {
            showProgressData(tryEvaluationIndex - 1, 2);
        }
        // Loads the images; the first question is built as soon as the URLs arrive.
        getData();

        comprehensiveFinishFragment = ComprehensiveFinishFragment.init(getSupportFragmentManager(), R.id.layout_evaluation_common, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first; onPause cancels the timer so each resume
        // starts a fresh one from remainingTime.
        if (!checkEvaluationType()) {
            initCountDownTimer();
        }
        if (isPause) {
            isPause = false;
            if (audioMediaUtils != null) {
                audioMediaUtils.start();
            }
        }
    }

    private void initContent() {
        // Titles are consumed from the front, and each call appends the whole title array to
        // whatever is left, so a second call after the trial keeps going.
        if (mAllRandomTextList == null) {
            mAllRandomTextList = new ArrayList<>();
        }
        mProjectListData = new ArrayList<>();
        /*在这里添加所有的title*/
        String[] mQuestions = getResources().getStringArray(R.array.faceExpressionTextArray);
        for (String mQuestion : mQuestions) {
            mAllRandomTextList.add(mQuestion);
        }
        setRandomContent();
    }

    //给文字设置内容，并且是随机的
    private void setRandomContent() {
        // Resets the per-question download counters and tip-dialog guard before new images start
        // loading.
        isShowTipDialog = false;
        isDownloadFail = false;
        downloadSuccessIndex = 0;
        startDownloadIndex = 0;
        if (mTempAllRandomImageList == null)
            mTempAllRandomImageList = new ArrayList<>();
        // Assigns a reference to the same list, so the shuffles in revertDisplayImage reorder
        // mAllRandomImageList itself.
        mTempAllRandomImageList = mAllRandomImageList;
        //获得显示的内容的title
        String displayContentTitle = mAllRandomTextList.get(0);
        mTitle.setText(mCount + ". " + displayContentTitle);
        // The raw title is kept in the tag because answer judging and audio selection both read it
        // from there.
        mTitle.setTag(displayContentTitle);
        //清除当前显示过的内容
        mAllRandomTextList.remove(0);
        //复位
        if (mDisplayImageList == null) {
            mDisplayImageList = new ArrayList<>();
        } else {
            mDisplayImageList.clear();
        }
        mProjectListData.clear();
        //根据标题的情绪选出对应的图片
        if (displayContentTitle.contains("高兴")) {
            revertDisplayImage(HF, HM);
        } else if (displayContentTitle.contains("愤怒/生气")) {
            revertDisplayImage(AF, AM);
        } else if (displayContentTitle.contains("悲伤/伤心")) {
            revertDisplayImage(SAF, SAM);
        } else if (displayContentTitle.contains("恐惧/害怕")) {
            revertDisplayImage(FF, FM);
        } else if (displayContentTitle.contains("讨厌/厌恶")) {
            revertDisplayImage(DF, DM);
        } else if (displayContentTitle.contains("惊讶")) {
            revertDisplayImage(SUF, SUM);
        }

        // Shuffles the four picks so the correct image, always added first, lands in a random
        // cell.
        revertDisplayDataList(mDisplayImageList);
        mFaceExpressionAdapter.setData(mProjectListData);
        // Marks when the question appeared; the tap handler subtracts this to get the answer time.
        startTime = System.currentTimeMillis();
        if (!isShowDialog) {
            startPlayVideo();
        }
    }


    /**
     * Shuffles the given list in place, then appends one bean per path to mProjectListData in that
     * new order.
     */
    private void revertDisplayDataList(List<String> list) {
        Collections.shuffle(list);
        for (int i = 0; i < list.size(); i++) {
            FaceExpressionBean faceExpressionBean = new FaceExpressionBean();
            faceExpressionBean.setDisplaySrc(list.get(i));
            mProjectListData.add(faceExpressionBean);
        }
    }


    /**
     * Shuffling the pool first makes both the correct pick and the three wrong picks random on
     * each question.
     */
    private void revertDisplayImage(String prefixGirlFZRight, String prefixChildRight) {
        //打乱图片顺序
        Collections.shuffle(mTempAllRandomImageList);
        //显示正确的一个
        this.revertDisplayCorrectImage(prefixGirlFZRight, prefixChildRight);
        //第二步 显示错误的3个
        this.revertDisplayErrorImage(prefixGirlFZRight, prefixChildRight);
        for (int i = 0; i < mDisplayImageList.size(); i++) {
            LogUtils.d(TAG, mDisplayImageList.get(i));
        }
    }

    /**
     * Adds the first image in the shuffled pool whose name starts with either prefix and stops
     * once the list holds one; with no match it stays empty and the next step adds four wrong
     * images.
     */
    private synchronized void revertDisplayCorrectImage(String prefixGirlFZRight, String prefixChildRight) {
        //如果这里取出的不是正确的一个标题图片则继续
        for (int i = 0; i < mTempAllRandomImageList.size(); i++) {
            if (mDisplayImageList.size() == 1) {
                break;
            }
            String imagePath = mTempAllRandomImageList.get(i);
            String indexString = this.getIndexString(imagePath);
            if ((indexString.startsWith(prefixGirlFZRight) || indexString.startsWith(prefixChildRight))
                    && !mDisplayImageList.contains(imagePath)) {
                mDisplayImageList.add(imagePath);
            }
        }
    }

    /**
     * Fills the list to four entries with non-matching images, for example three wrong ones after
     * a single correct pick, skipping duplicates.
     */
    private synchronized void revertDisplayErrorImage(String prefixGirlFZRight, String prefixChildRight) {
        //添加4个不一样的内容列表(第一个是正确内容)
        for (int i = 0; i < mTempAllRandomImageList.size(); i++) {
            if (mDisplayImageList.size() == 4) {
                break;
            }
            String imagePath = mTempAllRandomImageList.get(i);
            String indexString = this.getIndexString(imagePath);
            if (!indexString.startsWith(prefixGirlFZRight) && !indexString.startsWith(prefixChildRight)
                    && !mDisplayImageList.contains(imagePath)) {
                mDisplayImageList.add(imagePath);
            }
        }
    }

    /**
     * 产生随机数 [0-4)
     */
    private int getRandomNumber() {
        return (int) (Math.random() * 4);
    }

    /**
     * 初始化RecyclerView
     */
    private void initTitleRecyclerView() {
        // Two columns, so the four images form a 2x2 grid.
        GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getAppContext(), 2);
        mContentRecyclerView.setLayoutManager(layoutManager);
        //初始值的集合
        mProjectListData = new ArrayList<>();
        //初始化TitleAdapter
        mFaceExpressionAdapter = new FaceExpressionAdapter(this);
        mFaceExpressionAdapter.setClickCallBack((adapterPosition, imageName) -> {
            // Trial taps only highlight the choice and move on; no answer is recorded. The first
            // tap sets the index to 2 and shows 1 of 2; the second sets it to 3 and opens the
            // finish dialog.
            if (checkEvaluationType()) {
                for (int i = 0; i < mProjectListData.size(); i++) {
                    if (i == adapterPosition) {
                        //设置为选中状态
                        mProjectListData.get(i).setClick(true);
                    } else {
                        mProjectListData.get(i).setClick(false);
                    }
                }
                mFaceExpressionAdapter.setData(mProjectListData);
                tryEvaluationIndex++;
                showProgressData(tryEvaluationIndex - 1, 2);
                if (tryEvaluationIndex > 2) {
                    showProgressData(2, 2);
                    tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    mCount++;
                    setRandomContent();
                }
            } else {
                //设置选中状态Item
                for (int i = 0; i < mProjectListData.size(); i++) {
                    if (i == adapterPosition) {
                        //设置为选中状态
                        mProjectListData.get(i).setClick(true);
                    } else {
                        mProjectListData.get(i).setClick(false);
                    }
                }
                mFaceExpressionAdapter.setData(mProjectListData);
                if (listResult == null) {
                    listResult = new ArrayList<>();
                }
                endTime = System.currentTimeMillis();
                if (listResult != null && listResult.size() < 30) {
                    ChildEvaluationListRequest childEvaluationListRequest = new ChildEvaluationListRequest();
                    // Cost is seconds as a decimal string; for example a 2350 ms gap gives "2.35".
                    childEvaluationListRequest.setAnswerCost((endTime - startTime) / 1000f + "");
                    // mClassId starts at 5223 and grows by one per question, so the nth answer
                    // gets id 5222 + n.
                    childEvaluationListRequest.setId(String.valueOf(mClassId));
                    //判断做题是否正确
                    childEvaluationListRequest.setJudge(imageName.contains((String) mTitle.getTag()) ? RIGHT : ERROR);
                    listResult.add(childEvaluationListRequest);
                    showProgressData(listResult.size(), 30);
                }
                // At question 30 no new question is built; the 30th tap only records its answer
                // and leads to submission.
                if (mCount < 30) {
                    mCount++;
                    mClassId++;
                    setRandomContent();
                }
                // Re-checks the finish flag and attaches the list before submitting, and isUpload
                // keeps this to a single submission.
                if (listResult != null && listResult.size() == 30) {
                    if (gameStartIdList != null && gameStartIdList.size() == 0) {
                        request.setIsFinish("1");
                    } else {
                        request.setIsFinish("0");
                    }
                    request.setList(listResult);
                    if (!isUpload) {
                        isUpload = true;
                        checkSaveEvaluationRequest();
                    }
                }
            }
        });

        // Counts download starts and successes so that the loading popup hides only when every
        // started image has loaded, or as soon as one fails.
        mFaceExpressionAdapter.setOnDownloadFailListener(new FaceExpressionAdapter.OnDownloadFailListener() {
            @Override
            public void onStartDownload() {
                startDownloadIndex++;
                showLoadingDialog();
            }

            @Override
            public void onDownloadSuccess(int imageIndex) {
                downloadSuccessIndex++;
                isDownloadFail = false;
                hiddenLoadingDialog();
            }

            @Override
            public void onDownloadFail(int imageIndex) {
                // A failure shows the tip dialog at most once per question; the dialog also stops
                // the timer, and its confirm button closes the activity.
                isDownloadFail = true;
                hiddenLoadingDialog();
                showTipDialog("游戏资源下载失败, 请检查网络\n重新开始测评");
            }
        });
        mContentRecyclerView.setAdapter(mFaceExpressionAdapter);
    }

    @OnClick({R.id.play_voice_left})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.play_voice_left:
                startPlayVideo();
                break;
        }
    }


    @Override
    public void queryFaceExpressionUrl(List<String> responseList) {
        mAllRandomImageList = responseList;
        initContent();
    }

    @Override
    public void submitFaceExpression(Long responseData) {
        result = responseData;
        // On -99 the request is cached under this class's name; the fragment is still given the
        // result text either way.
        if (responseData.longValue() == -99L) {
            if (evaluationCacheUtils != null) {
                evaluationCacheUtils.setEvaluationCacheMapValue(getClass().getSimpleName(), request);
            }
        }
        if (comprehensiveFinishFragment != null) {
            String string = String.valueOf(result);
            if (!TextUtils.isEmpty(string)) {
                if (string.contains(".")) {
                    string = string.substring(0, string.lastIndexOf("."));
                }
            } else {
                string = "";
            }
            comprehensiveFinishFragment.showEvaluationFinishDialog(string);
        }
    }

    @Override
    public void saveChildSpecialEvaluation(String abilityCodeResult) {
        // Cuts the text at the last "."; for example "85.0" becomes "85". Empty input keeps the
        // previous value, and "-99" also caches the request in the special map.
        if (!TextUtils.isEmpty(abilityCodeResult)) {
            if (abilityCodeResult.contains(".")) {
                this.abilityCodeResult = abilityCodeResult.substring(0, abilityCodeResult.lastIndexOf("."));
            } else {
                this.abilityCodeResult = abilityCodeResult;
            }
        }
        if ("-99".equals(abilityCodeResult)) {
            if (evaluationCacheUtils != null) {
                evaluationCacheUtils.setSpecialEvaluationCacheMapValue(getClass().getSimpleName(), request);
            }
        }
        if (comprehensiveFinishFragment != null) {
            comprehensiveFinishFragment.showEvaluationFinishDialog(this.abilityCodeResult);
        }
    }

    /**
     * When no game follows, the cached maps are also sent to the server after this submission.
     */
    private void checkSaveEvaluationRequest() {
        if (!TextUtils.isEmpty(abilityCode)) {
            //检测是否为特殊测评
            getP().saveChildSpecialEvaluation(request);
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            getP().submitFaceExpression(request);
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveEvaluationCacheMapToService();
            }
        }
    }

    @Override
    protected void onPause() {
        // Cancels the timer while keeping remainingTime, and pauses the audio so onResume can
        // resume both.
        super.onPause();
        stopTimer();
        isPause = true;
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
        // Only the normal path, with no ability code, reports the finish event, using item number
        // 8.
        if (TextUtils.isEmpty(abilityCode)) {
            evaluateItemNo = 8;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    /**
     * Nulling the timer makes stopTimer safe to call repeatedly and lets initCountDownTimer always
     * start from a clean state.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns the text between the last "/" and the last "."; for example ".../HF12.png" gives
     * "HF12". The path must contain a "." after its last "/".
     */
    private String getIndexString(String imagePrefix) {
        String startSubParter = "/";
        int startIndex = imagePrefix.lastIndexOf(startSubParter) + 1;
        int endIndex = imagePrefix.lastIndexOf(".");
        return imagePrefix.substring(startIndex, endIndex);
    }

    /**
     * Stops the current clip first so clips never overlap.
     */
    private void startVideoVoice(String fileName) {
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
            audioMediaUtils.playAssets(fileName);
        }
    }

    /**
     * Database-path counterpart of queryFaceExpressionUrl; it ignores a null or empty list.
     */
    public void diskLruCacheQueryGesturesUrl(List<String> responseList) {
        if (responseList != null && responseList.size() > 0) {
            mAllRandomImageList = responseList;
            initContent();
        }
    }

    private void showTipDialog(String msg) {
        if (!isShowTipDialog) {
            isShowTipDialog = true;
            stopTimer();
            DialogCommonTips dialogCommonTips = new DialogCommonTips(this);
            dialogCommonTips.show(msg, "确定", "");
            dialogCommonTips.setConfirmResponseCallBack(() -> {
                finish();
            });
        }
    }

    private void showLoadingDialog() {
        loadingPopup.doShow();
    }

    private void hiddenLoadingDialog() {
        // On failure the popup hides at once; otherwise it stays up until successes equal starts,
        // for example 3 of 4 keeps it shown.
        if (isDownloadFail) {
            LogUtils.i(TAG, startDownloadIndex + "--->" + downloadSuccessIndex);
            loadingPopup.doHide();
        } else {
            if (downloadSuccessIndex == startDownloadIndex) {
                LogUtils.i(TAG, startDownloadIndex + "--->" + downloadSuccessIndex);
                loadingPopup.doHide();
            }
        }
    }

    @Override
    public void onDownTimerFinishClick() {
        // In trial state this switches to normal mode, resets the question number, rebuilds the
        // titles and starts the timer. In normal mode it plays the audio that setRandomContent
        // held back.
        isShowDialog = false;
        if (checkEvaluationType()) {
            showProgressData(listResult.size(), 30);
            evaluationType = "NORMAL_EVALUATION";
            mCount = 1;
            initContent();
            initCountDownTimer();
        } else {
            startPlayVideo();
        }
    }

    @Override
    public void onConfirmClick() {
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    private void showEvaluationFinishDialog() {
        stopTimer();
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            showComprehensiveEvaluationFinishDialog(1);
        } else {
            dialogCarryOut.show(8, "你真棒\n完成“情绪力”测评啦");
        }
    }

    public void startNextActivity() {
        // Launches the next listed game if one remains, otherwise the final step, marking normal
        // runs as finished, then closes this screen.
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
                startSpecialEvaluation(false);
            }
        }
        finish();
    }

    public void getData() {
        // Uses the cached URLs only when exactly 120 type "3" records exist, shuffled; any other
        // count asks the presenter instead.
        List<LoadImageResponse> responses = loadImageResponseDaoUtils.getLoadImageResponseListByType("3");
        if (responses != null && responses.size() == 120) {
            Collections.shuffle(responses);
            List<String> list = new ArrayList<>();
            for (LoadImageResponse loadImageResponse : responses) {
                list.add(loadImageResponse.getImageUrl());
            }
            diskLruCacheQueryGesturesUrl(list);
        } else {
            getP().queryFaceExpressionUrl(String.valueOf(mClassId));
        }
    }

    private void initCountDownTimer() {
        stopTimer();
        // Adding 1000 ms makes the first tick, just under 301000 ms, show "300s" and store just
        // under 300000 as remaining time.
        countDownTimer = new CountDownTimer(remainingTime + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDownTv.setText((millisUntilFinished / 1000) + "s");
                remainingTime = millisUntilFinished - 1000;
            }

            @Override
            public void onFinish() {
                // With at least 15 answers, the list is padded to 30 with zero-cost wrong entries
                // on consecutive ids (20 answers get 10 padded) and submitted once; with fewer,
                // the screen just closes.
                if (dialogCarryOut != null && dialogCarryOut.isShowing()) {
                    dialogCarryOut.cancel();
                }
                if (listResult != null && listResult.size() >= 15) {
                    if (listResult.size() != 30) {
                        int size = listResult.size();
                        for (int i = 0; i < 30 - size; i++) {
                            ChildEvaluationListRequest childEvaluationListRequest = new ChildEvaluationListRequest();
                            childEvaluationListRequest.setAnswerCost("0");
                            childEvaluationListRequest.setId(String.valueOf(mClassId));
                            childEvaluationListRequest.setJudge("0");
                            listResult.add(childEvaluationListRequest);
                            mClassId++;
                        }
                    }
                    request.setList(listResult);
                    if (!isUpload) {
                        isUpload = true;
                        checkSaveEvaluationRequest();
                    }
                } else {
                    finish();
                }
            }
        }.start();
    }

    private void startPlayVideo() {
        //按标题的情绪播放对应的音频
        String videoType = (String) mTitle.getTag();
        // Unlike setRandomContent, this matches the whole title exactly, so a title with extra
        // text plays no clip.
        if (videoType.equals("悲伤/伤心")) {
            startVideoVoice("video/video1.mp3");
        } else if (videoType.equals("愤怒/生气")) {
            startVideoVoice("video/video2.mp3");
        } else if (videoType.equals("高兴")) {
            startVideoVoice("video/video3.mp3");
        } else if (videoType.equals("惊讶")) {
            startVideoVoice("video/video4.mp3");
        } else if (videoType.equals("恐惧/害怕")) {
            startVideoVoice("video/video5.mp3");
        } else if (videoType.equals("讨厌/厌恶")) {
            startVideoVoice("video/video6.mp3");
        }
    }

    @Inject
    NewEvaluationFinishDialog evaluationFinishDialog;

    /**
     * Passes the type to the dialog in its arguments, and its callback submits the results.
     */
    private void showComprehensiveEvaluationFinishDialog(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("evaluationType", type);
        evaluationFinishDialog.setArguments(bundle);
        evaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
        evaluationFinishDialog.setCallback(new NewEvaluationFinishDialog.OnEvaluationFinishCallback() {
            @Override
            public void onEvaluationFinishCallback(int type) {
                checkSaveEvaluationRequest();
            }
        });
    }
}
