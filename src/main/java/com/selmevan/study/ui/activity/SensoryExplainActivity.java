/*
 * Plays a training action's demonstration video above a list of its explanation entries. onCreate
 * reads a FormatVideoArrBean from the "data" extra, sets the title and takes the video URL.
 * initVideoBuilderMode from the GSY detail base applies getGSYVideoOptionBuilder to the player,
 * which plays through a cache path derived from that URL, so playVideoUrl must be set first.
 * onResume and onPause swap the global GSY show type, so the change holds only while this screen
 * is in front.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.ui.adapter.quick.SensoryExplainAdapter;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.video.EmptyControlVideo;

public class SensoryExplainActivity extends GSYBaseActivityDetail {

    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;
    @BindView(R.id.video_player)
    EmptyControlVideo videoPlayer;
    @BindView(R.id.rv_explain)
    RecyclerView rvExplain;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private static final String TAG = "SensoryExplainActivity_TAG";

    /**
     * The global show type saved on resume, so that pause can restore it for other players in the
     * app.
     */
    private int oldShowType;

    private SensoryTrainBean.FormatVideoArrBean formatVideoArrBean;
    private SensoryExplainAdapter sensoryExplainAdapter;
    private String playVideoUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensory_explain);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // Top padding equal to the status bar height keeps the content below the status bar that
        // the immersion bar draws over.
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // This extra is required; without it the next line fails on a null bean.
        formatVideoArrBean = (SensoryTrainBean.FormatVideoArrBean) getIntent().getSerializableExtra("data");
        tvTitle.setText(formatVideoArrBean.getActionName());
        playVideoUrl = formatVideoArrBean.getVideoUrl();
        LogUtils.d(TAG, "playVideoUrl:" + playVideoUrl);

        initVideoBuilderMode();

        // The cover image is loaded from the same URL as the video, and playback starts
        // immediately without a tap.
        videoPlayer.loadCoverImage(playVideoUrl);
        videoPlayer.startPlayLogic();


        sensoryExplainAdapter = new SensoryExplainAdapter();
        rvExplain.setLayoutManager(new LinearLayoutManager(this));
        rvExplain.addItemDecoration(new MyDividerItemDecoration(this, 0, 8, R.color.color_F5F7F9));
        rvExplain.setAdapter(sensoryExplainAdapter);

        sensoryExplainAdapter.setList(formatVideoArrBean.getExplains());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The show type is global, so 4 is applied on every resume and the saved value is put back
        // on pause.
        oldShowType = GSYVideoType.getShowType();
        GSYVideoType.setShowType(4);
    }


    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoType.setShowType(oldShowType);
    }


    @OnClick({R.id.iv_btn_back})
    protected void onClick(View view) {
        switch (view.getId()) {
        case R.id.iv_btn_back:
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The URL goes through FileUtil.getCacheFilePath and is cached while playing. Touch
        // gestures and full-screen lock are on; auto-rotation, landscape lock and the full-screen
        // animation are off.
        return new GSYVideoOptionBuilder()
                .setUrl(FileUtil.getCacheFilePath(this, playVideoUrl))
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }


    /**
     * Returning false stops the detail screen from rotating with the device.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * Full-screen clicks do nothing on this screen.
     */
    @Override
    public void clickForFullScreen() {

    }
}
