/*
 * Supplies StartEvaluationActivity with its presenter: the Provider is held from construction, and
 * injectMembers hands it to XActivity_MembersInjector.injectP, which does the assignment.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.StartEvaluationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartEvaluationActivity_MembersInjector
    implements MembersInjector<StartEvaluationActivity> {
  private final Provider<StartEvaluationPresenterImpl> pProvider;

  public StartEvaluationActivity_MembersInjector(
      Provider<StartEvaluationPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<StartEvaluationActivity> create(
      Provider<StartEvaluationPresenterImpl> pProvider) {
    return new StartEvaluationActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(StartEvaluationActivity instance) {
    // A null activity fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
