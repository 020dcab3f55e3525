/*
 * Supplies LiveCourseScheduleItemAdapter to Dagger via LiveCourseScheduleFragmentModule. Each
 * get() asks the module for a new adapter built with the listener the module was constructed with,
 * so the adapters differ but share one listener.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.LiveCourseScheduleItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleItemAdapterFactory implements Factory<LiveCourseScheduleItemAdapter> {
  private final LiveCourseScheduleFragmentModule module;

  public LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleItemAdapterFactory(LiveCourseScheduleFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseScheduleItemAdapter get() {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveCourseScheduleItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseScheduleItemAdapter> create(LiveCourseScheduleFragmentModule module) {
    return new LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleItemAdapterFactory(module);
  }
}
