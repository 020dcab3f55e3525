/*
 * Supplies LiveEntryFragmentPresenterImpl to Dagger through the LiveEntryFragmentModule passed in.
 * Because the module provider is unscoped and nothing is cached here, each get() returns a
 * distinct presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LiveEntryFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveEntryFragmentModule_ProvideLiveEntryFragmentPresenterImplFactory implements Factory<LiveEntryFragmentPresenterImpl> {
  private final LiveEntryFragmentModule module;

  public LiveEntryFragmentModule_ProvideLiveEntryFragmentPresenterImplFactory(LiveEntryFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveEntryFragmentPresenterImpl get() {
    // Null is rejected with a NullPointerException whose message states the @Provides rule.
    return Preconditions.checkNotNull(
        module.provideLiveEntryFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveEntryFragmentPresenterImpl> create(LiveEntryFragmentModule module) {
    return new LiveEntryFragmentModule_ProvideLiveEntryFragmentPresenterImplFactory(module);
  }
}
