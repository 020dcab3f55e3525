/*
 * Dagger module for SensoryDialogOldActivity that supplies a SensoryDialogOldPresenterImpl, a
 * SensorRecordOldAdapter and a SensorOptionOldAdapter, each built with its no-argument
 * constructor; the activity handed to the constructor is stored in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryDialogOldPresenterImpl;
import com.selmevan.study.ui.activity.SensoryDialogOldActivity;
import com.selmevan.study.ui.adapter.SensorOptionOldAdapter;
import com.selmevan.study.ui.adapter.SensorRecordOldAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryDialogOldModule {
    private SensoryDialogOldActivity mView;

    public SensoryDialogOldModule(SensoryDialogOldActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryDialogOldPresenterImpl provideSensoryDialogPresenterImpl() {
        return new SensoryDialogOldPresenterImpl();
    }

    @Provides
    public SensorRecordOldAdapter provideSensorRecordAdapter() {
        return new SensorRecordOldAdapter();
    }

    @Provides
    public SensorOptionOldAdapter provideSensorOptionAdapter() {
        return new SensorOptionOldAdapter();
    }
}
