/*
 * Runs a parent evaluation entry screen. initData shows one of two skip buttons depending on the
 * entryType extra. onResume reloads the stored child id, parent id and child count. onClick then
 * either asks the presenter to begin the evaluation, sends the user to add a child first, or
 * navigates elsewhere. When the presenter confirms the start through beginEvalu, the topic screen
 * opens.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerParentEvaluationComponent;
import com.selmevan.study.injector.modules.ParentEvaluationModule;
import com.selmevan.study.presenter.impl.ParentEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ParentEvaluationView;
import com.selmevan.study.utils.SPUtils;

public class ParentEvaluationActivity extends BaseActivity<ParentEvaluationPresenterImpl> implements ParentEvaluationView {

    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_jump_child)
    TextView tvJumpChild;
    private String entryType, parentId, childId;
    private int childCount;

    @Override
    protected void initInjector() {
        DaggerParentEvaluationComponent.builder().applicationComponent(getAppComponent()).parentEvaluationModule(new ParentEvaluationModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        entryType = getIntent().getStringExtra("entryType");
        // Only entry type "1" shows the jump button; any other value, including a missing extra,
        // shows the child-evaluation button instead.
        if ("1".equals(entryType)) {
            tvJump.setVisibility(View.VISIBLE);
            tvJumpChild.setVisibility(View.GONE);
        } else {
            tvJump.setVisibility(View.GONE);
            tvJumpChild.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so after the user returns from adding a child, the next
        // confirm tap uses the new count and ids.
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // The cast requires SPUtils.get to return an Integer for this key.
        childCount = (int) SPUtils.get(context, "user", "childCount", 0);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_jump_child, R.id.tv_see_details, R.id.tv_jump})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With no child stored, the user is sent to AddChildActivity with an enterType
                // that marks this screen as the origin.
                if (childCount != 0) {
                    getP().beginEvalu(childId, parentId);
                } else {
                    ToastUtils.showToastAtCenter("请先添加宝贝信息");
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "PARENT_EVALUATION");
                    toActivity(AddChildActivity.class, bundle);
                }
                break;
            case R.id.tv_jump_child:
                toActivity(ChildEvaluationActivity.class, null);
                break;
            case R.id.tv_see_details:
                toActivity(ParentEvaluationDetailsActivity.class, null);
                break;
            case R.id.tv_jump:
                toActivity(HomeActivity.class, null);
                // finish closes this screen, so going back from HomeActivity does not return here.
                finish();
                break;
        }
    }

    @Override
    public void beginEvalu() {
        toActivity(ParentEvaluationTopicActivity.class, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_evaluation;
    }
}
