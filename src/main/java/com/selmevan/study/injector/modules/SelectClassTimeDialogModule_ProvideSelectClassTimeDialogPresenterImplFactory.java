/*
 * Dagger Factory for SelectClassTimeDialogPresenterImpl: get() calls
 * SelectClassTimeDialogModule.provideSelectClassTimeDialogPresenterImpl, which builds a fresh
 * presenter each time, and rejects a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SelectClassTimeDialogPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectClassTimeDialogModule_ProvideSelectClassTimeDialogPresenterImplFactory implements Factory<SelectClassTimeDialogPresenterImpl> {
  private final SelectClassTimeDialogModule module;

  public SelectClassTimeDialogModule_ProvideSelectClassTimeDialogPresenterImplFactory(SelectClassTimeDialogModule module) {
    this.module = module;
  }

  /**
   * Holds no instance between calls, so two get() calls yield two distinct presenters, since the
   * module method runs new each time.
   */
  @Override
  public SelectClassTimeDialogPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSelectClassTimeDialogPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectClassTimeDialogPresenterImpl> create(SelectClassTimeDialogModule module) {
    return new SelectClassTimeDialogModule_ProvideSelectClassTimeDialogPresenterImplFactory(module);
  }
}
