/*
 * Declares a per-activity scoped component for the daily-report activity, drawing on
 * ApplicationComponent and DailyReportModule; inject() fills the activity's fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.DailyReportModule;
import com.selmevan.study.ui.activity.DailyReportActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = DailyReportModule.class)
public interface DailyReportComponent {
  void inject(DailyReportActivity activity);
}
