/*
 * Exposes CourseDetailsFragmentModule's banner adapter method as a Factory, bound to the module
 * given in the constructor or create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CourseBannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsFragmentModule_ProvideCourseBannerAdapterFactory implements Factory<CourseBannerAdapter> {
  private final CourseDetailsFragmentModule module;

  public CourseDetailsFragmentModule_ProvideCourseBannerAdapterFactory(CourseDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public CourseBannerAdapter get() {
    // Each get() builds a new adapter from the module's stored manager and list; a null result
    // raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCourseBannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseBannerAdapter> create(CourseDetailsFragmentModule module) {
    return new CourseDetailsFragmentModule_ProvideCourseBannerAdapterFactory(module);
  }
}
