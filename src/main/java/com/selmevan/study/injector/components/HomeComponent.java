/*
 * Declares a per-activity component for the home activity, using ApplicationComponent with
 * HomeModule; inject() fills the activity's fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.HomeModule;
import com.selmevan.study.ui.activity.HomeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = HomeModule.class)
public interface HomeComponent {
  void inject(HomeActivity homeActivity);
}
