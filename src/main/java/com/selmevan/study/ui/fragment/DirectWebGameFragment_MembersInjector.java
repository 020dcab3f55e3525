/*
 * Fills the injectable member of a DirectWebGameFragment, which is only its presenter. create
 * wraps the provider. injectMembers throws on a null fragment and then passes the provider to
 * XLazyFragment_MembersInjector.injectP.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.DirectWebGamePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectWebGameFragment_MembersInjector
    implements MembersInjector<DirectWebGameFragment> {
  private final Provider<DirectWebGamePresenterImpl> pProvider;

  public DirectWebGameFragment_MembersInjector(Provider<DirectWebGamePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<DirectWebGameFragment> create(
      Provider<DirectWebGamePresenterImpl> pProvider) {
    return new DirectWebGameFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(DirectWebGameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectP sets the presenter field on the fragment's base type.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    
  }
}
