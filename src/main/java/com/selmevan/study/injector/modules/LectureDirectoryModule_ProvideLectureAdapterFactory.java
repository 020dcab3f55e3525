/*
 * Hands Dagger a LectureAdapter by calling provideLectureAdapter on the LectureDirectoryModule
 * passed in. The factory stores no adapter, so every get() call yields whatever the module returns
 * on that call, which here is a new LectureAdapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.LectureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LectureDirectoryModule_ProvideLectureAdapterFactory implements Factory<LectureAdapter> {
  private final LectureDirectoryModule module;

  public LectureDirectoryModule_ProvideLectureAdapterFactory(LectureDirectoryModule module) {
    this.module = module;
  }

  @Override
  public LectureAdapter get() {
    // Rejects a null return with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLectureAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LectureAdapter> create(LectureDirectoryModule module) {
    return new LectureDirectoryModule_ProvideLectureAdapterFactory(module);
  }
}
