/*
 * Pages invite-related records into one list for one of three tabs. Position 0 calls
 * listExpCommissionList with the parent id and type "1", position 1 calls systemAgentProfit with
 * agentId, and position 2 calls inviteAgents with agentId. The three presenter callbacks all
 * receive InviteExperienceResponse and handle inviteExperienceList, pageNumber and canLoadMore in
 * the same way. Unlike the cash record fragment, every tab shows the default stub and fetches its
 * first page inside initData.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.InviteExperienceResponse;
import com.selmevan.study.injector.components.DaggerAccountCenterInviteComponent;
import com.selmevan.study.injector.modules.AccountCenterInviteModule;
import com.selmevan.study.presenter.impl.AccountCenterInvitePresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterRecordAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.AccountCenterInviteView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountCenterInviteFragment extends BaseFragment<AccountCenterInvitePresenterImpl> implements AccountCenterInviteView {


    @BindView(R.id.view_default)
    ViewStub viewDefault;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Inject
    AccountCenterRecordAdapter accountCenterRecordAdapter;

    /**
     * One-based page last requested; getData resets it to 1 and load-more raises it.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    /**
     * hasNextPage from the last non-empty page; false until one arrives.
     */
    private boolean canLoadMore;
    /**
     * Tab index; values 0 to 2 each select a different request, and any other value requests
     * nothing.
     */
    private int position;
    /**
     * Used by tabs 1 and 2; tab 0 uses getParentId instead.
     */
    private String agentId;

    /**
     * Shared by all three callbacks and handed to the adapter; rows are appended in place.
     */
    private List<InviteExperienceResponse.PageInfoBean.ListBean> inviteExperienceList;

    /**
     * The system recreates the fragment through this constructor, so position and agentId then
     * come only from the arguments.
     */
    public AccountCenterInviteFragment() {
    }

    /**
     * Both values are also kept in the arguments, from which initInjector reads them back, so a
     * fragment the system recreates keeps its tab.
     */
    public AccountCenterInviteFragment(int position,String agentId) {
        this.position = position;
        this.agentId = agentId;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("agentId", agentId);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        // Needs arguments to have been set; both fields are replaced from them.
        position = getArguments().getInt("position");
        agentId = getArguments().getString("agentId");
        // Fills the presenter and adapter fields, which initData then relies on.
        DaggerAccountCenterInviteComponent.builder()
                .applicationComponent(getAppComponent())
                .accountCenterInviteModule(new AccountCenterInviteModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_invite;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        inviteExperienceList = new ArrayList<>();
        rvData.addItemDecoration(new MyDividerItemDecoration(context,0,1,R.color.color_E2E5EA));
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        accountCenterRecordAdapter.setData(inviteExperienceList);
        rvData.setAdapter(accountCenterRecordAdapter);

        // Pull-to-refresh is off, so only load-more drives paging and onRefresh stays empty.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 of tab 2 arrives with hasNextPage true, so load-more moves
                // pageNumber to 2 and calls inviteAgents for page 2 of 15 rows; inviteAgents then
                // appends.
                if (canLoadMore) {
                    pageNumber++;
                    if (position==0){
                        getP().listExpCommissionList(getParentId(), "1", pageNumber, pageSize);
                    } else if (position==1){
                        getP().systemAgentProfit(agentId, pageNumber, pageSize);
                    } else if (position==2){
                        getP().inviteAgents(agentId, pageNumber, pageSize);
                    }
                } else {
                    // No further page, so only the footer is closed.
                    stopRefreshUI();
                }
            }
        });
        // The stub is shown before the first request and stays shown if that request returns no
        // rows.
        setDefaultVisibility(View.VISIBLE);
        getData(position);
    }

    @Override
    public void listExpCommissionList(InviteExperienceResponse response) {
        // Page 1 means a fresh load, so old rows are dropped before the new ones are added.
        if (pageNumber == 1) {
            inviteExperienceList.clear();
        }
        // An empty or missing page leaves canLoadMore as it was, and swaps in the stub only when
        // no rows are held.
        if (response.getPageInfo() == null || response.getPageInfo().getList() == null || response.getPageInfo().getList().size() == 0) {
            if (inviteExperienceList.isEmpty()) {
                setDefaultVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            canLoadMore = response.getPageInfo().isHasNextPage();
            inviteExperienceList.addAll(response.getPageInfo().getList());
            setDefaultVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Same list object again, then a full redraw.
        accountCenterRecordAdapter.setData(inviteExperienceList);
        accountCenterRecordAdapter.notifyDataSetChanged();

    }

    @Override
    public void systemAgentProfit(InviteExperienceResponse response) {
        if (pageNumber == 1) {
            inviteExperienceList.clear();
        }
        if (response.getPageInfo() == null || response.getPageInfo().getList() == null || response.getPageInfo().getList().size() == 0) {
            if (inviteExperienceList.isEmpty()) {
                setDefaultVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            canLoadMore = response.getPageInfo().isHasNextPage();
            inviteExperienceList.addAll(response.getPageInfo().getList());
            setDefaultVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        accountCenterRecordAdapter.setData(inviteExperienceList);
        accountCenterRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void inviteAgents(InviteExperienceResponse response) {
        if (pageNumber == 1) {
            inviteExperienceList.clear();
        }
        if (response.getPageInfo() == null || response.getPageInfo().getList() == null || response.getPageInfo().getList().size() == 0) {
            if (inviteExperienceList.isEmpty()) {
                setDefaultVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            canLoadMore = response.getPageInfo().isHasNextPage();
            inviteExperienceList.addAll(response.getPageInfo().getList());
            setDefaultVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        accountCenterRecordAdapter.setData(inviteExperienceList);
        accountCenterRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshUI() {
        // Closes only load-more, since refresh is disabled in this fragment.
        refreshLayout.finishLoadMore();
    }

    public void getData(int position) {
        // Reset even when the presenter is missing, unlike the cash record fragment, where the
        // reset follows the null check.
        pageNumber = 1;
        // No presenter yet means no request and no callback.
        if (getP()==null){
            return;
        }
        if (position == 0) {
            getP().listExpCommissionList(getParentId(), "1", pageNumber, pageSize);
        } else if (position == 1) {
            getP().systemAgentProfit(agentId, pageNumber, pageSize);
        } else if (position == 2) {
            getP().inviteAgents(agentId, pageNumber, pageSize);
        }
    }

    /**
     * The first call inflates the stub; later inflate calls throw and are swallowed, and the
     * visibility then applies to the inflated view.
     */
    private void setDefaultVisibility(int visibility) {
        try {
            viewDefault.inflate();
        } catch (Exception e) {
        }
        viewDefault.setVisibility(visibility);
    }
}
