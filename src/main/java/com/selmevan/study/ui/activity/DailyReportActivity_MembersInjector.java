/*
 * Sets a DailyReportActivity's presenter for Dagger. The provider passed to create or to the
 * constructor is held, and each injectMembers call gives it to XActivity_MembersInjector.injectP
 * together with the activity.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.DailyReportPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyReportActivity_MembersInjector implements MembersInjector<DailyReportActivity> {
  private final Provider<DailyReportPresenterImpl> pProvider;

  public DailyReportActivity_MembersInjector(Provider<DailyReportPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<DailyReportActivity> create(
      Provider<DailyReportPresenterImpl> pProvider) {
    return new DailyReportActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(DailyReportActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
