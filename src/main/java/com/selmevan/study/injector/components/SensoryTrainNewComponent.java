/*
 * Declares a PerActivity Dagger component that injects SensoryTrainNewActivity from
 * SensoryTrainNewModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryTrainNewModule;
import com.selmevan.study.ui.activity.SensoryTrainNewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryTrainNewModule.class)
public interface SensoryTrainNewComponent {
  void inject(SensoryTrainNewActivity activity);
}
