/*
 * Declares a PerActivity Dagger component that injects ShulteActivity from ShulteModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ShulteModule;
import com.selmevan.study.ui.activity.ShulteActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ShulteModule.class)
public interface ShulteComponent {
  void inject(ShulteActivity activity);
}
