/*
 * Fills ShulteReportActivity's presenter and score card adapter from two Dagger providers.
 * injectMembers rejects a null activity with a NullPointerException, passes the presenter to
 * XActivity_MembersInjector.injectP and assigns the adapter field directly.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ShulteReportPresenterImpl;
import com.selmevan.study.ui.adapter.ShulteScoreCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShulteReportActivity_MembersInjector implements MembersInjector<ShulteReportActivity> {
  private final Provider<ShulteReportPresenterImpl> pProvider;

  private final Provider<ShulteScoreCardAdapter> mScoreCardAdapterProvider;

  public ShulteReportActivity_MembersInjector(
      Provider<ShulteReportPresenterImpl> pProvider,
      Provider<ShulteScoreCardAdapter> mScoreCardAdapterProvider) {
    this.pProvider = pProvider;
    this.mScoreCardAdapterProvider = mScoreCardAdapterProvider;
  }

  public static MembersInjector<ShulteReportActivity> create(
      Provider<ShulteReportPresenterImpl> pProvider,
      Provider<ShulteScoreCardAdapter> mScoreCardAdapterProvider) {
    return new ShulteReportActivity_MembersInjector(pProvider, mScoreCardAdapterProvider);
  }

  @Override
  public void injectMembers(ShulteReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each injection calls get() again, so whether activities share one adapter depends on the
    // provider's scope.
    instance.mScoreCardAdapter = mScoreCardAdapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter untouched.
   */
  public static void injectMScoreCardAdapter(
      ShulteReportActivity instance, Provider<ShulteScoreCardAdapter> mScoreCardAdapterProvider) {
    instance.mScoreCardAdapter = mScoreCardAdapterProvider.get();
  }
}
