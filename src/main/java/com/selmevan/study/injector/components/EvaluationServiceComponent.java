/*
 * Declares a per-activity scoped component for the evaluation-service activity, drawing on
 * ApplicationComponent and EvaluationServiceModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EvaluationServiceModule;
import com.selmevan.study.ui.activity.EvaluationServiceActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EvaluationServiceModule.class)
public interface EvaluationServiceComponent {
  void inject(EvaluationServiceActivity activity);
}
