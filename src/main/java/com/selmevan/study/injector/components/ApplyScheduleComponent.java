/*
 * Dagger graph for ApplyScheduleActivity, made from ApplyScheduleModule and an
 * ApplicationComponent; objects scoped @PerActivity are shared within one built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ApplyScheduleModule;
import com.selmevan.study.ui.activity.ApplyScheduleActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ApplyScheduleModule.class)
public interface ApplyScheduleComponent {
  void inject(ApplyScheduleActivity applyScheduleActivity);
}
