/*
 * Fills the presenter of a LoginActivity from the provider given at construction, by way of the
 * shared activity injector; a null activity is rejected with a NullPointerException before
 * anything is set.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterImpl> pProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenterImpl> pProvider) {
    return new LoginActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
