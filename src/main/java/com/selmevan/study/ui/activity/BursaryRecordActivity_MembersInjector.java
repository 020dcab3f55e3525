/*
 * Injects a BursaryRecordActivity's presenter through Dagger. create wraps the presenter provider,
 * and injectMembers hands the activity and provider to XActivity_MembersInjector.injectP after
 * rejecting a null activity with NullPointerException.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.BursaryRecordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BursaryRecordActivity_MembersInjector implements MembersInjector<BursaryRecordActivity> {
  private final Provider<BursaryRecordPresenterImpl> pProvider;

  public BursaryRecordActivity_MembersInjector(Provider<BursaryRecordPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<BursaryRecordActivity> create(
      Provider<BursaryRecordPresenterImpl> pProvider) {
    return new BursaryRecordActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(BursaryRecordActivity instance) {
    // The null check gives a clear message before injectP is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
