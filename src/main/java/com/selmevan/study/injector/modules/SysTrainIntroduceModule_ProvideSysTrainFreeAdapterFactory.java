/*
 * Serves SysTrainFreeAdapter from SysTrainIntroduceModule through the Factory interface and checks
 * each result for null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SysTrainFreeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysTrainIntroduceModule_ProvideSysTrainFreeAdapterFactory
    implements Factory<SysTrainFreeAdapter> {
  private final SysTrainIntroduceModule module;

  public SysTrainIntroduceModule_ProvideSysTrainFreeAdapterFactory(
      SysTrainIntroduceModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, so per-fragment reuse depends on a caching wrapper outside
   * this class; null throws NullPointerException.
   */
  @Override
  public SysTrainFreeAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSysTrainFreeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper that returns the factory as its interface type.
   */
  public static Factory<SysTrainFreeAdapter> create(SysTrainIntroduceModule module) {
    return new SysTrainIntroduceModule_ProvideSysTrainFreeAdapterFactory(module);
  }
}
