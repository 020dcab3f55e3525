/*
 * Declares a PerActivity Dagger component that injects JingdongActivity from JingdongModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.JingdongModule;
import com.selmevan.study.ui.activity.JingdongActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = JingdongModule.class)
public interface JingdongComponent {
  void inject(JingdongActivity activity);
}
