/*
 * Fills an EvaluationWebViewActivity's presenter from the provider it was built with, using the
 * base activity's injector. Injecting a null activity throws NullPointerException.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationWebViewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationWebViewActivity_MembersInjector implements MembersInjector<EvaluationWebViewActivity> {
  private final Provider<EvaluationWebViewPresenterImpl> pProvider;

  public EvaluationWebViewActivity_MembersInjector(
      Provider<EvaluationWebViewPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<EvaluationWebViewActivity> create(
      Provider<EvaluationWebViewPresenterImpl> pProvider) {
    return new EvaluationWebViewActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(EvaluationWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector's static helper sets the presenter with a value taken from pProvider.
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
