/*
 * Declares a per-activity scoped component for the evaluation-record activity, drawing on
 * ApplicationComponent and EvaluationRecordModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EvaluationRecordModule;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EvaluationRecordModule.class)
public interface EvaluationRecordComponent {
  void inject(EvaluationRecordActivity activity);
}
