/*
 * Fills a MenuActivity's injected members from a provider of MenuPresenterImpl. The only member
 * set here is the presenter, through XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.MenuPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<MenuPresenterImpl> pProvider;

  public MenuActivity_MembersInjector(Provider<MenuPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<MenuActivity> create(Provider<MenuPresenterImpl> pProvider) {
    return new MenuActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
