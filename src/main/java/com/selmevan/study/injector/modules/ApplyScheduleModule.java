/*
 * Dagger module for the apply-schedule activity, keeping the activity and providing its presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ApplySchedulePresenterImpl;
import com.selmevan.study.ui.activity.ApplyScheduleActivity;

import dagger.Provides;

@dagger.Module
public class ApplyScheduleModule {
  private ApplyScheduleActivity mView;

  public ApplyScheduleModule(ApplyScheduleActivity view) {
    mView = view;
  }

  /**
   * Builds a new presenter per call; the PerActivity annotation decides how widely one is shared.
   */
  @PerActivity
  @Provides
  public ApplySchedulePresenterImpl provideApplySchedulePresenterImpl() {
    return new ApplySchedulePresenterImpl();
  }
}
