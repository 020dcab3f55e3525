/*
 * Dagger module for SensoryTrainOldActivity that supplies a SensoryTrainOldPresenterImpl and a
 * SensorAllRecordAdapter through no-argument constructors, keeping the given activity in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryTrainOldPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryTrainOldModule {
    private SensoryTrainOldActivity mView;

    public SensoryTrainOldModule(SensoryTrainOldActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryTrainOldPresenterImpl provideSensorySysTrainPresenterImpl() {
        return new SensoryTrainOldPresenterImpl();
    }

    @Provides
    public SensorAllRecordAdapter provideSensorAllRecordAdapter() {
        return new SensorAllRecordAdapter();
    }


}
