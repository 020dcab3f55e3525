/*
 * Declares a PerActivity Dagger component that injects SensoryTrainFreeActivity from
 * SensoryTrainFreeModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryTrainFreeModule;
import com.selmevan.study.ui.activity.SensoryTrainFreeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryTrainFreeModule.class)
public interface SensoryTrainFreeComponent {
  void inject(SensoryTrainFreeActivity activity);
}
