/*
 * Wraps SensoryTrainOldModule.provideSensorySysTrainPresenterImpl as a Dagger Factory whose values
 * are SensoryTrainOldPresenterImpl instances.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryTrainOldPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainOldModule_ProvideSensorySysTrainPresenterImplFactory
    implements Factory<SensoryTrainOldPresenterImpl> {
  private final SensoryTrainOldModule module;

  public SensoryTrainOldModule_ProvideSensorySysTrainPresenterImplFactory(
      SensoryTrainOldModule module) {
    this.module = module;
  }

  @Override
  public SensoryTrainOldPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSensorySysTrainPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with no null check on the module.
   */
  public static Factory<SensoryTrainOldPresenterImpl> create(
      SensoryTrainOldModule module) {
    return new SensoryTrainOldModule_ProvideSensorySysTrainPresenterImplFactory(module);
  }
}
