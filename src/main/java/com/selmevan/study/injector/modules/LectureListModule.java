/*
 * Dagger module for the lecture list fragment that provides its presenter and a
 * FindLectureAdapter, both built with no-argument constructors.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.LectureListPresenterImpl;
import com.selmevan.study.ui.adapter.quick.FindLectureAdapter;
import com.selmevan.study.ui.fragment.LectureListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LectureListModule {

    private final LectureListFragment mView;

    public LectureListModule(LectureListFragment mView) {
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public LectureListPresenterImpl provideLectureListPresenterImpl() {
        return new LectureListPresenterImpl();
    }

    /**
     * Unscoped, so Dagger calls this for every request and each injection point gets its own
     * FindLectureAdapter.
     */
    @Provides
    public FindLectureAdapter provideFindLectureAdapter() {
        return new FindLectureAdapter();
    }
}
