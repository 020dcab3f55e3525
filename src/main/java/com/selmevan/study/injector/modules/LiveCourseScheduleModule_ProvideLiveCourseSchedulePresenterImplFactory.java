/*
 * Supplies LiveCourseSchedulePresenterImpl to Dagger from the LiveCourseScheduleModule given at
 * construction. get() calls provideLiveCourseSchedulePresenterImpl each time and holds nothing
 * between calls, so any per-activity reuse has to come from outside this class.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LiveCourseSchedulePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseScheduleModule_ProvideLiveCourseSchedulePresenterImplFactory implements Factory<LiveCourseSchedulePresenterImpl> {
  private final LiveCourseScheduleModule module;

  public LiveCourseScheduleModule_ProvideLiveCourseSchedulePresenterImplFactory(LiveCourseScheduleModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseSchedulePresenterImpl get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideLiveCourseSchedulePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseSchedulePresenterImpl> create(LiveCourseScheduleModule module) {
    return new LiveCourseScheduleModule_ProvideLiveCourseSchedulePresenterImplFactory(module);
  }
}
