/*
 * Injects CreditDialogActivity, whose only injected member is the presenter. injectMembers rejects
 * a null target and otherwise passes the stored CreditDialogPresenterImpl provider to
 * XActivity_MembersInjector.injectP. With no other injected fields, there are no per-field static
 * setters.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditDialogPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditDialogActivity_MembersInjector
    implements MembersInjector<CreditDialogActivity> {
  private final Provider<CreditDialogPresenterImpl> pProvider;

  public CreditDialogActivity_MembersInjector(
      Provider<CreditDialogPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<CreditDialogActivity> create(
      Provider<CreditDialogPresenterImpl> pProvider) {
    return new CreditDialogActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(CreditDialogActivity instance) {
    // A null target fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
