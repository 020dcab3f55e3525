/*
 * Dagger Factory for the SelectFaceExpressionImpl presenter, delegating construction to
 * SelectFaceExpressionModule and checking the result is non-null before returning it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SelectFaceExpressionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFaceExpressionModule_ProvideSelectFaceExpressionImplFactory implements Factory<SelectFaceExpressionImpl> {
  /**
   * The module this factory reads from; it is set once, and a null one makes get() fail with
   * NullPointerException.
   */
  private final SelectFaceExpressionModule module;

  public SelectFaceExpressionModule_ProvideSelectFaceExpressionImplFactory(SelectFaceExpressionModule module) {
    this.module = module;
  }

  @Override
  public SelectFaceExpressionImpl get() {
    return Preconditions.checkNotNull(module.provideSelectFaceExpressionImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectFaceExpressionImpl> create(SelectFaceExpressionModule module) {
    return new SelectFaceExpressionModule_ProvideSelectFaceExpressionImplFactory(module);
  }
}
