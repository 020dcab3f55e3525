/*
 * Dagger members injector for ShultePlayActivity. injectMembers refuses a null activity with
 * NullPointerException and otherwise passes the activity, with its ShultePlayPresenterImpl
 * provider, to XActivity_MembersInjector.injectP, which does the presenter injection. The static
 * create only calls the constructor.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ShultePlayPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShultePlayActivity_MembersInjector implements MembersInjector<ShultePlayActivity> {
  private final Provider<ShultePlayPresenterImpl> pProvider;

  public ShultePlayActivity_MembersInjector(Provider<ShultePlayPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ShultePlayActivity> create(Provider<ShultePlayPresenterImpl> pProvider) {
    return new ShultePlayActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ShultePlayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
