/*
 * Turns AccountCenterInviteModule's presenter method into a Dagger Factory. The single stored
 * module is consulted on each get(), so whatever that module returns is what callers receive.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AccountCenterInvitePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCenterInviteModule_ProvideAccountCenterInvitePresenterImplFactory implements Factory<AccountCenterInvitePresenterImpl> {
  private final AccountCenterInviteModule module;

  /**
   * Keeps the module; a null module only shows up later as a failure inside get().
   */
  public AccountCenterInviteModule_ProvideAccountCenterInvitePresenterImplFactory(AccountCenterInviteModule module) {
    this.module = module;
  }

  @Override
  public AccountCenterInvitePresenterImpl get() {
    // Invokes the module method anew each call and throws a NullPointerException with this message
    // if the module yields null.
    return Preconditions.checkNotNull(
            module.provideAccountCenterInvitePresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as a Factory.
   */
  public static Factory<AccountCenterInvitePresenterImpl> create(AccountCenterInviteModule module) {
    return new AccountCenterInviteModule_ProvideAccountCenterInvitePresenterImplFactory(module);
  }
}
