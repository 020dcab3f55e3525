/*
 * Declares a PerActivity Dagger component that injects SeeResponseActivity from SeeResponseModule,
 * with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SeeResponseModule;
import com.selmevan.study.ui.activity.SeeResponseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SeeResponseModule.class)
public interface SeeResponseComponent {
  void inject(SeeResponseActivity activity);
}
