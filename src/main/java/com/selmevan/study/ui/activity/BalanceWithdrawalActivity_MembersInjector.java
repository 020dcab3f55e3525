/*
 * Dagger member injector for BalanceWithdrawalActivity. It keeps a provider of
 * BalanceWithdrawalPresenterImpl and, on each injectMembers call, passes that provider to
 * XActivity_MembersInjector.injectP for the presenter member.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.BalanceWithdrawalPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceWithdrawalActivity_MembersInjector implements MembersInjector<BalanceWithdrawalActivity> {
  private final Provider<BalanceWithdrawalPresenterImpl> pProvider;

  public BalanceWithdrawalActivity_MembersInjector(
      Provider<BalanceWithdrawalPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<BalanceWithdrawalActivity> create(
      Provider<BalanceWithdrawalPresenterImpl> pProvider) {
    return new BalanceWithdrawalActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(BalanceWithdrawalActivity instance) {
    // A null activity fails here with a clear message before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
