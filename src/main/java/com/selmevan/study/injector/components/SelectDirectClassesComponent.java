/*
 * Declares a PerActivity Dagger component that injects SelectDirectClassesActivity from
 * SelectDirectClassesModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SelectDirectClassesModule;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SelectDirectClassesModule.class)
public interface SelectDirectClassesComponent {
  void inject(SelectDirectClassesActivity selectDirectClassesActivity);
}
