/*
 * Runs a timed quiz in which a rotated picture of a hand is shown and the child taps the left or
 * right button to say which hand it is. initData builds the submission request, then takes image
 * URLs either from cached records or from the presenter, which calls back queryGesturesUrl.
 * initContent picks two left-hand and two right-hand images and crosses them with a set of
 * rotation angles; getRandomImageUrl shows one pairing and tags the correct button. Each tap plays
 * a tilt animation whose end calls updateView, which records the answer until 24 exist, then the
 * carry-out dialog submits through the presenter and startNextActivity moves on. A practice round
 * of two items comes first when checkEvaluationType is true, and a five-minute countdown runs only
 * in normal mode.
 */
package com.selmevan.study.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.liulishuo.okdownload.StatusUtil;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.diskLruCache.DiskLruCacheManageUtil;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.SelectGesturesBean;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.bean.response.LoadImageResponse;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.components.DaggerSelectGesturesComponent;
import com.selmevan.study.injector.modules.SelectGesturesModule;
import com.selmevan.study.net.imageLoader.ILFactory;
import com.selmevan.study.presenter.impl.SelectGesturesImpl;
import com.selmevan.study.ui.activity.base.BaseTopicActivity;
import com.selmevan.study.ui.view.SelectGesturesView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.EvaluationCacheUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.ClickableImageView;
import com.selmevan.study.widget.dialog.DialogCarryOut;
import com.selmevan.study.widget.dialog.DialogCommonTips;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 空间力测评游戏页面
 */
