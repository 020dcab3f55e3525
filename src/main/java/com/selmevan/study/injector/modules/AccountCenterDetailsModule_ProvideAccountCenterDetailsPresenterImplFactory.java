/*
 * Adapts AccountCenterDetailsModule to the Dagger Factory interface, so the details presenter is
 * obtained by calling get(). Construction, directly or via create(), just stores the module that
 * get() later delegates to.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AccountCenterDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterDetailsModule_ProvideAccountCenterDetailsPresenterImplFactory implements Factory<AccountCenterDetailsPresenterImpl> {
  private final AccountCenterDetailsModule module;

  public AccountCenterDetailsModule_ProvideAccountCenterDetailsPresenterImplFactory(AccountCenterDetailsModule module) {
    this.module = module;
  }

  @Override
  public AccountCenterDetailsPresenterImpl get() {
    // No result is kept between calls: each get() runs the module method again, and a null from it
    // triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideAccountCenterDetailsPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method matching the constructor.
   */
  public static Factory<AccountCenterDetailsPresenterImpl> create(AccountCenterDetailsModule module) {
    return new AccountCenterDetailsModule_ProvideAccountCenterDetailsPresenterImplFactory(module);
  }
}
