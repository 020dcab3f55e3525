/*
 * Dagger component for WebGameFreeOfflineActivity; the module's @PerActivity presenter is created
 * at most once per component instance, and other bindings come from ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.WebGameFreeOfflineModule;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = WebGameFreeOfflineModule.class)
public interface WebGameFreeOfflineComponent {
  void inject(WebGameFreeOfflineActivity webGameFreeOfflineActivity);
}
