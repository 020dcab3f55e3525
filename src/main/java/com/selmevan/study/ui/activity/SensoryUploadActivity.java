/*
 * Shows the result screen after one sensory training item. It reads the item's position from the
 * launching intent and asks the presenter for the package's training list, which comes back in
 * sensoryTrain. That callback checks the item's status: an "initial" item is offered a
 * data-recording button. Otherwise the item's game data is listed, and the remaining untrained
 * items decide the bottom button's label. Clicks then open a record dialog, the report screen or
 * the next video training. Any return from the dialog refetches the list so the screen follows the
 * new status.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.injector.components.DaggerSensoryUploadComponent;
import com.selmevan.study.injector.modules.SensoryUploadModule;
import com.selmevan.study.presenter.impl.SensoryUploadPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.SensoryRecordReportSubAdapter;
import com.selmevan.study.ui.view.SensoryUploadView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SensoryUploadActivity extends BaseActivity<SensoryUploadPresenterImpl> implements SensoryUploadView {
    private static final String TAG = "SensoryUploadActivity_TAG";

    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.iv_add_record)
    ImageView ivAddRecord;
    @BindView(R.id.rv_train_data_show)
    RecyclerView rvTrainDataShow;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.layout_record)
    ConstraintLayout layoutRecord;
    @Inject
    SensoryRecordReportSubAdapter sensoryRecordReportSubAdapter;

    private BundleBean bundleBean;
    /**
     * Full list from the last fetch; each item gets its list position through setIndex once the
     * current item is past "initial".
     */
    private List<SensoryTrainBean> sensoryTrainBeans;
    /**
     * Items still in "initial" status, in list order; handed to the next video training.
     */
    private List<SensoryTrainBean> sensoryUnTrainBeans;
    /**
     * Position of the just-finished item, taken from the intent and used directly as an index into
     * the fetched list.
     */
    private int curIndex;
    /**
     * Position in the full list of the first "initial" item, or -1 when none remains.
     */
    private int trainIndex;
    private SensoryTrainBean trainBean;//当前训练

    @Override
    protected void initInjector() {
        // Dagger fills this activity's presenter and sensoryRecordReportSubAdapter through the
        // component built here.
        DaggerSensoryUploadComponent.builder()
                .applicationComponent(getAppComponent())
                .sensoryUploadModule(new SensoryUploadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain_upload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleBlack(Utils.getString(R.string.training_sense));
        // Expects a BundleBean under "data". Its "index" and "train_pkgId" entries drive the rest
        // of the screen, and a missing extra fails with a NullPointerException on the next line.
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        curIndex = bundleBean.getInt("index");
        rvTrainDataShow.setLayoutManager(new LinearLayoutManager(this));
        rvTrainDataShow.addItemDecoration(new MyDividerItemDecoration(this,
                0, 15F, R.color.colorTransparent));
        rvTrainDataShow.setAdapter(sensoryRecordReportSubAdapter);
        // Hidden until a fetched list shows the item is done, so it is not clicked before
        // sensoryTrainBeans and sensoryUnTrainBeans are filled.
        tvBtn.setVisibility(View.GONE);
        getSensoryTrain();

        audioUtils = new AudioUtils();
        // The prompt key is one-based; for example, curIndex 0 plays "sense_finish1".
        audioUtils.playCode("sense_finish" + (curIndex + 1));
    }
    private AudioUtils audioUtils;
    /**
     * Requests the training list for the current parent and package; the answer is delivered to
     * sensoryTrain.
     */
    private void getSensoryTrain() {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", getParentId());
        map.put("pkgId", bundleBean.getInt("train_pkgId"));
        getP().sensoryTrain(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches for any result, including a cancelled dialog, so what is shown follows the
        // latest list.
        getSensoryTrain();
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK return marks the current game as started in the shared
            // GameRouteUtils state.
            GameRouteUtils.getInstance().setCurGameStatus("started");
        }
    }

    @Override
    public void sensoryTrain(List<SensoryTrainBean> sensoryTrainBean) {
        int index = 0;
        if (sensoryTrainBean == null || sensoryTrainBean.size() == 0) {
            ToastUtils.showToastAtCenter("获取感统数据失败");
        } else {
            sensoryTrainBeans = sensoryTrainBean;
            // curIndex must be a valid position in the returned list, otherwise get throws.
            trainBean = sensoryTrainBeans.get(curIndex);
            // An "initial" item has no record yet, so the add-record button is shown instead of a
            // data list and the bottom button stays hidden.
            if ("initial".equals(trainBean.getStatus())) {
                tvBtn.setVisibility(View.GONE);
                tvStandard.setText("你真棒！\n完成第" + (curIndex + 1) + "个训练啦");
                ivAddRecord.setVisibility(View.VISIBLE);
                tvRecordTitle.setText(Utils.getString(R.string.record_baby_train_data));
            } else {
                tvStandard.setText("你真棒！\n完成第" + (curIndex + 1) + "个训练啦");
                ivAddRecord.setVisibility(View.INVISIBLE);
                tvRecordTitle.setText(Utils.getString(R.string.baby_train_data));
                if (trainBean.getGameData() == null) {
                    LogUtils.d(TAG, "获取数据错误");
                } else {
                    sensoryRecordReportSubAdapter.setList(trainBean.getGameData());
                }

                tvBtn.setVisibility(View.VISIBLE);
                sensoryUnTrainBeans = new ArrayList<>();
                trainIndex = -1;
                // Example: statuses [done, initial, done, initial] set indexes 0 to 3, collect two
                // untrained items and give trainIndex 1, so the button reads next_train.
                for (SensoryTrainBean item : sensoryTrainBeans) {
                    item.setIndex(index);
                    if ("initial".equals(item.getStatus())) {
                        sensoryUnTrainBeans.add(item);
                        if (trainIndex == -1) {
                            trainIndex = index;//记录第一条未训练得index
                        }
                    }
                    index++;
                }
                // The label also acts as state, because OnClick compares the button text to pick
                // its action.
                tvBtn.setText(Utils.getString(sensoryUnTrainBeans.size() == 0 ? R.string.complete_today_train : R.string.next_train));

                // When nothing is left untrained, one of three prompts is chosen from the
                // GameRouteUtils route state, checked in this order.
                if (sensoryUnTrainBeans.size() == 0) {
                    if (GameRouteUtils.getInstance().isComplete()) {
                        audioUtils.playCode("process_2");
                    } else if (GameRouteUtils.getInstance().hasUnTrain()) {
                        audioUtils.playCode("process_14");
                    } else {
                        audioUtils.playCode("process_15");
                    }
                }

            }
        }
    }

    /**
     * Both the record button and the bottom button land here, and each click builds a fresh
     * Bundle.
     */
    @OnClick({R.id.tv_btn, R.id.iv_add_record})
    public void OnClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_add_record:
                // Marks that the dialog is opening, so onPause does not stop the audio.
                enterDialog = true;
                Intent intent = new Intent(SensoryUploadActivity.this, SensoryDialogActivity.class);
                bundle.putSerializable("data", trainBean);
                intent.putExtras(bundle);
                // onActivityResult does not check request code 100; any return triggers a refetch.
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.dialog_fade_in, 0);
                break;
            case R.id.tv_btn:
                if (tvBtn.getText().equals(Utils.getString(R.string.complete_today_train))) {
                    // The report screen receives the whole list cast to Serializable, so the list
                    // the presenter returns must be serializable.
                    bundle.putSerializable("data", (Serializable) sensoryTrainBeans);
                    toActivity(SensoryReportActivity.class, bundle);
                } else if (tvBtn.getText().equals(Utils.getString(R.string.next_train))) {//去往下一条训练
                    // Reuses the incoming BundleBean, replacing "data" with the untrained items
                    // and "index" with trainIndex while keeping its other entries such as
                    // "train_pkgId".
                    bundleBean.put("data", sensoryUnTrainBeans);
                    bundleBean.put("index", trainIndex);
                    bundle.putSerializable("data", bundleBean);
                    toActivity(SensoryTrainVideoActivity.class, bundle);
                }
                // The screen closes after either branch, even if the label matches neither string.
                finish();
                break;
        }
    }

    private boolean enterDialog;

    @Override
    protected void onPause() {
        // Audio stops when the screen is left for anything other than the record dialog.
        if (!enterDialog) {
            audioUtils.stop();
            enterDialog = false;
        }
        super.onPause();
    }
}
