/*
 * Wraps HomeModule.provideTrainingFragmentNew as a Dagger Factory. The class name follows the
 * method, but the product is a TrainingFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.home.TrainingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideTrainingFragmentNewFactory implements Factory<TrainingFragment> {
  private final HomeModule module;

  public HomeModule_ProvideTrainingFragmentNewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public TrainingFragment get() {
    // Each call gives a new TrainingFragment from the module. checkNotNull turns a null into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrainingFragmentNew(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainingFragment> create(HomeModule module) {
    return new HomeModule_ProvideTrainingFragmentNewFactory(module);
  }
}
