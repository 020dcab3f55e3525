/*
 * Provides TryEvaluationFinishDialog to Dagger by calling NumberSquareModule on each get().
 * create() is the static entry point that binds the module instance the component holds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberSquareModule_ProvideTryEvaluationFinishDialogFactory
    implements Factory<TryEvaluationFinishDialog> {
  private final NumberSquareModule module;

  public NumberSquareModule_ProvideTryEvaluationFinishDialogFactory(NumberSquareModule module) {
    this.module = module;
  }

  @Override
  public TryEvaluationFinishDialog get() {
    // If the module returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideTryEvaluationFinishDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TryEvaluationFinishDialog> create(NumberSquareModule module) {
    return new NumberSquareModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}
