/*
 * Wraps TrainPastLessonModule's presenter provider as a Factory. The module is fixed when the
 * factory is made, and get delegates to it with a null check.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.TrainPastLessonPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainPastLessonModule_ProvideTrainPastLessonPresenterImplFactory
    implements Factory<TrainPastLessonPresenterImpl> {
  private final TrainPastLessonModule module;

  public TrainPastLessonModule_ProvideTrainPastLessonPresenterImplFactory(
      TrainPastLessonModule module) {
    this.module = module;
  }

  /**
   * No caching occurs here, so repeated calls build repeated presenters; a null return throws
   * NullPointerException with the message below.
   */
  @Override
  public TrainPastLessonPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideTrainPastLessonPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<TrainPastLessonPresenterImpl> create(
      TrainPastLessonModule module) {
    return new TrainPastLessonModule_ProvideTrainPastLessonPresenterImplFactory(module);
  }
}
