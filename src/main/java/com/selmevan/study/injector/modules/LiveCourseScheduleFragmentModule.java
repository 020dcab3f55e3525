/*
 * Dagger module for the live course schedule fragment that supplies its presenter and an item
 * adapter wired to a listener. The listener is given when the module is built and passed into
 * every adapter, so all adapters from one module share that listener.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LiveCourseScheduleFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.LiveCourseScheduleItemAdapter;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveCourseScheduleFragmentModule {
    private LiveCourseScheduleFragment mView;
    /**
     * Stored only to be forwarded to each new LiveCourseScheduleItemAdapter; a null listener
     * reaches the adapter unchanged.
     */
    private LiveCourseScheduleItemAdapter.UseListener useListener;
    public LiveCourseScheduleFragmentModule(LiveCourseScheduleFragment mView, LiveCourseScheduleItemAdapter.UseListener useListener) {
        this.mView = mView;
        this.useListener = useListener;
    }

    /**
     * Neither provider here has a scope annotation, so each injection gets a new instance.
     */
    @Provides
    public LiveCourseScheduleFragmentPresenterImpl provideLiveCourseScheduleFragmentPresenterImpl() {
        return new LiveCourseScheduleFragmentPresenterImpl();
    }

    @Provides
    public LiveCourseScheduleItemAdapter provideLiveCourseScheduleItemAdapter() {
        return new LiveCourseScheduleItemAdapter(useListener);
    }
}
