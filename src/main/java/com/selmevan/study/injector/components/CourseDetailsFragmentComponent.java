/*
 * Dagger component that injects CourseDetailsFragment, combining CourseDetailsFragmentModule with
 * a required ApplicationComponent; each instance keeps a single copy of @PerFragment objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.CourseDetailsFragmentModule;
import com.selmevan.study.ui.fragment.CourseDetailsFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = CourseDetailsFragmentModule.class)
public interface CourseDetailsFragmentComponent {
  void inject(CourseDetailsFragment courseDetailsFragment);
}
