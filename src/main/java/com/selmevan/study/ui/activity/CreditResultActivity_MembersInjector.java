/*
 * Injects the presenter into CreditResultActivity by handing the provider to
 * XActivity_MembersInjector.injectP; no other field is filled. A null activity is rejected with a
 * NullPointerException before anything is set.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditResultPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditResultActivity_MembersInjector implements MembersInjector<CreditResultActivity> {
  private final Provider<CreditResultPresenterImpl> pProvider;

  public CreditResultActivity_MembersInjector(Provider<CreditResultPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<CreditResultActivity> create(Provider<CreditResultPresenterImpl> pProvider) {
    return new CreditResultActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(CreditResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
