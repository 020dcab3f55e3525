/*
 * Exposes AccountCenterModule's presenter method to Dagger as a Factory. get() forwards through
 * the one module stored at construction or by create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AccountCenterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterModule_ProvideAccountCenterPresenterImplFactory implements Factory<AccountCenterPresenterImpl> {
  private final AccountCenterModule module;

  public AccountCenterModule_ProvideAccountCenterPresenterImplFactory(AccountCenterModule module) {
    this.module = module;
  }

  @Override
  public AccountCenterPresenterImpl get() {
    // Nothing is cached in this class; each get() calls the module, and a null return is turned
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideAccountCenterPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<AccountCenterPresenterImpl> create(AccountCenterModule module) {
    return new AccountCenterModule_ProvideAccountCenterPresenterImplFactory(module);
  }
}
