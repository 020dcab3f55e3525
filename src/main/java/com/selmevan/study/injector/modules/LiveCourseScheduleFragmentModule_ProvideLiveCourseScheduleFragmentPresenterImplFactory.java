/*
 * Supplies LiveCourseScheduleFragmentPresenterImpl to Dagger by forwarding to
 * LiveCourseScheduleFragmentModule. The module provider is unscoped and this factory keeps no
 * instance, so every get() call produces a separate presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LiveCourseScheduleFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleFragmentPresenterImplFactory implements Factory<LiveCourseScheduleFragmentPresenterImpl> {
  private final LiveCourseScheduleFragmentModule module;

  public LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleFragmentPresenterImplFactory(LiveCourseScheduleFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseScheduleFragmentPresenterImpl get() {
    // Guards against a null from the module: checkNotNull throws NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideLiveCourseScheduleFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseScheduleFragmentPresenterImpl> create(LiveCourseScheduleFragmentModule module) {
    return new LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleFragmentPresenterImplFactory(module);
  }
}
