/*
 * Shows the daily training report by hosting a DailyReportFragment. After injection supplies the
 * presenter, initData sets up the toolbar and title and adds the system package id to the
 * inherited bundleBean map. It then wraps that map as the serializable "data" argument and passes
 * it to showReport. showReport adds a new fragment when the container is empty, or else hands the
 * bundle to the fragment already there, such as one restored by the fragment manager.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerDailyReportComponent;
import com.selmevan.study.injector.modules.DailyReportModule;
import com.selmevan.study.presenter.impl.DailyReportPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.DailyReportFragment;
import com.selmevan.study.ui.view.DailyReportView;
import com.selmevan.study.utils.Utils;

/**
 * 描述：每日训练报告
 */

public class DailyReportActivity extends BaseActivity<DailyReportPresenterImpl> implements DailyReportView {

    private static final String TAG = "DailyReportActivity_TAG";

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_report;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the app-wide component plus a module holding this view,
        // then injects this activity, which sets its presenter.
        DaggerDailyReportComponent.builder()
                .applicationComponent(getAppComponent())
                .dailyReportModule(new DailyReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.training_report);
        // The id is put into the map before it is serialized, so the fragment receives it along
        // with whatever the map already holds.
        bundleBean.put("train_pkgId", Utils.getSysPkgId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        showReport(bundle);
    }

    private void showReport(Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Checking the container first keeps a second report fragment from being stacked on one
        // that is already in layout_report.
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_report);
        if (fragment == null) {
            DailyReportFragment reportFragment = new DailyReportFragment();
            reportFragment.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .add(R.id.layout_report, reportFragment)
                    .commitAllowingStateLoss();
        } else {
            // The cast assumes only a DailyReportFragment is ever placed in layout_report; any
            // other fragment there would throw ClassCastException.
            DailyReportFragment reportFragment = (DailyReportFragment) fragment;
            reportFragment.setBundle(bundle);
        }
    }


}
