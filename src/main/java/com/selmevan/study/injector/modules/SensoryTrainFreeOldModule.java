/*
 * Dagger module for SensoryTrainFreeOldActivity that supplies a SensoryTrainFreeOldPresenterImpl
 * and a SensorAllRecordAdapter, both made with no-argument constructors, and stores the given
 * activity in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryTrainFreeOldPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryTrainFreeOldModule {
    private SensoryTrainFreeOldActivity mView;

    public SensoryTrainFreeOldModule(SensoryTrainFreeOldActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryTrainFreeOldPresenterImpl provideSensoryTrainFreePresenterImpl() {
        return new SensoryTrainFreeOldPresenterImpl();
    }

    @Provides
    public SensorAllRecordAdapter provideSensorAllRecordAdapter() {
        return new SensorAllRecordAdapter();
    }

}
