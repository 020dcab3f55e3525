/*
 * Shows one free sensory training item. initData reads a BundleBean stored in the intent under
 * "data" and asks the presenter for the item by its train_item_id. The presenter answers through
 * getSenseTrainFree, which fills the target, standard, video and prop texts. On the first result
 * whose status is initial or started, the activity plays the prop audio list; that audio stops
 * when the video starts or the screen is destroyed. The buy button asks the presenter for sellable
 * courses, and courseSellList either opens the course detail screen for the first system package
 * or shows a toast when there is none.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.SensorySysBean;
import com.selmevan.study.injector.components.DaggerSensoryTrainFreeOldComponent;
import com.selmevan.study.injector.modules.SensoryTrainFreeOldModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.SensoryTrainFreeOldPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;
import com.selmevan.study.ui.view.SensoryTrainFreeOldView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.widget.VideoPlayView;

import javax.inject.Inject;

public class SensoryTrainFreeOldActivity extends BaseActivity<SensoryTrainFreeOldPresenterImpl> implements SensoryTrainFreeOldView {
    private static final String TAG = "SensoryTrainFreeActivity_TAG";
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
    @Inject
    SensorAllRecordAdapter trainDataShowAdapter;

    private BundleBean bundleBean;//存储传递的数据
    private boolean firstEnter;//首次进入

    /**
     * Builds the component from the app component and a module that holds this activity as the
     * view, then injects the presenter and adapter fields.
     */
    @Override
    protected void initInjector() {
        DaggerSensoryTrainFreeOldComponent.builder()
                .applicationComponent(getAppComponent())
                .sensoryTrainFreeOldModule(new SensoryTrainFreeOldModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.training_sense);
        // Set before the request goes out, so only the first qualifying result plays the prop
        // audio.
        firstEnter = true;
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        // Starting the video stops any prop audio, so the two never play at the same time.
        videoPlay.setOnStateListener(new VideoPlayView.OnStateListener() {
            @Override
            public void onStart() {
                AudioUtils.getInstance().stop();
            }
        });
        getP().getSenseTrainFree(bundleBean.getString("train_item_id"));
    }

    @Override
    public void getSenseTrainFree(SensorySysBean sensorySysBean) {
        tvTarget.setText(sensorySysBean.getTrainTarget());
        tvStandard.setText(sensorySysBean.getTrainStandard());
        videoPlay.setCoverRounded(sensorySysBean.getPicUrl(), 10);
        videoPlay.setVideoUrl(sensorySysBean.getVideoUrl());
        videoPlay.showDuration();
        tvVideoName.setText(sensorySysBean.getVideoName());
        // A null or empty prop name hides the prop label and replaces the tips text with a message
        // that no prop is needed.
        if (TextUtils.isEmpty(sensorySysBean.getSensePropName())) {
            tvProp.setVisibility(View.GONE);
            tvPropTips.setText("本次训练不需要道具哦！");
        } else {
            tvProp.setVisibility(View.VISIBLE);
            tvProp.setText(sensorySysBean.getSensePropName());
        }
        // Example: the first result with status started plays the list and clears firstEnter; a
        // later result, even with status initial, plays nothing.
        if (("initial".equals(sensorySysBean.getStatus()) || "started".equals(sensorySysBean.getStatus())) && firstEnter) {
            firstEnter = false;
            AudioUtils.getInstance().playCodeArr(sensorySysBean.getPropList());
        }
    }

    @Override
    protected void onDestroy() {
        // The audio player is a shared singleton, so it is stopped here, or it would keep playing
        // after the screen closes.
        AudioUtils.getInstance().stop();
        super.onDestroy();
    }

    @OnClick(R.id.tv_buy_class)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_class://购买训练
                getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
                break;
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse lessonPackageResponse) {
        // A null or empty system list ends here with a toast, which guarantees that get(0) below
        // has an element.
        if (lessonPackageResponse.getSystemList() == null || lessonPackageResponse.getSystemList().size() <= 0) {
            ToastUtils.showToastAtCenter("当前无训练可购买");
            return;
        }
        MobclickAgent.onEvent(this, "trianToShop", "训练去购课");
        Bundle bundle = new Bundle();
        bundle.putString("enterType", "COURSE_DETAILS_SYS_EXP");
        // Only the first system package in the list is offered for sale.
        bundle.putString("sellId", lessonPackageResponse.getSystemList().get(0).getId());
        toActivity(CourseDetailsActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain_free_old;
    }
}
