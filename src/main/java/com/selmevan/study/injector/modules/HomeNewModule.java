/*
 * Supplies the course fragment's presenter and its two list adapters to a Dagger graph, each built
 * with new and no arguments. The providers carry @PerFragment, so any reuse is tied to a
 * fragment-level component rather than an activity one.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.HomeCoursePresenterImpl;
import com.selmevan.study.ui.adapter.HomeSystemAdapter;
import com.selmevan.study.ui.adapter.quick.HomeExpCourseAdapter;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeNewModule {

    private final HomeCourseFragment mView;

    public HomeNewModule(HomeCourseFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public HomeCoursePresenterImpl provideHomeNewPresenterImpl(){
        return new HomeCoursePresenterImpl();
    }
    @PerFragment
    @Provides
    public HomeExpCourseAdapter provideHomeExpCourseAdapter(){
        return new HomeExpCourseAdapter();
    }
    @PerFragment
    @Provides
    public HomeSystemAdapter provideHomeSystemAdapter(){
        return new HomeSystemAdapter();
    }
}
