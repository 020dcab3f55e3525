/*
 * Dagger member injector for ApplyScheduleActivity. It holds a provider of
 * ApplySchedulePresenterImpl, and injectMembers hands that provider to
 * XActivity_MembersInjector.injectP for the presenter member.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ApplySchedulePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyScheduleActivity_MembersInjector implements MembersInjector<ApplyScheduleActivity> {
  private final Provider<ApplySchedulePresenterImpl> pProvider;

  public ApplyScheduleActivity_MembersInjector(Provider<ApplySchedulePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ApplyScheduleActivity> create(
      Provider<ApplySchedulePresenterImpl> pProvider) {
    return new ApplyScheduleActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ApplyScheduleActivity instance) {
    // A null activity is rejected here with its own message, so injectP is never called with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
