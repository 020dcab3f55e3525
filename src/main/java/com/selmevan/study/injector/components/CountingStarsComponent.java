/*
 * Injects CountingStarsActivity from CountingStarsModule and a required ApplicationComponent;
 * @PerActivity objects are shared for as long as the component lives.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CountingStarsModule;
import com.selmevan.study.ui.activity.CountingStarsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CountingStarsModule.class)
public interface CountingStarsComponent {
  void inject(CountingStarsActivity countingStarsActivity);
}
