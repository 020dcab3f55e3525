/*
 * Injects ChildEvaluationReportActivity, combining ChildEvaluationReportModule with an
 * ApplicationComponent instance; any binding scoped @PerActivity is shared within that component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ChildEvaluationReportModule;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ChildEvaluationReportModule.class)
public interface ChildEvaluationReportComponent {
  void inject(ChildEvaluationReportActivity childEvaluationReportActivity);
}
