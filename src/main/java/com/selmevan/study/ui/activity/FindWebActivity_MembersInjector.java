/*
 * Dagger members injector for FindWebActivity: it keeps a provider of FindWebPresenterImpl and, on
 * injectMembers, hands that provider to XActivity_MembersInjector.injectP, which sets the
 * presenter field shared through the activity base.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.FindWebPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindWebActivity_MembersInjector implements MembersInjector<FindWebActivity> {
  private final Provider<FindWebPresenterImpl> pProvider;

  public FindWebActivity_MembersInjector(Provider<FindWebPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<FindWebActivity> create(Provider<FindWebPresenterImpl> pProvider) {
    return new FindWebActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(FindWebActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
