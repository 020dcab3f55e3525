/*
 * Declares a Dagger component, scoped PerActivity, that fills the injectable fields of
 * CourseSharePosterActivity from CourseSharePosterModule and requires ApplicationComponent as a
 * dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CourseSharePosterModule;
import com.selmevan.study.ui.activity.CourseSharePosterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CourseSharePosterModule.class)
public interface CourseSharePosterComponent {
  void inject(CourseSharePosterActivity activity);
}
