/*
 * Delivers FindLectureAdapter instances to Dagger by forwarding to
 * LectureListModule.provideFindLectureAdapter. Nothing is cached here, so two get() calls return
 * two separate adapters.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.FindLectureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LectureListModule_ProvideFindLectureAdapterFactory implements Factory<FindLectureAdapter> {
  private final LectureListModule module;

  public LectureListModule_ProvideFindLectureAdapterFactory(LectureListModule module) {
    this.module = module;
  }

  @Override
  public FindLectureAdapter get() {
    // A null return stops with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideFindLectureAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindLectureAdapter> create(LectureListModule module) {
    return new LectureListModule_ProvideFindLectureAdapterFactory(module);
  }
}
