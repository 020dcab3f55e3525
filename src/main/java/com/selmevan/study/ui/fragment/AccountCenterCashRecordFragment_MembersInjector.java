/*
 * Fills the fragment's injected fields from two providers: the presenter goes through
 * XLazyFragment_MembersInjector.injectP and the adapter is assigned directly from its provider.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.AccountCenterCashRecordPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterCashAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCenterCashRecordFragment_MembersInjector
    implements MembersInjector<AccountCenterCashRecordFragment> {
  private final Provider<AccountCenterCashRecordPresenterImpl> pProvider;

  private final Provider<AccountCenterCashAdapter> accountCenterCashAdapterProvider;

  public AccountCenterCashRecordFragment_MembersInjector(
      Provider<AccountCenterCashRecordPresenterImpl> pProvider,
      Provider<AccountCenterCashAdapter> accountCenterCashAdapterProvider) {
    this.pProvider = pProvider;
    this.accountCenterCashAdapterProvider = accountCenterCashAdapterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<AccountCenterCashRecordFragment> create(
      Provider<AccountCenterCashRecordPresenterImpl> pProvider,
      Provider<AccountCenterCashAdapter> accountCenterCashAdapterProvider) {
    return new AccountCenterCashRecordFragment_MembersInjector(
        pProvider, accountCenterCashAdapterProvider);
  }

  @Override
  public void injectMembers(AccountCenterCashRecordFragment instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then adapter. Each injection calls get, so whether instances are shared
    // depends on the provider's scope.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.accountCenterCashAdapter = accountCenterCashAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, leaving the presenter untouched.
   */
  public static void injectAccountCenterCashAdapter(
      AccountCenterCashRecordFragment instance,
      Provider<AccountCenterCashAdapter> accountCenterCashAdapterProvider) {
    instance.accountCenterCashAdapter = accountCenterCashAdapterProvider.get();
  }
}
