/*
 * Declares a PerActivity Dagger component that injects PlanetDetailActivity from
 * PlanetDetailModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.PlanetDetailModule;
import com.selmevan.study.ui.activity.PlanetDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = PlanetDetailModule.class)
public interface PlanetDetailComponent {
  void inject(PlanetDetailActivity activity);
}
