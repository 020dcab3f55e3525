/*
 * Declares a PerActivity Dagger component that injects ListenResponseActivity from
 * ListenResponseModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ListenResponseModule;
import com.selmevan.study.ui.activity.ListenResponseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ListenResponseModule.class)
public interface ListenResponseComponent {
  void inject(ListenResponseActivity activity);
}
