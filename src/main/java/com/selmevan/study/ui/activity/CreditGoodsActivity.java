/*
 * Shows goods in a two-column grid, loaded page by page through the presenter with pull-to-refresh
 * and load-more. Refresh and the first load call getCreditGoods(true), and load-more calls it with
 * false. The presenter answers through getCreditGoods(onRefresh, response), which clears or
 * appends adapter data and updates canLoadMore. stopRefreshUI ends the indicators, and a tap
 * passes the chosen item to CreditBuyGoodsActivity.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.injector.components.DaggerCreditGoodsComponent;
import com.selmevan.study.injector.modules.CreditGoodsModule;
import com.selmevan.study.presenter.impl.CreditGoodsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;
import com.selmevan.study.ui.view.CreditGoodsView;

import java.io.Serializable;

import javax.inject.Inject;

public class CreditGoodsActivity extends BaseActivity<CreditGoodsPresenterImpl> implements CreditGoodsView, CreditGoodsAdapter.ItemClickCallBack {

    private static final String TAG = "CreditGoodsActivity";

    @Inject
    CreditGoodsAdapter mCreditGoodsAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Starts true and changes only when a non-empty page arrives. Once it is false, load-more just
     * stops the spinner until a refresh brings a page whose isLastPage is not "true".
     */
    private boolean canLoadMore = true;

    @Override
    protected void initInjector() {
        DaggerCreditGoodsComponent.builder()
                .applicationComponent(getAppComponent())
                .creditGoodsModule(new CreditGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.goods_exchange);
        initView();
    }

    private void initView() {
        mCreditGoodsAdapter.setType(2);
        mCreditGoodsAdapter.setClickCallBack(this);
        rvGoods.setAdapter(mCreditGoodsAdapter);
        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(manager);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    getP().getCreditGoods(false);
                } else {
                    // No request is sent when the last page has already loaded; only the load-more
                    // indicator is ended.
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getCreditGoods(true);
            }
        });

        // The first load goes through the refresh path, so the adapter is cleared before the first
        // page is added.
        getP().getCreditGoods(true);
    }

    @Override
    public void stopRefreshUI() {
        // Both indicators are ended, so the same call serves refresh and load-more without knowing
        // which one is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(int position, String cod) {
        Bundle bundle = new Bundle();
        // The item at the tapped position is cast to Serializable and passed under the key "data".
        bundle.putSerializable("data", (Serializable) mCreditGoodsAdapter.getData().get(position));
        toActivity(CreditBuyGoodsActivity.class, bundle);
    }

    @Override
    public void getCreditGoods(boolean onRefresh, CreditGoodsResponse creditGoodsResponse) {
        // The clear happens before the response is checked. A refresh that returns no items
        // therefore leaves the adapter empty, and the placeholder is shown.
        if (onRefresh) {
            mCreditGoodsAdapter.getData().clear();
        }
        // An empty page hides the list and shows the placeholder only when no items are shown.
        if (creditGoodsResponse == null || creditGoodsResponse.getList() == null || creditGoodsResponse.getList().size() == 0) {
            if (mCreditGoodsAdapter.getData().isEmpty()) {
                refreshLayout.setVisibility(View.GONE);
                llDefault.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            llDefault.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Only the exact string "true" stops further loading; null or any other value leaves
            // it enabled.
            canLoadMore  = !"true".equals(creditGoodsResponse.getIsLastPage());
            // Pages are appended, so a first page of 10 items followed by a load-more page of 10
            // shows 20.
            mCreditGoodsAdapter.getData().addAll(creditGoodsResponse.getList());
            mCreditGoodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_goods;
    }
}
