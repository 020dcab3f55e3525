/*
 * Dagger component for SysLessonAbilityWebActivity; its @PerActivity bindings come from
 * SysLessonAbilityWebModule and the rest from the ApplicationComponent dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SysLessonAbilityWebModule;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SysLessonAbilityWebModule.class)
public interface SysLessonAbilityWebComponent {
  void inject(SysLessonAbilityWebActivity sysLessonAbilityWebActivity);
}
