/*
 * Dagger graph that injects ComprehensiveEvaluationActivity using ComprehensiveEvaluationModule
 * and a required ApplicationComponent; @PerActivity bindings are created once per built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ComprehensiveEvaluationModule;
import com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ComprehensiveEvaluationModule.class)
public interface ComprehensiveEvaluationComponent {
  void inject(ComprehensiveEvaluationActivity comprehensiveEvaluationActivity);
}
