/*
 * Wraps the invite module's adapter method as a Dagger Factory, so AccountCenterRecordAdapter
 * instances come from get() through the one bound module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AccountCenterRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterInviteModule_ProvideAccountCenterRecordAdapterFactory implements Factory<AccountCenterRecordAdapter> {
  private final AccountCenterInviteModule module;

  public AccountCenterInviteModule_ProvideAccountCenterRecordAdapterFactory(AccountCenterInviteModule module) {
    this.module = module;
  }

  @Override
  public AccountCenterRecordAdapter get() {
    // Each call forwards to the module, which builds a new adapter, so repeated get() calls return
    // distinct objects; a null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideAccountCenterRecordAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<AccountCenterRecordAdapter> create(AccountCenterInviteModule module) {
    return new AccountCenterInviteModule_ProvideAccountCenterRecordAdapterFactory(module);
  }
}
