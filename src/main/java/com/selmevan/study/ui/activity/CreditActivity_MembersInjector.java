/*
 * Fills CreditActivity's injected members from two providers. XActivity_MembersInjector.injectP
 * sets the presenter from pProvider, and the goods adapter is assigned directly. The constructor
 * and create only store the providers. Each injectMembers call asks the adapter provider for a
 * value again.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditPresenterImpl;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditActivity_MembersInjector implements MembersInjector<CreditActivity> {
  private final Provider<CreditPresenterImpl> pProvider;

  private final Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider;

  public CreditActivity_MembersInjector(
      Provider<CreditPresenterImpl> pProvider,
      Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider) {
    this.pProvider = pProvider;
    this.mCreditGoodsAdapterProvider = mCreditGoodsAdapterProvider;
  }

  public static MembersInjector<CreditActivity> create(
      Provider<CreditPresenterImpl> pProvider,
      Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider) {
    return new CreditActivity_MembersInjector(pProvider, mCreditGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(CreditActivity instance) {
    // A null instance is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Direct assignment works because mCreditGoodsAdapter is package-visible and this class is in
    // the same package.
    instance.mCreditGoodsAdapter = mCreditGoodsAdapterProvider.get();
  }

  /**
   * Performs only the adapter half of injectMembers, using whatever provider the caller passes.
   */
  public static void injectMCreditGoodsAdapter(CreditActivity instance,
      Provider<CreditGoodsAdapter> mCreditGoodsAdapterProvider) {
    instance.mCreditGoodsAdapter = mCreditGoodsAdapterProvider.get();
  }
}
