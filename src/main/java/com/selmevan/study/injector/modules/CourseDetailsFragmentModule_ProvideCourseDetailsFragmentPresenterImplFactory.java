/*
 * Wraps CourseDetailsFragmentModule's presenter method as a Factory so injection code can request
 * the presenter through get() from the module it was created with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CourseDetailsFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsFragmentModule_ProvideCourseDetailsFragmentPresenterImplFactory implements Factory<CourseDetailsFragmentPresenterImpl> {
  private final CourseDetailsFragmentModule module;

  public CourseDetailsFragmentModule_ProvideCourseDetailsFragmentPresenterImplFactory(CourseDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsFragmentPresenterImpl get() {
    // Nothing is kept between calls, so each call creates a presenter through the module; a null
    // from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsFragmentPresenterImpl> create(
      CourseDetailsFragmentModule module) {
    return new CourseDetailsFragmentModule_ProvideCourseDetailsFragmentPresenterImplFactory(module);
  }
}
