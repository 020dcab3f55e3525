/*
 * Shows a paged list of credit exchange records with pull-to-refresh and load-more, and opens a
 * logistics detail screen for a tapped record. initData wires the adapter and list, installs the
 * gesture listener, turns both gestures off and asks the presenter for the first page. The
 * presenter answers through getCreditExchangeDetail, which resets or appends the adapter data and
 * decides whether the list or the empty card is shown. canLoadMore is shared between that callback
 * and the load-more gesture, so past the last page the gesture only ends its spinner.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditRecordResponse;
import com.selmevan.study.injector.components.DaggerCreditRecordComponent;
import com.selmevan.study.injector.modules.CreditRecordModule;
import com.selmevan.study.presenter.impl.CreditRecordPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CreditRecordAdapter;
import com.selmevan.study.ui.view.CreditRecordView;

import javax.inject.Inject;

public class CreditRecordActivity extends BaseActivity<CreditRecordPresenterImpl> implements CreditRecordView, CreditRecordAdapter.ItemClickCallBack{
    @Inject
    CreditRecordAdapter mCreditRecordAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.layout_default)
    CardView layoutDefault;

    private static final String TAG = "CreditRecordActivity";
    /**
     * Cleared when a page reports it is the last one or a load-more page comes back empty; while
     * false, load-more only stops the spinner instead of requesting.
     */
    private boolean canLoadMore = true;

    @Override
    protected void initInjector() {
        DaggerCreditRecordComponent.builder()
                .applicationComponent(getAppComponent())
                .creditRecordModule(new CreditRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.exchange_record);
        initView();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    getP().getCreditExchangeDetail(false, getParentId());
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getCreditExchangeDetail(true, getParentId());
            }
        });
        // Both gestures stay off until a reply with at least one record arrives, so an empty
        // account offers neither pull nor load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The first request passes true so that its reply replaces rather than appends the adapter
        // data.
        getP().getCreditExchangeDetail(true, getParentId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_record;
    }

    @Override
    public void stopRefreshUI() {
        // Ends both spinners whichever gesture started them; the load-more listener also calls it
        // when paging is over.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Registers this activity as the tap receiver for the injected adapter and stacks the rows
     * vertically.
     */
    private void initView() {
        mCreditRecordAdapter.setClickCallBack(this);
        rvRecord.setAdapter(mCreditRecordAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreditRecordActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void getCreditExchangeDetail(boolean init, CreditRecordResponse response) {
        // A true flag drops the existing rows before the reply is looked at, even if the reply
        // then turns out empty.
        if (init) {
            mCreditRecordAdapter.getData().clear();
        }
        if (response != null && response.getList() != null && response.getList().size() != 0) {
            layoutDefault.setVisibility(View.GONE);
            rvRecord.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            // Any value other than the exact string "true", null included, leaves paging open; for
            // example "false" keeps it true, while "true" sets it false.
            canLoadMore = !"true".equals(response.getIsLastPage());
            mCreditRecordAdapter.getData().addAll(response.getList());
            mCreditRecordAdapter.notifyDataSetChanged();
        } else if (!init && !mCreditRecordAdapter.getData().isEmpty()) {
            // An empty load-more page keeps the loaded records and ends paging.
            canLoadMore = false;
        } else {
            // Any other null or empty reply hides the list and turns off both gestures.
            rvRecord.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            layoutDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position, CreditRecordResponse.ListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putString("title", listBean.getGoodsName());
        bundle.putString("status", "0".equals(listBean.getTakeStatus()) ? "未发货" : "已发货");
        bundle.putString("logisticsNumber", listBean.getLogisticsNumber());
        bundle.putString("logisticsCompany", listBean.getLogisticsCompanyCode());
        LogUtils.d(TAG, "logisticsNumber:" + listBean.getLogisticsNumber());
        LogUtils.d(TAG, "logisticsCompany:" + listBean.getLogisticsCompanyCode());
        LogUtils.d(TAG, "status:" + listBean.getTakeStatus());
        toActivity(LogisticsDetailsActivity.class, bundle);
    }
}
