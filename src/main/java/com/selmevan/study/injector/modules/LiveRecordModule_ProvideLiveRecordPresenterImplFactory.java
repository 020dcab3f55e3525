/*
 * Gives Dagger a Factory for LiveRecordPresenterImpl by forwarding each get() call to the
 * LiveRecordModule passed in at construction or through create.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LiveRecordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRecordModule_ProvideLiveRecordPresenterImplFactory implements Factory<LiveRecordPresenterImpl> {
  private final LiveRecordModule module;

  public LiveRecordModule_ProvideLiveRecordPresenterImplFactory(LiveRecordModule module) {
    this.module = module;
  }

  @Override
  public LiveRecordPresenterImpl get() {
    // A null from provideLiveRecordPresenterImpl is stopped here with NullPointerException, so the
    // injection site never receives null; a null module also fails here, on the first get().
    return Preconditions.checkNotNull(
        module.provideLiveRecordPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRecordPresenterImpl> create(LiveRecordModule module) {
    return new LiveRecordModule_ProvideLiveRecordPresenterImplFactory(module);
  }
}
