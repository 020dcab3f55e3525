/*
 * Dagger members injector for RobotActivity that fills two dependencies: the presenter, set
 * through XActivity_MembersInjector.injectP, and the adapter field, assigned directly from its
 * provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.RobotPresenterImpl;
import com.selmevan.study.ui.adapter.RobotAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RobotActivity_MembersInjector implements MembersInjector<RobotActivity> {
  private final Provider<RobotPresenterImpl> pProvider;

  private final Provider<RobotAdapter> adapterProvider;

  public RobotActivity_MembersInjector(
      Provider<RobotPresenterImpl> pProvider, Provider<RobotAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RobotActivity> create(
      Provider<RobotPresenterImpl> pProvider, Provider<RobotAdapter> adapterProvider) {
    return new RobotActivity_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RobotActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each injectMembers call takes a fresh get() from the provider, so the activity gets whatever
    // instance the provider returns at that moment.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter untouched.
   */
  public static void injectAdapter(RobotActivity instance, Provider<RobotAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
