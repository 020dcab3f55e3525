/*
 * Supplies PastCoursePresenterImpl to Dagger. create() stores PastCourseModule, and get() calls
 * its provide method and throws if the result is null; the binding's PerActivity scope limits the
 * component to one presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.PastCoursePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastCourseModule_ProvidePastCoursePresenterImplFactory
    implements Factory<PastCoursePresenterImpl> {
  private final PastCourseModule module;

  public PastCourseModule_ProvidePastCoursePresenterImplFactory(PastCourseModule module) {
    this.module = module;
  }

  @Override
  public PastCoursePresenterImpl get() {
    // Null from the module produces NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePastCoursePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PastCoursePresenterImpl> create(PastCourseModule module) {
    return new PastCourseModule_ProvidePastCoursePresenterImplFactory(module);
  }
}
