/*
 * Injects the introduce screen's presenter through the shared activity helper, asking the provider
 * once per call.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.LiveRecordIntroducePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRecordIntroduceActivity_MembersInjector
    implements MembersInjector<LiveRecordIntroduceActivity> {
  /**
   * This is the only dependency here; the screen has no other injected fields.
   */
  private final Provider<LiveRecordIntroducePresenterImpl> pProvider;

  public LiveRecordIntroduceActivity_MembersInjector(
      Provider<LiveRecordIntroducePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<LiveRecordIntroduceActivity> create(
      Provider<LiveRecordIntroducePresenterImpl> pProvider) {
    return new LiveRecordIntroduceActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(LiveRecordIntroduceActivity instance) {
    // Throws before delegating if the screen is null, so the helper never receives a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be injected before the buy button's handler calls getP().
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
