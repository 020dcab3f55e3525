/*
 * Wraps a MeModule so that Dagger can request MePresenterImpl through the Factory interface; get()
 * forwards to provideMePresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideMePresenterImplFactory implements Factory<MePresenterImpl> {
  private final MeModule module;

  public MeModule_ProvideMePresenterImplFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MePresenterImpl get() {
    // A null presenter fails here with NullPointerException; each call reaches the module afresh,
    // because this factory holds no instance of its own.
    return Preconditions.checkNotNull(
        module.provideMePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MePresenterImpl> create(MeModule module) {
    return new MeModule_ProvideMePresenterImplFactory(module);
  }
}
