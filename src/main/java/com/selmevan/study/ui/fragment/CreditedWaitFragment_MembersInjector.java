/*
 * Fills the injectable members of a CreditedWaitFragment. create wraps a presenter provider and an
 * adapter provider. injectMembers throws on a null fragment, then sets the presenter through
 * XLazyFragment_MembersInjector.injectP and sets the adapter field from its provider.
 * injectCreditedAdapter sets only the adapter.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.CreditedWaitPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditedWaitFragment_MembersInjector
    implements MembersInjector<CreditedWaitFragment> {
  /**
   * Passed to injectP instead of being resolved here; the presenter field belongs to the
   * fragment's base type.
   */
  private final Provider<CreditedWaitPresenterImpl> pProvider;

  private final Provider<CreditedAdapter> creditedAdapterProvider;

  public CreditedWaitFragment_MembersInjector(
      Provider<CreditedWaitPresenterImpl> pProvider,
      Provider<CreditedAdapter> creditedAdapterProvider) {
    this.pProvider = pProvider;
    this.creditedAdapterProvider = creditedAdapterProvider;
  }

  public static MembersInjector<CreditedWaitFragment> create(
      Provider<CreditedWaitPresenterImpl> pProvider,
      Provider<CreditedAdapter> creditedAdapterProvider) {
    return new CreditedWaitFragment_MembersInjector(pProvider, creditedAdapterProvider);
  }

  @Override
  public void injectMembers(CreditedWaitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // Each call asks the provider again; its scope decides whether the adapter is shared.
    instance.creditedAdapter = creditedAdapterProvider.get();
  }

  public static void injectCreditedAdapter(
      CreditedWaitFragment instance, Provider<CreditedAdapter> creditedAdapterProvider) {
    instance.creditedAdapter = creditedAdapterProvider.get();
  }
}
