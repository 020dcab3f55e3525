/*
 * Wraps SensoryTrainModule.provideSensorySysTrainPresenterImpl as a Dagger Factory for
 * SensoryTrainPresenterImpl, storing the module and calling it on each get.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryTrainPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainModule_ProvideSensorySysTrainPresenterImplFactory
    implements Factory<SensoryTrainPresenterImpl> {
  private final SensoryTrainModule module;

  public SensoryTrainModule_ProvideSensorySysTrainPresenterImplFactory(SensoryTrainModule module) {
    this.module = module;
  }

  @Override
  public SensoryTrainPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSensorySysTrainPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<SensoryTrainPresenterImpl> create(SensoryTrainModule module) {
    return new SensoryTrainModule_ProvideSensorySysTrainPresenterImplFactory(module);
  }
}
