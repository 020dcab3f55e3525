/*
 * Dagger module for LiveRecordIntroduceActivity that provides only a
 * LiveRecordIntroducePresenterImpl, built with its no-argument constructor and annotated
 * @PerActivity. The activity passed to the constructor is held in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.LiveRecordIntroducePresenterImpl;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveRecordIntroduceModule {
    private LiveRecordIntroduceActivity mView;

    public LiveRecordIntroduceModule(LiveRecordIntroduceActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public LiveRecordIntroducePresenterImpl provideLiveRecordIntroducePresenterImpl() {
        return new LiveRecordIntroducePresenterImpl();
    }

}
