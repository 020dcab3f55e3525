/*
 * Dialog-style screen that shows sensory training items from the caller in a RecyclerView and
 * uploads them through the presenter. initInjector supplies the presenter and adapter, and must
 * run before initData uses the adapter. The commit button calls saveData, which rebuilds the
 * adapter's items into upload beans and passes them to the presenter. When the presenter calls
 * back saveTrainingRecord, the content is hidden and a confirmation popup decides whether the
 * screen closes with RESULT_OK.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.injector.components.DaggerSensoryDialogComponent;
import com.selmevan.study.injector.modules.SensoryDialogModule;
import com.selmevan.study.presenter.impl.SensoryDialogPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseDialogActivity;
import com.selmevan.study.ui.adapter.quick.SensoryUploadAdapter;
import com.selmevan.study.ui.view.SensoryDialogView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.pop.SensoryConfirmPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SensoryDialogActivity extends BaseDialogActivity<SensoryDialogPresenterImpl> implements SensoryDialogView {
    private static final String TAG = "SensoryDialogActivity";

    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_train_data)
    RecyclerView rvTrainData;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.bg_bottom)
    View bgBottom;
    /**
     * Filled by the injector; it serves as the list's adapter and as the source of the items
     * saveData sends.
     */
    @Inject
    SensoryUploadAdapter sensoryUploadAdapter;

    /**
     * Read from the "data" extra; its TrainPlanSubID is sent as trainingPlanId.
     */
    private SensoryTrainBean sensoryTrainBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensory_dialog;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the application component and a module holding this activity,
        // then injects. sensoryUploadAdapter stays null until this has run.
        DaggerSensoryDialogComponent.builder().applicationComponent(getAppComponent()).sensoryDialogModule(new SensoryDialogModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        // Expects a SensoryTrainBean under "data". If it is missing, or its video list is null,
        // the following lines throw NullPointerException.
        sensoryTrainBean = (SensoryTrainBean) getIntent().getSerializableExtra("data");
        rvTrainData.setLayoutManager(new LinearLayoutManager(this));
        rvTrainData.setAdapter(sensoryUploadAdapter);
        sensoryUploadAdapter.setList(sensoryTrainBean.getFormatVideoArr());
        // Submit is enabled only if at least one item has a non-empty value list. For example,
        // items with null, empty and three-value lists enable it at alpha 1.0. If all lists are
        // null or empty, it stays disabled at alpha 0.5.
        boolean enable = false;
        for (SensoryTrainBean.FormatVideoArrBean formatVideoArrBean : sensoryTrainBean.getFormatVideoArr()) {
            if (formatVideoArrBean.getVideoSenseConfValListArr() != null && formatVideoArrBean.getVideoSenseConfValListArr().size() != 0) {
                enable = true;
                break;
            }
        }
        tvCommit.setEnabled(enable);
        tvCommit.setAlpha(enable ? 1.0f : 0.5f);
    }
    @OnClick(R.id.space_top)
    public void onViewClicked(View view) {
        // Tapping the top spacer closes the screen as if dismissing a dialog.
        switch (view.getId()) {
            case R.id.space_top:
                dismissDialog();
                break;
        }
    }

    @Override
    public void saveTrainingRecord(Object o) {
        // Hiding the title, list, button and bottom background leaves only the popup showing.
        tvTitle.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
        tvCommit.setVisibility(View.INVISIBLE);
        bgBottom.setVisibility(View.INVISIBLE);
        SensoryConfirmPop pop = new SensoryConfirmPop(this, this, new SensoryConfirmPop.ConfirmListener() {
            @Override
            public void confirm() {
                // Confirm returns RESULT_OK before closing. Cancel closes without setting a
                // result, so the caller gets the default RESULT_CANCELED.
                setResult(RESULT_OK);
                dismissDialog();
            }

            @Override
            public void cancel() {
                dismissDialog();
            }
        });
        // Passes 0.5f to DisplayUtil.backgroundAlpha, then shows the popup centered on the root
        // layout.
        DisplayUtil.backgroundAlpha(context, 0.5f);
        pop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.tv_commit)
    public void OnClick(View view) {
        // Only the commit button is routed here; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_commit:
                saveData();
                break;
            default:
                break;
        }
    }

    /**
     * 数据重新组装
     */
    private void saveData() {
        // Reads the adapter's current items rather than sensoryTrainBean, making one GameDataBean
        // per item in the same order.
        List<SensoryTrainBean.GameDataBean> gameDataBeanList = new ArrayList<>();
        for (SensoryTrainBean.FormatVideoArrBean formatVideoArrBean : sensoryUploadAdapter.getData()) {
            SensoryTrainBean.GameDataBean gameDataBean = new SensoryTrainBean.GameDataBean();
            gameDataBean.setActionName(formatVideoArrBean.getActionName());
            List<SensoryTrainBean.GameDataBean.VideoSenseConfValListArrBeanX> videoSenseConfValListArrBeanXS = new ArrayList<>();
            // A null value list gives an empty list, so every item still appears in senseData. For
            // example, items with two values and with null give lists of sizes 2 and 0.
            if (formatVideoArrBean.getVideoSenseConfValListArr() != null) {
                for (SensoryTrainBean.FormatVideoArrBean.VideoSenseConfValListArrBean videoSenseConfValListArrBean : formatVideoArrBean.getVideoSenseConfValListArr()) {
                    // Copies unit, max, current and min values and the train type name into the
                    // upload type; nothing else from the source bean is sent.
                    SensoryTrainBean.GameDataBean.VideoSenseConfValListArrBeanX videoSenseConfValListArrBeanX = new SensoryTrainBean.GameDataBean.VideoSenseConfValListArrBeanX();
                    videoSenseConfValListArrBeanX.setUnit(videoSenseConfValListArrBean.getUnit());
                    videoSenseConfValListArrBeanX.setMaxVal(videoSenseConfValListArrBean.getMaxVal());
                    videoSenseConfValListArrBeanX.setCurVal(videoSenseConfValListArrBean.getCurVal());
                    videoSenseConfValListArrBeanX.setMinVal(videoSenseConfValListArrBean.getMinVal());
                    videoSenseConfValListArrBeanX.setTrainTypeName(videoSenseConfValListArrBean.getTrainTypeName());
                    videoSenseConfValListArrBeanXS.add(videoSenseConfValListArrBeanX);
                }
            }
            gameDataBean.setVideoSenseConfValListArr(videoSenseConfValListArrBeanXS);
            gameDataBeanList.add(gameDataBean);
        }
        // Upload keys are trainingPlanId and senseData; the presenter's reply arrives through
        // saveTrainingRecord.
        Map<String, Object> params = new HashMap<>();
        params.put("trainingPlanId", sensoryTrainBean.getTrainPlanSubID());
        params.put("senseData", gameDataBeanList);
        getP().saveTrainingRecord(params);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, dismissDialog applies the zero-animation transition.
        super.onBackPressed();
        dismissDialog();
    }

    /**
     * 关闭界面
     */
    private void dismissDialog() {
        // overridePendingTransition(0, 0) right after finish removes the exit animation, so the
        // screen closes in place like a dialog.
        finish();
        overridePendingTransition(0, 0);
    }
}
