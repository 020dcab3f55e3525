/*
 * Supplies CourseSharePosterActivity's injected member from a presenter provider held for the life
 * of this injector. injectMembers rejects a null activity with NullPointerException, then passes
 * the instance and provider to XActivity_MembersInjector.injectP. create is a static factory with
 * the same effect as the constructor.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CourseSharePosterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSharePosterActivity_MembersInjector
    implements MembersInjector<CourseSharePosterActivity> {
  private final Provider<CourseSharePosterPresenterImpl> presenterProvider;

  public CourseSharePosterActivity_MembersInjector(
      Provider<CourseSharePosterPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseSharePosterActivity> create(
      Provider<CourseSharePosterPresenterImpl> presenterProvider) {
    return new CourseSharePosterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseSharePosterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
