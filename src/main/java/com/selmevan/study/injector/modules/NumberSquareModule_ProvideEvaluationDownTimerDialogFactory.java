/*
 * Passes EvaluationDownTimerDialog creation through to NumberSquareModule for Dagger. The module
 * method is PerActivity-scoped, so the component caches what this factory returns instead of
 * calling get() on each request.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberSquareModule_ProvideEvaluationDownTimerDialogFactory
    implements Factory<EvaluationDownTimerDialog> {
  private final NumberSquareModule module;

  public NumberSquareModule_ProvideEvaluationDownTimerDialogFactory(NumberSquareModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    // Null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideEvaluationDownTimerDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDownTimerDialog> create(NumberSquareModule module) {
    return new NumberSquareModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}
