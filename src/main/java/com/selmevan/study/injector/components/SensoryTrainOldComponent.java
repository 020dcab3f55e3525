/*
 * Declares a PerActivity Dagger component that injects SensoryTrainOldActivity from
 * SensoryTrainOldModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryTrainOldModule;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryTrainOldModule.class)
public interface SensoryTrainOldComponent {
  void inject(SensoryTrainOldActivity activity);
}
