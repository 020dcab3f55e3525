/*
 * Declares a per-activity scoped component for the evaluation web-view activity, drawing on
 * ApplicationComponent and EvaluationWebViewModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EvaluationWebViewModule;
import com.selmevan.study.ui.activity.EvaluationWebViewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EvaluationWebViewModule.class)
public interface EvaluationWebViewComponent {
  void inject(EvaluationWebViewActivity activity);
}
