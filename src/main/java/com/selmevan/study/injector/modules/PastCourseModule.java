/*
 * Dagger module for PastCourseActivity that provides its presenter and a
 * TrainingExperienceAdapter. Both are PerActivity-scoped, so one component hands the same instance
 * of each to all its injection points.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.PastCoursePresenterImpl;
import com.selmevan.study.ui.activity.PastCourseActivity;
import com.selmevan.study.ui.adapter.TrainingExperienceAdapter;

import dagger.Provides;

@dagger.Module
public class PastCourseModule {

    private PastCourseActivity mView;

    public PastCourseModule(PastCourseActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public PastCoursePresenterImpl providePastCoursePresenterImpl() {
        return new PastCoursePresenterImpl();
    }

    /**
     * Scoped here, unlike NumberSquareAdapter, so injections within one component share a single
     * adapter.
     */
    @PerActivity
    @Provides
    public TrainingExperienceAdapter provideTrainingExperienceAdapter() {
        return new TrainingExperienceAdapter();
    }
}
