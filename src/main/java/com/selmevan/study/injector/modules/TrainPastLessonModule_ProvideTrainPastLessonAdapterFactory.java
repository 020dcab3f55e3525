/*
 * Forwards TrainPastLessonAdapter requests to TrainPastLessonModule through the Factory interface
 * and refuses a null adapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.TrainPastLessonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainPastLessonModule_ProvideTrainPastLessonAdapterFactory
    implements Factory<TrainPastLessonAdapter> {
  private final TrainPastLessonModule module;

  public TrainPastLessonModule_ProvideTrainPastLessonAdapterFactory(
      TrainPastLessonModule module) {
    this.module = module;
  }

  /**
   * Makes a new module call each time, so sharing one adapter per activity needs a caching
   * wrapper; null throws NullPointerException.
   */
  @Override
  public TrainPastLessonAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTrainPastLessonAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<TrainPastLessonAdapter> create(TrainPastLessonModule module) {
    return new TrainPastLessonModule_ProvideTrainPastLessonAdapterFactory(module);
  }
}
