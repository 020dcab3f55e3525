/*
 * Puts the presenter into a SpecEvaluationReportFragment by handing the stored provider to the
 * base fragment's injector. A null fragment is rejected with a NullPointerException before
 * anything is injected.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.SpecEvaluationReportFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecEvaluationReportFragment_MembersInjector implements MembersInjector<SpecEvaluationReportFragment> {
  private final Provider<SpecEvaluationReportFragmentPresenterImpl> pProvider;

  public SpecEvaluationReportFragment_MembersInjector(Provider<SpecEvaluationReportFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SpecEvaluationReportFragment> create(Provider<SpecEvaluationReportFragmentPresenterImpl> pProvider) {
    return new SpecEvaluationReportFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SpecEvaluationReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field assignment is done by the base fragment's injector, so this class keeps no fields
    // beyond the provider.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
