/*
 * Wraps SensoryTrainFreeModule.provideSensoryTrainFreePresenterImpl as a Dagger Factory for
 * SensoryTrainFreePresenterImpl, keeping the module and calling it whenever get runs.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryTrainFreePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainFreeModule_ProvideSensoryTrainFreePresenterImplFactory
    implements Factory<SensoryTrainFreePresenterImpl> {
  private final SensoryTrainFreeModule module;

  public SensoryTrainFreeModule_ProvideSensoryTrainFreePresenterImplFactory(
      SensoryTrainFreeModule module) {
    this.module = module;
  }

  @Override
  public SensoryTrainFreePresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSensoryTrainFreePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; a null module fails only once get calls into it.
   */
  public static Factory<SensoryTrainFreePresenterImpl> create(SensoryTrainFreeModule module) {
    return new SensoryTrainFreeModule_ProvideSensoryTrainFreePresenterImplFactory(module);
  }
}
