/*
 * Dagger Factory for EvaluationDownTimerDialog tied to SeeResponseModule; each get calls
 * provideEvaluationDownTimerDialog on the stored module and returns that dialog.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeResponseModule_ProvideEvaluationDownTimerDialogFactory
    implements Factory<EvaluationDownTimerDialog> {
  private final SeeResponseModule module;

  public SeeResponseModule_ProvideEvaluationDownTimerDialogFactory(SeeResponseModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    // A null dialog is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEvaluationDownTimerDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called.
   */
  public static Factory<EvaluationDownTimerDialog> create(SeeResponseModule module) {
    return new SeeResponseModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}
