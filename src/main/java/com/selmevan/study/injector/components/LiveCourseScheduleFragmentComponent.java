/*
 * Declares a PerFragment Dagger component that injects LiveCourseScheduleFragment from
 * LiveCourseScheduleFragmentModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.LiveCourseScheduleFragmentModule;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = LiveCourseScheduleFragmentModule.class)
public interface LiveCourseScheduleFragmentComponent {
  void inject(LiveCourseScheduleFragment fragment);
}
