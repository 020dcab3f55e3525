/*
 * Declares a PerActivity Dagger component that injects SensoryUploadActivity from
 * SensoryUploadModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SensoryUploadModule;
import com.selmevan.study.ui.activity.SensoryUploadActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SensoryUploadModule.class)
public interface SensoryUploadComponent {
  void inject(SensoryUploadActivity activity);
}
