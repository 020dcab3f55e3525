/*
 * Fills the two injected fields of CreditRecordActivity, the presenter and the record adapter,
 * from the providers handed to its constructor or to create. injectMembers rejects a null
 * activity, then sets the presenter through XActivity_MembersInjector.injectP before the adapter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditRecordPresenterImpl;
import com.selmevan.study.ui.adapter.CreditRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditRecordActivity_MembersInjector implements MembersInjector<CreditRecordActivity> {
  private final Provider<CreditRecordPresenterImpl> pProvider;

  private final Provider<CreditRecordAdapter> mCreditRecordAdapterProvider;

  public CreditRecordActivity_MembersInjector(Provider<CreditRecordPresenterImpl> pProvider,
      Provider<CreditRecordAdapter> mCreditRecordAdapterProvider) {
    this.pProvider = pProvider;
    this.mCreditRecordAdapterProvider = mCreditRecordAdapterProvider;
  }

  public static MembersInjector<CreditRecordActivity> create(Provider<CreditRecordPresenterImpl> pProvider,
      Provider<CreditRecordAdapter> mCreditRecordAdapterProvider) {
    return new CreditRecordActivity_MembersInjector(pProvider, mCreditRecordAdapterProvider);
  }

  @Override
  public void injectMembers(CreditRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each injection asks the provider again, so whether the adapter instance is shared depends on
    // that provider.
    instance.mCreditRecordAdapter = mCreditRecordAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the presenter untouched.
   */
  public static void injectMCreditRecordAdapter(CreditRecordActivity instance, Provider<CreditRecordAdapter> mCreditRecordAdapterProvider) {
    instance.mCreditRecordAdapter = mCreditRecordAdapterProvider.get();
  }
}