public class SelectGesturesActivity extends BaseTopicActivity<SelectGesturesImpl> implements SelectGesturesView,
        TryEvaluationFinishDialog.ClickConfirmCallback, EvaluationDownTimerDialog.DownTimerFinishCallback {


    @BindView(R.id.image_view)
    ResizableImageView mImageView;
    /**
     * The left and right buttons carry the answer in their tags: the button matching the shown
     * hand holds a non-empty tag and the other holds an empty one, and OnClick reads both.
     */
    @BindView(R.id.left_tv)
    ClickableImageView mLeftTv;
    @BindView(R.id.right_tv)
    ClickableImageView mRightTv;
    @BindView(R.id.rotation_tv)
    TextView mRotationTv;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.image_layout)
    RelativeLayout imageLayout;
    @BindView(R.id.tv_countdown)
    TextView mCountDownTv;

    /**
     * Pool of candidate image URLs; a file name containing leftHand or rightHand decides which
     * hand an image shows.
     */
    private List<String> mAllRandomImageList;
    /**
     * The four images used in this run: initContent fills it with two left-hand URLs first, then
     * two right-hand URLs.
     */
    private List<String> mDisplayImageList;
    /**
     * Angles read once from R.array.imageRotationArray and reused for every image.
     */
    private List<Integer> mImageRotationList;
    /**
     * Every image-by-angle pairing; in normal mode a pairing is removed once shown, so it is not
     * asked again in this run.
     */
    private List<SelectGesturesBean> mAllDisplayDataList;
    public static final String TAG = "SelectGesturesActivity";
    public static final String LEFT_HAND = "leftHand";
    public static final String RIGHT_HAND = "rightHand";

    /**
     * Question number shown in the title, starting at 1 and raised in updateView only while below
     * 24.
     */
    private int mCount = 1;
    private String abilityCode, childId, parentId;
    private boolean isParentEva;
    /**
     * Game ids still to play after this one; an empty list marks this game as the last in the
     * sequence.
     */
    private List<String> gameStartIdList;
    private AudioMediaUtils audioMediaUtils;
    private EvaluationCacheUtils evaluationCacheUtils;
    /**
     * Starts at 5184 and rises by one per question, so recorded answers get consecutive ids; the
     * timeout padding keeps counting from where it stopped.
     */
    private int mClassId = 5184;//测评题目id
    private ChildEvaluationRequest request;
    private List<ChildEvaluationListRequest> listResult;//题目列表集合例 id: 1 judge :1 / 0  answerCost : 4
    /**
     * startTime is set when a question appears and endTime when the tilt animation ends; their
     * difference in seconds becomes the answer cost.
     */
    private long startTime, endTime;
    private String judge;
    private String result; //返回结果
    private DiskLruCacheManageUtil mDiskLruCacheUtil;
    @Inject
    LoadImageResponseDaoUtils loadImageResponseDaoUtils;
    /**
     * Guards the finish dialog, since both the 24th answer and the timer's onFinish can reach it.
     */
    private boolean isUpload = false;
    /**
     * Lets only one tip dialog open per question; updateView resets it for each new question.
     */
    private boolean isShowTipDialog;
    @Inject
    LoadingPopup loadingPopup;
    /**
     * Counts finished practice items; the practice round has two.
     */
    private int tryEvaluationIndex = 0;
    @Inject
    TryEvaluationFinishDialog tryEvaluationFinishDialog;
    @Inject
    EvaluationDownTimerDialog evaluationDownTimerDialog;
    /**
     * Five minutes in milliseconds (300000); each tick overwrites it so the countdown survives a
     * pause.
     */
    private long remainingTime = 5 * 60 * 1000;
    private CountDownTimer countDownTimer;
    private DialogCarryOut dialogCarryOut;
    /**
     * Unmodified id list whose first element is this game's id; the carry-out dialog uses it to
     * restart the sequence from this game.
     */
    private List<String> originGameStartIdList;
    /**
     * Set in onPause so onResume restarts audio only after a real pause, not on the first resume.
     */
    private boolean isPause;

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_gestures;
    }


    @Override
    protected void initInjector() {
        // Dagger injection fills the @Inject fields used below: the image DAO helper, the loading
        // popup and the two evaluation dialogs.
        DaggerSelectGesturesComponent.builder()
                .applicationComponent(getAppComponent())
                .selectGesturesModule(new SelectGesturesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initToolBar(false);
        setTitleResWhite("空间力");
        audioMediaUtils = new AudioMediaUtils();
        childId = SPUtils.get(this, "user", "childId", "").toString();
        parentId = SPUtils.get(this, "user", "parentId", "").toString();
        isParentEva = getIntent().getBooleanExtra("isParentEva", false);

        evaluationCacheUtils = EvaluationCacheUtils.getInstance(MyApplication.getAppContext());
        // Drops any request cached under this class's simple name; submitGestures stores under the
        // same key when the result is "-99".
        evaluationCacheUtils.clearEvaluationCacheMapValueByKey(this.getClass().getSimpleName());

        abilityCode = this.getIntent().getStringExtra("abilityCode");
        originGameStartIdList = this.getIntent().getStringArrayListExtra("gameStartIdList");

        // Without the id list, setup stops here, so no request is built and no images are loaded.
        if (originGameStartIdList == null) return;
        this.gameStartIdList = new ArrayList<>();
        gameStartIdList.addAll(originGameStartIdList);
        // Removes this game's own id, so the list holds only later games; for example ["3","7"]
        // becomes ["7"], which is not empty, so isFinish is "0".
        if (this.gameStartIdList.size() != 0) {
            this.gameStartIdList.remove(0);
        }
        request = new ChildEvaluationRequest();
        listResult = new ArrayList<>();
        request.setParentId(parentId);
        // A non-empty abilityCode means a special evaluation; isFinish is "1" only when no later
        // games remain.
        if (!TextUtils.isEmpty(abilityCode)) {
            request.setAbilityCode(abilityCode);
            request.setChildId(childId);
            //设置是否为最后一个入口ABILITY_CODE
            if (this.gameStartIdList != null && gameStartIdList.size() == 0) {
                request.setIsFinish("1");
            } else {
                request.setIsFinish("0");
            }
        } else {
            // A parent evaluation sends an empty child id and is always marked finished.
            if (isParentEva) {
                request.setChildId("");
                request.setIsFinish("1");
            } else {
                request.setChildId(childId);
                //设置是否为最后一个入口ABILITY_CODE
                if (this.gameStartIdList != null && gameStartIdList.size() == 0) {
                    request.setIsFinish("1");
                } else {
                    request.setIsFinish("0");
                }
            }
        }

        mDiskLruCacheUtil = DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
        // Cached records of type "2" are shuffled and their URLs used directly; with none cached,
        // the presenter fetches them by class id and answers through queryGesturesUrl.
        List<LoadImageResponse> loadImageResponseList = loadImageResponseDaoUtils.getLoadImageResponseListByType("2");
        if (loadImageResponseList != null && loadImageResponseList.size() > 0) {
            Collections.shuffle(loadImageResponseList);
            List<String> allRandomImageList = new ArrayList<>();
            for (LoadImageResponse response : loadImageResponseList) {
                allRandomImageList.add(response.getImageUrl());
            }
            diskLruCacheQueryGesturesUrl(allRandomImageList);
        } else {
            getP().queryGesturesUrl(String.valueOf(mClassId));
        }

        dialogCarryOut = new DialogCarryOut(this);
        dialogCarryOut.setOnClickEventCallBack(new DialogCarryOut.OnClickEventCallBack() {
            @Override
            public void onClickEventCallBack(int status) {
                // Statuses 1 and 3 submit the results; 2 and 4 restart from the first id of the
                // original list and close this screen.
                switch (status) {
                    case 1:
                    case 3:
                        checkSaveEvaluationRequest();
                        break;
                    case 2:
                    case 4:
                        //开始游戏
                        EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(originGameStartIdList.get(0)), context, isParentEva, abilityCode, originGameStartIdList);
                        finish();
                        break;
                }

            }
        });

        tryEvaluationFinishDialog.setCallback(this);
        evaluationDownTimerDialog.setCallback(this);
        // Normal mode opens the countdown dialog and shows progress out of 24; practice mode shows
        // progress out of 2.
        if (!checkEvaluationType()) {
            evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
            showProgressData(listResult.size(), 2 * 12);
        } else {
            showProgressData(tryEvaluationIndex, 2);
        }
    }

    @SingleClick
    @OnClick({R.id.left_tv, R.id.right_tv})
    public void OnClick(View view) {
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
        switch (view.getId()) {
            case R.id.left_tv:
                LogUtils.e(TAG, "进入一次方法");
                if (!TextUtils.isEmpty(mLeftTv.getTag().toString()) && TextUtils.isEmpty(mRightTv.getTag().toString())) {
                    judge = "1";
                } else {
                    judge = "0";
                }
                startImageViewAnimation(1);
                break;
            case R.id.right_tv:
                if (TextUtils.isEmpty(mLeftTv.getTag().toString()) && !TextUtils.isEmpty(mRightTv.getTag().toString())) {
                    judge = "1";
                } else {
                    judge = "0";
                }
                startImageViewAnimation(2);
                break;
        }
    }

    /**
     * Moves the quiz on after each tilt animation. In practice mode the first call raises the
     * index to 1 and loads another image; the second shows 2/2 and opens the practice-finish
     * dialog. In normal mode it records the answer and loads the next question.
     */
    private void updateView() {
        if (checkEvaluationType()) {
            if (tryEvaluationIndex >= 1) {
                showProgressData(2, 2);
                tryEvaluationFinishDialog.show(getSupportFragmentManager(), "dialog");
            } else {
                ++tryEvaluationIndex;
                showProgressData(tryEvaluationIndex, 2);
                isShowTipDialog = false;
                mLeftTv.setTag("");
                mRightTv.setTag("");
                getRandomImageUrl();
            }
        } else {
            isShowTipDialog = false;
            endTime = System.currentTimeMillis();
            mLeftTv.setTag("");
            mRightTv.setTag("");
            if (listResult == null) {
                listResult = new ArrayList<>();
            }
            // The answer cost is a float in seconds, so 3500 ms is stored as "3.5"; entries beyond
            // 24 are never added.
            if (listResult != null && listResult.size() < 24) {
                ChildEvaluationListRequest answerRequest = new ChildEvaluationListRequest();
                answerRequest.setAnswerCost(((endTime - startTime) / 1000f) + "");
                answerRequest.setId(String.valueOf(mClassId));
                answerRequest.setJudge(judge);
                listResult.add(answerRequest);
                showProgressData(listResult.size(), 12 * 2);
            }
            // No new question is loaded after the 24th answer, so mCount stays at 24.
            if (mCount < 24) {
                ++mCount;
                ++mClassId;
                getRandomImageUrl();
            }
            // Once 24 answers exist they are attached to the request and the finish dialog opens,
            // once only because of isUpload.
            if (listResult != null && listResult.size() == 24) {
                request.setList(listResult);
                if (!isUpload) {
                    isUpload = true;
                    showEvaluationFinishDialog();
                }
            }
        }
    }

    /**
     * Rebuilds the round: four images chosen, angles loaded once, then every pairing given an id
     * counting from 1. With four images and N angles this yields 4N pairings with ids 1 to 4N. The
     * first question is then shown.
     */
    private void initContent() {
        if (mDisplayImageList == null) {
            mDisplayImageList = new ArrayList<>();
        } else {
            mDisplayImageList.clear();
        }
        revertDisplayLeftImage(LEFT_HAND);
        revertDisplayRightImage(RIGHT_HAND);
        if (mImageRotationList == null) {
            mImageRotationList = new ArrayList<>();
            int[] rotationArray = getResources().getIntArray(R.array.imageRotationArray);
            for (int angle : rotationArray) {
                mImageRotationList.add(new Integer(angle));
            }
        }
        if (mAllDisplayDataList == null) {
            mAllDisplayDataList = new ArrayList<>();
        } else {
            mAllDisplayDataList.clear();
        }
        int position = 1;
        for (int i = 0; i < mDisplayImageList.size(); i++) {
            for (int j = 0; j < mImageRotationList.size(); j++) {
                SelectGesturesBean Data = new SelectGesturesBean();
                Data.setId(position);
                Data.setOptionSrc(mDisplayImageList.get(i));
                Data.setRotation(mImageRotationList.get(j));
                mAllDisplayDataList.add(Data);
                position++;
            }
        }
        getRandomImageUrl();
    }

    private void revertDisplayLeftImage(String flag) {
        // Draws random URLs recursively, keeping only those whose name contains the flag, until
        // two are held; the same URL can be drawn twice.
        if (mDisplayImageList.size() == 2) return;
        int random = (int) (Math.random() * mAllRandomImageList.size());
        String url = mAllRandomImageList.get(random);
        if (getIndexString(url).contains(flag)) {
            mDisplayImageList.add(url);
        }
        revertDisplayLeftImage(flag);
    }

    private void revertDisplayRightImage(String flag) {
        // Runs after the left-hand fill, so stopping at four entries leaves exactly two right-hand
        // images.
        if (mDisplayImageList.size() == 4) return;
        int random = (int) (Math.random() * mAllRandomImageList.size());
        String url = mAllRandomImageList.get(random);
        if (getIndexString(url).contains(flag)) {
            mDisplayImageList.add(url);
        }
        revertDisplayRightImage(flag);
    }


    /**
     * Picks a random pairing. If the download for its URL has status COMPLETED in the app's file
     * folder, Glide loads the local file. Otherwise it loads over the network, shows the loading
     * popup and relies on loadQuestionImage to hide it or report failure.
     */
    private void getRandomImageUrl() {
        int index = (int) (Math.random() * mAllDisplayDataList.size());
        SelectGesturesBean data = mAllDisplayDataList.get(index);
        if (StatusUtil.Status.COMPLETED == StatusUtil.getStatus(data.getOptionSrc(), FileUtil.getParentFile(Utils.getContext()).getPath(),
                FileUtil.getFileNameByIndex(data.getOptionSrc()))) {
            Log.d(TAG, "local:" + FileUtil.getFileNameByIndex(data.getOptionSrc()));
            File file = new File(FileUtil.getParentFile(Utils.getContext()).getPath(), FileUtil.getFileNameByIndex(data.getOptionSrc()));
            Glide.with(context).load(file).into(mImageView);
        } else {
            ILFactory.getLoader().loadNet(mImageView, data.getOptionSrc(), null);

            LogUtils.i(TAG, mCount + "未取出旋转小手缓存图片---" + data.getOptionSrc());
            showLoadingDialog();
            loadQuestionImage(data.getOptionSrc());
            //直接加载网络图片
            LogUtils.i(TAG, mCount + "未取出旋转小手缓存图片---" + data.getOptionSrc());
        }
        // Rotation is set on the view whichever source supplied the picture.
        mImageView.setRotation(data.getRotation());
        //测试
        if (checkEvaluationType()) {
            mLeftTv.setTag("");
            mRightTv.setTag("");
        } else {
            mTitle.setText(mCount + ". 左还是右");
            startTime = System.currentTimeMillis();
            String fileName = getIndexString(data.getOptionSrc());
            mRotationTv.setTag("" + data.getRotation());
            if (fileName.contains(LEFT_HAND)) {
                mTitle.setTag("左手");
                mLeftTv.setTag("左手");
                mRightTv.setTag("");
            } else if (fileName.contains(RIGHT_HAND)) {
                mTitle.setTag("右手");
                mLeftTv.setTag("");
                mRightTv.setTag("右手");
            }
            // Removal is matched by id, which initContent made unique, so only the pairing just
            // shown leaves the pool.
            Iterator<SelectGesturesBean> iterator = mAllDisplayDataList.iterator();
            while (iterator.hasNext()) {
                SelectGesturesBean selectGesturesBean = iterator.next();
                if (selectGesturesBean.getId() == data.getId()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * On failure the popup is hidden and a tip dialog opens that closes the screen on confirm;
     * returning false in both callbacks lets Glide carry on with its normal target handling.
     */
    private void loadQuestionImage(String imgUrl) {
        Glide.with(MyApplication.getAppContext()).load(imgUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hiddenLoadingDialog();
                showTipDialog("游戏资源下载失败, 请检查网络\n重新开始测评");
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hiddenLoadingDialog();
                return false;
            }
        }).into(mImageView);
    }

    @Override
    public void queryGesturesUrl(List<String> allRandomImageList) {
        if (allRandomImageList != null) {
            mAllRandomImageList = allRandomImageList;
            initContent();
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void submitGestures(String result) {
        stopTimer();
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(".")) {
                this.result = result.substring(0, result.lastIndexOf("."));
            } else {
                this.result = result;
            }
        }
        if ("-99".equals(result)) {
            //手动缓存数据
            if (evaluationCacheUtils != null) {
                evaluationCacheUtils.setEvaluationCacheMapValue(this.getClass().getSimpleName(), request);
            }
        }
        startNextActivity();
    }

    @Override
    public void saveChildSpecialEvaluation(String result) {
        stopTimer();
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(".")) {
                this.result = result.substring(0, result.lastIndexOf("."));
            } else {
                this.result = result;
            }
        }
        if ("-99".equals(result)) {
            //手动缓存数据
            if (evaluationCacheUtils != null) {
                evaluationCacheUtils.setSpecialEvaluationCacheMapValue(this.getClass().getSimpleName(), request);
            }
        }
        startNextActivity();
    }

    /**
     * 提交结果
     */
    private void checkSaveEvaluationRequest() {
        // 保存专项测评
        if (!TextUtils.isEmpty(abilityCode)) {
            // Special evaluation saves through the presenter, and the cached special results are
            // sent to the server only when this is the last game.
            getP().saveChildSpecialEvaluation(request);
            //全部游戏答题完成才进行数据保存到服务器
            if (gameStartIdList != null && gameStartIdList.size() == 0) {
                evaluationCacheUtils.saveSpecialEvaluationCacheMapToService();
            }
        } else {
            // A parent evaluation uses addParentEvaluChild; a child evaluation submits and flushes
            // its cache only on the last game.
            if (isParentEva) {
                getP().addParentEvaluChild(request);
            } else {
                getP().submitGestures(request);
                //全部游戏答题完成才进行数据保存到服务器
                if (gameStartIdList != null && gameStartIdList.size() == 0) {
                    evaluationCacheUtils.saveEvaluationCacheMapToService();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer runs only in normal mode and restarts from the remainingTime kept by the last
        // tick.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the timer on pause; remainingTime already holds the value from the last tick, so
        // resuming continues from there.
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
        //退出埋点采集
        if (TextUtils.isEmpty(abilityCode)) {
            // Exit tracking is sent only for the non-special evaluation, with item number 6.
            evaluateItemNo = 6;
            collectEvaluateIsFinishBuryingInfo("USER", "CHILDREN_EVALUATION_PAGE", evaluateIsFinish, evaluateItemNo);
        }
    }

    /**
     * Starts the next game from the first remaining id; with none left, a special evaluation opens
     * its summary with true, while a child evaluation marks evaluateIsFinish "1" and passes false.
     * A parent evaluation only closes.
     */
    private void startNextActivity() {
        //如果是专项测评，继续下一个游戏
        if (!TextUtils.isEmpty(abilityCode)) {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, isParentEva, abilityCode, gameStartIdList);
            } else {
                startSpecialEvaluation(true);
            }
        } else if (!isParentEva) {
            if (gameStartIdList != null && gameStartIdList.size() > 0) {
                EvaluationUtils.toStartGame(allGameIdList, Integer.parseInt(gameStartIdList.get(0)), context, isParentEva, abilityCode, gameStartIdList);
            } else {
                evaluateIsFinish = "1";
                startSpecialEvaluation(false);
            }
        }
        finish();
    }

    /**
     * Nulling the timer lets stopTimer and initCountDownTimer be called repeatedly without
     * touching a cancelled timer.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns the file name without its extension, for example ".../leftHand_3.png" gives
     * "leftHand_3"; a "." must follow the last "/", or substring throws.
     */
    private String getIndexString(String imgUrl) {
        return imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.lastIndexOf("."));
    }


    /**
     * Same as queryGesturesUrl, but fed from the cached image records in initData.
     */
    public void diskLruCacheQueryGesturesUrl(List<String> allRandomImageList) {
        if (allRandomImageList != null) {
            mAllRandomImageList = allRandomImageList;
            initContent();
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    private void showTipDialog(String tips) {
        // Opens at most one tip dialog per question, stops the timer, and closes the screen when
        // confirmed.
        if (!isShowTipDialog) {
            isShowTipDialog = true;
            stopTimer();
            DialogCommonTips dialogCommonTips = new DialogCommonTips(SelectGesturesActivity.this);
            dialogCommonTips.show(tips, "确定", "");
            dialogCommonTips.setConfirmResponseCallBack(() -> finish());
        }
    }

    private void showLoadingDialog() {
        loadingPopup.doShow();
    }

    private void hiddenLoadingDialog() {
        loadingPopup.doHide();
    }

    @Override
    public void onDownTimerFinishClick() {
        if (audioMediaUtils != null) {
            audioMediaUtils.playAssets("video/space_doing.mp3");
        }
        if (checkEvaluationType()) {
            evaluationType = "NORMAL_EVALUATION";
            showProgressData(listResult.size(), 2 * 12);
            getRandomImageUrl();
            initCountDownTimer();
        }
    }

    @Override
    public void onConfirmClick() {
        judge = "0";
        evaluationDownTimerDialog.show(getSupportFragmentManager(), "dialog");
    }

    private void showEvaluationFinishDialog() {
        // The last game shows the game-over message; otherwise the per-game dialog opens with
        // status 6.
        if (gameStartIdList != null && gameStartIdList.size() == 0) {
            dialogCarryOut.showGameOver("小朋友你真棒，完成所有测评啦");
        } else {
            dialogCarryOut.show(6, "你真棒\n完成“空间力”测评啦");
        }
    }

    private void initCountDownTimer() {
        stopTimer();
        // Adds one second to each (re)start so the first tick shows the whole remainder:
        // 300000 becomes 301000 and the first tick prints "300s". Each tick stores the time left
        // without that second, so a restart after a pause continues where the timer stopped.
        countDownTimer = new CountDownTimer(remainingTime + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDownTv.setText(millisUntilFinished / 1000 + "s");
                remainingTime = millisUntilFinished - 1000;
            }

            @Override
            public void onFinish() {
                // On timeout, fewer than 12 answers closes the screen without submitting.
                // Otherwise missing answers are padded with judge and cost "0" and ids continuing
                // from mClassId; for example 15 answers gain 9 padded entries.
                if (listResult == null || listResult.size() < 24 / 2) {
                    finish();
                } else {
                    if (listResult.size() != 24) {
                        // The size is read once, so the loop bound stays fixed while entries are
                        // added.
                        int size = listResult.size();
                        for (int i = 0; i < 24 - size; i++) {
                            ChildEvaluationListRequest answerRequest = new ChildEvaluationListRequest();
                            answerRequest.setAnswerCost("0");
                            answerRequest.setId(String.valueOf(mClassId));
                            answerRequest.setJudge("0");
                            listResult.add(answerRequest);
                            ++mClassId;
                        }
                    }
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
     * 1 tilts the image layout one way and 2 the other; the next question loads only in
     * onAnimationEnd, so taps during the animation do not skip ahead.
     */
    private void startImageViewAnimation(int i) {
        Animation animation = null;
        switch (i) {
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
                updateView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
