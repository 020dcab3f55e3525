/*
 * Provides TrainPastActivity's presenter and adapter at activity scope and stores the activity
 * passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.TrainPastPresenterImpl;
import com.selmevan.study.ui.activity.train.TrainPastActivity;
import com.selmevan.study.ui.adapter.quick.TrainPastAdapter;

import dagger.Provides;

@dagger.Module
public class TrainPastModule {

    private TrainPastActivity mView;

    public TrainPastModule(TrainPastActivity view) {
        mView = view;
    }

    @Provides
    @PerActivity
    public TrainPastPresenterImpl provideTrainPastPresenterImpl() {
        return new TrainPastPresenterImpl();
    }

    /**
     * Scoped like the presenter, so one adapter instance is shared by everything the activity's
     * component injects.
     */
    @Provides
    @PerActivity
    public TrainPastAdapter provideTrainPastAdapter() {
        return new TrainPastAdapter();
    }
}
