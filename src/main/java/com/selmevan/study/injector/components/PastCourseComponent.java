/*
 * Declares a PerActivity Dagger component that injects PastCourseActivity from PastCourseModule,
 * with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.PastCourseModule;
import com.selmevan.study.ui.activity.PastCourseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = PastCourseModule.class)
public interface PastCourseComponent {
  void inject(PastCourseActivity pastCourseActivity);
}
