/*
 * Fills the injected members of ChildEvaluationDetailActivity from ChildEvaluationDetailModule
 * plus an ApplicationComponent dependency; each built component reuses a single copy of
 * @PerActivity objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ChildEvaluationDetailModule;
import com.selmevan.study.ui.activity.ChildEvaluationDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ChildEvaluationDetailModule.class)
public interface ChildEvaluationDetailComponent {
  void inject(ChildEvaluationDetailActivity childEvaluationDetailActivity);
}
