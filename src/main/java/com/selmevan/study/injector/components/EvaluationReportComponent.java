/*
 * Declares a per-activity scoped component for the evaluation-report activity, drawing on
 * ApplicationComponent and EvaluationReportModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EvaluationReportModule;
import com.selmevan.study.ui.activity.EvaluationReportActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EvaluationReportModule.class)
public interface EvaluationReportComponent {
  void inject(EvaluationReportActivity activity);
}
