/*
 * Declares a PerActivity Dagger component that injects SelectAmberLightActivity from
 * SelectAmberLightModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SelectAmberLightModule;
import com.selmevan.study.ui.activity.SelectAmberLightActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SelectAmberLightModule.class)
public interface SelectAmberLightComponent {
  void inject(SelectAmberLightActivity activity);
}
