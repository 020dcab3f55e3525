/*
 * Fills a BalanceFragment's injected members from two providers. The presenter goes in through the
 * base fragment's injector, then the withdrawal adapter goes directly into its field. Each
 * provider is asked once per injectMembers call, and a null fragment is rejected with a
 * NullPointerException.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.BalancePresenterImpl;
import com.selmevan.study.ui.adapter.BalanceCashAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<BalancePresenterImpl> pProvider;

  private final Provider<BalanceCashAdapter> balanceCashAdapterProvider;

  public BalanceFragment_MembersInjector(Provider<BalancePresenterImpl> pProvider, Provider<BalanceCashAdapter> balanceCashAdapterProvider) {
    this.pProvider = pProvider;
    this.balanceCashAdapterProvider = balanceCashAdapterProvider;
  }

  public static MembersInjector<BalanceFragment> create(Provider<BalancePresenterImpl> pProvider, Provider<BalanceCashAdapter> balanceCashAdapterProvider) {
    return new BalanceFragment_MembersInjector(pProvider, balanceCashAdapterProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.balanceCashAdapter = balanceCashAdapterProvider.get();
  }

  /**
   * Sets only the adapter, for callers that inject members one at a time.
   */
  public static void injectBalanceCashAdapter(BalanceFragment instance, Provider<BalanceCashAdapter> balanceCashAdapterProvider) {
    instance.balanceCashAdapter = balanceCashAdapterProvider.get();
  }
}
