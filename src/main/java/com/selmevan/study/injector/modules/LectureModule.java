/*
 * Dagger module for LectureActivity with a single binding: a LecturePresenterImpl built with its
 * no-argument constructor and annotated @PerActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.LecturePresenterImpl;
import com.selmevan.study.ui.activity.LectureActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LectureModule {

    private LectureActivity mView;

    public LectureModule(LectureActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public LecturePresenterImpl provideLecturePresenterImpl() {
        return new LecturePresenterImpl();
    }
}
