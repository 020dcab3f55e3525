/*
 * Forwards TrainPastAdapter creation to TrainPastModule as a Factory and checks each result for
 * null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.TrainPastAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainPastModule_ProvideTrainPastAdapterFactory
    implements Factory<TrainPastAdapter> {
  private final TrainPastModule module;

  public TrainPastModule_ProvideTrainPastAdapterFactory(TrainPastModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; a null adapter throws NullPointerException with this
   * message.
   */
  @Override
  public TrainPastAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTrainPastAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<TrainPastAdapter> create(TrainPastModule module) {
    return new TrainPastModule_ProvideTrainPastAdapterFactory(module);
  }
}
