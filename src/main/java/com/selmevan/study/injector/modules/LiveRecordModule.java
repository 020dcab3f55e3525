/*
 * Dagger module for LiveRecordActivity that supplies its presenter and a LiveRecordAdapter, both
 * built with no-argument constructors.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.LiveRecordPresenterImpl;
import com.selmevan.study.ui.activity.LiveRecordActivity;
import com.selmevan.study.ui.adapter.quick.LiveRecordAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveRecordModule {
    private LiveRecordActivity mView;

    public LiveRecordModule(LiveRecordActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public LiveRecordPresenterImpl provideLiveRecordPresenterImpl() {
        return new LiveRecordPresenterImpl();
    }

    @PerActivity
    @Provides
    public LiveRecordAdapter provideLiveRecordAdapter(){
        return new LiveRecordAdapter();
    }
}
