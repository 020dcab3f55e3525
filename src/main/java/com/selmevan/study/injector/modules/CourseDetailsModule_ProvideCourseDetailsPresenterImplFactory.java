/*
 * Turns CourseDetailsModule's presenter method into a Factory holding the module passed to the
 * constructor or create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CourseDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsModule_ProvideCourseDetailsPresenterImplFactory implements Factory<CourseDetailsPresenterImpl> {
  private final CourseDetailsModule module;

  public CourseDetailsModule_ProvideCourseDetailsPresenterImplFactory(CourseDetailsModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsPresenterImpl get() {
    // Each call builds a new presenter through the module; if the module returned null, this
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsPresenterImpl> create(CourseDetailsModule module) {
    return new CourseDetailsModule_ProvideCourseDetailsPresenterImplFactory(module);
  }
}
