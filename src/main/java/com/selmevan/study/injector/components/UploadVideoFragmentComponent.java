/*
 * Dagger component for UploadVideoFragment; UploadVideoFragmentModule's @PerFragment presenter is
 * created at most once per component instance and reused by every injection through it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.UploadVideoFragmentModule;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = UploadVideoFragmentModule.class)
public interface UploadVideoFragmentComponent {
  void inject(UploadVideoFragment uploadVideoFragment);
}
