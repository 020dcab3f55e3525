/*
 * Fills the activity's presenter field: create wraps a presenter provider, and injectMembers
 * passes the activity and that provider to XActivity_MembersInjector.injectP, which does the
 * assignment.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.BrainTrainGameFinishPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrainTrainGameFinishActivity_MembersInjector
    implements MembersInjector<BrainTrainGameFinishActivity> {
  /**
   * Held for the injector's lifetime and handed to injectP on every injectMembers call.
   */
  private final Provider<BrainTrainGameFinishPresenterImpl> presenterProvider;

  public BrainTrainGameFinishActivity_MembersInjector(
      Provider<BrainTrainGameFinishPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrainTrainGameFinishActivity> create(
      Provider<BrainTrainGameFinishPresenterImpl> presenterProvider) {
    return new BrainTrainGameFinishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrainTrainGameFinishActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
