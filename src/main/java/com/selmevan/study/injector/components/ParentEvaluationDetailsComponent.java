/*
 * Declares a PerActivity Dagger component that injects ParentEvaluationDetailsActivity from
 * ParentEvaluationDetailsModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ParentEvaluationDetailsModule;
import com.selmevan.study.ui.activity.ParentEvaluationDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ParentEvaluationDetailsModule.class)
public interface ParentEvaluationDetailsComponent {
  void inject(ParentEvaluationDetailsActivity parentEvaluationDetailsActivity);
}
