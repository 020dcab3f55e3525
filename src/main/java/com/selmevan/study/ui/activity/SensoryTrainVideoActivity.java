/*
 * Runs a sensory-training session from the first SensoryTrainBean in the intent: an optional
 * warm-up video, then each action video in turn, with slide animations, a countdown before each
 * clip, a per-action progress bar and a sub-counter of timed marks. On a fresh start, onCreate
 * plays the "sense_warmup" audio, then a countdown, then the warm-up video, whose completion
 * clicks the go button to enter the action phase; otherwise it resumes at the recorded action.
 * countDownToPlay sets up the UI and starts the slide animation; animatorListener's end runs the
 * countdown and then playByIndex. When a clip finishes, playback moves to the next action or to
 * SensoryUploadActivity. onPause sends "action|seconds" progress to the server, and onCreate
 * parses that string back, sharing curAction, animType and playPositionRecord across these steps.
 */
package com.selmevan.study.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.baselibrary.utils.action.HandlerAction;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.ProgressBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.widget.CountDownView;
import com.selmevan.study.widget.SensoryProgressView;
import com.selmevan.study.widget.video.SensoryControlVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 感统训练视频播放
 */
public class SensoryTrainVideoActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements HandlerAction {

    private static final String TAG = "SensoryTrainVideoActivity_TAG";
    /**
     * Request code for SensoryExplainActivity; onActivityResult matches it to restart the same
     * action at the saved position.
     */
    private static final int CODE_EXPLAIN = 100;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_sub_progress)
    TextView tvSubProgress;
    @BindView(R.id.group_button)
    Group groupButton;
    @BindView(R.id.progressView)
    SensoryProgressView progressView;
    @BindView(R.id.view_count_down)
    CountDownView viewCountDown;
    @BindView(R.id.video_player)
    SensoryControlVideo videoPlayer;
    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    @BindView(R.id.iv_btn_left)
    ImageView ivBtnLeft;
    @BindView(R.id.iv_btn_right)
    ImageView ivBtnRight;
    @BindView(R.id.iv_btn_play)
    ImageView ivBtnPlay;
    @BindView(R.id.iv_btn_go)
    ImageView ivBtnGo;
    private BundleBean bundleBean;
    /**
     * The whole list arrives in the intent, but only element 0 is used as sensoryTrainBean.
     */
    private List<SensoryTrainBean> sensoryTrainBeans;
    private SensoryTrainBean sensoryTrainBean;
    /**
     * Read from the bundle's "index"; only when it and playIndexRecord are both 0 does the warm-up
     * path run.
     */
    private int trainIndex;
    /**
     * Zero-based index into getFormatVideoArr(); the stored progress string uses curAction + 1.
     */
    private int curAction;
    /**
     * Number of action videos; it bounds the progress list and decides when the left and right
     * buttons are enabled.
     */
    private int actionCount;
    /*
    1 左右切换
    2 右左切换
     */
    private int animType;
    /**
     * Player position in ms, captured before opening the explanation screen and passed to
     * setSeekOnStart on return.
     */
    private int currentPositionWhenPlaying;
    /**
     * Warm-up video URL; getGSYVideoOptionBuilder uses it as the default, and playByIndex
     * overrides it with setUrl.
     */
    private String playVideoUrl;
    private AudioUtils audioUtils;
    /**
     * Set by onPause so that onResume restarts the audio and the countdown.
     */
    private boolean audioIsPause;
    /**
     * True while a playAudio clip is playing; onViewClicked ignores every click until the
     * sub-callback clears it.
     */
    private boolean audioPlaying;
    /**
     * Saves the global GSYVideoType show type, which onResume replaces with 4, so onPause can
     * restore it for other screens.
     */
    int oldShowType;
    /**
     * One-based action number parsed from the stored progress; 0 means no record.
     */
    private int playIndexRecord;//从第几个开始播放
    /**
     * Seconds into that action; applied once by playByIndex and then reset to 0.
     */
    private int playPositionRecord;//从当前视频的多少秒开始播放

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensorytrain_video);
        ButterKnife.bind(this);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        // Expects an extra "data" holding a BundleBean with a "data" list and an "index" int; a
        // missing one throws here.
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        sensoryTrainBeans = (List<SensoryTrainBean>) bundleBean.get("data");
        trainIndex = bundleBean.getInt("index");
        sensoryTrainBean = sensoryTrainBeans.get(0);
        actionCount = sensoryTrainBean.getFormatVideoArr().size();
        // The navigation buttons and the go button stay hidden until the action phase begins.
        groupButton.setVisibility(View.GONE);
        ivBtnGo.setVisibility(View.GONE);
        playVideoUrl = sensoryTrainBean.getExprienceVideo().getVideoUrl();
        // The base class builds the player from getGSYVideoOptionBuilder(), so the warm-up video
        // is loaded first.
        initVideoBuilderMode();
        videoPlayer.loadPathCoverImage(FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, playVideoUrl));
        audioUtils = new AudioUtils();

        //训练进度数据格式分析
        if (!TextUtils.isEmpty(sensoryTrainBean.getTrainingProcess()) && sensoryTrainBean.getTrainingProcess().contains("|")) {
            // The stored form is "action|seconds", e.g. "3|12.5" splits into ["3", "12.5"]; the
            // seconds come from onPause's division by 1000.0 and are truncated by intValue().
            String[] split = sensoryTrainBean.getTrainingProcess().replace("|", ",").split(",");
            playIndexRecord = StrUtils.str2Num(split[0]).intValue();
            playPositionRecord = StrUtils.str2Num(split[1]).intValue();
            LogUtils.d(TAG, "playIndexRecord:" + playIndexRecord + ",playPositionRecord:" + playPositionRecord);
        }
        // Fresh start: audio, then the countdown, then the warm-up video. When the warm-up ends,
        // the cover is shown and the go button is clicked in code to enter the action phase.
        if (playIndexRecord == 0 && trainIndex == 0) {//没有训练进度记录
            //从头开始
            playAudio("sense_warmup", new AudioUtils.OnPlayCompleteCallBack() {
                @Override
                public void onPlayCompleteCallBack() {
                    viewCountDown.setOnEventCallback(new CountDownView.OnEventCallback() {
                        @Override
                        public void onStart() {
                            // The go button becomes visible together with the warm-up video, so
                            // the user can skip it.
                            ivBtnGo.setVisibility(View.VISIBLE);
                            videoPlayer.startPlayLogic();
                            videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                                @Override
                                public void onAutoComplete(String url, Object... objects) {
                                    super.onAutoComplete(url, objects);
                                    LogUtils.d(TAG, "热身视频结束 onAutoComplete ");
                                    videoPlayer.getCoverView().setVisibility(View.VISIBLE);
                                    ivBtnGo.performClick();
                                }
                            });
                        }
                    });
                    viewCountDown.startCount();
                }
            });
        } else {
            //从记录的动作继续训练
            curAction = playIndexRecord == 0 ? 0 : playIndexRecord - 1;
            // Only animType 1 or 2 starts an animation, and only the animation's end starts
            // playback, so it must be set before countDownToPlay.
            animType = 2;
            // One ProgressBean per action, starting at 0 of 100, with the local video duration
            // read from the cached file.
            List<ProgressBean> list = new ArrayList<>();
            for (int i = 0; i < actionCount; i++) {
                String videoFilePath = FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, sensoryTrainBean.getFormatVideoArr().get(i).getVideoUrl());
                list.add(new ProgressBean(0, 100, FileUtil.getLocalVideoDuration(videoFilePath)));
            }
            progressView.setList(list);
            groupButton.setVisibility(View.VISIBLE);
            // The seek to playPositionRecord is applied later, in playByIndex, after the animation
            // and the countdown.
            countDownToPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the audio and countdown that onPause stopped.
        if (audioIsPause) {
            audioUtils.start();
            viewCountDown.resume();
        }
        oldShowType = GSYVideoType.getShowType();
        GSYVideoType.setShowType(4);
    }

    @Override
    protected void onPause() {
        // Saved before super.onPause while the player still reports its position; e.g. action
        // index 2 at 12500 ms is sent as "3|12.5".
        saveVideoProgress(sensoryTrainBean.getTrainPlanSubID(), (curAction + 1) + "|" + videoPlayer.getCurrentPositionWhenPlaying() / 1000.0);
        super.onPause();
        audioIsPause = true;
        viewCountDown.pause();
        audioUtils.pause();
        GSYVideoType.setShowType(oldShowType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending HandlerAction runnables, such as the 300 ms delayed launch of the
        // explanation screen.
        removeCallbacks();
        audioUtils.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result code for this request: it rebuilds the current action and seeks to
        // the position captured before leaving.
        if (requestCode == CODE_EXPLAIN && videoPlayer.getGSYVideoManager() != null) {
            videoPlayer.getCoverView().setVisibility(View.VISIBLE);
            playByIndex(curAction);
            videoPlayer.setSeekOnStart(currentPositionWhenPlaying);
            ivBtnPlay.setImageResource(R.drawable.ic_video_pause);
        }
    }

    /**
     * Shared by both slide-out animations. Its end is the only route from countDownToPlay to
     * playback: countdown first, then playByIndex(curAction).
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            ivAnim.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ivAnim.setVisibility(View.GONE);
            viewCountDown.setOnEventCallback(new CountDownView.OnEventCallback() {
                @Override
                public void onStart() {
                    // Progress drawing was switched off in countDownToPlay and is turned back on
                    // as playback starts.
                    progressView.setDrawEnable(true);
                    playByIndex(curAction);
                }
            });
            viewCountDown.startCount();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            ivAnim.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * 训练流程中动作切换
     */
    private void countDownToPlay() {
        LogUtils.d(TAG, "countDownToPlay:" + curAction);
        //修改进度条progress
        for (int i = 0; i < actionCount; i++) {
            // Actions before curAction show as finished and the rest as empty; e.g. curAction 2 of
            // 4 gives 100, 100, 0, 0.
            progressView.getData().get(i).setProgress(curAction <= i ? 0 : 100);
            progressView.notifyItemChanged(i);
        }
        // The sub-counter restarts at 1 for the new action; onProgress updates it during playback.
        tvSubProgress.setText("1/" + sensoryTrainBean.getFormatVideoArr().get(curAction).getPowerOutages().size());
        tvProgress.setText((curAction + 1) + "/" + actionCount + "  " + sensoryTrainBean.getFormatVideoArr().get(curAction).getActionName());

        // The left button is disabled and invisible on the first action, and the right one on the
        // last; onAutoComplete reads ivBtnRight.isEnabled() to learn whether more actions follow.
        ivBtnLeft.setEnabled(curAction != 0);
        ivBtnLeft.setAlpha(curAction == 0 ? 0 : 1);
        ivBtnRight.setEnabled(curAction != actionCount - 1);
        ivBtnRight.setAlpha(curAction != actionCount - 1 ? 1 : 0);
        progressView.setDrawEnable(false);
        ivBtnPlay.setImageResource(R.drawable.ic_video_pause);
        // A snapshot of the current cover slides out on ivAnim while the player slides in showing
        // the next action's cover.
        ivAnim.setImageDrawable(videoPlayer.getCoverView().getDrawable());
        if (animType == 1) {
            AnimUtils.SlideLeftOut(ivAnim, animatorListener);
        } else if (animType == 2) {
            AnimUtils.SlideRightOut(ivAnim, animatorListener);
        }
        // Stops current playback so that the old clip does not keep running under the transition.
        videoPlayer.getGSYVideoManager().stop();
        videoPlayer.loadPathCoverImage(FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, sensoryTrainBean.getFormatVideoArr().get(curAction).getVideoUrl()));
        if (animType == 1) {
            AnimUtils.SlideLeftIn(videoPlayer);
        } else if (animType == 2) {
            AnimUtils.SlideRightIn(videoPlayer);
        }
    }

    private void playByIndex(int index) {
        LogUtils.d(TAG, " playByIndex:" + index);
        String videoUrl = sensoryTrainBean.getFormatVideoArr().get(index).getVideoUrl();
        // The player is released before it is rebuilt from a fresh builder whose URL is the cached
        // file of this action.
        videoPlayer.release();
        getGSYVideoOptionBuilder().setUrl(FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, videoUrl))
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        LogUtils.d(TAG, " onAutoComplete :" + curAction);
                        videoPlayer.getCoverView().setVisibility(View.VISIBLE);
                        progressView.getData().get(curAction).setProgress(100);
                        progressView.notifyItemChanged(curAction);
                        // Another action remains. Entering the final one first plays
                        // "sense_wakeup"; e.g. with 5 actions, finishing index 3 sets curAction to
                        // 4, and 4 + 1 == 5 triggers the audio. animType keeps its last value.
                        if (ivBtnRight.isEnabled()) {
                            curAction++;
                            if (curAction + 1 == actionCount) {
                                playAudio("sense_wakeup", new AudioUtils.OnPlayCompleteCallBack() {
                                    @Override
                                    public void onPlayCompleteCallBack() {
                                        countDownToPlay();
                                    }
                                });
                            } else {
                                countDownToPlay();
                            }
                        } else {
                            //所有动作完成，跳转
                            Intent intent = new Intent(SensoryTrainVideoActivity.this, SensoryUploadActivity.class);
                            Bundle bundle = new Bundle();
                            bundleBean.put("index", sensoryTrainBean.getIndex());
                            bundle.putSerializable("data", bundleBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // progress is the library's percent value, which fills the current
                        // action's bar.
                        progressView.getData().get(curAction).setProgress(progress);
                        progressView.notifyItemChanged(curAction);
                        //断电次数
                        List<String> powerOutages = sensoryTrainBean.getFormatVideoArr().get(curAction).getPowerOutages();
                        // Counts the marks whose time in seconds is strictly before the current
                        // whole second, shown as at least 1; e.g. marks at 10, 20 and 30 s at
                        // 25400 ms give "2/3".
                        int temp = 0;
                        for (String str : powerOutages) {
                            if (currentPosition / 1000 > DateUtils.getSeconds(str)) {
                                temp++;
                            }
                        }
                        tvSubProgress.setText((temp == 0 ? 1 : temp) + "/" + powerOutages.size());
                    }
                })
                .build(videoPlayer);
        videoPlayer.startPlayLogic();
        // The recorded seek applies only to the first clip after a resume; clearing it makes later
        // actions start from 0. It is converted from seconds to ms.
        if (playPositionRecord != 0) {
            videoPlayer.setSeekOnStart(playPositionRecord * 1000);
            playPositionRecord = 0;
        }
    }

    private void playAudio(String code, AudioUtils.OnPlayCompleteCallBack listener) {
        LogUtils.d(TAG, "playAudio:" + code);
        // The main listener continues the flow. The sub-callback only clears audioPlaying, which
        // unblocks clicks.
        audioPlaying = true;
        audioUtils.setOnPlayCompleteCallBack(listener);
        audioUtils.setOnPlayCompleteSubCallBack(new AudioUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                LogUtils.d(TAG, "onPlayCompleteCallBack");
                audioPlaying = false;
            }
        });
        boolean play = audioUtils.playCode(code);
        // When the clip cannot be played, the flag is cleared and the listener runs at once, so
        // the flow goes on without audio.
        if (!play) {
            LogUtils.d(TAG, "onPlayCompleteCallBack fail");
            audioPlaying = false;
            listener.onPlayCompleteCallBack();
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_video_check, R.id.iv_btn_play, R.id.iv_btn_go, R.id.iv_btn_right, R.id.iv_btn_left})
    public void onViewClicked(View view) {
        LogUtils.d(TAG, "onViewClicked:" + audioPlaying);
        if (audioPlaying) {
            return;
        }
        // Rapid repeat clicks are dropped for every button except play/pause.
        if (XSingleClickUtil.isFastDoubleClick(0) && view.getId() != R.id.iv_btn_play) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_btn_left:
                // There is no bounds check here; countDownToPlay disables the left button at index
                // 0 and the right button at the last index.
                curAction -= 1;
                animType = 2;
                countDownToPlay();
                break;
            case R.id.iv_btn_right:
                curAction += 1;
                animType = 1;
                countDownToPlay();
                break;
            case R.id.iv_video_check: {
                currentPositionWhenPlaying = videoPlayer.getCurrentPositionWhenPlaying();
                // At position 0, the explanation screen opens after a 300 ms delay rather than at
                // once; onDestroy removes the callback if the screen goes away first.
                if (currentPositionWhenPlaying == 0) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startSensoryExplainActivity();
                        }
                    }, 300);
                } else {
                    startSensoryExplainActivity();
                }
                break;
            }
            case R.id.iv_btn_play:
                // The toggle does nothing unless the player is in a playing state with a manager
                // present; the icon follows the new state.
                if (videoPlayer.isInPlayingState() && videoPlayer.getGSYVideoManager() != null) {
                    if (videoPlayer.getGSYVideoManager().isPlaying()) {
                        videoPlayer.getGSYVideoManager().pause();
                        ivBtnPlay.setImageResource(R.drawable.ic_video_play);
                    } else {
                        videoPlayer.getGSYVideoManager().start();
                        ivBtnPlay.setImageResource(R.drawable.ic_video_pause);
                    }
                }
                break;
            case R.id.iv_btn_back:
                onBackPressed();
                break;
            case R.id.iv_btn_go:
                // Leaves the warm-up: the player is released, and the cover, labels and progress
                // list are prepared for curAction, which is 0 on this path.
                ivBtnGo.setVisibility(View.GONE);
                videoPlayer.release();
                videoPlayer.loadPathCoverImage(FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, sensoryTrainBean.getFormatVideoArr().get(curAction).getVideoUrl()));
                tvProgress.setText((curAction + 1) + "/" + actionCount + "  " + sensoryTrainBean.getFormatVideoArr().get(curAction).getActionName());
                tvSubProgress.setText("1/" + sensoryTrainBean.getFormatVideoArr().get(curAction).getPowerOutages().size());
                List<ProgressBean> list = new ArrayList<>();
                for (int i = 0; i < actionCount; i++) {
                    String videoFilePath = FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, sensoryTrainBean.getFormatVideoArr().get(i).getVideoUrl());
                    list.add(new ProgressBean(0, 100, FileUtil.getLocalVideoDuration(videoFilePath)));
                }
                progressView.setList(list);
                // Slide-left is used for entering the first action. The buttons stay hidden until
                // the "sense_goformate" audio finishes.
                animType = 1;
                playAudio("sense_goformate", new AudioUtils.OnPlayCompleteCallBack() {
                    @Override
                    public void onPlayCompleteCallBack() {
                        groupButton.setVisibility(View.VISIBLE);
                        countDownToPlay();
                    }
                });
                break;
            default:
        }
    }

    private void startSensoryExplainActivity() {
        LogUtils.d(TAG, "to SensoryExplainActivity:" + currentPositionWhenPlaying);
        Intent intent = new Intent(SensoryTrainVideoActivity.this, SensoryExplainActivity.class);
        Bundle bundle = new Bundle();
        // Sends the current action's bean to the explanation screen; the return is handled in
        // onActivityResult.
        bundle.putSerializable("data", (Serializable) sensoryTrainBean.getFormatVideoArr().get(curAction));
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_EXPLAIN);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return new GSYVideoOptionBuilder()
                .setUrl(FileUtil.getCacheFilePath(SensoryTrainVideoActivity.this, playVideoUrl))
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {
    }

    /**
     * The save is skipped when NetUtils reports a network problem. A failed request shows its
     * message as a centred toast.
     */
    private void saveVideoProgress(String id, String process) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("process", process);
        Api.getApiService()
                .saveTrainingProcess(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showToastAtCenter(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> tResult) {
                        if ("200".equals(tResult.getResultCode())) {

                        }
                    }
                });
    }
}
