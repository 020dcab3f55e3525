/*
 * Dagger component for SysTrainIntroduceFragment, with SysTrainIntroduceModule's bindings and
 * those exposed by ApplicationComponent; @PerFragment ones are kept per component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.SysTrainIntroduceModule;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = SysTrainIntroduceModule.class)
public interface SysTrainIntroduceComponent {
  void inject(SysTrainIntroduceFragment fragment);
}
