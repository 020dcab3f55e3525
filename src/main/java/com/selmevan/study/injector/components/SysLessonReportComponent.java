/*
 * Dagger component that injects SysLessonReportActivity from SysLessonReportModule and the
 * bindings ApplicationComponent exposes.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SysLessonReportModule;
import com.selmevan.study.ui.activity.SysLessonReportActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SysLessonReportModule.class)
public interface SysLessonReportComponent {
  void inject(SysLessonReportActivity activity);
}
