/*
 * Declares a PerActivity Dagger component that injects SensoryTrainActivity from
 * SensoryTrainModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryTrainModule;
import com.selmevan.study.ui.activity.SensoryTrainActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryTrainModule.class)
public interface SensoryTrainComponent {
  void inject(SensoryTrainActivity sensoryTrainActivity);
}
