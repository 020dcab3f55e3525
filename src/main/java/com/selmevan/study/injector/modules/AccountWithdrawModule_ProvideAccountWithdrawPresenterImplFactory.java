/*
 * Makes AccountWithdrawModule's presenter method available as a Dagger Factory. The constructor or
 * create() binds one module, and each get() call then asks that module for a presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AccountWithdrawPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountWithdrawModule_ProvideAccountWithdrawPresenterImplFactory implements Factory<AccountWithdrawPresenterImpl> {
  private final AccountWithdrawModule module;

  public AccountWithdrawModule_ProvideAccountWithdrawPresenterImplFactory(AccountWithdrawModule module) {
    this.module = module;
  }

  @Override
  public AccountWithdrawPresenterImpl get() {
    // Rejects a null from the module with a NullPointerException carrying this message; otherwise
    // returns the new presenter the module just built.
    return Preconditions.checkNotNull(
            module.provideAccountWithdrawPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience wrapper around the constructor.
   */
  public static Factory<AccountWithdrawPresenterImpl> create(AccountWithdrawModule module) {
    return new AccountWithdrawModule_ProvideAccountWithdrawPresenterImplFactory(module);
  }
}
