/*
 * Dagger component for ChildEvaluationActivity, built with ChildEvaluationModule and an
 * ApplicationComponent; @PerActivity bindings are created once per built instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ChildEvaluationModule;
import com.selmevan.study.ui.activity.ChildEvaluationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ChildEvaluationModule.class)
public interface ChildEvaluationComponent {
  void inject(ChildEvaluationActivity childEvaluationActivity);
}
