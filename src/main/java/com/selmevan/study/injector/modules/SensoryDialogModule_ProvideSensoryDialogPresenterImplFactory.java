/*
 * Dagger Factory for SensoryDialogPresenterImpl that calls
 * SensoryDialogModule.provideSensoryDialogPresenterImpl on each get(), building a new presenter
 * every time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryDialogPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryDialogModule_ProvideSensoryDialogPresenterImplFactory implements Factory<SensoryDialogPresenterImpl> {
  private final SensoryDialogModule module;

  public SensoryDialogModule_ProvideSensoryDialogPresenterImplFactory(SensoryDialogModule module) {
    this.module = module;
  }

  @Override
  public SensoryDialogPresenterImpl get() {
    // A null presenter never reaches the caller: checkNotNull throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideSensoryDialogPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensoryDialogPresenterImpl> create(SensoryDialogModule module) {
    return new SensoryDialogModule_ProvideSensoryDialogPresenterImplFactory(module);
  }
}
