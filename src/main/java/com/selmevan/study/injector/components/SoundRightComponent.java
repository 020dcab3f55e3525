/*
 * Dagger component wiring SoundRightActivity: its builder takes an ApplicationComponent, and
 * SoundRightModule adds the activity's own bindings.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SoundRightModule;
import com.selmevan.study.ui.activity.SoundRightActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SoundRightModule.class)
public interface SoundRightComponent {
  void inject(SoundRightActivity soundRightActivity);
}
