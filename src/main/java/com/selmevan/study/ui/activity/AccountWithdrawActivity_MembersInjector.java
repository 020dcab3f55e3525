/*
 * Injects the presenter into an AccountWithdrawActivity. It keeps a provider of
 * AccountWithdrawPresenterImpl and hands the activity and the provider to
 * XActivity_MembersInjector.injectP. create simply wraps a provider in a new injector.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AccountWithdrawPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountWithdrawActivity_MembersInjector implements MembersInjector<AccountWithdrawActivity> {
  private final Provider<AccountWithdrawPresenterImpl> pProvider;

  public AccountWithdrawActivity_MembersInjector(
      Provider<AccountWithdrawPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AccountWithdrawActivity> create(
      Provider<AccountWithdrawPresenterImpl> pProvider) {
    return new AccountWithdrawActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AccountWithdrawActivity instance) {
    // A null activity is rejected with NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
