/*
 * Supplies TrainingExperienceAdapter instances to Dagger by delegating to
 * PastCourseModule.provideTrainingExperienceAdapter. The module is fixed at construction, and each
 * get call asks it again, so this factory keeps no instance of its own.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.TrainingExperienceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastCourseModule_ProvideTrainingExperienceAdapterFactory implements Factory<TrainingExperienceAdapter> {
  private final PastCourseModule module;

  public PastCourseModule_ProvideTrainingExperienceAdapterFactory(PastCourseModule module) {
    this.module = module;
  }

  @Override
  public TrainingExperienceAdapter get() {
    // A null from the module becomes a NullPointerException carrying this message instead of an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideTrainingExperienceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainingExperienceAdapter> create(PastCourseModule module) {
    return new PastCourseModule_ProvideTrainingExperienceAdapterFactory(module);
  }
}
