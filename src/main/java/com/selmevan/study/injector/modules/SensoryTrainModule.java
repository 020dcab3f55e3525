/*
 * Dagger module for SensoryTrainActivity that supplies a SensoryTrainPresenterImpl and a
 * SensorAllRecordAdapter through no-argument constructors, keeping the given activity in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryTrainPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainActivity;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryTrainModule {
    private SensoryTrainActivity mView;

    public SensoryTrainModule(SensoryTrainActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryTrainPresenterImpl provideSensorySysTrainPresenterImpl() {
        return new SensoryTrainPresenterImpl();
    }

    @Provides
    public SensorAllRecordAdapter provideSensorAllRecordAdapter() {
        return new SensorAllRecordAdapter();
    }


}
