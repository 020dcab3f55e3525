package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.BalanceWithdrawalPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates each get() to BalanceWithdrawalModule.provideBalanceWithdrawalPresenterImpl and guards
 * the result against null. The factory keeps no instance, so it returns a new presenter every time
 * the module makes one.
 */
public final class BalanceWithdrawalModule_ProvideBalanceWithdrawalPresenterImplFactory implements Factory<BalanceWithdrawalPresenterImpl> {
  /**
   * The module is fixed at construction and is the only source of presenters for this factory.
   */
  private final BalanceWithdrawalModule module;

  public BalanceWithdrawalModule_ProvideBalanceWithdrawalPresenterImplFactory(BalanceWithdrawalModule module) {
    this.module = module;
  }

  @Override
  public BalanceWithdrawalPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideBalanceWithdrawalPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceWithdrawalPresenterImpl> create(BalanceWithdrawalModule module) {
    return new BalanceWithdrawalModule_ProvideBalanceWithdrawalPresenterImplFactory(module);
  }
}
