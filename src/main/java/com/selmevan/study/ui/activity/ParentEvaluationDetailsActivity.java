/*
 * Introduction screen for the parent evaluation. initData reads the stored child count, child id
 * and parent id from the "user" preferences. The start button either asks the presenter to begin
 * the evaluation with those ids or, when no child is recorded, sends the user to add one.
 * beginEvalu is the view callback that opens the topic screen.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerParentEvaluationDetailsComponent;
import com.selmevan.study.injector.modules.ParentEvaluationDetailsModule;
import com.selmevan.study.presenter.impl.ParentEvaluationDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ParentEvaluationDetailsView;
import com.selmevan.study.utils.SPUtils;

public class ParentEvaluationDetailsActivity extends BaseActivity<ParentEvaluationDetailsPresenterImpl> implements ParentEvaluationDetailsView {

    private int childCount;
    private String childId;
    private String parentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_evaluation_details;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the application component and a module holding this view, then
        // injects this activity.
        DaggerParentEvaluationDetailsComponent.builder().applicationComponent(getAppComponent()).parentEvaluationDetailsModule(new ParentEvaluationDetailsModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.parent_evaluation_introduction);
        // The cast assumes an Integer is stored; the default 0 makes a missing entry count as
        // having no child.
        childCount = (Integer) SPUtils.get(context, "user", "childCount", 0);
        // toString turns a missing id into the empty-string default rather than null.
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
    }

    @OnClick(R.id.tv_start_evaluation)
    protected void onClick(View view) {
        if (view.getId() == R.id.tv_start_evaluation) {
            // Any nonzero count, negative included, starts the evaluation; only exactly 0
            // redirects to adding a child.
            if (childCount != 0) {
                getP().beginEvalu(childId, parentId);
            } else {
                ToastUtils.showToastAtCenter("请先添加宝贝信息");
                Bundle bundle = new Bundle();
                // AddChildActivity receives enterType PARENT_EVALUATION in its bundle.
                bundle.putString("enterType", "PARENT_EVALUATION");
                toActivity(AddChildActivity.class, bundle);
            }
        }
    }

    @Override
    public void beginEvalu() {
        toActivity(ParentEvaluationTopicActivity.class, null);
    }
}
