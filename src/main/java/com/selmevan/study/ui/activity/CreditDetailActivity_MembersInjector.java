/*
 * Fills CreditDetailActivity's injected members. The presenter provider is passed to
 * XActivity_MembersInjector.injectP, and the adapter provider supplies mCreditDetailAdapter. The
 * providers are stored at construction and only read when injectMembers is called.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditDetailPresenterImpl;
import com.selmevan.study.ui.adapter.CreditDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditDetailActivity_MembersInjector
    implements MembersInjector<CreditDetailActivity> {
  /**
   * Every injectMembers call hands this same provider to injectP.
   */
  private final Provider<CreditDetailPresenterImpl> pProvider;

  private final Provider<CreditDetailAdapter> mCreditDetailAdapterProvider;

  public CreditDetailActivity_MembersInjector(
      Provider<CreditDetailPresenterImpl> pProvider,
      Provider<CreditDetailAdapter> mCreditDetailAdapterProvider) {
    this.pProvider = pProvider;
    this.mCreditDetailAdapterProvider = mCreditDetailAdapterProvider;
  }

  public static MembersInjector<CreditDetailActivity> create(
      Provider<CreditDetailPresenterImpl> pProvider,
      Provider<CreditDetailAdapter> mCreditDetailAdapterProvider) {
    return new CreditDetailActivity_MembersInjector(pProvider, mCreditDetailAdapterProvider);
  }

  @Override
  public void injectMembers(CreditDetailActivity instance) {
    // Rejects a null target with NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.mCreditDetailAdapter = mCreditDetailAdapterProvider.get();
  }

  /**
   * Sets just mCreditDetailAdapter from one provider get() and leaves the presenter side
   * untouched.
   */
  public static void injectMCreditDetailAdapter(
      CreditDetailActivity instance,
      Provider<CreditDetailAdapter> mCreditDetailAdapterProvider) {
    instance.mCreditDetailAdapter = mCreditDetailAdapterProvider.get();
  }
}
