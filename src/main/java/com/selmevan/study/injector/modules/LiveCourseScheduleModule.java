/*
 * Dagger module for LiveCourseScheduleActivity with one binding: a LiveCourseSchedulePresenterImpl
 * created through its no-argument constructor and annotated @PerActivity. The activity given to
 * the constructor is kept in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.LiveCourseSchedulePresenterImpl;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveCourseScheduleModule {
    private LiveCourseScheduleActivity mView;

    public LiveCourseScheduleModule(LiveCourseScheduleActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public LiveCourseSchedulePresenterImpl provideLiveCourseSchedulePresenterImpl() {
        return new LiveCourseSchedulePresenterImpl();
    }
}
