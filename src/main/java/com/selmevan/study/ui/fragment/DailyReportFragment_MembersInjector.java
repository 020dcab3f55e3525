/*
 * Fills the injectable member of a DailyReportFragment, which is only the presenter. create wraps
 * the provider. injectMembers throws on a null fragment and then hands the provider to
 * XLazyFragment_MembersInjector.injectP.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.DailyReportFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyReportFragment_MembersInjector
    implements MembersInjector<DailyReportFragment> {
  private final Provider<DailyReportFragmentPresenterImpl> pProvider;

  public DailyReportFragment_MembersInjector(Provider<DailyReportFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<DailyReportFragment> create(
      Provider<DailyReportFragmentPresenterImpl> pProvider) {
    return new DailyReportFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(DailyReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the fragment's base type, so injectP sets it.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);

  }
}
