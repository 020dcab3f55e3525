/*
 * Declares a PerActivity Dagger component that injects NumberSquareActivity from
 * NumberSquareModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.NumberSquareModule;
import com.selmevan.study.ui.activity.NumberSquareActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = NumberSquareModule.class)
public interface NumberSquareComponent {
  void inject(NumberSquareActivity numberSquareActivity);
}
