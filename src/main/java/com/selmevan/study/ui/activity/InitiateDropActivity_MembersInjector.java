/*
 * Injects the presenter into an InitiateDropActivity by handing its stored provider to
 * XActivity_MembersInjector.injectP; none of the activity's other fields are touched.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.InitiateDropPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitiateDropActivity_MembersInjector implements MembersInjector<InitiateDropActivity> {
  private final Provider<InitiateDropPresenterImpl> presenterProvider;

  /**
   * The provider is stored unchecked and passed on to injectP as it is.
   */
  public InitiateDropActivity_MembersInjector(Provider<InitiateDropPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InitiateDropActivity> create(
      Provider<InitiateDropPresenterImpl> presenterProvider) {
    return new InitiateDropActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InitiateDropActivity instance) {
    // A null activity throws NullPointerException before injectP is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
