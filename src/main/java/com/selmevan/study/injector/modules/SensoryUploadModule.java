/*
 * Dagger module for SensoryUploadActivity that supplies a SensoryUploadPresenterImpl and a
 * SensoryRecordReportSubAdapter, each built with its no-argument constructor, and stores the given
 * activity in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryUploadPresenterImpl;
import com.selmevan.study.ui.activity.SensoryUploadActivity;
import com.selmevan.study.ui.adapter.quick.SensoryRecordReportSubAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryUploadModule {
    private SensoryUploadActivity mView;

    public SensoryUploadModule(SensoryUploadActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryUploadPresenterImpl provideSensoryUploadPresenterImpl() {
        return new SensoryUploadPresenterImpl();
    }

    @Provides
    public SensoryRecordReportSubAdapter provideSensoryRecordReportSubAdapter() {
        return new SensoryRecordReportSubAdapter();
    }
}
