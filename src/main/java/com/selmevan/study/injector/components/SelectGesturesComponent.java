/*
 * Declares a PerActivity Dagger component that injects SelectGesturesActivity from
 * SelectGesturesModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SelectGesturesModule;
import com.selmevan.study.ui.activity.SelectGesturesActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SelectGesturesModule.class)
public interface SelectGesturesComponent {
  void inject(SelectGesturesActivity selectGesturesActivity);
}
