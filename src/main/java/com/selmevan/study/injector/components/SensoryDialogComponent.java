/*
 * Declares a PerActivity Dagger component that injects SensoryDialogActivity from
 * SensoryDialogModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryDialogModule;
import com.selmevan.study.ui.activity.SensoryDialogActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryDialogModule.class)
public interface SensoryDialogComponent {
  void inject(SensoryDialogActivity sensoryDialogActivity);
}
