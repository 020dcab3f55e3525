/*
 * Shows a refreshable, pageable list of history entries requested for the parentId read through
 * SPUtils. The first load and a pull-to-refresh call getP().getReceivedHistory with isRefresh
 * true, and a load-more calls it with false. getReceivedHistory(boolean, CreditDetailResponse)
 * merges the page into the adapter and switches between the list and the ll_default placeholder.
 * canLoadMore decides whether a load-more gesture sends a request at all.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditDetailResponse;
import com.selmevan.study.injector.components.DaggerCreditDetailComponent;
import com.selmevan.study.injector.modules.CreditDetailModule;
import com.selmevan.study.presenter.impl.CreditDetailPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CreditDetailAdapter;
import com.selmevan.study.ui.view.CreditDetailView;
import com.selmevan.study.utils.SPUtils;

import javax.inject.Inject;

public class CreditDetailActivity extends BaseActivity<CreditDetailPresenterImpl>
        implements CreditDetailView{

    private static final String TAG = "CreditDetailActivity";
    /**
     * Injected before initData, then bound to rvDetail in initView. Its data list is the one
     * cleared and appended to on each response.
     */
    @Inject
    CreditDetailAdapter mCreditDetailAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Updated from non-empty responses and turned off by an empty load-more page. An empty refresh
     * leaves the previous value in place.
     */
    private boolean canLoadMore = true;
    /**
     * Read once in initData from the "user" store and sent unchanged with every history request.
     */
    private String parentId;

    @Override
    protected void initInjector() {
        DaggerCreditDetailComponent.builder()
                .applicationComponent(getAppComponent())
                .creditDetailModule(new CreditDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.earn_detail);

        parentId = SPUtils.get(context, "user", "parentId", "").toString();

        initView();
    }

    private void initView() {
        rvDetail.setAdapter(mCreditDetailAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDetail.setLayoutManager(layoutManager);
        rvDetail.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When paging has ended no request goes out, so stopRefreshUI is called directly
                // to end the load-more indicator.
                if (canLoadMore) {
                    getP().getReceivedHistory(false, parentId);
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always sends a request, even after canLoadMore turned false. Only a
                // refresh that returns rows turns it back on.
                getP().getReceivedHistory(true, parentId);
            }
        });

        getP().getReceivedHistory(true, parentId); //获取数据

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_detail;
    }

    @Override
    public void stopRefreshUI() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getReceivedHistory(boolean isRefresh, CreditDetailResponse resp) {
        if (isRefresh){
            // The list is cleared before the response is checked. An empty or failed refresh
            // therefore leaves no old rows behind and falls to the placeholder branch.
            mCreditDetailAdapter.getData().clear();
        }
        // A null or empty response shows the placeholder in place of the list, unless it is a
        // load-more on a list that already has rows, which only ends paging.
        if (resp != null && resp.getList() != null && resp.getList().size() != 0){
            llDefault.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            // Any isLastPage value other than the exact string "true", including null, keeps
            // paging open.
            canLoadMore = !"true".equals(resp.getIsLastPage());
            mCreditDetailAdapter.getData().addAll(resp.getList());
            mCreditDetailAdapter.notifyDataSetChanged();
        }else if (!isRefresh && !mCreditDetailAdapter.getData().isEmpty()){
            // For example, with 20 rows loaded and an empty next page, the rows stay visible and
            // later load-more gestures only stop the indicator.
            canLoadMore = false;
        }else{
            refreshLayout.setVisibility(View.GONE);
            llDefault.setVisibility(View.VISIBLE);
        }
    }

}
