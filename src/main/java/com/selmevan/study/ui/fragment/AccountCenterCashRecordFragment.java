/*
 * Shows a paged list of withdrawal records for one of two tabs: position 0 requests record type
 * "1" and position 1 requests type "2" from the presenter. initData builds the list, the adapter
 * and the load-more listener. Only tab 0 fetches its first page straight away; any other tab gets
 * its first page only when the public getData is called. The presenter answers through
 * listWithdrawalRecord, which clears or appends rows depending on pageNumber, writes the total
 * amount into a view of the host activity, and switches between the list and the default stub.
 * pageNumber, canLoadMore and recordList are shared by the listener, getData and that callback.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.WithdrawRecordResponse;
import com.selmevan.study.injector.components.DaggerAccountCenterCashRecordComponent;
import com.selmevan.study.injector.modules.AccountCenterCashRecordModule;
import com.selmevan.study.presenter.impl.AccountCenterCashRecordPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterCashAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.AccountCenterCashRecordView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountCenterCashRecordFragment extends BaseFragment<AccountCenterCashRecordPresenterImpl> implements AccountCenterCashRecordView {

    @BindView(R.id.view_default)
    ViewStub viewDefault;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Inject
    AccountCenterCashAdapter accountCenterCashAdapter;

    /**
     * Tab index read back from the arguments. Only 0 and 1 lead to a request; any other value
     * makes getData and load-more request nothing.
     */
    private int position;

    /**
     * One-based page last requested. getData resets it to 1 and each load-more raises it by one,
     * and the callback clears the list only while it is 1.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    /**
     * Starts false, so a load-more before any non-empty page arrives only stops the footer.
     */
    private boolean canLoadMore;
    /**
     * The one list handed to the adapter; pages are appended to it in place.
     */
    private List<WithdrawRecordResponse.PageInfoBean.ListBean> recordList;

    /**
     * The system recreates the fragment through this constructor, so position then comes only from
     * the arguments.
     */
    public AccountCenterCashRecordFragment() {
    }

    /**
     * position is also kept in the arguments, from which initInjector reads it back, so a fragment
     * the system recreates keeps its tab.
     */
    public AccountCenterCashRecordFragment(int position) {
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        // Needs arguments to have been set; the value read here replaces whatever the field held.
        position = getArguments().getInt("position");
        // Fills the presenter and accountCenterCashAdapter fields, so it must run before initData
        // touches the adapter.
        DaggerAccountCenterCashRecordComponent.builder()
                .applicationComponent(getAppComponent())
                .accountCenterCashRecordModule(new AccountCenterCashRecordModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_cash_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fresh list on each initData, replacing the one the adapter held before.
        recordList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.addItemDecoration(new MyDividerItemDecoration(context,0,1,R.color.color_E2E5EA));
        rvData.setLayoutManager(manager);
        accountCenterCashAdapter.setData(recordList);
        rvData.setAdapter(accountCenterCashAdapter);

        // Pull-to-refresh is off, which is why onRefresh is empty; paging is driven only by
        // load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 arrives with hasNextPage true, so a load-more moves pageNumber
                // from 1 to 2 and requests page 2 of 15 rows; the callback then sees 2 and
                // appends.
                if (canLoadMore) {
                    pageNumber++;
                    if (position == 0) {
                        getP().listWithdrawalRecord(getParentId(), "1", pageNumber, pageSize);
                    } else if (position == 1) {
                        getP().listWithdrawalRecord(getParentId(), "2", pageNumber, pageSize);
                    }
                } else {
                    // No further page, so the footer is closed without a request.
                    stopRefreshUI();
                }
            }
        });
        if (position==0){
            getData(position);
        }

    }

    @Override
    public void listWithdrawalRecord(WithdrawRecordResponse response) {
        // Page 1 means a fresh load, so old rows are dropped; later pages are appended.
        if (pageNumber == 1) {
            recordList.clear();
        }
        // Looked up in the host activity rather than in this fragment's layout. stripTrailingZeros
        // plus toPlainString turns 12.50 into "12.5" and 100.00 into "100" rather than "1E+2".
        TextView tvAccountTotal = getActivity().findViewById(R.id.tv_account_total);
        tvAccountTotal.setText(response.getAmount().stripTrailingZeros().toPlainString());
        // On an empty or missing page the list is hidden and the default view shown only when no
        // rows are held. canLoadMore is not touched here.
        if (response.getPageInfo() == null || response.getPageInfo().getList() == null || response.getPageInfo().getList().size() == 0) {
            if (recordList.isEmpty()) {
                setDefaultVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            setDefaultVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // The only place canLoadMore changes.
            canLoadMore = response.getPageInfo().isHasNextPage();
            recordList.addAll(response.getPageInfo().getList());
        }
        // Same list object again, then a full redraw.
        accountCenterCashAdapter.setData(recordList);
        accountCenterCashAdapter.notifyDataSetChanged();

    }

    @Override
    public void stopRefreshUI() {
        // Part of the view interface; ends both the refresh and the load-more animations.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void getData(int position) {
        // Guards calls made before the presenter exists, as on the tab fragments a recreated
        // screen builds anew while its pager shows the restored ones.
        if (getP() == null) {
            return;
        }
        // Reset before the request so the answer replaces the list instead of appending.
        pageNumber = 1;
        if (position == 0) {
            getP().listWithdrawalRecord(getParentId(), "1", pageNumber, pageSize);
        } else if (position == 1) {
            getP().listWithdrawalRecord(getParentId(), "2", pageNumber, pageSize);
        }
    }

    /**
     * The first call inflates the stub. Later calls make inflate throw because the stub has left
     * its parent, and that is swallowed. setVisibility on a stub that has already inflated applies
     * to the inflated view.
     */
    private void setDefaultVisibility(int visibility) {
        try {
            viewDefault.inflate();
        } catch (Exception e) {
        }
        viewDefault.setVisibility(visibility);
    }
}
