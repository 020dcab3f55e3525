/*
 * Dagger module for SensoryTrainFreeActivity that supplies its presenter together with a
 * SensoryContentAdapter and a SensoryPropAdapter, all made with no-argument constructors; the
 * activity passed to the constructor is kept in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryTrainFreePresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainFreeActivity;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryTrainFreeModule {
    private SensoryTrainFreeActivity mView;

    public SensoryTrainFreeModule(SensoryTrainFreeActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryTrainFreePresenterImpl provideSensoryTrainFreePresenterImpl() {
        return new SensoryTrainFreePresenterImpl();
    }

    /**
     * With no scope annotation Dagger calls this for every request, and each call builds a
     * separate adapter.
     */
    @Provides
    public SensoryContentAdapter provideSensoryContentAdapter() {
        return new SensoryContentAdapter();
    }

    @Provides
    public SensoryPropAdapter provideSensoryPropAdapter() {
        return new SensoryPropAdapter();
    }

}
