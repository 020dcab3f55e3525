/*
 * Lets Dagger obtain the pay-success presenter through the Factory interface. The constructor and
 * create only keep the module; the presenter is produced in get.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CoursePaySuccessPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePaySuccessModule_ProvideCoursePaySuccessPresenterImplFactory implements Factory<CoursePaySuccessPresenterImpl> {
  private final CoursePaySuccessModule module;

  public CoursePaySuccessModule_ProvideCoursePaySuccessPresenterImplFactory(
      CoursePaySuccessModule module) {
    this.module = module;
  }

  @Override
  public CoursePaySuccessPresenterImpl get() {
    // Each call re-invokes the module's provider, so two calls yield two presenters. A null return
    // is turned into a NullPointerException with this text instead of being injected.
    return Preconditions.checkNotNull(module.provideCoursePaySuccessPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursePaySuccessPresenterImpl> create(CoursePaySuccessModule module) {
    return new CoursePaySuccessModule_ProvideCoursePaySuccessPresenterImplFactory(module);
  }
}
