/*
 * Dagger members injector that only sets the presenter of an EvaluationResultsActivity, by passing
 * its provider to XActivity_MembersInjector.injectP. create builds an injector from that provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationResultsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationResultsActivity_MembersInjector implements MembersInjector<EvaluationResultsActivity> {
  private final Provider<EvaluationResultsPresenterImpl> presenterProvider;

  public EvaluationResultsActivity_MembersInjector(
      Provider<EvaluationResultsPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationResultsActivity> create(
      Provider<EvaluationResultsPresenterImpl> presenterProvider) {
    return new EvaluationResultsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluationResultsActivity instance) {
    // Fails on a null activity before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
