/*
 * Dagger module for SensoryTrainNewActivity that supplies its presenter, a SensoryContentAdapter
 * and a SensoryPropAdapter through no-argument constructors, keeping the given activity in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryTrainNewPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainNewActivity;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryTrainNewModule {
    private SensoryTrainNewActivity mView;

    public SensoryTrainNewModule(SensoryTrainNewActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryTrainNewPresenterImpl provideSensoryTrainNewPresenterImpl() {
        return new SensoryTrainNewPresenterImpl();
    }

    @PerActivity
    @Provides
    public SensoryContentAdapter provideSensoryContentAdapter() {
        return new SensoryContentAdapter();
    }

    @PerActivity
    @Provides
    public SensoryPropAdapter provideSensoryPropAdapter() {
        return new SensoryPropAdapter();
    }


}
