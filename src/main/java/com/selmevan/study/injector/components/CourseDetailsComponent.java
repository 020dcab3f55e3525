/*
 * Fills the @Inject members of CourseDetailsActivity from CourseDetailsModule plus an
 * ApplicationComponent; @PerActivity bindings are reused within one built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CourseDetailsModule;
import com.selmevan.study.ui.activity.CourseDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CourseDetailsModule.class)
public interface CourseDetailsComponent {
  void inject(CourseDetailsActivity courseDetailsActivity);
}
