/*
 * Connects SysTrainFragmentModule's presenter method to the Factory interface. One module is bound
 * for the factory's lifetime, and each get forwards to it and enforces a non-null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SysTrainFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysTrainFragmentModule_ProvideSysTrainFragmentPresenterImplFactory
    implements Factory<SysTrainFragmentPresenterImpl> {
  private final SysTrainFragmentModule module;

  public SysTrainFragmentModule_ProvideSysTrainFragmentPresenterImplFactory(
      SysTrainFragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here or in the unscoped module method, so every call returns a distinct
   * presenter; a null one throws NullPointerException.
   */
  @Override
  public SysTrainFragmentPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSysTrainFragmentPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null module fails only once get runs.
   */
  public static Factory<SysTrainFragmentPresenterImpl> create(SysTrainFragmentModule module) {
    return new SysTrainFragmentModule_ProvideSysTrainFragmentPresenterImplFactory(module);
  }
}
