/*
 * Declares a PerActivity Dagger component that injects LiveCourseScheduleActivity from
 * LiveCourseScheduleModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.LiveCourseScheduleModule;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LiveCourseScheduleModule.class)
public interface LiveCourseScheduleComponent {
  void inject(LiveCourseScheduleActivity activity);
}
