/*
 * Injects CreditEarnActivity's members through Dagger's MembersInjector contract. injectMembers
 * rejects a null target, then sets the presenter through XActivity_MembersInjector.injectP and the
 * adapter field from its provider. The static helper sets only the adapter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditEarnPresenterImpl;
import com.selmevan.study.ui.adapter.CreditEarnAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditEarnActivity_MembersInjector
    implements MembersInjector<CreditEarnActivity> {
  /**
   * Each provider is queried on every injection, so whether activities share an instance depends
   * on how the provider is bound.
   */
  private final Provider<CreditEarnPresenterImpl> pProvider;
  private final Provider<CreditEarnAdapter> mCreditEarnAdapterProvider;

  public CreditEarnActivity_MembersInjector(
      Provider<CreditEarnPresenterImpl> pProvider,
      Provider<CreditEarnAdapter> mCreditEarnAdapterProvider) {
    this.pProvider = pProvider;
    this.mCreditEarnAdapterProvider = mCreditEarnAdapterProvider;
  }

  public static MembersInjector<CreditEarnActivity> create(
      Provider<CreditEarnPresenterImpl> pProvider,
      Provider<CreditEarnAdapter> mCreditEarnAdapterProvider) {
    return new CreditEarnActivity_MembersInjector(pProvider, mCreditEarnAdapterProvider);
  }

  @Override
  public void injectMembers(CreditEarnActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, through the base injector, and then the adapter field is
    // assigned directly.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.mCreditEarnAdapter = mCreditEarnAdapterProvider.get();
  }

  public static void injectMCreditEarnAdapter(
      CreditEarnActivity instance, Provider<CreditEarnAdapter> mCreditEarnAdapterProvider) {
    instance.mCreditEarnAdapter = mCreditEarnAdapterProvider.get();
  }
}
