/*
 * Shows the free sensory training overview: a list of content rows, a grid of props, a thumbnail
 * of the first video and a button to buy a course. initData sets up both lists and requests the
 * items for the train id from the intent. getSenseTrainFree builds the rows and prop list from the
 * response and loads the thumbnail on a background thread. The buy button asks the presenter for
 * sellable courses, and courseSellList opens the details of the first system course or shows a
 * toast when there is none.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Bitmap;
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

import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.SensoryContentBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.injector.components.DaggerSensoryTrainFreeComponent;
import com.selmevan.study.injector.modules.SensoryTrainFreeModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.SensoryTrainFreePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;
import com.selmevan.study.ui.view.SensoryTrainFreeView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SensoryTrainFreeActivity extends BaseActivity<SensoryTrainFreePresenterImpl>
        implements SensoryTrainFreeView {
    private static final String TAG = "SensoryTrainFreeActivity_TAG";
    @Inject
    SensoryContentAdapter sensoryContentAdapter;
    @Inject
    SensoryPropAdapter sensoryPropAdapter;
    @BindView(R.id.iv_exercise)
    ImageView ivExercise;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_prop)
    RecyclerView rvProp;

    @BindView(R.id.tv_go)
    TextView tvGo;

    @BindView(R.id.group_prop)
    Group groupProp;

    private BundleBean bundleBean;
    /**
     * Items still in "initial" status, each tagged with its position in the response; rebuilt on
     * every response.
     */
    private List<SensoryTrainBean> sensoryTrainBeans;

    @Override
    protected void initInjector() {
        DaggerSensoryTrainFreeComponent.builder()
                .applicationComponent(getAppComponent())
                .sensoryTrainFreeModule(new SensoryTrainFreeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        // A missing extra falls back to an empty bundle so the request below still runs instead of
        // failing.
        if (bundleBean == null) {
            bundleBean = new BundleBean();
        }

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new MyDividerItemDecoration(context,
                0, 14, R.color.colorTransparent));
        rvContent.setAdapter(sensoryContentAdapter);

        // The spacing decoration gets the same span count, 2, as the grid so the gaps line up with
        // the columns.
        rvProp.setLayoutManager(new GridLayoutManager(this,2));
        rvProp.addItemDecoration(new GridSpacingItemDecoration(2, (int) Utils.getDimension(R.dimen.dp_18), false));
        rvProp.setAdapter(sensoryPropAdapter);

        tvGo.setText(Utils.getString(R.string.go_buy_train));

        getP().getSenseTrainFree(bundleBean.getString("train_item_id"));
    }

    @Override
    public void getSenseTrainFree(List<SensoryTrainBean> result) {
        // A null or empty response shows an error toast and leaves the screen unchanged.
        if (result == null || result.size() == 0) {
            ToastUtils.showToastAtCenter("获取感统数据失败");
            return;
        }

        List<SensoryContentBean> sensoryContentBeans = new ArrayList<>();
        List<SensoryTrainBean.FormatVideoArrBean.PropsBean> proplist = new ArrayList<>();
        sensoryTrainBeans = new ArrayList<>();

        // i counts every item, not just initial ones, so the stored index is the position in the
        // full response; statuses [done, initial, initial] give indexes 1 and 2.
        int i = 0;
        for (SensoryTrainBean sensoryTrainBean : result) {
            SensoryContentBean sensoryContentBean = new SensoryContentBean();
            StringBuilder content = new StringBuilder();
            // Each row joins the action names of all the item's videos, each followed by a space,
            // while the props of every video across all items go into one list, duplicates
            // included.
            for (SensoryTrainBean.FormatVideoArrBean videoBean : sensoryTrainBean.getFormatVideoArr()) {
                content.append(videoBean.getActionName() + " ");
                proplist.addAll(videoBean.getProps());
            }
            if ("initial".equals(sensoryTrainBean.getStatus())) {
                sensoryTrainBean.setIndex(i);
                sensoryTrainBeans.add(sensoryTrainBean);
            }

            sensoryContentBean.setContent(content.toString());
            sensoryContentBean.setStatus(sensoryTrainBean.getStatus());
            sensoryContentBeans.add(sensoryContentBean);
            i++;
        }
        sensoryContentAdapter.setList(sensoryContentBeans);

        // With no props the group is hidden and the prop adapter keeps its previous list.
        if (proplist.size() == 0) {
            groupProp.setVisibility(View.GONE);
        } else {
            groupProp.setVisibility(View.VISIBLE);
            sensoryPropAdapter.setList(proplist);
        }

        // load the first video's thumbnail off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Decodes a frame of the first item's first video off the main thread, then
                    // sets it on the view through runOnUiThread, since views are only touched on
                    // the main thread.
                    Bitmap bitmap = DisplayUtil.getVideoThumb(result.get(0).getFormatVideoArr().get(0).getVideoUrl());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivExercise.setImageBitmap(bitmap);
                        }
                    });

                } catch (Exception e) {
                }
            }
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain_new;
    }

    @SingleClick
    @OnClick({R.id.iv_btn_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_go:
                // Requests the sell list with the parent id and the app's version name; the answer
                // arrives in courseSellList.
                getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
                break;
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse result) {
        // Only the first system course is opened, after an analytics event, with enter type
        // COURSE_DETAILS_SYS_EXP and its id as sellId.
        if (result.getSystemList() != null && result.getSystemList().size() > 0) {
            MobclickAgent.onEvent(SensoryTrainFreeActivity.this, "trianToShop", "训练去购课");
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_SYS_EXP");
            bundle.putString("sellId", result.getSystemList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
    }

}
