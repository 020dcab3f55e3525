/*
 * Supplies LiveRecordIntroducePresenterImpl to Dagger from the LiveRecordIntroduceModule it was
 * built with. Each get() invokes provideLiveRecordIntroducePresenterImpl again and stores nothing,
 * so this class by itself returns a new presenter on every call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LiveRecordIntroducePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRecordIntroduceModule_ProvideLiveRecordIntroducePresenterImplFactory implements Factory<LiveRecordIntroducePresenterImpl> {
  private final LiveRecordIntroduceModule module;

  public LiveRecordIntroduceModule_ProvideLiveRecordIntroducePresenterImplFactory(LiveRecordIntroduceModule module) {
    this.module = module;
  }

  @Override
  public LiveRecordIntroducePresenterImpl get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveRecordIntroducePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRecordIntroducePresenterImpl> create(LiveRecordIntroduceModule module) {
    return new LiveRecordIntroduceModule_ProvideLiveRecordIntroducePresenterImplFactory(module);
  }
}
