/*
 * Fills the injectable members of a CreditedAlreadyFragment from two providers. create wraps the
 * providers in a new injector. injectMembers rejects a null fragment, then sets the presenter
 * through XLazyFragment_MembersInjector.injectP and sets the adapter field directly, in that
 * order. injectCreditedAdapter sets only the adapter field.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.CreditedAlreadyPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditedAlreadyFragment_MembersInjector
    implements MembersInjector<CreditedAlreadyFragment> {
  /**
   * This provider is not resolved here; it is handed to injectP, which sets the presenter on the
   * fragment's base type.
   */
  private final Provider<CreditedAlreadyPresenterImpl> pProvider;

  private final Provider<CreditedAdapter> creditedAdapterProvider;

  public CreditedAlreadyFragment_MembersInjector(
      Provider<CreditedAlreadyPresenterImpl> pProvider,
      Provider<CreditedAdapter> creditedAdapterProvider) {
    this.pProvider = pProvider;
    this.creditedAdapterProvider = creditedAdapterProvider;
  }

  public static MembersInjector<CreditedAlreadyFragment> create(
      Provider<CreditedAlreadyPresenterImpl> pProvider,
      Provider<CreditedAdapter> creditedAdapterProvider) {
    return new CreditedAlreadyFragment_MembersInjector(pProvider, creditedAdapterProvider);
  }

  @Override
  public void injectMembers(CreditedAlreadyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // Each call to get() runs again; whether it returns a new adapter depends on the provider's
    // scope.
    instance.creditedAdapter = creditedAdapterProvider.get();
  }

  public static void injectCreditedAdapter(
      CreditedAlreadyFragment instance, Provider<CreditedAdapter> creditedAdapterProvider) {
    instance.creditedAdapter = creditedAdapterProvider.get();
  }
}
