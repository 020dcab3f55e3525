/*
 * Injects the presenter into ShulteActivity by passing the stored Provider of ShultePresenterImpl
 * to XActivity_MembersInjector.injectP. create is a factory that wraps the provider. A null
 * instance is rejected with a NullPointerException before any injection happens.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ShultePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShulteActivity_MembersInjector implements MembersInjector<ShulteActivity> {
  private final Provider<ShultePresenterImpl> pProvider;

  public ShulteActivity_MembersInjector(Provider<ShultePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ShulteActivity> create(Provider<ShultePresenterImpl> pProvider) {
    return new ShulteActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ShulteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
