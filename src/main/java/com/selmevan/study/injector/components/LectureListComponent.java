/*
 * Declares a PerFragment Dagger component that injects LectureListFragment using
 * LectureListModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.LectureListModule;
import com.selmevan.study.ui.fragment.LectureListFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = LectureListModule.class)
public interface LectureListComponent {
  void inject(LectureListFragment fragment);
}
