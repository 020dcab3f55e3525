/*
 * Declares a per-activity scoped component for the evaluation spec-report activity, drawing on
 * ApplicationComponent and EvaluationSpecReportModule; inject() supplies the activity's
 * dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EvaluationSpecReportModule;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EvaluationSpecReportModule.class)
public interface EvaluationSpecReportComponent {
  void inject(EvaluationSpecReportActivity activity);
}
