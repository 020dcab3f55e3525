/*
 * Adapts the account-center module's tab-adapter method to Dagger's Factory interface, forwarding
 * each get() to the bound module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.B2BTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterModule_ProvideB2BTabAdapterFactory implements Factory<B2BTabAdapter> {
  private final AccountCenterModule module;

  public AccountCenterModule_ProvideB2BTabAdapterFactory(AccountCenterModule module) {
    this.module = module;
  }

  @Override
  public B2BTabAdapter get() {
    // Because the provider method carries no scope, this runs per request and returns a separate
    // adapter each time; null makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideB2BTabAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<B2BTabAdapter> create(AccountCenterModule module) {
    return new AccountCenterModule_ProvideB2BTabAdapterFactory(module);
  }
}
