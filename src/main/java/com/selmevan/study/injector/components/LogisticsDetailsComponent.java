/*
 * Declares a PerActivity Dagger component that injects LogisticsDetailsActivity from
 * LogisticsDetailsModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.LogisticsDetailsModule;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LogisticsDetailsModule.class)
public interface LogisticsDetailsComponent {
  void inject(LogisticsDetailsActivity logisticsDetailsActivity);
}
