/*
 * Shows a dialog-styled screen where a training item's sensory settings are loaded, edited and
 * submitted as a training record. start launches it for a result, passing a serialized BundleBean
 * under "data". initData reads "train_item_id" from that bundle and asks the presenter for the
 * settings. They come back through getSenseTrainSys, which fills both adapters and, when video
 * recording is on, attaches an upload fragment. Tapping commit hides the form and opens a
 * confirmation popup; confirming builds the record from the adapters' current data plus any
 * uploaded video URL, and saveTrainingRecord closes the screen with RESULT_OK.
 */
package com.selmevan.study.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.SensorySysRecordBean;
import com.selmevan.study.bean.response.SensorySysBean;
import com.selmevan.study.injector.components.DaggerSensoryDialogOldComponent;
import com.selmevan.study.injector.modules.SensoryDialogOldModule;
import com.selmevan.study.presenter.impl.SensoryDialogOldPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseDialogActivity;
import com.selmevan.study.ui.adapter.SensorOptionOldAdapter;
import com.selmevan.study.ui.adapter.SensorRecordOldAdapter;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;
import com.selmevan.study.ui.view.SensoryDialogOldView;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.pop.SensoryConfirmOldPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SensoryDialogOldActivity extends BaseDialogActivity<SensoryDialogOldPresenterImpl> implements SensoryDialogOldView {
    private static final String TAG = "SensoryDialogActivity";
    @Inject
    SensorRecordOldAdapter sensorRecordOldAdapter;
    @Inject
    SensorOptionOldAdapter sensorOptionOldAdapter;
    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;
    @BindView(R.id.layout_video_record)
    FrameLayout layoutVideoRecord;
    @BindView(R.id.rv_train_data)
    RecyclerView rvTrainData;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.bg_bottom)
    View bgBottom;
    @BindView(R.id.tv_improve_tips)
    TextView tvImproveTips;

    /**
     * Launch arguments. Its "train_item_id" is read both when loading settings and when saving, so
     * both use the same id.
     */
    private BundleBean bundleBean;
    /**
     * Last settings received from the presenter. It stays null until the first response, and
     * commit does nothing while it is null.
     */
    private SensorySysBean request;
    private UploadVideoFragment uploadVideoFragment;
    /**
     * Set by the upload fragment's callback. Null means no video was uploaded, and the record is
     * then saved without a video URL.
     */
    private String uploadVideoUrl;

    /**
     * Uses startActivityForResult with request code 0, so the caller learns through RESULT_OK that
     * a record was saved. The fade-in replaces the default enter animation.
     */
    public static void start(Activity context, BundleBean bundleBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        Intent intent = new Intent(context, SensoryDialogOldActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 0);
        context.overridePendingTransition(R.anim.dialog_fade_in, 0);
    }

    @Override
    protected void initInjector() {
        // Builds the injection graph with this activity passed into the module, which fills the
        // two adapter fields before initData uses them.
        DaggerSensoryDialogOldComponent.builder()
                .applicationComponent(getAppComponent())
                .sensoryDialogOldModule(new SensoryDialogOldModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");

        rvTrainData.setLayoutManager(new LinearLayoutManager(this));
        rvTrainData.setAdapter(sensorRecordOldAdapter);
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.setAdapter(sensorOptionOldAdapter);

        // Rechecks after every sub-item tap in the option list. Only items whose research name
        // equals one of the two literal names are examined. If any such item's current value
        // differs from the first entry of its research data, the loop stops and the tips are
        // hidden. With no matching items, or all of them on their first entry, the tips are shown.
        sensorOptionOldAdapter.setOnSubItemClickListener((position, subPosition) -> {
            boolean isLow = false;
            List<SensorySysBean.ResearchAppVOListBean> list = sensorOptionOldAdapter.getData();
            for (SensorySysBean.ResearchAppVOListBean researchAppVForListBean : list) {
                if ("项目难度".equals(researchAppVForListBean.getResearchName()) || "动作标准度".equals(researchAppVForListBean.getResearchName())) {
                    if (!researchAppVForListBean.getCurVal().equals(researchAppVForListBean.getResearchData().get(0))) {
                        isLow = true;
                        break;
                    }
                }
            }
            tvImproveTips.setVisibility(isLow ? View.GONE : View.VISIBLE);
        });
        // Requests the settings asynchronously; both lists stay empty until getSenseTrainSys is
        // called back.
        getP().getSenseTrainSys(bundleBean.getInt("train_item_id"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensory_dialog_old;
    }

    @OnClick({R.id.space_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.space_top:
            dismissDialog();
            break;
        default:
            break;
        }
    }

    /**
     * 获取训练项的详细设置
     *
     * @param request
     */
    @Override
    public void getSenseTrainSys(SensorySysBean request) {
        // Stored before the status check, so commit accepts a response even when its status is
        // neither "initial" nor "started" and the lists were left unfilled.
        this.request = request;
        if ("initial".equals(request.getStatus())
                || "started".equals(request.getStatus())) {
            // Show type 1 is set on the record adapter before its data; the meaning of the value
            // lives in that adapter.
            sensorRecordOldAdapter.setShowType(1);
            sensorRecordOldAdapter.setData(request.getVideoSenseConfValList());
            sensorRecordOldAdapter.notifyDataSetChanged();

            sensorOptionOldAdapter.setData(request.getResearchAppVOList());
            sensorOptionOldAdapter.notifyDataSetChanged();

            //视频上传
            layoutVideoRecord.setVisibility(request.isRecordVideo() ? View.VISIBLE : View.GONE);
            // The fragment gets the allowed video length and an empty starting URL. The listener
            // is attached only if the fragment reports none yet, so a fragment that init hands
            // back again keeps a single callback writing uploadVideoUrl.
            if (request.isRecordVideo()) {
                BundleBean b = new BundleBean();
                b.put("upload_video_length", request.getVideoLength());
                b.put("upload_video_url", "");
                uploadVideoFragment = UploadVideoFragment.init(getSupportFragmentManager(), R.id.layout_video_record, b);
                if (!uploadVideoFragment.hasSetListener()) {
                    uploadVideoFragment.setOnUploadListener(new UploadVideoFragment.OnUploadListener() {
                        @Override
                        public void upload(String vedioUrl) {
                            uploadVideoUrl = vedioUrl;
                        }
                    });
                }
            }
        }
    }

    /**
     * 保存记录后回调
     *
     * @param trainingId
     */
    @Override
    public void saveTrainingRecord(Object trainingId) {
        // Called after the presenter saves. The trainingId argument is ignored; only the result
        // code reaches the caller.
        setResult(RESULT_OK);
        dismissDialog();
    }

    @OnClick(R.id.tv_commit)
    public void OnClick(View view) {
        switch (view.getId()) {
        case R.id.tv_commit:
            // Before settings arrive there is nothing to submit, so the tap is ignored.
            if (request == null) return;

            // The form, commit button and bottom background are hidden so that only the popup
            // shows. Cancel closes the screen directly, and confirm starts the save.
            scrollView.setVisibility(View.INVISIBLE);
            tvCommit.setVisibility(View.INVISIBLE);
            bgBottom.setVisibility(View.INVISIBLE);

            SensoryConfirmOldPop pop = new SensoryConfirmOldPop(this, this, new SensoryConfirmOldPop.ConfirmListener() {
                @Override
                public void confirm() {
                    saveData();
                }

                @Override
                public void cancel() {
                    dismissDialog();
                }
            });

            pop.setTitle(Utils.getString(R.string.confirm_submit_question));
            pop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
            break;
        default:
            break;
        }
    }

    /**
     * Sends a map with "trainingPlanId" set to the launch train item id. "gameData" holds the
     * video URL when present, plus the adapters' lists as they stand after the user's edits.
     */
    private void saveData() {
        SensorySysRecordBean sensorySysRecordBean = new SensorySysRecordBean();
        if (null != uploadVideoUrl) {
            sensorySysRecordBean.setVideoUrl(uploadVideoUrl);
        }

        sensorySysRecordBean.setRecordList(sensorRecordOldAdapter.getData());
        sensorySysRecordBean.setOptionList(sensorOptionOldAdapter.getData());
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("trainingPlanId", bundleBean.getInt("train_item_id"));
        requestBodyMap.put("gameData", sensorySysRecordBean);

        getP().saveTrainingRecord(requestBodyMap);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissDialog();
    }

    /**
     * Finishes with transition animations set to 0, so the screen closes without an exit
     * animation.
     */
    private void dismissDialog() {
        finish();
        overridePendingTransition(0, 0);
    }
}
