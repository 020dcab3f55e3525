/*
 * Presents TrainPastModule's presenter method as a Factory bound to one module, with a null check
 * on every presenter it produces.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.TrainPastPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainPastModule_ProvideTrainPastPresenterImplFactory
    implements Factory<TrainPastPresenterImpl> {
  private final TrainPastModule module;

  public TrainPastModule_ProvideTrainPastPresenterImplFactory(TrainPastModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on each get and keeps nothing; a null result becomes a
   * NullPointerException here.
   */
  @Override
  public TrainPastPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideTrainPastPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<TrainPastPresenterImpl> create(TrainPastModule module) {
    return new TrainPastModule_ProvideTrainPastPresenterImplFactory(module);
  }
}
