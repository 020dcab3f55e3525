/*
 * Wraps SensoryTrainNewModule.provideSensoryContentAdapter as a Dagger Factory; every get calls
 * the stored module, whose method builds a new SensoryContentAdapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainNewModule_ProvideSensoryContentAdapterFactory
    implements Factory<SensoryContentAdapter> {
  private final SensoryTrainNewModule module;

  public SensoryTrainNewModule_ProvideSensoryContentAdapterFactory(SensoryTrainNewModule module) {
    this.module = module;
  }

  @Override
  public SensoryContentAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensoryContentAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<SensoryContentAdapter> create(SensoryTrainNewModule module) {
    return new SensoryTrainNewModule_ProvideSensoryContentAdapterFactory(module);
  }
}
