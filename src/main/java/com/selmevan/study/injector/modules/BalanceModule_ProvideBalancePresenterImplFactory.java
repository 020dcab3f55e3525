/*
 * Supplies BalancePresenterImpl by calling BalanceModule.provideBalancePresenterImpl on each
 * get(). It holds only the module reference, so every call gets whatever fresh object the module
 * builds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.BalancePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ProvideBalancePresenterImplFactory implements Factory<BalancePresenterImpl> {
  private final BalanceModule module;

  public BalanceModule_ProvideBalancePresenterImplFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalancePresenterImpl get() {
    // checkNotNull turns a null return into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideBalancePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalancePresenterImpl> create(BalanceModule module) {
    return new BalanceModule_ProvideBalancePresenterImplFactory(module);
  }
}
