/*
 * Connects TrainingModule's presenter method to a Factory of TrainingPresenterImpl. The module is
 * fixed when the factory is built, and each get delegates to it and refuses a null presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.TrainingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingModule_ProvideTrainingNewPresenterImplFactory
    implements Factory<TrainingPresenterImpl> {
  private final TrainingModule module;

  public TrainingModule_ProvideTrainingNewPresenterImplFactory(TrainingModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance, so consecutive calls yield separate presenters; a null return throws
   * NullPointerException with the message given.
   */
  @Override
  public TrainingPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideTrainingNewPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<TrainingPresenterImpl> create(TrainingModule module) {
    return new TrainingModule_ProvideTrainingNewPresenterImplFactory(module);
  }
}
