/*
 * Supplies a LectureActivity with its LecturePresenterImpl by keeping the provider given to the
 * constructor or to create, then passing the activity and that provider to
 * XActivity_MembersInjector.injectP on each injectMembers call.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.LecturePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureActivity_MembersInjector implements MembersInjector<LectureActivity> {
  private final Provider<LecturePresenterImpl> presenterProvider;

  public LectureActivity_MembersInjector(Provider<LecturePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LectureActivity> create(
      Provider<LecturePresenterImpl> presenterProvider) {
    return new LectureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LectureActivity instance) {
    // A null activity is rejected before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
