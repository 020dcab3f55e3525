/*
 * Supplies SplashActivity with its presenter. The provider passed to the constructor or to create
 * is kept, and each injectMembers call hands it to the base activity's injectP, which fills the
 * inherited presenter field. A null activity is rejected with a NullPointerException before
 * anything is injected.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SplashPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenterImpl> pProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenterImpl> pProvider) {
    return new SplashActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
