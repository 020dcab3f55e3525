/*
 * Declares a PerActivity Dagger component that injects ParentEvaluationActivity from
 * ParentEvaluationModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ParentEvaluationModule;
import com.selmevan.study.ui.activity.ParentEvaluationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ParentEvaluationModule.class)
public interface ParentEvaluationComponent {
  void inject(ParentEvaluationActivity parentEvaluationActivity);
}
