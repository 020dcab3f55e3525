/*
 * Supplies LectureListPresenterImpl to Dagger from the LectureListModule passed in at
 * construction. get() calls the module on every invocation and keeps no result, so @PerFragment
 * reuse is not enforced by this class.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LectureListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LectureListModule_ProvideLectureListPresenterImplFactory implements Factory<LectureListPresenterImpl> {
  private final LectureListModule module;

  public LectureListModule_ProvideLectureListPresenterImplFactory(LectureListModule module) {
    this.module = module;
  }

  @Override
  public LectureListPresenterImpl get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLectureListPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LectureListPresenterImpl> create(LectureListModule module) {
    return new LectureListModule_ProvideLectureListPresenterImplFactory(module);
  }
}
