/*
 * Delegates SysTrainExpandAdapter requests to SysTrainFragmentModule through Dagger's Factory
 * interface and checks that the module never hands back null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysTrainFragmentModule_ProvideSysTrainExpandAdapterFactory
    implements Factory<SysTrainExpandAdapter> {
  private final SysTrainFragmentModule module;

  public SysTrainFragmentModule_ProvideSysTrainExpandAdapterFactory(
      SysTrainFragmentModule module) {
    this.module = module;
  }

  /**
   * The module binding is unscoped and this method keeps nothing, so each call produces a new
   * adapter; null triggers NullPointerException.
   */
  @Override
  public SysTrainExpandAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSysTrainExpandAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the given module in a new factory.
   */
  public static Factory<SysTrainExpandAdapter> create(SysTrainFragmentModule module) {
    return new SysTrainFragmentModule_ProvideSysTrainExpandAdapterFactory(module);
  }
}
