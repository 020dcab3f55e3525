/*
 * Exposes AccountCenterCashRecordModule's adapter provider as a Dagger Factory. Each get() call
 * goes through the stored module to its provideAccountCenterCashAdapter method.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AccountCenterCashAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterCashRecordModule_ProvideAccountCenterCashAdapterFactory implements Factory<AccountCenterCashAdapter> {
  private final AccountCenterCashRecordModule module;

  public AccountCenterCashRecordModule_ProvideAccountCenterCashAdapterFactory(AccountCenterCashRecordModule module) {
    this.module = module;
  }

  @Override
  public AccountCenterCashAdapter get() {
    // Since the module method returns a new adapter, each call here yields a distinct object; a
    // null result would raise a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideAccountCenterCashAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<AccountCenterCashAdapter> create(AccountCenterCashRecordModule module) {
    return new AccountCenterCashRecordModule_ProvideAccountCenterCashAdapterFactory(module);
  }
}
