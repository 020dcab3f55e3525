/*
 * Injects the presenter into EvaluationServiceActivity: it keeps the provider given at creation
 * and passes it to XActivity_MembersInjector.injectP for each instance.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationServicePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationServiceActivity_MembersInjector
    implements MembersInjector<EvaluationServiceActivity> {
  private final Provider<EvaluationServicePresenterImpl> pProvider;

  public EvaluationServiceActivity_MembersInjector(
      Provider<EvaluationServicePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<EvaluationServiceActivity> create(
      Provider<EvaluationServicePresenterImpl> pProvider) {
    return new EvaluationServiceActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(EvaluationServiceActivity instance) {
    // A null instance throws NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
