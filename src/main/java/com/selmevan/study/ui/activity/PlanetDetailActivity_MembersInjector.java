/*
 * Dagger members injector for PlanetDetailActivity. It holds one presenter provider and, on each
 * injectMembers call, passes it to XActivity_MembersInjector.injectP so the base class gets its
 * presenter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.PlanetDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanetDetailActivity_MembersInjector implements MembersInjector<PlanetDetailActivity> {
  private final Provider<PlanetDetailPresenterImpl> pProvider;

  public PlanetDetailActivity_MembersInjector(Provider<PlanetDetailPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<PlanetDetailActivity> create(
      Provider<PlanetDetailPresenterImpl> pProvider) {
    return new PlanetDetailActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(PlanetDetailActivity instance) {
    // Rejects a null activity up front with an explicit message rather than failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
