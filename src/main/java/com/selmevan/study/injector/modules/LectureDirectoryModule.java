/*
 * Dagger module for the lecture directory fragment that builds its presenter and a LectureAdapter,
 * each with a no-argument constructor. The fragment passed to the constructor is kept in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.LectureDirectoryPresenterImpl;
import com.selmevan.study.ui.adapter.quick.LectureAdapter;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LectureDirectoryModule {

    private LectureDirectoryFragment mView;

    public LectureDirectoryModule(LectureDirectoryFragment mView) {
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public LectureDirectoryPresenterImpl provideLectureDirectoryPresenterImpl() {
        return new LectureDirectoryPresenterImpl();
    }

    @PerFragment
    @Provides
    public LectureAdapter provideLectureAdapter() {
        return new LectureAdapter();
    }
}
