package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.BrainTrainGameFinishPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls BrainTrainGameFinishModule.provideBrainTrainGameFinishPresenterImpl on every get() and
 * checks the result for null. Because no instance is cached here, reuse within an activity scope
 * has to come from the code that wraps this factory.
 */
public final class BrainTrainGameFinishModule_ProvideBrainTrainGameFinishPresenterImplFactory implements Factory<BrainTrainGameFinishPresenterImpl> {
  private final BrainTrainGameFinishModule module;

  public BrainTrainGameFinishModule_ProvideBrainTrainGameFinishPresenterImplFactory(BrainTrainGameFinishModule module) {
    this.module = module;
  }

  @Override
  public BrainTrainGameFinishPresenterImpl get() {
    // When the provider returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBrainTrainGameFinishPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrainTrainGameFinishPresenterImpl> create(BrainTrainGameFinishModule module) {
    return new BrainTrainGameFinishModule_ProvideBrainTrainGameFinishPresenterImplFactory(module);
  }
}
