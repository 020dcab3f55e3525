/*
 * Injects the presenter into an AccountCenterDetailsActivity. It keeps a provider of
 * AccountCenterDetailsPresenterImpl, and create wraps a provider in a new injector. injectMembers
 * hands the activity and the provider to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AccountCenterDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCenterDetailsActivity_MembersInjector implements MembersInjector<AccountCenterDetailsActivity> {
  private final Provider<AccountCenterDetailsPresenterImpl> pProvider;

  public AccountCenterDetailsActivity_MembersInjector(
      Provider<AccountCenterDetailsPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AccountCenterDetailsActivity> create(
      Provider<AccountCenterDetailsPresenterImpl> pProvider) {
    return new AccountCenterDetailsActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AccountCenterDetailsActivity instance) {
    // A null activity fails at once with NullPointerException, before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
