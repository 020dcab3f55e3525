/*
 * Shows one page-by-page contact list of the address book, with pull-to-refresh and load-more.
 * initData maps the "enterType" extra (and, for TEAM, the "agentCode" extra) to a title and an
 * identityType, then asks the presenter for page 1. Results come back through
 * searchSubUserPage(response), and stopRefreshUI ends the refresh animations. pageNumber,
 * identityType and canLoadMore are shared by the listeners and the callback. Every new query sets
 * pageNumber to 1 so that the response replaces contactList instead of being added to it.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SubUserPageResponse;
import com.selmevan.study.injector.components.DaggerAddressBookDetailsComponent;
import com.selmevan.study.injector.modules.AddressBookDetailsModule;
import com.selmevan.study.presenter.impl.AddressBookDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.AddressBookDetailsAdapter;
import com.selmevan.study.ui.view.AddressBookDetailsView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc   ：通讯录详情页面
 */
public class AddressBookDetailsActivity extends BaseActivity<AddressBookDetailsPresenterImpl> implements AddressBookDetailsView {

    @BindView(R.id.layout_tab)
    LinearLayout layoutTab; // 切换分销商与agent标签

    @BindView(R.id.tv_agent)
    TextView tvAgent;

    @BindView(R.id.tv_distributor)
    TextView tvDistributor;

    @BindView(R.id.rv_contact)
    RecyclerView rvContact;

    @Inject
    AddressBookDetailsAdapter detailsAdapter; // 通讯录联系人的适配器

    @BindView(R.id.layout_no_contact)
    LinearLayout layoutNoContact;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Pages start at 1; the callback treats page 1 as a new result set and clears the list.
     */
    private int pageNumber = 1; // 页码
    private int pageSize = 15; // 每页个数

    /**
     * Stays false until the first non-empty response, then follows response.isHasNextPage().
     */
    private boolean canLoadMore; // 是否还能加载更多

    private String enterType; // 入口类型
    private String agentCode; // 相关角色

    private String identityType; // 划分角色标识
    /**
     * Sent as the name filter with every search; this class never assigns it, so the value sent is
     * null.
     */
    private String name; // 姓名

    /**
     * The same list instance is handed to the adapter, and each later page is added to it.
     */
    private List<SubUserPageResponse.ListBean> contactList; // 企业通讯录搜索返回的数据

    @Override
    protected void initInjector() {
        DaggerAddressBookDetailsComponent
                .builder()
                .applicationComponent(getAppComponent())
                .addressBookDetailsModule(new AddressBookDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);

        // Created before the adapter gets it, so the adapter and the activity share one list.
        contactList = new ArrayList<>();

        enterType = getIntent().getStringExtra("enterType");
        agentCode = getIntent().getStringExtra("agentCode");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContact.setLayoutManager(layoutManager);
        rvContact.addItemDecoration(new MyDividerItemDecoration(context,
                0, 20, R.color.colorTransparent));
        detailsAdapter.setData(contactList);
        rvContact.setAdapter(detailsAdapter);

        // For example, TEAM with FXHZLX_QYDLS shows the tabs with agent selected and searches
        // AGENT. TEAM with any other code hides the tabs and searches DISTRIBUTION. An unmatched
        // or missing enterType leaves identityType null and the title unset.
        if ("TEAM".equals(enterType)) {
            if ("FXHZLX_QYDLS".equals(agentCode)) {
                layoutTab.setVisibility(View.VISIBLE);
                setTitleRes("我的团队");

                tvAgent.setSelected(true);
                tvDistributor.setSelected(false);

                identityType = "AGENT";
            } else {
                layoutTab.setVisibility(View.GONE);
                setTitleRes("我的团队-分销商");

                identityType = "DISTRIBUTION";
            }
        } else if ("DIRECTLY".equals(enterType)) {
            layoutTab.setVisibility(View.GONE);
            setTitleRes("直属用户");

            identityType = "CTERMINAL";
        } else if ("OTHER".equals(enterType)) {
            layoutTab.setVisibility(View.GONE);
            setTitleRes("其他用户");

            identityType = "OTHER";
        }

        // The first page is requested before the refresh listener is attached.
        getData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no next page, only the footer animation is stopped, so the loading
                // indicator does not stay on screen.
                if (canLoadMore) {
                    pageNumber++;
                    getData();
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page so the reply replaces the current list.
                pageNumber = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.tv_agent, R.id.tv_distributor})
    protected void onClick(View v) {
        // Switching tabs flips the selected state and starts over at page 1. canLoadMore keeps its
        // old value until the reply arrives.
        switch (v.getId()) {
            case R.id.tv_agent:
                tvAgent.setSelected(true);
                tvDistributor.setSelected(false);

                identityType = "AGENT";
                pageNumber = 1;
                getData();

                break;

            case R.id.tv_distributor:
                tvAgent.setSelected(false);
                tvDistributor.setSelected(true);

                identityType = "DISTRIBUTION";
                pageNumber = 1;
                getData();

                break;
        }
    }

    private void getData() {
        getP().searchSubUserPage(identityType, name, getParentId(), pageNumber, pageSize);
    }

    @Override
    public void stopRefreshUI() {
        // Both are finished because this callback does not know whether a refresh or a load-more
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void searchSubUserPage(SubUserPageResponse response) {
        // With a total of 0, contactList is not cleared; it is only hidden behind the empty view.
        if (response.getTotal() == 0) { // 没有搜出联系人，显示无联系人
            canLoadMore = false;

            layoutNoContact.setVisibility(View.VISIBLE);
            rvContact.setVisibility(View.GONE);
        } else {
            canLoadMore = response.isHasNextPage();

            layoutNoContact.setVisibility(View.GONE);
            rvContact.setVisibility(View.VISIBLE);

            // For example, with pageSize 15, page 1 clears the list and adds 15 rows; page 2
            // appends, giving 30.
            if (pageNumber == 1) {
                contactList.clear();
            }

            contactList.addAll(response.getList());
            // setData receives the same list again; notifyDataSetChanged redraws all rows.
            detailsAdapter.setData(contactList);
            detailsAdapter.notifyDataSetChanged();
        }
    }
}
