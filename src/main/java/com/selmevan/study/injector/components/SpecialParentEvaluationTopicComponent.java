/*
 * Dagger component for SpecialParentEvaluationTopicActivity; building it requires an
 * ApplicationComponent instance, whose exposed bindings join those of
 * SpecialParentEvaluationTopicModule.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SpecialParentEvaluationTopicModule;
import com.selmevan.study.ui.activity.SpecialParentEvaluationTopicActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SpecialParentEvaluationTopicModule.class)
public interface SpecialParentEvaluationTopicComponent {
  void inject(SpecialParentEvaluationTopicActivity specialParentEvaluationTopicActivity);
}
