/*
 * Declares a PerActivity Dagger component that injects RobotActivity from RobotModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.RobotModule;
import com.selmevan.study.ui.activity.RobotActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = RobotModule.class)
public interface RobotComponent {
  void inject(RobotActivity activity);
}
