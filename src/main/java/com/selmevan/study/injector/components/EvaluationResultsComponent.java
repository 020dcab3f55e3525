/*
 * Declares a per-activity scoped component for the evaluation-results activity, drawing on
 * ApplicationComponent and EvaluationResultsModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EvaluationResultsModule;
import com.selmevan.study.ui.activity.EvaluationResultsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EvaluationResultsModule.class)
public interface EvaluationResultsComponent {
  void inject(EvaluationResultsActivity activity);
}
