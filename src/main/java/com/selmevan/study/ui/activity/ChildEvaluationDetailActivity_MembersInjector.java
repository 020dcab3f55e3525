/*
 * Supplies the presenter to a ChildEvaluationDetailActivity. create wraps a Provider of
 * ChildEvaluationDetailPresenterImpl, and injectMembers passes each activity together with that
 * provider to XActivity_MembersInjector.injectP, which handles the presenter member the activity
 * inherits.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ChildEvaluationDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildEvaluationDetailActivity_MembersInjector
    implements MembersInjector<ChildEvaluationDetailActivity> {
  /**
   * The same provider is reused for every activity this injector handles.
   */
  private final Provider<ChildEvaluationDetailPresenterImpl> presenterProvider;

  public ChildEvaluationDetailActivity_MembersInjector(
      Provider<ChildEvaluationDetailPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildEvaluationDetailActivity> create(
      Provider<ChildEvaluationDetailPresenterImpl> presenterProvider) {
    return new ChildEvaluationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildEvaluationDetailActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
