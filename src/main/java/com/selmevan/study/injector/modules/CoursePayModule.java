/*
 * Supplies Dagger bindings for the course pay screen: a module built around that activity hands
 * out a new presenter and a new tips adapter, both marked with the PerActivity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CoursePayPresenterImpl;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.adapter.HomeExperienceTipsAdapter;

import dagger.Provides;

@dagger.Module
public class CoursePayModule {
    private CoursePayActivity mView;
    public CoursePayModule(CoursePayActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CoursePayPresenterImpl provideCoursePayPresenterImpl() {
        return new CoursePayPresenterImpl();
    }
    /**
     * The adapter is constructed with no arguments, so it receives no activity reference from this
     * module.
     */
    @PerActivity
    @Provides
    public HomeExperienceTipsAdapter provideHomeExperienceTipsAdapter() {
        return new HomeExperienceTipsAdapter();
    }

}
