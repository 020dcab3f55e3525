/*
 * Shows a sensory training package. On each resume it asks the presenter for the package's
 * training items, using the parent id and the "train_pkgId" value from the intent's BundleBean,
 * and the presenter answers through sensoryTrain. That callback fills the content list and a
 * two-column props grid, and collects the items still marked "initial". It also sets the go
 * button's text to either the see-report or the go-train string. On a tap, that text picks the
 * path: open the report with all items, or download every untrained video through
 * SensoryDownloadFragment and then open the video activity.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.SensoryContentBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.injector.components.DaggerSensoryTrainNewComponent;
import com.selmevan.study.injector.modules.SensoryTrainNewModule;
import com.selmevan.study.presenter.impl.SensoryTrainNewPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;
import com.selmevan.study.ui.fragment.component.SensoryDownloadFragment;
import com.selmevan.study.ui.view.SensoryTrainNewView;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.utils.title.StatusBarUtil;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 训练任务介绍界面
 */
public class SensoryTrainNewActivity extends BaseActivity<SensoryTrainNewPresenterImpl> implements SensoryTrainNewView {

    private static final String TAG = "SensoryTrainNewActivity_TAG";

    @Inject
    SensoryContentAdapter sensoryContentAdapter;
    @Inject
    SensoryPropAdapter sensoryPropAdapter;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_prop)
    RecyclerView rvProp;
    @BindView(R.id.iv_exercise)
    ImageView ivExercise;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.group_prop)
    Group groupProp;

    /**
     * All items from the latest non-empty response, stored in the presenter's order; null until
     * the first such response, and passed whole to the report screen.
     */
    private List<SensoryTrainBean> sensoryTrainBeans;
    /**
     * Items whose status is "initial", in response order; rebuilt on every non-empty response and
     * used both to build the download URL list and as the video activity's data.
     */
    List<SensoryTrainBean> sensoryUnTrainBeans;
    /**
     * Intent extras stored under "data", or an empty BundleBean when that extra is absent, so
     * onResume and the download callback can read and write it without null checks.
     */
    BundleBean bundleBean;
    /**
     * Position in the full response list of the first "initial" item, or -1 when there is none;
     * e.g. statuses [other, initial, initial] give 1.
     */
    int trainIndex;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain_new;
    }

    @Override
    protected void initInjector() {
        DaggerSensoryTrainNewComponent.builder().applicationComponent(getAppComponent()).sensoryTrainNewModule(new SensoryTrainNewModule(this)).build().inject(this);
    }


    @Override
    public void initData(Bundle bundle) {
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        if (bundleBean == null)
            bundleBean = new BundleBean();

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new MyDividerItemDecoration(context, 0, 14, R.color.colorTransparent));
        rvContent.setAdapter(sensoryContentAdapter);

        // Two columns, matching the 2 passed to GridSpacingItemDecoration, with dp_18 spacing
        // between cells.
        rvProp.setLayoutManager(new GridLayoutManager(this, 2));
        rvProp.addItemDecoration(new GridSpacingItemDecoration(2, (int) Utils.getDimension(R.dimen.dp_18), false));
        rvProp.setAdapter(sensoryPropAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setLightStatusBar(this, false);
        // The request runs on every resume, not once in initData, so the list and button text are
        // refetched each time the screen comes back to the front.
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", getParentId());
        // When the intent had no "data", this reads "train_pkgId" from the empty fallback bean.
        params.put("pkgId", bundleBean.getInt("train_pkgId"));
        getP().sensoryTrain(params);
    }

    @Override
    public void sensoryTrain(List<SensoryTrainBean> list) {
        // A null or empty list only shows a toast; the fields and views keep whatever the previous
        // response set.
        if (list == null || list.size() == 0) {
            ToastUtils.showToastAtCenter("获取感统数据失败");
            return;
        }
        sensoryTrainBeans = list;
        List<SensoryContentBean> sensoryContentBeans = new ArrayList<>();
        List<SensoryTrainBean.FormatVideoArrBean.PropsBean> propsList = new ArrayList<>();
        sensoryUnTrainBeans = new ArrayList<>();
        // Reset for each response so an index from an earlier resume cannot carry over.
        trainIndex = -1;
        int i = 0;
        //获取当前有未训练的训练目标、道具
        for (SensoryTrainBean sensoryTrainBean : list) {
            // Each item stores its list position so the download title can later show it
            // one-based.
            sensoryTrainBean.setIndex(i);
            SensoryContentBean sensoryContentBean = new SensoryContentBean();
            String content = "";

            for (SensoryTrainBean.FormatVideoArrBean formatVideoArrBean : sensoryTrainBean.getFormatVideoArr()) {

                // Action names are joined with the enumeration comma; e.g. actions A and B give
                // "A、B、", trimmed to "A、B" below, and an item with no actions gives an empty
                // string.
                content += formatVideoArrBean.getActionName() + "、";
                // Props from every action of every item are collected whatever the item's status,
                // and no duplicates are removed, so a prop used by several actions appears several
                // times.
                propsList.addAll(formatVideoArrBean.getProps());
            }
            if (content.endsWith("、"))
                content = content.substring(0, content.length() - 1);
            // Only the exact status "initial" counts as untrained; the first one seen sets
            // trainIndex, and later ones are only appended.
            if ("initial".equals(sensoryTrainBean.getStatus())) {

                sensoryUnTrainBeans.add(sensoryTrainBean);
                if (trainIndex == -1)
                    trainIndex = i;
            }
            sensoryContentBean.setContent(content);
            sensoryContentBean.setStatus(sensoryTrainBean.getStatus());
            sensoryContentBeans.add(sensoryContentBean);
            i++;

        }

        // The button text doubles as state: with no untrained item it shows see_report, otherwise
        // go_train, and onViewClicked compares against these same strings.
        tvGo.setText(Utils.getString(sensoryUnTrainBeans.size() == 0 ? R.string.see_report : R.string.go_train));
        sensoryContentAdapter.setList(sensoryContentBeans);
        // The props group is hidden when no action lists a prop, and in that case the prop adapter
        // keeps its previous list.
        if (propsList.size() == 0) {
            groupProp.setVisibility(View.GONE);
        } else {
            groupProp.setVisibility(View.VISIBLE);
            sensoryPropAdapter.setList(propsList);
        }
        // The cover is frame 0 of the first item's first action video, center-cropped; if the
        // first item has no actions, ivExercise is left unchanged.
        if (!list.get(0).getFormatVideoArr().isEmpty())
            Glide.with(getApplicationContext()).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(list.get(0).getFormatVideoArr().get(0).getVideoUrl()).into(ivExercise);


    }


    @OnClick({R.id.iv_btn_back, R.id.tv_go})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_go:
                // Branching compares the displayed text with the resource strings, so any other
                // text makes the tap do nothing.
                if (tvGo.getText().equals(Utils.getString(R.string.see_report))) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) sensoryTrainBeans);
                    toActivity(SensoryReportActivity.class, bundle);
                } else if (tvGo.getText().equals(Utils.getString(R.string.go_train))) {
                    if (sensoryUnTrainBeans == null || sensoryUnTrainBeans.size() == 0) {
                        ToastUtils.showToastAtCenter("未获取到训练视频");
                        return;
                    }
                    // URLs per untrained item, in order: its experience video, then each action
                    // video; e.g. two items with three actions each give eight URLs.
                    List<String> urls = new ArrayList<>();
                    for (SensoryTrainBean sensoryTrainBean : sensoryUnTrainBeans) {
                        urls.add(sensoryTrainBean.getExprienceVideo().getVideoUrl());
                        for (SensoryTrainBean.FormatVideoArrBean formatVideoArrBean : sensoryTrainBean.getFormatVideoArr()) {
                            urls.add(formatVideoArrBean.getVideoUrl());
                        }
                    }
                    // The title appends the first untrained item's one-based position; e.g. stored
                    // index 1 shows ready_start_train followed by 2.
                    SensoryDownloadFragment.init(getSupportFragmentManager(), R.id.layout_download, Utils.getString(R.string.ready_start_train) + (sensoryUnTrainBeans.get(0).getIndex() + 1), urls).setDownloadListener(new SensoryDownloadFragment.DownloadListener() {
                        @Override
                        public void onComplete() {
                            Bundle bundle = new Bundle();
                            // On completion the shared bundleBean receives the untrained items and
                            // trainIndex, which counts positions in the full response list rather
                            // than in sensoryUnTrainBeans.
                            bundleBean.put("data", sensoryUnTrainBeans);
                            bundleBean.put("index", trainIndex);
                            bundle.putSerializable("data", bundleBean);
                            toActivity(SensoryTrainVideoActivity.class, bundle);

                        }

                        @Override
                        public void onError(String msg) {
                            // A download error only shows its message as a toast, and the screen
                            // stays as it is.
                            ToastUtils.showToastAtCenter(msg);


                        }

                    });

                }
                break;
        }
    }
}
