/*
 * Shows one sensory training item whose id comes from the intent's BundleBean under
 * "train_item_id". initData and every activity result ask the presenter for the item, and
 * getSenseTrain fills the target, standard, video, prop and record views. Items still "initial" or
 * "started" show an add-record button, which opens SensoryDialogOldActivity. Other statuses show
 * the saved record, plus an UploadVideoFragment when a recorded video exists. AudioUtils is used
 * throughout: prop audio plays on the first open-status load, starting the video stops audio, OK
 * results play a progress clip, and onDestroy stops audio.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.SensorySysRecordBean;
import com.selmevan.study.bean.response.SensorySysBean;
import com.selmevan.study.injector.components.DaggerSensoryTrainOldComponent;
import com.selmevan.study.injector.modules.SensoryTrainOldModule;
import com.selmevan.study.presenter.impl.SensoryTrainOldPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;
import com.selmevan.study.ui.view.SensoryTrainOldView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 感统训练界面
 */
public class SensoryTrainOldActivity extends BaseActivity<SensoryTrainOldPresenterImpl> implements SensoryTrainOldView {

    private static final String TAG = "SensoryTrainActivity_TAG";


    /**
     * Shows the single saved record once the item's status is neither "initial" nor "started".
     */
    @Inject
    SensorAllRecordAdapter trainDataShowAdapter;

    @BindView(R.id.videoPlay)
    VideoPlayView videoPlay;//视频播放组件
    @BindView(R.id.layout_video_record)
    FrameLayout layoutVideoRecord;
    @BindView(R.id.tv_standard)
    TextView tvStandard;//训练标准
    @BindView(R.id.tv_target)
    TextView tvTarget;//训练目标
    @BindView(R.id.tv_prop_tips)
    TextView tvPropTips;//下面提示训练需要的道具
    @BindView(R.id.tv_prop)
    TextView tvProp;//道具名称
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;//训练视频名称
    @BindView(R.id.iv_add_record)
    ImageView ivAddRecord;//添加训练记录按钮
    @BindView(R.id.rv_train_data_show)
    RecyclerView rvTrainDataShow;//训练记录
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;

    private BundleBean bundleBean;
    /**
     * Arguments for UploadVideoFragment, created once in initData; the video length and URL are
     * overwritten on each load that has a recorded video.
     */
    private BundleBean recordBean;

    /**
     * Stays true until the first result with an "initial" or "started" status, so prop audio plays
     * once per activity and not on every reload.
     */
    private boolean firstEnter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain_old;
    }

    @Override
    protected void initInjector() {
        DaggerSensoryTrainOldComponent.builder().applicationComponent(getAppComponent()).sensoryTrainOldModule(new SensoryTrainOldModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.training_sense);
        firstEnter = true;
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        rvTrainDataShow.setLayoutManager(new LinearLayoutManager(this));
        rvTrainDataShow.setAdapter(trainDataShowAdapter);
        recordBean = new BundleBean();
        // Starting video playback stops any AudioUtils audio so the two do not play over each
        // other.
        videoPlay.setOnStateListener(new VideoPlayView.OnStateListener() {
            @Override
            public void onStart() {
                //暂停音频播放
                AudioUtils.getInstance().stop();

            }
        });

        getP().getSenseTrain(bundleBean.getInt("train_item_id"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The item is reloaded for every request and result code, so the status and record views
        // are refreshed even when the result is not OK.
        getP().getSenseTrain(bundleBean.getInt("train_item_id"));
        // Only RESULT_OK marks the current game as started and plays a clip: process_2 when
        // GameRouteUtils reports complete, otherwise process_14 when untrained items remain,
        // otherwise process_15.
        if( resultCode == RESULT_OK){
            GameRouteUtils.getInstance().setCurGameStatus("started");
            if ( GameRouteUtils.getInstance().isComplete() ){
                AudioUtils.getInstance().playCode("process_2");
            }else{
                if ( GameRouteUtils.getInstance().hasUnTrain() ){
                    AudioUtils.getInstance().playCode("process_14");
                }else{
                    AudioUtils.getInstance().playCode("process_15");
                }
            }
        }
    }





    @Override
    public void getSenseTrain(SensorySysBean sensorySysBean) {
        tvTarget.setText(sensorySysBean.getTrainTarget());
        tvStandard.setText(sensorySysBean.getTrainStandard());
        videoPlay.setCoverRounded(sensorySysBean.getPicUrl(), 10);
        videoPlay.setVideoUrl(sensorySysBean.getVideoUrl());
        videoPlay.showDuration();
        tvVideoName.setText(sensorySysBean.getVideoName());
        // With no prop name, the prop label is hidden and the tips text says no prop is needed;
        // the tips text is only set in this branch.
        if (TextUtils.isEmpty(sensorySysBean.getSensePropName())) {
            tvProp.setVisibility(View.GONE);
            tvPropTips.setText("本次训练不需要道具哦！");
        } else {
            tvProp.setVisibility(View.VISIBLE);
            tvProp.setText(sensorySysBean.getSensePropName());
        }
        // The open statuses allow adding a record; any other status, null included, falls through
        // to the read-only record branch.
        if ("initial".equals(sensorySysBean.getStatus()) || "started".equals(sensorySysBean.getStatus())) {
            ivAddRecord.setVisibility(View.VISIBLE);
            tvRecordTitle.setText(Utils.getString(R.string.record_baby_train_data));
            if (firstEnter) {
                firstEnter = false;
                AudioUtils.getInstance().playCodeArr(sensorySysBean.getPropList());
            }
        } else {
            ivAddRecord.setVisibility(View.INVISIBLE);
            tvRecordTitle.setText(Utils.getString(R.string.baby_train_data));

            if (sensorySysBean.getTrainJsonData() == null) {
                LogUtils.d(TAG, "获取数据错误");
            } else {
                String videoUrl = sensorySysBean.getTrainJsonData().getVideoUrl();

                // The upload fragment appears only when the saved record has a non-empty video URL
                // and the item is flagged as recorded; the length and URL reach it through
                // recordBean.
                if (!  TextUtils.isEmpty(videoUrl) && sensorySysBean.isRecordVideo()) {
                    layoutVideoRecord.setVisibility(View.VISIBLE);
                    recordBean.put("upload_video_length", sensorySysBean.getVideoLength());
                    recordBean.put("upload_video_url", videoUrl);
                    UploadVideoFragment.init(getSupportFragmentManager(), R.id.layout_video_record, recordBean);
                } else {
                    layoutVideoRecord.setVisibility(View.GONE);
                }

                // The adapter is given a new one-element list holding only this item's saved
                // record.
                List<SensorySysRecordBean> sensorySysRecordBeans = new ArrayList<>();
                sensorySysRecordBeans.add(sensorySysBean.getTrainJsonData());
                trainDataShowAdapter.setData(sensorySysRecordBeans);
                trainDataShowAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_add_record})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_record:
                // Passes on the same bundle this activity received, so the dialog gets the same
                // train_item_id.
                SensoryDialogOldActivity.start(this, bundleBean);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stay-time tracking runs before audio stops and before super.onDestroy; any exception it
        // throws is printed and does not interrupt teardown.
        collectBuryingPointInfo();
        AudioUtils.getInstance().stop();
        super.onDestroy();

    }
    /**
     * 采集埋点信息
     */
    private void collectBuryingPointInfo() {
        try {
            //感统训练停留时长
            collectStayTimeBuryingPointInfo( "USER", "SYSTEM_COURSE_EMOTIONAL_TRAIN" );
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
