/*
 * Adapts CoursePayModule.provideCoursePayPresenterImpl to Dagger's Factory interface. create and
 * the constructor only store the module; each get call asks it for a presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CoursePayPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePayModule_ProvideCoursePayPresenterImplFactory implements Factory<CoursePayPresenterImpl> {
  private final CoursePayModule module;

  public CoursePayModule_ProvideCoursePayPresenterImplFactory(CoursePayModule module) {
    this.module = module;
  }

  @Override
  public CoursePayPresenterImpl get() {
    // The module method runs again on every call and nothing is cached here. A null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCoursePayPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursePayPresenterImpl> create(CoursePayModule module) {
    return new CoursePayModule_ProvideCoursePayPresenterImplFactory(module);
  }
}
