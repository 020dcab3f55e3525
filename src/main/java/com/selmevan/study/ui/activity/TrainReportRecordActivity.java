/*
 * Lists training records in a paged, pull-to-refresh RecyclerView filled by the injected
 * TrainReportRecordAdapter. initData reads the intent bundle, picks experience or daily-report
 * mode and calls load, which asks the presenter for page pageNum. The presenter answers through
 * getTrainDailyReport or getExpericeRecord, and both feed show. show is the only place that
 * applies results to the adapter, the load-more state and the empty view, and it undoes pageNum
 * when a later page fails. Tapping a row builds a new BundleBean for DailyReportActivity.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.ExpRecordBean;
import com.selmevan.study.bean.response.TrainReportRecordBean;
import com.selmevan.study.injector.components.DaggerTrainReportRecordComponent;
import com.selmevan.study.injector.modules.TrainReportRecordModule;
import com.selmevan.study.presenter.impl.TrainReportRecordPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.TrainReportRecordAdapter;
import com.selmevan.study.ui.view.TrainReportRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 训练报告
 * One row per training day, paged. ReportGuideFragment passes its BundleBean under "data":
 * "TRAIN_SYS" lists the daily reports of the system course, "TRAIN_EXP" the records of the
 * experience ability "train_ability" in package "train_pkgId". A row opens that day's report.
 */
public class TrainReportRecordActivity extends BaseActivity<TrainReportRecordPresenterImpl> implements TrainReportRecordView {
    /**
     * Rows per request; the same size is sent in both modes.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Inject
    TrainReportRecordAdapter trainReportRecordAdapter;

    /**
     * One-based page of the latest request; refresh resets it, load-more raises it first, and show
     * lowers it again on a failed page.
     */
    private int pageNum = 1;
    /**
     * Fixed in initData and read by load and openReport to choose between the two APIs and the
     * report extras.
     */
    private boolean isExp;

    @Override
    protected void initInjector() {
        DaggerTrainReportRecordComponent.builder()
                .applicationComponent(getAppComponent())
                .trainReportRecordModule(new TrainReportRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_report_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.train_report);
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        // Without the extra, an empty BundleBean is used so the later getString calls have an
        // object to read.
        if (bundleBean == null) {
            bundleBean = new BundleBean();
        }
        // Only the exact value TRAIN_EXP selects experience mode; a missing or different enterType
        // falls back to daily reports.
        isExp = "TRAIN_EXP".equals(bundleBean.getString("enterType"));

        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(trainReportRecordAdapter);
        trainReportRecordAdapter.setOnItemClickListener((adapter, view, position) -> openReport(position));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Raised before load so the request asks for the next page, for example 2 after
                // the first page.
                pageNum++;
                load();
            }
        });
        load();
    }

    private void load() {
        if (isExp) {
            Map<String, Object> params = new HashMap<>();
            params.put("experienceCode", bundleBean.getString("train_ability"));
            params.put("pageNumber", pageNum);
            params.put("pageSize", PAGE_SIZE);
            // Here the parent id and package id are sent as strings, while the daily path converts
            // ids to int with StrUtils.str2Int.
            params.put("parentId", getParentId());
            params.put("pkgId", bundleBean.getString("train_pkgId"));
            getP().getExpericeRecord(params);
        } else {
            // The presenter's arguments go to the API as parentId, childId, pageNum, pageSize.
            getP().getTrainDailyReport(StrUtils.str2Int(getParentId()), StrUtils.str2Int(getChildId()), pageNum, PAGE_SIZE);
        }
    }

    @Override
    public void getTrainDailyReport(TrainReportRecordBean data) {
        // A null response gives a null list and no next page, which show treats as a failure.
        show(data == null ? null : data.getList(), data != null && data.isHasNextPage());
    }

    /**
     * Experience records are shown with the same row as the daily reports.
     */
    @Override
    public void getExpericeRecord(ExpRecordBean data) {
        // Stays null when the response or its list is null, so show can tell a failed page from an
        // empty one.
        List<TrainReportRecordBean.ListBean> list = null;
        if (data != null && data.getList() != null) {
            list = new ArrayList<>();
            for (ExpRecordBean.ListBean record : data.getList()) {
                TrainReportRecordBean.ListBean row = new TrainReportRecordBean.ListBean();
                row.setParentId(record.getParentId());
                row.setDate(record.getPlanDate());
                row.setDayOfWeek(record.getWeekDay());
                row.setItemCount(record.getGameTimes());
                row.setTotal(record.getPlayCount());
                row.setCover(record.getCover());
                row.setVersion(record.getVersion());
                list.add(row);
            }
        }
        show(list, data != null && data.isHasNextPage());
    }

    private void show(List<TrainReportRecordBean.ListBean> list, boolean hasNextPage) {
        // Both spinners are stopped on every reply, since either refresh or load-more could have
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: load-more sets pageNum to 3 and that page fails with a null list, so pageNum
        // returns to 2 and load-more stays on. An empty but non-null list is appended and keeps
        // the server's hasNextPage.
        if (pageNum == 1) {
            trainReportRecordAdapter.setList(list);
        } else if (list != null) {
            trainReportRecordAdapter.addData(list);
        } else {
            // A failed page is asked again on the next load-more.
            pageNum--;
            hasNextPage = true;
        }
        refreshLayout.setEnableLoadMore(hasNextPage);
        // Emptiness is judged on the adapter after the update, so a failed later page keeps the
        // earlier rows showing.
        boolean empty = trainReportRecordAdapter.getData().isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvRecord.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void openReport(int position) {
        TrainReportRecordBean.ListBean item = trainReportRecordAdapter.getItem(position);
        BundleBean report = new BundleBean();
        // Both modes pass the row's date; only experience mode adds the report type, the ability
        // code and the row's version.
        report.put("train_planData", item.getDate());
        if (isExp) {
            report.put("train_report_type", "REPORT_EXP_RECORD");
            report.put("train_ability", bundleBean.getString("train_ability"));
            report.put("train_version", item.getVersion());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", report);
        toActivity(DailyReportActivity.class, bundle);
    }
}
