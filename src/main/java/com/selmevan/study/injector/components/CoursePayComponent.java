/*
 * Builds the CoursePayActivity graph from CoursePayModule and an ApplicationComponent dependency;
 * objects scoped @PerActivity are created once for each built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CoursePayModule;
import com.selmevan.study.ui.activity.CoursePayActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CoursePayModule.class)
public interface CoursePayComponent {
  void inject(CoursePayActivity coursePayActivity);
}
