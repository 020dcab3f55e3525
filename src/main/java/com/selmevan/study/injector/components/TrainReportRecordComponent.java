/*
 * Dagger component, scoped @PerActivity, injecting TrainReportRecordActivity from
 * TrainReportRecordModule and the bindings ApplicationComponent exposes.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.TrainReportRecordModule;
import com.selmevan.study.ui.activity.TrainReportRecordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = TrainReportRecordModule.class)
public interface TrainReportRecordComponent {
  void inject(TrainReportRecordActivity activity);
}
