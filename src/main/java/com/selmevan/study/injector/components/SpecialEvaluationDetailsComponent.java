/*
 * Dagger component for SpecialEvaluationDetailsActivity, combining SpecialEvaluationDetailsModule
 * with what ApplicationComponent exposes; @PerActivity bindings live as long as this component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SpecialEvaluationDetailsModule;
import com.selmevan.study.ui.activity.SpecialEvaluationDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SpecialEvaluationDetailsModule.class)
public interface SpecialEvaluationDetailsComponent {
  /**
   * Call once the component is built and before the activity reads its injected fields.
   */
  void inject(SpecialEvaluationDetailsActivity specialEvaluationDetailsActivity);
}
