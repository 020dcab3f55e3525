/*
 * Wraps SensoryTrainNewModule.provideSensoryTrainNewPresenterImpl as a Dagger Factory for
 * SensoryTrainNewPresenterImpl, storing the module and calling it whenever get runs.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryTrainNewPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainNewModule_ProvideSensoryTrainNewPresenterImplFactory
    implements Factory<SensoryTrainNewPresenterImpl> {
  private final SensoryTrainNewModule module;

  public SensoryTrainNewModule_ProvideSensoryTrainNewPresenterImplFactory(
      SensoryTrainNewModule module) {
    this.module = module;
  }

  /**
   * No presenter is kept here: every get constructs a new one through the module, and a null from
   * the provider would throw NullPointerException with the message below.
   */
  @Override
  public SensoryTrainNewPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSensoryTrainNewPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; a null module fails only when get calls it.
   */
  public static Factory<SensoryTrainNewPresenterImpl> create(SensoryTrainNewModule module) {
    return new SensoryTrainNewModule_ProvideSensoryTrainNewPresenterImplFactory(module);
  }
}
