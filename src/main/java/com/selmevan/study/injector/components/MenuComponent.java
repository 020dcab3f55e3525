/*
 * Declares a PerActivity Dagger component that injects MenuActivity from MenuModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.MenuModule;
import com.selmevan.study.ui.activity.MenuActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MenuModule.class)
public interface MenuComponent {
  void inject(MenuActivity menuActivity);
}
