/*
 * Supplies the presenter and adapter used by TrainReportRecordActivity under the activity scope
 * and records the activity handed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.TrainReportRecordPresenterImpl;
import com.selmevan.study.ui.activity.TrainReportRecordActivity;
import com.selmevan.study.ui.adapter.quick.TrainReportRecordAdapter;

import dagger.Provides;

@dagger.Module
public class TrainReportRecordModule {


    private TrainReportRecordActivity mView;

    public TrainReportRecordModule(TrainReportRecordActivity view) {
        mView = view;
    }

    @Provides
    @PerActivity
    public TrainReportRecordPresenterImpl provideTrainReportRecordPresenterImpl() {
        return new TrainReportRecordPresenterImpl();
    }

    /**
     * Shares the activity's scope, so one adapter instance serves the whole component.
     */
    @Provides
    @PerActivity
    public TrainReportRecordAdapter provideTrainReportRecordAdapter() {
        return new TrainReportRecordAdapter();
    }


}
