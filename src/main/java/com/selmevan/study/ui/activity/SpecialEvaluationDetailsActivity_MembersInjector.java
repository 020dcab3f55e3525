/*
 * Holds a provider of the presenter and, on injectMembers, hands it to
 * XActivity_MembersInjector.injectP so the activity's presenter field is set. A null activity is
 * rejected with NullPointerException before anything is injected, and create is only a static
 * shortcut for the constructor.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SpecialEvaluationDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialEvaluationDetailsActivity_MembersInjector
    implements MembersInjector<SpecialEvaluationDetailsActivity> {
  private final Provider<SpecialEvaluationDetailsPresenterImpl> pProvider;

  public SpecialEvaluationDetailsActivity_MembersInjector(
      Provider<SpecialEvaluationDetailsPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SpecialEvaluationDetailsActivity> create(
      Provider<SpecialEvaluationDetailsPresenterImpl> pProvider) {
    return new SpecialEvaluationDetailsActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SpecialEvaluationDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than an instance, so injectP decides when to obtain the
    // presenter.
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
