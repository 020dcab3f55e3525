/*
 * Declares a PerActivity Dagger component that injects LectureActivity from LectureModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.LectureModule;
import com.selmevan.study.ui.activity.LectureActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LectureModule.class)
public interface LectureComponent {
  void inject(LectureActivity activity);
}
