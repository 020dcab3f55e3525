/*
 * Supplies LectureDirectoryPresenterImpl to Dagger through the LectureDirectoryModule it wraps.
 * create() and the constructor build the same object; get() forwards to
 * provideLectureDirectoryPresenterImpl on each call and holds nothing between calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LectureDirectoryPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LectureDirectoryModule_ProvideLectureDirectoryPresenterImplFactory implements Factory<LectureDirectoryPresenterImpl> {
  private final LectureDirectoryModule module;

  public LectureDirectoryModule_ProvideLectureDirectoryPresenterImplFactory(LectureDirectoryModule module) {
    this.module = module;
  }

  @Override
  public LectureDirectoryPresenterImpl get() {
    // A null from the module method fails here with NullPointerException rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.provideLectureDirectoryPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LectureDirectoryPresenterImpl> create(LectureDirectoryModule module) {
    return new LectureDirectoryModule_ProvideLectureDirectoryPresenterImplFactory(module);
  }
}
