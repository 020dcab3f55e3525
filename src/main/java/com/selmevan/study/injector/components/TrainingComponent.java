/*
 * Dagger component that injects TrainingFragment from TrainingModule and the ApplicationComponent
 * it depends on.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.TrainingModule;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = TrainingModule.class)
public interface TrainingComponent {
  void inject(TrainingFragment fragment);
}
