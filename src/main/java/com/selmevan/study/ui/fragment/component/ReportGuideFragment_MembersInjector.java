/*
 * Injects a ReportGuideFragment's presenter. injectMembers rejects a null fragment, then hands the
 * Provider held since construction to XLazyFragment_MembersInjector.injectP; create is a static
 * form of the constructor.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.ReportGuidePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportGuideFragment_MembersInjector
    implements MembersInjector<ReportGuideFragment> {
  private final Provider<ReportGuidePresenterImpl> pProvider;

  public ReportGuideFragment_MembersInjector(Provider<ReportGuidePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ReportGuideFragment> create(
      Provider<ReportGuidePresenterImpl> pProvider) {
    return new ReportGuideFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ReportGuideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
