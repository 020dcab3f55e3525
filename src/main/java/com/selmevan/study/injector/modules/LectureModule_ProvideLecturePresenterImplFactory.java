/*
 * Supplies LecturePresenterImpl to Dagger by forwarding each get() call to
 * LectureModule.provideLecturePresenterImpl. The factory holds only the module reference, so it
 * returns a new presenter on every call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LecturePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LectureModule_ProvideLecturePresenterImplFactory implements Factory<LecturePresenterImpl> {
  private final LectureModule module;

  public LectureModule_ProvideLecturePresenterImplFactory(LectureModule module) {
    this.module = module;
  }

  @Override
  public LecturePresenterImpl get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLecturePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LecturePresenterImpl> create(LectureModule module) {
    return new LectureModule_ProvideLecturePresenterImplFactory(module);
  }
}
