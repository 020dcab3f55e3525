/*
 * Injects the presenter into WebGameOfflineActivity. The injector keeps one presenter provider,
 * and on each injectMembers call it passes that provider and the activity to
 * XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.WebGameOfflinePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebGameOfflineActivity_MembersInjector
    implements MembersInjector<WebGameOfflineActivity> {
  private final Provider<WebGameOfflinePresenterImpl> presenterProvider;

  public WebGameOfflineActivity_MembersInjector(
      Provider<WebGameOfflinePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebGameOfflineActivity> create(
      Provider<WebGameOfflinePresenterImpl> presenterProvider) {
    return new WebGameOfflineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebGameOfflineActivity instance) {
    // A null activity fails here with an explicit message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
