/*
 * Shows one sensory training item, with its target, standard, demo video, needed props and
 * recorded data, loaded through the presenter by the item id passed in the intent. initData wires
 * the list adapter and the video listener, then requests the item, and each response lands in
 * getSenseTrain, which fills the views by the item's status. Returning from another activity
 * requests the item again. On RESULT_OK it also marks the current game as started and plays a
 * prompt chosen from the route state. Prompt audio stops when the video starts and when the
 * activity is destroyed.
 */
package com.selmevan.study.ui.activity;

import android.app.Activity;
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
import com.selmevan.study.injector.components.DaggerSensoryTrainComponent;
import com.selmevan.study.injector.modules.SensoryTrainModule;
import com.selmevan.study.presenter.impl.SensoryTrainPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;
import com.selmevan.study.ui.view.SensoryTrainView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SensoryTrainActivity extends BaseActivity<SensoryTrainPresenterImpl> implements SensoryTrainView {
    private static final String TAG = "SensoryTrainActivity_TAG";
    @Inject
    SensorAllRecordAdapter trainDataShowAdapter;
    @BindView(R.id.videoPlay)
    VideoPlayView videoPlay;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_prop_tips)
    TextView tvPropTips;
    @BindView(R.id.tv_prop)
    TextView tvProp;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.iv_add_record)
    ImageView ivAddRecord;
    @BindView(R.id.rv_train_data_show)
    RecyclerView rvTrainDataShow;
    @BindView(R.id.layout_video_record)
    FrameLayout layoutVideoRecord;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;

    /**
     * Intent extra under the key "data"; its "train_item_id" int selects the item for every
     * request, and initData reads it without a null check, so the extra must be present.
     */
    private BundleBean bundleBean;

    /**
     * True until the first unfinished-status response has played the prop audio, so later reloads
     * such as those from onActivityResult do not replay it.
     */
    private boolean firstEnter;
    /**
     * Carries the upload video url and length to UploadVideoFragment; created once and refilled on
     * each finished-status response.
     */
    private BundleBean recordBean;

    @Override
    protected void initInjector() {
        DaggerSensoryTrainComponent.builder()
                .applicationComponent(getAppComponent())
                .sensoryTrainModule(new SensoryTrainModule(this))
                .build()
                .inject(this);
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

        // Starting the video stops any prompt audio so the two never overlap.
        videoPlay.setOnStateListener(new VideoPlayView.OnStateListener() {
            @Override
            public void onStart() {
                AudioUtils.getInstance().stop();
            }
        });

        getP().getSenseTrain(bundleBean.getInt("train_item_id"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads on every return, whatever the result code, so the shown status reflects training
        // done elsewhere.
        getP().getSenseTrain(bundleBean.getInt("train_item_id"));

        // Only a successful result advances the route: a complete route plays process_2, otherwise
        // process_14 if untrained items remain, else process_15.
        if (resultCode == Activity.RESULT_OK) {
            GameRouteUtils.getInstance().setCurGameStatus("started");
            if (GameRouteUtils.getInstance().isComplete()) {
                AudioUtils.getInstance().playCode("process_2");
            } else {
                if (GameRouteUtils.getInstance().hasUnTrain()) {
                    AudioUtils.getInstance().playCode("process_14");
                } else {
                    AudioUtils.getInstance().playCode("process_15");
                }
            }
        }

    }

    @Override
    public void getSenseTrain(SensorySysBean datas) {
        tvTarget.setText(datas.getTrainTarget());
        tvStandard.setText(datas.getTrainStandard());

        videoPlay.setCoverRounded(datas.getPicUrl(), 10);
        videoPlay.setVideoUrl(datas.getVideoUrl());
        videoPlay.showDuration();
        tvVideoName.setText(datas.getVideoName());

        // A null or empty prop name hides the prop label and shows a message that no props are
        // needed this time.
        if (TextUtils.isEmpty(datas.getSensePropName())) {
            tvProp.setVisibility(View.GONE);
            tvPropTips.setText("本次训练不需要道具哦！");
        } else {
            tvProp.setVisibility(View.VISIBLE);
            tvProp.setText(datas.getSensePropName());
        }

        // Both "initial" and "started" count as unfinished and show the add-record button; any
        // other status, null included, takes the finished branch.
        if ("initial".equals(datas.getStatus()) || "started".equals(datas.getStatus())) {
            // 初始化、已开始，表示状态未完结
            ivAddRecord.setVisibility(View.VISIBLE);
            tvRecordTitle.setText(Utils.getString(R.string.record_baby_train_data));
            if (firstEnter) {
                firstEnter = false;
                AudioUtils.getInstance().playCodeArr(datas.getPropList());
            }
        } else {
            ivAddRecord.setVisibility(View.INVISIBLE);
            tvRecordTitle.setText(Utils.getString(R.string.baby_train_data));
            // 训练数据，暂时是一个的状态
            if (datas.getTrainJsonData() == null) {
                LogUtils.d(TAG, "获取数据错误");
                return;
            }

            String videoUrl = datas.getTrainJsonData().getVideoUrl();
            // The recorded-video area shows only when the record has a non-empty video url and the
            // item flags recording; otherwise it is hidden.
            if (!TextUtils.isEmpty(videoUrl)) {
                if (datas.isRecordVideo()) {
                    layoutVideoRecord.setVisibility(View.VISIBLE);
                    recordBean.put("upload_video_length", datas.getVideoLength());
                    recordBean.put("upload_video_url", videoUrl);
                    UploadVideoFragment.init(getSupportFragmentManager(), R.id.layout_video_record, recordBean);
                } else {
                    layoutVideoRecord.setVisibility(View.GONE);
                }
            } else {
                layoutVideoRecord.setVisibility(View.GONE);
            }


            // The adapter takes a list, but the item carries a single record, so it is wrapped in
            // a one-element list.
            List<SensorySysRecordBean> data = new ArrayList<>();
            data.add(datas.getTrainJsonData());
            trainDataShowAdapter.setData(data);
            trainDataShowAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain;
    }

    @OnClick({R.id.iv_add_record})
    public void OnClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stay-time collection runs before super.onDestroy, and its exceptions are only printed so
        // teardown still completes.
        collectBuryingPointInfo();
        AudioUtils.getInstance().stop();
        super.onDestroy();
    }

    private void collectBuryingPointInfo() {
        //退出当前页面时收集埋点信息
        try {
            collectStayTimeBuryingPointInfo("USER", "SYSTEM_COURSE_EMOTIONAL_TRAIN");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
