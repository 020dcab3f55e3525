/*
 * Dagger members injector for SysLessonReportActivity that stores a Provider of
 * SysLessonReportPresenterImpl. Each injectMembers call throws NullPointerException on a null
 * activity; otherwise it delegates to XActivity_MembersInjector.injectP with the activity and the
 * provider. create is a static factory around the constructor.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SysLessonReportPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysLessonReportActivity_MembersInjector implements MembersInjector<SysLessonReportActivity> {
  private final Provider<SysLessonReportPresenterImpl> pProvider;

  public SysLessonReportActivity_MembersInjector(Provider<SysLessonReportPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SysLessonReportActivity> create(Provider<SysLessonReportPresenterImpl> pProvider) {
    return new SysLessonReportActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SysLessonReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
