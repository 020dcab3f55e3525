/*
 * Lets Dagger obtain the cash-record presenter through a Factory bound to one
 * AccountCenterCashRecordModule. This shares that module with the adapter factory, so both read
 * from the same module object when built from it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AccountCenterCashRecordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterCashRecordModule_ProvideAccountCenterCashRecordPresenterImplFactory implements Factory<AccountCenterCashRecordPresenterImpl> {
  private final AccountCenterCashRecordModule module;

  /**
   * The module must be non-null before get() is called, or get() fails when it dereferences it.
   */
  public AccountCenterCashRecordModule_ProvideAccountCenterCashRecordPresenterImplFactory(AccountCenterCashRecordModule module) {
    this.module = module;
  }

  @Override
  public AccountCenterCashRecordPresenterImpl get() {
    // Delegates each request to the module's presenter method and rejects a null return with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            module.provideAccountCenterCashRecordPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; returns the instance under its Factory type.
   */
  public static Factory<AccountCenterCashRecordPresenterImpl> create(AccountCenterCashRecordModule module) {
    return new AccountCenterCashRecordModule_ProvideAccountCenterCashRecordPresenterImplFactory(module);
  }
}
