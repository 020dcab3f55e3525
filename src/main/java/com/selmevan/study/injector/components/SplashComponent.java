/*
 * Dagger component that injects SplashActivity from SplashModule and the ApplicationComponent
 * dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SplashModule;
import com.selmevan.study.ui.activity.SplashActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SplashModule.class)
public interface SplashComponent {
  /**
   * Must run before the activity uses its injected members.
   */
  void inject(SplashActivity activity);
}
