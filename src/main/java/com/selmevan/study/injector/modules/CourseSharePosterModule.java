/*
 * Gives Dagger a presenter for the course share poster screen under the PerActivity scope. The
 * module is built from that activity, and the presenter is created with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CourseSharePosterPresenterImpl;
import com.selmevan.study.ui.activity.CourseSharePosterActivity;

import dagger.Provides;

@dagger.Module
public class CourseSharePosterModule {
    private CourseSharePosterActivity mView;

    public CourseSharePosterModule(CourseSharePosterActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CourseSharePosterPresenterImpl provideCourseSharePosterPresenterImpl() {
        return new CourseSharePosterPresenterImpl();
    }
}
