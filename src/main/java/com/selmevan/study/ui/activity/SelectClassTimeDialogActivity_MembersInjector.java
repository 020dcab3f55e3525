/*
 * Dagger members injector for SelectClassTimeDialogActivity. It keeps a provider of
 * SelectClassTimeDialogPresenterImpl, and on each injectMembers call it passes the activity and
 * that provider to XActivity_MembersInjector.injectP for the presenter member. create is a factory
 * that calls the same constructor. A null activity is refused with NullPointerException before
 * anything is injected.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SelectClassTimeDialogPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectClassTimeDialogActivity_MembersInjector implements MembersInjector<SelectClassTimeDialogActivity> {
  private final Provider<SelectClassTimeDialogPresenterImpl> pProvider;

  public SelectClassTimeDialogActivity_MembersInjector(Provider<SelectClassTimeDialogPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SelectClassTimeDialogActivity> create(Provider<SelectClassTimeDialogPresenterImpl> pProvider) {
    return new SelectClassTimeDialogActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SelectClassTimeDialogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
