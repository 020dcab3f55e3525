/*
 * Exposes CoursePayModule.provideHomeExperienceTipsAdapter as a Dagger Factory. The instance holds
 * one module, and get delegates to it on every call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.HomeExperienceTipsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePayModule_ProvideHomeExperienceTipsAdapterFactory implements Factory<HomeExperienceTipsAdapter> {
  /**
   * A null module is stored as is, and the failure only shows up when get calls through it.
   */
  private final CoursePayModule module;

  public CoursePayModule_ProvideHomeExperienceTipsAdapterFactory(CoursePayModule module) {
    this.module = module;
  }

  @Override
  public HomeExperienceTipsAdapter get() {
    // A new adapter is built per call. Reusing one under the scope depends on a wrapper around
    // this factory, not on this class.
    return Preconditions.checkNotNull(module.provideHomeExperienceTipsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeExperienceTipsAdapter> create(CoursePayModule module) {
    return new CoursePayModule_ProvideHomeExperienceTipsAdapterFactory(module);
  }
}
