/*
 * Supplies the presenter to a ParentEvaluationActivity by forwarding its provider to
 * XActivity_MembersInjector.injectP; it sets no other fields.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ParentEvaluationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentEvaluationActivity_MembersInjector implements MembersInjector<ParentEvaluationActivity> {
  /**
   * Kept as a provider; injectP receives the provider itself, not an instance.
   */
  private final Provider<ParentEvaluationPresenterImpl> pProvider;

  public ParentEvaluationActivity_MembersInjector(
      Provider<ParentEvaluationPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ParentEvaluationActivity> create(
      Provider<ParentEvaluationPresenterImpl> pProvider) {
    return new ParentEvaluationActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ParentEvaluationActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
