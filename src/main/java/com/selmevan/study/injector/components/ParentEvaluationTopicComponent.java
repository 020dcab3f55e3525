/*
 * Declares a PerActivity Dagger component that injects ParentEvaluationTopicActivity from
 * ParentEvaluationTopicModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ParentEvaluationTopicModule;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ParentEvaluationTopicModule.class)
public interface ParentEvaluationTopicComponent {
  void inject(ParentEvaluationTopicActivity parentEvaluationTopicActivity);
}
