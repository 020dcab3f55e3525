/*
 * Exposes CourseSharePosterModule.provideCourseSharePosterPresenterImpl through Dagger's Factory
 * interface. Creating the factory only stores the module, and all work happens when get is called.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CourseSharePosterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSharePosterModule_ProvideCourseSharePosterPresenterImplFactory implements Factory<CourseSharePosterPresenterImpl> {
  private final CourseSharePosterModule module;

  public CourseSharePosterModule_ProvideCourseSharePosterPresenterImplFactory(
      CourseSharePosterModule module) {
    this.module = module;
  }

  @Override
  public CourseSharePosterPresenterImpl get() {
    // No caching occurs at this level: every call returns a newly constructed presenter, and a
    // null result fails immediately with this message rather than reaching an injection site.
    return Preconditions.checkNotNull(module.provideCourseSharePosterPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSharePosterPresenterImpl> create(CourseSharePosterModule module) {
    return new CourseSharePosterModule_ProvideCourseSharePosterPresenterImplFactory(module);
  }
}
