/*
 * Wraps SensoryTrainNewModule.provideSensoryPropAdapter as a Dagger Factory, calling the module
 * held since construction on each get.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainNewModule_ProvideSensoryPropAdapterFactory
    implements Factory<SensoryPropAdapter> {
  private final SensoryTrainNewModule module;

  public SensoryTrainNewModule_ProvideSensoryPropAdapterFactory(SensoryTrainNewModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new SensoryPropAdapter through the module; checkNotNull rejects a null with
   * NullPointerException and the message below.
   */
  @Override
  public SensoryPropAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensoryPropAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with no checks.
   */
  public static Factory<SensoryPropAdapter> create(SensoryTrainNewModule module) {
    return new SensoryTrainNewModule_ProvideSensoryPropAdapterFactory(module);
  }
}
