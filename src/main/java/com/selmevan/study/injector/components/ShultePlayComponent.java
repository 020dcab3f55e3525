/*
 * Declares a PerActivity Dagger component that injects ShultePlayActivity from ShultePlayModule,
 * with ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ShultePlayModule;
import com.selmevan.study.ui.activity.ShultePlayActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ShultePlayModule.class)
public interface ShultePlayComponent {
  void inject(ShultePlayActivity activity);
}
