/*
 * Dagger member injector for BindZhifubaoActivity. It stores a provider of
 * BindZhifubaoPresenterImpl and lets XActivity_MembersInjector.injectP use it for the presenter
 * member on each injectMembers call.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.BindZhifubaoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindZhifubaoActivity_MembersInjector implements MembersInjector<BindZhifubaoActivity> {
  private final Provider<BindZhifubaoPresenterImpl> pProvider;

  public BindZhifubaoActivity_MembersInjector(Provider<BindZhifubaoPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<BindZhifubaoActivity> create(
      Provider<BindZhifubaoPresenterImpl> pProvider) {
    return new BindZhifubaoActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(BindZhifubaoActivity instance) {
    // Null is rejected up front with its own message rather than handed to injectP.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
