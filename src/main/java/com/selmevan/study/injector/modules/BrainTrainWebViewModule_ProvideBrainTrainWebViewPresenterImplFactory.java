package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.BrainTrainWebViewPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets BrainTrainWebViewPresenterImpl from
 * BrainTrainWebViewModule.provideBrainTrainWebViewPresenterImpl on each get() and rejects null.
 * create is a static shortcut for the constructor that returns the factory as a Factory.
 */
public final class BrainTrainWebViewModule_ProvideBrainTrainWebViewPresenterImplFactory implements Factory<BrainTrainWebViewPresenterImpl> {
  private final BrainTrainWebViewModule module;

  public BrainTrainWebViewModule_ProvideBrainTrainWebViewPresenterImplFactory(BrainTrainWebViewModule module) {
    this.module = module;
  }

  @Override
  public BrainTrainWebViewPresenterImpl get() {
    // A null presenter ends here as a NullPointerException carrying this text.
    return Preconditions.checkNotNull(
        module.provideBrainTrainWebViewPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrainTrainWebViewPresenterImpl> create(BrainTrainWebViewModule module) {
    return new BrainTrainWebViewModule_ProvideBrainTrainWebViewPresenterImplFactory(module);
  }
}
