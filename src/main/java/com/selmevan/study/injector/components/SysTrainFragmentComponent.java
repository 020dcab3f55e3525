/*
 * Dagger component, scoped @PerFragment, that injects SysTrainFragment from SysTrainFragmentModule
 * and the ApplicationComponent it depends on.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.SysTrainFragmentModule;
import com.selmevan.study.ui.fragment.SysTrainFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = SysTrainFragmentModule.class)
public interface SysTrainFragmentComponent {
  void inject(SysTrainFragment fragment);
}
