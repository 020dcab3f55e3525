/*
 * Supplies LiveRecordAdapter instances through Dagger's Factory interface: get() asks the held
 * LiveRecordModule for an adapter and refuses a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.LiveRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRecordModule_ProvideLiveRecordAdapterFactory implements Factory<LiveRecordAdapter> {
  private final LiveRecordModule module;

  public LiveRecordModule_ProvideLiveRecordAdapterFactory(LiveRecordModule module) {
    this.module = module;
  }

  @Override
  public LiveRecordAdapter get() {
    // The module method runs again on every get(), so nothing is cached here; a null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLiveRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRecordAdapter> create(LiveRecordModule module) {
    return new LiveRecordModule_ProvideLiveRecordAdapterFactory(module);
  }
}
