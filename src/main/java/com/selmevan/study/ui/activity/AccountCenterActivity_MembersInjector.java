/*
 * Injects an AccountCenterActivity: first its presenter through the shared XActivity injector,
 * then its b2bTabAdapter, each taken from its own Provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AccountCenterPresenterImpl;
import com.selmevan.study.ui.adapter.B2BTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCenterActivity_MembersInjector implements MembersInjector<AccountCenterActivity> {
  private final Provider<AccountCenterPresenterImpl> pProvider;

  private final Provider<B2BTabAdapter> b2bTabAdapterProvider;

  public AccountCenterActivity_MembersInjector(Provider<AccountCenterPresenterImpl> pProvider, Provider<B2BTabAdapter> b2bTabAdapterProvider) {
    this.pProvider = pProvider;
    this.b2bTabAdapterProvider = b2bTabAdapterProvider;
  }

  public static MembersInjector<AccountCenterActivity> create(Provider<AccountCenterPresenterImpl> pProvider, Provider<B2BTabAdapter> b2bTabAdapterProvider) {
    return new AccountCenterActivity_MembersInjector(pProvider, b2bTabAdapterProvider);
  }

  @Override
  public void injectMembers(AccountCenterActivity instance) {
    // A null activity throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // p is package-private in net.mvp, so it is set through XActivity_MembersInjector.injectP and
    // not directly; it is filled before the adapter.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.b2bTabAdapter = b2bTabAdapterProvider.get();
  }

  /**
   * Sets only the adapter from the given provider and leaves p untouched.
   */
  public static void injectB2bTabAdapter(AccountCenterActivity instance, Provider<B2BTabAdapter> b2bTabAdapterProvider) {
    instance.b2bTabAdapter = b2bTabAdapterProvider.get();
  }
}
