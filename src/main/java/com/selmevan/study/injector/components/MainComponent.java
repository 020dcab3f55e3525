/*
 * Declares the PerActivity Dagger component for MainActivity, using MainModule with
 * ApplicationComponent as a dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.MainModule;
import com.selmevan.study.MainActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MainModule.class)
public interface MainComponent {
  void inject(MainActivity activity);
}
