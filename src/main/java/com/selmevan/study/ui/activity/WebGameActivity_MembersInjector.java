/*
 * Injects WebGameActivity's presenter from the stored provider through the base XActivity helper;
 * no other member is set here. create only wraps the provider in a new injector, and the provider
 * is asked for a presenter on each injectMembers call.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.WebGamePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebGameActivity_MembersInjector implements MembersInjector<WebGameActivity> {
  private final Provider<WebGamePresenterImpl> pProvider;

  public WebGameActivity_MembersInjector(Provider<WebGamePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<WebGameActivity> create(Provider<WebGamePresenterImpl> pProvider) {
    return new WebGameActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(WebGameActivity instance) {
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
