/*
 * Fills CreditBuyGoodsActivity's injected members from two Providers. The presenter provider goes
 * through XActivity_MembersInjector.injectP, and the banner adapter provider supplies
 * mCreditBuyBannerAdapter. create and the constructor only store the providers, and nothing is
 * fetched from them until injectMembers runs.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditBuyGoodsPresenterImpl;
import com.selmevan.study.ui.adapter.CreditBuyBannerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditBuyGoodsActivity_MembersInjector
    implements MembersInjector<CreditBuyGoodsActivity> {
  private final Provider<CreditBuyGoodsPresenterImpl> pProvider;

  private final Provider<CreditBuyBannerAdapter> mCreditBuyBannerAdapterProvider;

  public CreditBuyGoodsActivity_MembersInjector(
      Provider<CreditBuyGoodsPresenterImpl> pProvider,
      Provider<CreditBuyBannerAdapter> mCreditBuyBannerAdapterProvider) {
    this.pProvider = pProvider;
    this.mCreditBuyBannerAdapterProvider = mCreditBuyBannerAdapterProvider;
  }

  public static MembersInjector<CreditBuyGoodsActivity> create(
      Provider<CreditBuyGoodsPresenterImpl> pProvider,
      Provider<CreditBuyBannerAdapter> mCreditBuyBannerAdapterProvider) {
    return new CreditBuyGoodsActivity_MembersInjector(pProvider, mCreditBuyBannerAdapterProvider);
  }

  @Override
  public void injectMembers(CreditBuyGoodsActivity instance) {
    // A null target fails fast with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.mCreditBuyBannerAdapter = mCreditBuyBannerAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, from one get() call, and leaves the presenter side to
   * XActivity_MembersInjector.injectP.
   */
  public static void injectMCreditBuyBannerAdapter(
      CreditBuyGoodsActivity instance,
      Provider<CreditBuyBannerAdapter> mCreditBuyBannerAdapterProvider) {
    instance.mCreditBuyBannerAdapter = mCreditBuyBannerAdapterProvider.get();
  }
}
