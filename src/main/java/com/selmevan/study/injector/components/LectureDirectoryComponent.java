/*
 * Declares a PerFragment Dagger component that injects LectureDirectoryFragment from
 * LectureDirectoryModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.LectureDirectoryModule;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = LectureDirectoryModule.class)
public interface LectureDirectoryComponent {
  void inject(LectureDirectoryFragment fragment);
}
