/*
 * Declares a per-fragment scoped component for ExpTrainAbiFragment, drawing on
 * ApplicationComponent and ExpTrainAbiFragmentModule; inject() supplies the fragment's
 * dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.ExpTrainAbiFragmentModule;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ExpTrainAbiFragmentModule.class)
public interface ExpTrainAbiFragmentComponent {
  void inject(ExpTrainAbiFragment expTrainAbiFragment);
}
