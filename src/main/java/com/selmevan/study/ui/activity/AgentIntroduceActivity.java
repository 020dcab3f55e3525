/*
 * Shows the agent introduction screen. initData asks the presenter for the general resources
 * stored under the "agent_introduce" key. When selectUpAbiAppGeneralResources(List) receives them,
 * it collects their URLs and hands them to IntroduceFragment inside the ll_introduce container.
 * The apply button opens AgentApplyActivity and passes along the "enterType" extra this screen was
 * started with.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.GeneralResourceResponse;
import com.selmevan.study.injector.components.DaggerAgentIntroduceComponent;
import com.selmevan.study.injector.modules.AgentIntroduceModule;
import com.selmevan.study.presenter.impl.AgentIntroducePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.AgentIntroduceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商介绍
 */

public class AgentIntroduceActivity extends BaseActivity<AgentIntroducePresenterImpl> implements AgentIntroduceView {

    private static final String TAG = "AgentIntroduceActivity";


    @Override
    protected void initInjector() {
        DaggerAgentIntroduceComponent.builder()
                .applicationComponent(getAppComponent())
                .agentIntroduceModule(new AgentIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("代理商介绍");
        // The key picks which resource group is fetched, and the answer comes back through the
        // list callback below.
        getP().selectUpAbiAppGeneralResources("agent_introduce");
    }


    @OnClick({R.id.tv_agent_apply})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agent_apply:
                Bundle bundle = new Bundle();
                // Copies the caller's "enterType" extra through unchanged; if the starting intent
                // has none, the bundle stores null.
                bundle.putString("enterType", getIntent().getStringExtra("enterType"));
                toActivity(AgentApplyActivity.class, bundle);
                break;
        }
    }

    @Override
    public void selectUpAbiAppGeneralResources(List<GeneralResourceResponse> list) {
        List<String> urls = new ArrayList<>();
        // URLs keep the order of the response list, so the fragment receives them in server order;
        // an empty list gives it an empty URL list.
        for (int i = 0; i < list.size(); i++) {
            urls.add(list.get(i).getUrl());
        }

        IntroduceFragment.init(getSupportFragmentManager(), R.id.ll_introduce, urls
        );
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_introduce;
    }


}
