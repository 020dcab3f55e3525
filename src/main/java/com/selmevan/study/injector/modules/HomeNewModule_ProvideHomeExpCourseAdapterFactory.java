/*
 * Wraps HomeNewModule.provideHomeExpCourseAdapter as a Dagger Factory, so the course adapter is
 * obtained through get() on a factory bound to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.HomeExpCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNewModule_ProvideHomeExpCourseAdapterFactory implements Factory<HomeExpCourseAdapter> {
  private final HomeNewModule module;

  public HomeNewModule_ProvideHomeExpCourseAdapterFactory(HomeNewModule module) {
    this.module = module;
  }

  @Override
  public HomeExpCourseAdapter get() {
    // Every call builds a new adapter through the module. A null return is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideHomeExpCourseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeExpCourseAdapter> create(HomeNewModule module) {
    return new HomeNewModule_ProvideHomeExpCourseAdapterFactory(module);
  }
}
