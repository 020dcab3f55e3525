/*
 * Wraps SensoryDialogOldModule.provideSensoryDialogPresenterImpl as a Dagger Factory for
 * SensoryDialogOldPresenterImpl, holding the module and calling it on each get.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryDialogOldPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryDialogOldModule_ProvideSensoryDialogPresenterImplFactory
    implements Factory<SensoryDialogOldPresenterImpl> {
  private final SensoryDialogOldModule module;

  public SensoryDialogOldModule_ProvideSensoryDialogPresenterImplFactory(
      SensoryDialogOldModule module) {
    this.module = module;
  }

  @Override
  public SensoryDialogOldPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSensoryDialogPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it adds no checks.
   */
  public static Factory<SensoryDialogOldPresenterImpl> create(
      SensoryDialogOldModule module) {
    return new SensoryDialogOldModule_ProvideSensoryDialogPresenterImplFactory(module);
  }
}
