/*
 * Dagger module for the course details activity that keeps the activity and supplies its
 * presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CourseDetailsPresenterImpl;
import com.selmevan.study.ui.activity.CourseDetailsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseDetailsModule {

    private CourseDetailsActivity mView;

    public CourseDetailsModule(CourseDetailsActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public CourseDetailsPresenterImpl provideCourseDetailsPresenterImpl() {
        return new CourseDetailsPresenterImpl();
    }
}
