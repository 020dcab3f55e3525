/*
 * Dagger members injector for SoundRightActivity: it keeps a presenter provider and, on
 * injectMembers, rejects a null activity and passes the provider to
 * XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SoundRightPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundRightActivity_MembersInjector implements MembersInjector<SoundRightActivity> {
  private final Provider<SoundRightPresenterImpl> pProvider;

  public SoundRightActivity_MembersInjector(Provider<SoundRightPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SoundRightActivity> create(
      Provider<SoundRightPresenterImpl> pProvider) {
    return new SoundRightActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SoundRightActivity instance) {
    // A null activity fails at once with a NullPointerException, before any injection is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
