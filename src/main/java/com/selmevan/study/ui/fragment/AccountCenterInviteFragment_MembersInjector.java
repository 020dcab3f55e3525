/*
 * Fills the invite fragment's injected fields from two providers: the presenter goes through
 * XLazyFragment_MembersInjector.injectP and the record adapter is assigned directly.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.AccountCenterInvitePresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCenterInviteFragment_MembersInjector
    implements MembersInjector<AccountCenterInviteFragment> {
  private final Provider<AccountCenterInvitePresenterImpl> pProvider;

  private final Provider<AccountCenterRecordAdapter> accountCenterRecordAdapterProvider;

  public AccountCenterInviteFragment_MembersInjector(
      Provider<AccountCenterInvitePresenterImpl> pProvider,
      Provider<AccountCenterRecordAdapter> accountCenterRecordAdapterProvider) {
    this.pProvider = pProvider;
    this.accountCenterRecordAdapterProvider = accountCenterRecordAdapterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<AccountCenterInviteFragment> create(
      Provider<AccountCenterInvitePresenterImpl> pProvider,
      Provider<AccountCenterRecordAdapter> accountCenterRecordAdapterProvider) {
    return new AccountCenterInviteFragment_MembersInjector(
        pProvider, accountCenterRecordAdapterProvider);
  }

  @Override
  public void injectMembers(AccountCenterInviteFragment instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then adapter. Each injection calls get, so sharing depends on the
    // provider's scope.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.accountCenterRecordAdapter = accountCenterRecordAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, leaving the presenter untouched.
   */
  public static void injectAccountCenterRecordAdapter(
      AccountCenterInviteFragment instance,
      Provider<AccountCenterRecordAdapter> accountCenterRecordAdapterProvider) {
    instance.accountCenterRecordAdapter = accountCenterRecordAdapterProvider.get();
  }
}
