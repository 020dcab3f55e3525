/*
 * Injects the presenter into CreditSignActivity through XActivity_MembersInjector.injectP, using
 * the provider given to the constructor or to create. A null activity is rejected with a
 * NullPointerException; no other field is filled.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CreditSignPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditSignActivity_MembersInjector implements MembersInjector<CreditSignActivity> {
  private final Provider<CreditSignPresenterImpl> pProvider;

  public CreditSignActivity_MembersInjector(Provider<CreditSignPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<CreditSignActivity> create(Provider<CreditSignPresenterImpl> pProvider) {
    return new CreditSignActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(CreditSignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
