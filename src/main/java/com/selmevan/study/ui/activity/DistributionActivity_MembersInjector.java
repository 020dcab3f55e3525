/*
 * Sets a DistributionActivity's presenter for Dagger. The provider passed to create or to the
 * constructor is held, and each injectMembers call gives it to XActivity_MembersInjector.injectP
 * together with the activity.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.DistributionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionActivity_MembersInjector implements MembersInjector<DistributionActivity> {
  private final Provider<DistributionPresenterImpl> pProvider;

  public DistributionActivity_MembersInjector(Provider<DistributionPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<DistributionActivity> create(
      Provider<DistributionPresenterImpl> pProvider) {
    return new DistributionActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(DistributionActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
