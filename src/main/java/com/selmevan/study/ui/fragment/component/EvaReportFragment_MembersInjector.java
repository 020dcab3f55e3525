/*
 * Sets the presenter of an EvaReportFragment from its Dagger provider through
 * XLazyFragment_MembersInjector.injectP, after rejecting a null fragment with
 * NullPointerException. The presenter is the only injected field, because the fragment creates the
 * record adapter itself.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.EvaReportPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaReportFragment_MembersInjector implements MembersInjector<EvaReportFragment> {
  private final Provider<EvaReportPresenterImpl> pProvider;

  public EvaReportFragment_MembersInjector(Provider<EvaReportPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<EvaReportFragment> create(Provider<EvaReportPresenterImpl> pProvider) {
    return new EvaReportFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(EvaReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
