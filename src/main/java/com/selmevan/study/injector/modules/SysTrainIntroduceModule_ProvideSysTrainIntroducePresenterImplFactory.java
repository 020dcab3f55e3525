/*
 * Adapts SysTrainIntroduceModule's presenter method into a Factory. The module is captured at
 * construction, and every get forwards to it and refuses a null presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SysTrainIntroducePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysTrainIntroduceModule_ProvideSysTrainIntroducePresenterImplFactory
    implements Factory<SysTrainIntroducePresenterImpl> {
  private final SysTrainIntroduceModule module;

  public SysTrainIntroduceModule_ProvideSysTrainIntroducePresenterImplFactory(
      SysTrainIntroduceModule module) {
    this.module = module;
  }

  /**
   * Holds no instance between calls, so each call makes a new presenter unless the caller caches
   * it; a null result throws NullPointerException with this message.
   */
  @Override
  public SysTrainIntroducePresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSysTrainIntroducePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<SysTrainIntroducePresenterImpl> create(
      SysTrainIntroduceModule module) {
    return new SysTrainIntroduceModule_ProvideSysTrainIntroducePresenterImplFactory(module);
  }
}
