/*
 * Shows the shipping trace for one parcel. initData reads the number, carrier, title and status
 * from the intent, connects an empty list to a vertical RecyclerView and asks the presenter for
 * the trace. logisticTrace receives the response, refills that same list and switches between the
 * list and an empty-state layout.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.LogisticsDetailsResponse;
import com.selmevan.study.injector.components.DaggerLogisticsDetailsComponent;
import com.selmevan.study.injector.modules.LogisticsDetailsModule;
import com.selmevan.study.presenter.impl.LogisticsDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.LogisticsDetailsAdapter;
import com.selmevan.study.ui.view.LogisticsDetailsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 物流详情页面
 */
public class LogisticsDetailsActivity extends BaseActivity<LogisticsDetailsPresenterImpl> implements LogisticsDetailsView {

    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    @BindView(R.id.nsv_logistics)
    NestedScrollView nsvLogistics;
    @BindView(R.id.layout_no_logistics)
    LinearLayout layoutNoLogistics;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @Inject
    LogisticsDetailsAdapter detailsAdapter;

    /**
     * The list shared with the adapter; it is refilled in place rather than replaced.
     */
    private List<LogisticsDetailsResponse.UpLogisticTraceListBean> traceList;
    private String logisticsNumber;
    private String logisticsCompany;

    @Override
    protected void initInjector() {
        DaggerLogisticsDetailsComponent
                .builder()
                .applicationComponent(getAppComponent())
                .logisticsDetailsModule(new LogisticsDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes(getIntent().getStringExtra("title"));
        traceList = new ArrayList<>();
        logisticsNumber = getIntent().getStringExtra("logisticsNumber");
        logisticsCompany = getIntent().getStringExtra("logisticsCompany");
        // A missing or empty extra becomes an empty string, so the presenter receives non-null
        // arguments in every case.
        if (TextUtils.isEmpty(logisticsNumber)) {
            logisticsNumber = "";
        }
        if (TextUtils.isEmpty(logisticsCompany)) {
            logisticsCompany = "";
        }
        // Nested scrolling is off for the list, and logisticTrace shows or hides it together with
        // nsvLogistics.
        rvLogistics.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLogistics.setLayoutManager(manager);
        // The adapter gets the empty list before any data arrives, so it can be set on the view
        // right away.
        detailsAdapter.setData(traceList);
        rvLogistics.setAdapter(detailsAdapter);
        tvStatus.setText(getIntent().getStringExtra("status"));
        getP().logisticTrace(logisticsNumber, logisticsCompany);
    }

    @Override
    public void logisticTrace(LogisticsDetailsResponse logisticsDetailsResponse) {
        // Clearing first makes a repeated response replace the old trace instead of adding to it.
        traceList.clear();
        // The header joins the carrier name and tracking code with one space, both taken from the
        // response rather than the intent.
        tvLogisticsCompany.setText(logisticsDetailsResponse.getUpLogisticManage().getShipperName()
                + " " + logisticsDetailsResponse.getUpLogisticManage().getLogisticCode());
        // A null or empty trace list shows the empty-state layout and hides the scroll view and
        // list; otherwise the reverse.
        if (logisticsDetailsResponse.getUpLogisticTraceList() != null && logisticsDetailsResponse.getUpLogisticTraceList().size() > 0) {
            layoutNoLogistics.setVisibility(View.GONE);
            nsvLogistics.setVisibility(View.VISIBLE);
            rvLogistics.setVisibility(View.VISIBLE);
            traceList.addAll(logisticsDetailsResponse.getUpLogisticTraceList());
        } else {
            nsvLogistics.setVisibility(View.GONE);
            layoutNoLogistics.setVisibility(View.VISIBLE);
            rvLogistics.setVisibility(View.GONE);
        }
        // The list is handed to the adapter again and the adapter is notified in both branches, so
        // an empty result also removes rows shown before.
        detailsAdapter.setData(traceList);
        detailsAdapter.notifyDataSetChanged();
    }
}
