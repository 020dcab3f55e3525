/*
 * Injects CreditGoodsActivity's members through Dagger's MembersInjector contract. injectMembers
 * rejects a null target, then sets the presenter through XActivity_MembersInjector.injectP and the
 * adapter field from its provider. The static helper sets only the adapter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditGoodsPresenterImpl;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditGoodsActivity_MembersInjector
    implements MembersInjector<CreditGoodsActivity> {
  /**
   * Each provider is queried on every injection, so whether instances are shared depends on how
   * the provider is bound.
   */
  private final Provider<CreditGoodsPresenterImpl> pProvider;
  private final Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider;

  public CreditGoodsActivity_MembersInjector(
      Provider<CreditGoodsPresenterImpl> pProvider,
      Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider) {
    this.pProvider = pProvider;
    this.mCreditGoodsAdapterProvider = mCreditGoodsAdapterProvider;
  }

  public static MembersInjector<CreditGoodsActivity> create(
      Provider<CreditGoodsPresenterImpl> pProvider,
      Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider) {
    return new CreditGoodsActivity_MembersInjector(pProvider, mCreditGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(CreditGoodsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, through the base injector, and then the adapter field is
    // assigned directly.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.mCreditGoodsAdapter = mCreditGoodsAdapterProvider.get();
  }

  public static void injectMCreditGoodsAdapter(
      CreditGoodsActivity instance, Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider) {
    instance.mCreditGoodsAdapter = mCreditGoodsAdapterProvider.get();
  }
}
