/*
 * Dagger component for StartEvaluationActivity, scoped @PerActivity, drawing on
 * StartEvaluationModule and the bindings ApplicationComponent exposes.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.StartEvaluationModule;
import com.selmevan.study.ui.activity.StartEvaluationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = StartEvaluationModule.class)
public interface StartEvaluationComponent {
  void inject(StartEvaluationActivity startEvaluationActivity);
}
