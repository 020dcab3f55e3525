/*
 * Sets an activity's presenter by handing the stored provider to
 * XActivity_MembersInjector.injectP; create() wraps the provider in a new injector.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveEvaluationActivity_MembersInjector implements MembersInjector<ComprehensiveEvaluationActivity> {
  private final Provider<ComprehensiveEvaluationPresenterImpl> pProvider;

  public ComprehensiveEvaluationActivity_MembersInjector(Provider<ComprehensiveEvaluationPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ComprehensiveEvaluationActivity> create(Provider<ComprehensiveEvaluationPresenterImpl> pProvider) {
      return new ComprehensiveEvaluationActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ComprehensiveEvaluationActivity instance) {
    // Fails fast on a null instance before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
