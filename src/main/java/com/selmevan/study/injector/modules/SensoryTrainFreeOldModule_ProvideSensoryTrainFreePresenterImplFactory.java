/*
 * Wraps SensoryTrainFreeOldModule.provideSensoryTrainFreePresenterImpl as a Dagger Factory;
 * despite the method name, the value it supplies is a SensoryTrainFreeOldPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryTrainFreeOldPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainFreeOldModule_ProvideSensoryTrainFreePresenterImplFactory
    implements Factory<SensoryTrainFreeOldPresenterImpl> {
  private final SensoryTrainFreeOldModule module;

  public SensoryTrainFreeOldModule_ProvideSensoryTrainFreePresenterImplFactory(
      SensoryTrainFreeOldModule module) {
    this.module = module;
  }

  @Override
  public SensoryTrainFreeOldPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSensoryTrainFreePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null module is not rejected here.
   */
  public static Factory<SensoryTrainFreeOldPresenterImpl> create(
      SensoryTrainFreeOldModule module) {
    return new SensoryTrainFreeOldModule_ProvideSensoryTrainFreePresenterImplFactory(module);
  }
}
