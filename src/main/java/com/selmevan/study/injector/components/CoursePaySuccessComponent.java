/*
 * Injects CoursePaySuccessActivity using CoursePaySuccessModule plus an ApplicationComponent
 * instance; every @PerActivity binding is shared within one built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CoursePaySuccessModule;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CoursePaySuccessModule.class)
public interface CoursePaySuccessComponent {
  void inject(CoursePaySuccessActivity activity);
}
