/*
 * Wraps SensoryTrainFreeModule.provideSensoryPropAdapter as a Dagger Factory, calling the stored
 * module on each get and so returning a new SensoryPropAdapter every time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainFreeModule_ProvideSensoryPropAdapterFactory
    implements Factory<SensoryPropAdapter> {
  private final SensoryTrainFreeModule module;

  public SensoryTrainFreeModule_ProvideSensoryPropAdapterFactory(SensoryTrainFreeModule module) {
    this.module = module;
  }

  /**
   * A null result would raise NullPointerException with the message below instead of reaching the
   * injection site.
   */
  @Override
  public SensoryPropAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensoryPropAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with no added checks.
   */
  public static Factory<SensoryPropAdapter> create(SensoryTrainFreeModule module) {
    return new SensoryTrainFreeModule_ProvideSensoryPropAdapterFactory(module);
  }
}
