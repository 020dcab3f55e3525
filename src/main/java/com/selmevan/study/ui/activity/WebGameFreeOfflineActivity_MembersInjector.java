/*
 * Gives a WebGameFreeOfflineActivity its presenter. The constructor keeps the presenter provider,
 * and injectMembers passes the activity and that provider to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.WebGameFreeOfflinePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebGameFreeOfflineActivity_MembersInjector implements MembersInjector<WebGameFreeOfflineActivity> {
  private final Provider<WebGameFreeOfflinePresenterImpl> pProvider;

  public WebGameFreeOfflineActivity_MembersInjector(
      Provider<WebGameFreeOfflinePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<WebGameFreeOfflineActivity> create(
      Provider<WebGameFreeOfflinePresenterImpl> pProvider) {
    return new WebGameFreeOfflineActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(WebGameFreeOfflineActivity instance) {
    // Injecting into a null activity throws a NullPointerException instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
