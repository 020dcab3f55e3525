/*
 * Injects the presenter into a ChildEvaluationActivity by passing the presenter provider, taken in
 * the constructor or through create, to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ChildEvaluationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildEvaluationActivity_MembersInjector implements MembersInjector<ChildEvaluationActivity> {
  private final Provider<ChildEvaluationPresenterImpl> pProvider;

  public ChildEvaluationActivity_MembersInjector(
      Provider<ChildEvaluationPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ChildEvaluationActivity> create(
      Provider<ChildEvaluationPresenterImpl> pProvider) {
    return new ChildEvaluationActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ChildEvaluationActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
