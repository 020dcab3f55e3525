/*
 * Dagger members injector for the game activity: it holds a provider of the presenter and, when
 * asked to inject an instance, passes that provider to the base activity's injectP, which sets the
 * presenter field declared there.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.WebGameFreePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebGameFreeActivity_MembersInjector implements MembersInjector<WebGameFreeActivity> {
  private final Provider<WebGameFreePresenterImpl> pProvider;

  public WebGameFreeActivity_MembersInjector(Provider<WebGameFreePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<WebGameFreeActivity> create(
      Provider<WebGameFreePresenterImpl> pProvider) {
    return new WebGameFreeActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(WebGameFreeActivity instance) {
    // A null instance is rejected here, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
