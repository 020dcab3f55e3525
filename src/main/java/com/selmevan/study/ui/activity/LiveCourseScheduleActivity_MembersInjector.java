/*
 * Injects the schedule screen's presenter through the shared activity injection helper, taking it
 * from the given provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.LiveCourseSchedulePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseScheduleActivity_MembersInjector
    implements MembersInjector<LiveCourseScheduleActivity> {
  /**
   * The provider is asked once per injectMembers call.
   */
  private final Provider<LiveCourseSchedulePresenterImpl> pProvider;

  public LiveCourseScheduleActivity_MembersInjector(
      Provider<LiveCourseSchedulePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<LiveCourseScheduleActivity> create(
      Provider<LiveCourseSchedulePresenterImpl> pProvider) {
    return new LiveCourseScheduleActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(LiveCourseScheduleActivity instance) {
    // Fails fast on a null screen instead of failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated to the shared activity helper.
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
