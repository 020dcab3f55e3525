/*
 * Injects only the presenter into a ComprehensiveEvaluationFragment by passing its provider to the
 * base fragment's injector; the fragment has no other injected fields, and a null fragment is
 * rejected with a NullPointerException.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveEvaluationFragment_MembersInjector implements MembersInjector<ComprehensiveEvaluationFragment> {
  private final Provider<ComprehensiveEvaluationFragmentPresenterImpl> pProvider;

  public ComprehensiveEvaluationFragment_MembersInjector(Provider<ComprehensiveEvaluationFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Wraps the presenter provider; the provider is asked for a presenter only when injectMembers
   * runs.
   */
  public static MembersInjector<ComprehensiveEvaluationFragment> create(Provider<ComprehensiveEvaluationFragmentPresenterImpl> pProvider) {
    return new ComprehensiveEvaluationFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ComprehensiveEvaluationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
