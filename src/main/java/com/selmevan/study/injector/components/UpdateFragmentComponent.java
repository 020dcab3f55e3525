/*
 * Dagger component for UpdateFragment; UpdateFragmentModule supplies the presenter and
 * ApplicationComponent the shared bindings.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.UpdateFragmentModule;
import com.selmevan.study.ui.fragment.component.UpdateFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = UpdateFragmentModule.class)
public interface UpdateFragmentComponent {
  void inject(UpdateFragment fragment);
}
