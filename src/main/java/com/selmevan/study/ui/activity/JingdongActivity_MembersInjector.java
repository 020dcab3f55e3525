/*
 * Supplies a JingdongActivity with its JingdongPresenterImpl: the provider given to the
 * constructor or to create is stored, and each injectMembers call passes the activity and that
 * provider to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.JingdongPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JingdongActivity_MembersInjector implements MembersInjector<JingdongActivity> {
  private final Provider<JingdongPresenterImpl> presenterProvider;

  public JingdongActivity_MembersInjector(Provider<JingdongPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JingdongActivity> create(
      Provider<JingdongPresenterImpl> presenterProvider) {
    return new JingdongActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JingdongActivity instance) {
    // A null activity fails fast here, before anything is handed to injectP.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
