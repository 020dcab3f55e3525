/*
 * Dagger Factory for EvaluationDownTimerDialog that forwards get() to
 * SelectFaceExpressionModule.provideEvaluationDownTimerDialog, which returns a newly constructed
 * dialog on every call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFaceExpressionModule_ProvideEvaluationDownTimerDialogFactory implements Factory<EvaluationDownTimerDialog> {
  private final SelectFaceExpressionModule module;

  public SelectFaceExpressionModule_ProvideEvaluationDownTimerDialogFactory(SelectFaceExpressionModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    // A null from the module is turned into a NullPointerException carrying the given message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideEvaluationDownTimerDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDownTimerDialog> create(SelectFaceExpressionModule module) {
    return new SelectFaceExpressionModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}
