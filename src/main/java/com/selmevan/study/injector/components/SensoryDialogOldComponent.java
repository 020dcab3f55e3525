/*
 * Declares a PerActivity Dagger component that injects SensoryDialogOldActivity from
 * SensoryDialogOldModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryDialogOldModule;
import com.selmevan.study.ui.activity.SensoryDialogOldActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryDialogOldModule.class)
public interface SensoryDialogOldComponent {
  void inject(SensoryDialogOldActivity sensoryDialogOldActivity);
}
