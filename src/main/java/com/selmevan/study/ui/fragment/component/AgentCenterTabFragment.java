/*
 * Builds the agent centre's tab strip and its four child pages, and switches which page shows.
 * initData or setBundle reads agentId and the selected position. build then fills the horizontal
 * adapter with four labels, replaces every child page with new AgentCenterFragment instances in
 * PAGE_TYPES order, and hands the transaction to showPage, which shows only the page at position.
 * A tab click changes position and reruns showPage on the pages already added, then tells the
 * listener. When setBundle comes before the view exists it only stores the values, and hasBundle
 * stops initData from overwriting them with the arguments.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerAgentCenterTabFragmentComponent;
import com.selmevan.study.injector.modules.AgentCenterTabFragmentModule;
import com.selmevan.study.presenter.impl.AgentCenterTabFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.B2BTabAdapter;
import com.selmevan.study.ui.fragment.AgentCenterFragment;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.AgentCenterTabFragmentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 代理商中心 B 端 tab
 * The four record tabs of the agent centre (evaluation tickets, experience course, system course,
 * agents) with their AgentCenterFragment pages for "agentId"; "positionLocal" is the tab shown.
 * The host hears of every tab change.
 */
public class AgentCenterTabFragment extends BaseFragment<AgentCenterTabFragmentPresenterImpl> implements AgentCenterTabFragmentView,
        OnItemClickListener {
    /**
     * Page types of AgentCenterFragment in tab order: 4 evaluation tickets, 1 experience course,
     * 2 system course, 3 agents.
     */
    private static final int[] PAGE_TYPES = {4, 1, 2, 3};

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;

    @Inject
    B2BTabAdapter b2bTabAdapter;

    private OnTabSelectListener onTabSelectListener;
    /**
     * Child pages in tab order; index i matches tab i and PAGE_TYPES[i], which showPage relies on
     * when it compares i with position.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private String agentId;
    private int position;
    /**
     * True once setBundle has run, so values given by the host win over the fragment arguments in
     * initData.
     */
    private boolean hasBundle;

    @Override
    protected void initInjector() {
        DaggerAgentCenterTabFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .agentCenterTabFragmentModule(new AgentCenterTabFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_center_tab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTab.setAdapter(b2bTabAdapter);
        b2bTabAdapter.setOnItemClickListener(this);
        if (!hasBundle) {
            readBundle(getArguments());
        }
        // Runs whether or not a bundle arrived; with none, agentId stays null and position 0, so
        // the first tab shows.
        build();
    }

    /**
     * Takes a new agent id and tab; the pages are built again for it.
     */
    public void setBundle(Bundle bundle) {
        readBundle(bundle);
        hasBundle = true;
        // Before the view exists or before injection there is nothing to build into; initData
        // builds later from the stored values.
        if (getView() != null && b2bTabAdapter != null) {
            build();
        }
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            agentId = bundle.getString("agentId");
            // getInt gives 0 when the key is absent, which selects the first tab.
            position = bundle.getInt("positionLocal");
        }
    }

    private void build() {
        b2bTabAdapter.setDataIndex(position);
        b2bTabAdapter.setData(new ArrayList<>(Arrays.asList("邀领测评券", "邀请体验课", "邀请系统课", "邀请代理商")));
        rvTab.scrollToPosition(position);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Old pages are removed in the same transaction that adds the new ones, so repeated
        // setBundle calls never stack pages in layout_content.
        for (Fragment old : fragments) {
            transaction.remove(old);
        }
        fragments.clear();
        // Example: with position 2, four pages are added and showPage shows the third (type 2) and
        // hides the other three.
        for (int type : PAGE_TYPES) {
            Fragment page = new AgentCenterFragment(type, agentId);
            fragments.add(page);
            transaction.add(R.id.layout_content, page);
        }
        showPage(transaction);
    }

    private void showPage(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.size(); i++) {
            // A position outside 0 to 3 matches no page, so every page ends up hidden.
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        // commitAllowingStateLoss lets the switch run even after the state was saved, at the cost
        // of it being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onItemClick(int index) {
        position = index;
        // Tab clicks reuse the pages made by build instead of creating new ones.
        showPage(getChildFragmentManager().beginTransaction());
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(index);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
