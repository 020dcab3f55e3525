/*
 * Declares a PerActivity Dagger component that injects SensoryTrainFreeOldActivity from
 * SensoryTrainFreeOldModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryTrainFreeOldModule;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryTrainFreeOldModule.class)
public interface SensoryTrainFreeOldComponent {
  void inject(SensoryTrainFreeOldActivity activity);
}
