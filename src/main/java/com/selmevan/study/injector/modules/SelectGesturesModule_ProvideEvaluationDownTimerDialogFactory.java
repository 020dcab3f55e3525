/*
 * Dagger Factory for EvaluationDownTimerDialog backed by SelectGesturesModule, whose provide
 * method returns a new dialog each time get() runs.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGesturesModule_ProvideEvaluationDownTimerDialogFactory implements Factory<EvaluationDownTimerDialog> {
  private final SelectGesturesModule module;

  public SelectGesturesModule_ProvideEvaluationDownTimerDialogFactory(SelectGesturesModule module) {
    this.module = module;
  }

  /**
   * Rejects a null dialog by throwing NullPointerException with the given message, keeping the
   * binding non-null for every caller.
   */
  @Override
  public EvaluationDownTimerDialog get() {
    return Preconditions.checkNotNull(module.provideEvaluationDownTimerDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDownTimerDialog> create(SelectGesturesModule module) {
    return new SelectGesturesModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}
